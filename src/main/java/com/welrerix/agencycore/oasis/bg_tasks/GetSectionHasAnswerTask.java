/*
 * Checks in the background whether the section named by the lookup label holds any answered
 * questions. It reports that flag, together with the label, through the callback on the UI thread.
 */
package com.welrerix.agencycore.oasis.bg_tasks;

import android.os.AsyncTask;

import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.bg_tasks.models.SectionAnswerResult;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;

import java.util.Set;

public class GetSectionHasAnswerTask extends AsyncTask<OasisTaskMaterials, Void, SectionAnswerResult> {
    private SimpleCallback<SectionAnswerResult> callback;

    @Override
    protected SectionAnswerResult doInBackground(OasisTaskMaterials... params) {
        OasisTaskMaterials materials=params[0];
        Set<String> questions=materials.getDatabaseService().getQuestionSetFromSection(materials.getContext(), materials.getPath(), materials.getLookupLabel(), materials.getTaskId());

        // Whatever OasisUtils.isNullOrEmpty reports for the set is inverted into the hasAnswer
        // flag. The lookup label is carried along so the receiver knows which section the result
        // is for.
        return new SectionAnswerResult(!OasisUtils.isNullOrEmpty(questions), materials.getLookupLabel());
    }

    @Override
    protected void onPostExecute(SectionAnswerResult answerResult) {
        if(callback!=null)callback.onCallback(answerResult);
    }

    public GetSectionHasAnswerTask setCallback(SimpleCallback<SectionAnswerResult> callback) {
        this.callback = callback;
        return this;
    }
}
