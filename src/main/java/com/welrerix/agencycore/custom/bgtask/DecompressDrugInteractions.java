/*
 * Runs drug-interaction file work off the main thread behind a loading indicator, which is shown
 * in onPreExecute and dismissed in onPostExecute once the work returns.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.content.Context;
import android.os.AsyncTask;

import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.utilities.Utilities;

public class DecompressDrugInteractions extends AsyncTask<String, Void, Void> {

    private Context mContext;

    public DecompressDrugInteractions(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Progress.showLoading(mContext);
    }

    @Override
    protected Void doInBackground(String... fileName) {
        // With no connection the interactions are unzipped, and with a connection they are deleted
        // instead, so the outcome depends on connectivity when the task runs.
        if (!Utilities.hasInternet(mContext)) {
            Utilities.unZipDrugInteractions(mContext);
        } else {
            Utilities.deleteDrugInteractions(mContext);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Progress.dismiss();
    }
}
