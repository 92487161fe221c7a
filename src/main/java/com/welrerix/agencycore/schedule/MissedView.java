/*
 * Shows a read-only record of a missed visit for the schedule row passed as JSON in the "Object"
 * extra. makeListners fills the header from that row, then either requests the missed-visit
 * details from the API or reads them from the local schedule database when offline. Both paths end
 * in displayMissedVisitData. It caches server data locally when online, formats the signature date
 * and Yes/No flags, and either downloads the signature image or shows an "Electronically signed"
 * line. The API reply arrives asynchronously through onReceiveSuccess or onReceiveError.
 */
package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import es.dmoral.toasty.Toasty;

import java.io.InputStream;
import java.net.URL;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseReceiver.Receiver so ApiServiceHandler can deliver the missed-visit response
 * back to this activity.
 */
public class MissedView extends BaseActivity implements ResponseReceiver.Receiver {

    /**
     * Task id from the row's "Id" field; used in the API path and as the key for local schedule
     * lookups and updates.
     */
    private String mId;
    private Context mContext;
    private ScheduleDBAdapter mScheduleDBAdapter;
    /**
     * Parsed schedule row, kept so displayMissedVisitData can later read "TaskOwner".
     */
    private JSONObject mScheduleRow;

    /**
     * Toggle rows bound by ButterKnife; this screen only displays values, so both are hidden in
     * onCreate.
     */
    @BindView(R.id.order_generated_toggle_layout)LinearLayout mOrderGeneratedToggleLayout;
    @BindView(R.id.physician_office_notified_toggle_layout)LinearLayout
            mPhysicianOfficeNotifiedToggleLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utilities.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setTitle("Missed Visit");
        setContentView(R.layout.missed_visit);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;

        mOrderGeneratedToggleLayout.setVisibility(View.GONE);
        mPhysicianOfficeNotifiedToggleLayout.setVisibility(View.GONE);

