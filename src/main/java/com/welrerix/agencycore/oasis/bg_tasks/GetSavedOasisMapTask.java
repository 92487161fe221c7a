/*
 * Loads the saved answers of an assessment file in the background as a map keyed by string, and
 * passes the map to an optional callback on the UI thread. Only the first OasisTaskMaterials
 * argument is read, and the file name and context come from it.
 */
package com.welrerix.agencycore.oasis.bg_tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.models.Answer;

import java.util.Map;

public class GetSavedOasisMapTask extends AsyncTask<OasisTaskMaterials,Void,Map<String,Answer>> {
    private SimpleCallback<Map<String, Answer>> callback;
    @Override
    protected Map<String, Answer> doInBackground(OasisTaskMaterials... params) {
        OasisTaskMaterials materials=params[0];
        IOasisDatabaseService service=materials.getDatabaseService();
        String fileName=materials.getFileName();
        Map<String,Answer> answers;
        if (service != null) {
            answers = service.getSavedAnswersMap(materials.getContext(), fileName);
            return answers;
        }else{
            Log.e("No Oasis Service","No Oasis Service in OasisUtils -> getSavedAnswerMap() -> GetSavedOasisMapTask");
        }
        // This line is reached only when no database service is set, so the callback then receives
        // null and must allow for it.
        return null;
    }

    @Override
    protected void onPostExecute(Map<String, Answer> answerMap) {
        if(callback!=null){
            callback.onCallback(answerMap);
        }
    }

    public GetSavedOasisMapTask setCallback(SimpleCallback<Map<String, Answer>> callback) {
        this.callback = callback;
        return this;
    }
}
