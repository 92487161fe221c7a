/*
 * Keeps a section's set of answered questions in step when one question is answered or cleared,
 * with no result or callback. It finds the question's section, reads that section's set, adds or
 * removes the question label according to hasAnswer, and saves the set back.
 */
package com.welrerix.agencycore.oasis.bg_tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;

import java.util.Set;

public class UpdateSectionHasAnswersTask extends AsyncTask<OasisTaskMaterials, Void, Void> {

    @Override
    protected Void doInBackground(OasisTaskMaterials... params) {
        OasisTaskMaterials materials=params[0];
        IOasisDatabaseService service=materials.getDatabaseService();
        String currentSection = materials.getPath();
        Context context = materials.getContext();
        String label= materials.getLookupLabel();
        String taskId=materials.getTaskId();
        // The lookup key is the fixed prefix shown joined to the task id. A null section means the
        // question has no mapping, and then nothing is saved.
        String sectionLabel=service.getSectionFromQuestion(context,label, "question_to_section_lookup :"+taskId);
        if(sectionLabel!=null) {
            Set<String> questions = service.getQuestionSetFromSection(context, currentSection, sectionLabel, taskId);

            if (questions != null) {

                if(materials.hasAnswer()) {
                    questions.add(label);
                }else{
                    questions.remove(label);
                }
                service.saveSectionQuestions(context, taskId, sectionLabel, questions);
            }
        }
        return null;
    }
}