        mScheduleDBAdapter = new ScheduleDBAdapter(this);
        Logging.i("Info", "Missed");
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_MISSED_VIEW);
        // A JSONException stops the setup where it occurred, leaving the rest of the header and
        // details blank.
        try {
            makeListners();
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }
    }


    private void makeListners() throws JSONException {
        String object = getIntent().getStringExtra("Object");
        // Throws JSONException if the extra is missing or malformed; the exception reaches the
        // catch in onCreate.
        mScheduleRow = new JSONObject(object);
        String episodeId = mScheduleRow.getString("EpisodeId");
        String patientId = mScheduleRow.getString("PatientId");
        String date = mScheduleRow.getString("TaskDate");
        // TaskDate is expected as "YYYY-MM-DD" with an optional "T..." time part. Everything
        // before "T" is split on "-" and reordered to "MM/DD/YYYY". A value without two dashes
        // throws ArrayIndexOutOfBoundsException, which the JSONException catch in onCreate does
        // not cover.
        String dateloc[] = date.split("T")[0].split("-");

        date = dateloc[1] + "/" + dateloc[2] + "/" + dateloc[0];
        String patientName = mScheduleRow.getString("PatientName");
        String task_status = mScheduleRow.getString("TaskName");
        TextView patientNameText = findViewById(R.id.patient_name);
        TextView time = findViewById(R.id.time);
        TextView visitType = findViewById(R.id.visit_type);
        TextView dateText = findViewById(R.id.date);
        EditText note = findViewById(R.id.note);
        note.setVisibility(View.GONE);
        ImageView sel_date = findViewById(R.id.sel_date);

        mId = mScheduleRow.getString("Id");
        patientNameText.setText(patientName);
        visitType.setText(task_status);
        time.setText("Missed Visit");
        dateText.setText(date);

        // A missing preference yields the literal "DalmefenPrefs" as its value.
        String authToken = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("Tokenid",
                "DalmefenPrefs");
        String deviceId = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("Deviceid",
                "DalmefenPrefs");
        // Stays empty if encryption fails, in which case the request is still sent with an empty
        // "anc" value.
        String encData = "";


        Button sign = findViewById(R.id.signature);
        sign.setVisibility(View.GONE);

        // The query fragment starts with "&" and is encrypted as a whole before being placed in
        // the URL.
        String strUrlPath = "&patientId=" + patientId + "&episodeId=" + episodeId;
        try {
            encData = Crypto.Encrypt(strUrlPath);
        } catch (Exception e) {
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }

        String baseUrl = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("BaseApiUrl",
                "DalmefenPrefs");
        // Produces "<base>/api/Task/<Id>/MissedVisit?anc=<encrypted>"; without a stored base URL
        // the literal default string becomes the prefix.
        String urlString = baseUrl + "/api/Task/" + mId + "/MissedVisit?anc=" + encData;


        // Online path: the loading indicator shown here is dismissed in onReceiveSuccess after the
        // reply is handled.
        if (Utilities.hasInternet(this)) {
            Progress.showLoading(this);
            ApiServiceHandler sendReq = new ApiServiceHandler();
            // The request name "getMissedVisitData" is what onReceiveSuccess matches to route the
            // reply.
            sendReq.sendRequestToApi(this, this,
                    "getMissedVisitData", RequestType.GET, urlString);
        } else {
            mScheduleDBAdapter = new ScheduleDBAdapter(this);
            ScheduleData scheduleData = mScheduleDBAdapter.getScheduleDetail(mId);
            // With no cached record for this id, the details area stays blank offline.
            if (scheduleData != null) {
                try {
                    displayMissedVisitData(scheduleData);
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(mContext, e);
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onReceiveSuccess(ApiResponse mApiResponse) {
        // Only the missed-visit request is handled; the loading indicator is dismissed regardless
        // of the request name or a parse failure.
        if ("getMissedVisitData".equals(mApiResponse.getRequestName())) {
            String entityString = mApiResponse.getEntityString();
            JSONObject response = null;
            try {
                // The reply body is parsed into ScheduleData so the online and offline paths share
                // one display method.
                response = new JSONObject(entityString);
                displayMissedVisitData(new ScheduleData(response));
            } catch (JSONException mE) {
                Utilities.crashlyticsLogException(mContext, mE);
                mE.printStackTrace();
            }
        }
        Progress.dismiss();
    }

    @Override
    public void onReceiveError(ApiResponse mApiResponse) {
        // Only a 404 is surfaced to the user, as a toast with the server's "Message"; other error
        // codes are not handled here.
        if (mApiResponse.getStatusCode().equals("404")) {

            try {
                JSONObject mError = new JSONObject(mApiResponse.getEntityString());
                // A body without "Message" throws JSONException, which is caught below, so no
                // toast appears.
                if (!mError.getString("Message").isEmpty()) {
                    Toasty.error(mContext, mError.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException mE) {
                mE.printStackTrace();
                Utilities.crashlyticsLogException(mContext, mE);
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // On any observer notification, this screen posts pending offline events with the upload
        // tag.
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * Fills the details area from scheduleData. It throws JSONException only when reading
     * "TaskOwner" from the stored row for the signature line.
     */
    protected void displayMissedVisitData(ScheduleData scheduleData) throws JSONException {
        String missedVisit = scheduleData.getMissedVisitReason();
        String missedComment = scheduleData.getMissedComments();
        String isOrderGenerated = scheduleData.getIsOrderGenerated();
        String isPhysicianOfficeNotified = scheduleData.getIsPhysicianOfficeNotified();
        String signatureUrl = scheduleData.getUserSignatureUrl();
        String userSignatureDate = scheduleData.getUserSignatureDate();

        // When online, the fetched values are written into the local schedule record for mId.
        if (Utilities.hasInternet(this)) {
            mScheduleDBAdapter.updateMissedVisit(missedVisit, missedComment, isOrderGenerated,
                    isPhysicianOfficeNotified, signatureUrl, userSignatureDate, mId);
        }

        TextView sign_date_text = findViewById(R.id.sign_date);
        // Same date reformat as TaskDate; the signature date must also have the "YYYY-MM-DD" form
        // or this throws.
        String dateloc[] = userSignatureDate.split("T")[0].split("-");
        userSignatureDate = dateloc[1] + "/" + dateloc[2] + "/" + dateloc[0];
        String order = "";
        String phy = "";
        // Only the exact string "true" maps to "Yes"; any other value, including "True" or "null",
        // shows "No".
        if (isOrderGenerated.equals("true")) {
            order = "Yes";
        } else {
            order = "No";
        }
        if (isPhysicianOfficeNotified.equals("true")) {
            phy = "Yes";
        } else {
            phy = "No";
        }

        // The signature image is downloaded only when a URL exists and the device is online;
        // otherwise the owner's name is shown as an electronic signature.
        if (!signatureUrl.isEmpty() && Utilities.hasInternet(this)) {
            new DownloadImageTask((ImageView) findViewById(R.id.imageView1))
                    .execute(signatureUrl);
        } else {
            String electronicallySigned = "Electronically signed by " + mScheduleRow
                    .getString("TaskOwner");
            TextView electronicallySignedTextView = findViewById(R.id.electronically_signed);
            electronicallySignedTextView.setVisibility(View.VISIBLE);
            electronicallySignedTextView.setText(electronicallySigned);
        }
        TextView order_gen = findViewById(R.id.reason_text);
        TextView order_com = findViewById(R.id.enter_comment);

        sign_date_text.setText(userSignatureDate);


        order_gen.setText(missedVisit);
        TextView orderText = findViewById(R.id.order);
        orderText.setVisibility(View.VISIBLE);
        orderText.setText(order);
        TextView order_phy = findViewById(R.id.phy);
        order_phy.setVisibility(View.VISIBLE);
        order_phy.setText(phy);
        order_com.setVisibility(View.VISIBLE);

        // An empty comment or the literal string "null" is treated as no comment.
        if (missedComment.equals("") || missedComment.equals("null")) {
            order_com.setText("No Specific Comment");
        } else {
            order_com.setText(missedComment);
        }


    }

    /**
     * Downloads an image on a background thread and sets it on the given ImageView back on the UI
     * thread.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL passed to execute is used.
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream in = FirebasePerfUrlConnection.openStream(new URL(urldisplay))) {
                // decodeStream returns null for data it cannot decode; errors also leave the
                // result null.
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Utilities.crashlyticsLogException(mContext, e);
                Logging.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null bitmap clears the ImageView rather than keeping an older image.
            bmImage.setImageBitmap(result);
        }
    }

}
