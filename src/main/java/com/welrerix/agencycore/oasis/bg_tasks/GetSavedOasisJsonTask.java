/*
 * Loads the saved answers of an assessment file in the background, appends four identifying
 * answers, and delivers them to the callback as a JSON array string on the UI thread. Set the
 * callback with setCallback before calling execute; only the first OasisTaskMaterials argument is
 * read.
 */
package com.welrerix.agencycore.oasis.bg_tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.models.Answer;
import com.google.gson.Gson;

import java.util.List;

public class GetSavedOasisJsonTask extends AsyncTask<OasisTaskMaterials, Void, String> {
    private SimpleCallback<String> callback;
    @Override
    protected String doInBackground(OasisTaskMaterials... params) {
        OasisTaskMaterials materials=params[0];
        IOasisDatabaseService service=materials.getDatabaseService();
        // Stays empty when there is no service or no saved list, so the callback then receives an
        // empty string rather than null.
        String json="";
        if(service!=null){
            List<Answer> answerList=service.getSavedAnswersList(materials.getContext(),materials.getFileName());
            if(answerList!=null){

                // Each key is the assessment type plus a suffix: for a type X the keys are
                // X_PatientGuid, X_Id and X_episodeId, followed by a plain assessment entry that
                // holds the type itself.
                answerList.add(new Answer(String.format("%s%s", materials.getAssessmentType(), "_PatientGuid"), materials.getPatientId()));
                answerList.add(new Answer(String.format("%s%s", materials.getAssessmentType(), "_Id"), materials.getTaskId()));
                answerList.add(new Answer(String.format("%s%s", materials.getAssessmentType(), "_episodeId"), materials.getEpisodeId()));
                answerList.add(new Answer("assessment", materials.getAssessmentType()));

                Gson gson = new Gson();
                json = gson.toJson(answerList);
            }
        }else{
            Log.e("No Oasis Service","No Oasis Service in "+getClass().getName()+" -> getSavedAnswers()");
        }
        return json;
    }

    @Override
    protected void onPostExecute(String s) {
        if(callback!=null){
            callback.onCallback(s);
        }
    }

    public GetSavedOasisJsonTask setCallback(SimpleCallback<String> callback) {
        this.callback = callback;
        return this;
    }
}
