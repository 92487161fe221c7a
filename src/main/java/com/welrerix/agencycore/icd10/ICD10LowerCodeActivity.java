/*
 * Shows the billable lower-level ICD-10 codes that match a search term under a given upper level,
 * and lets the user search again by code or by diagnosis from the same screen. The upper level,
 * the starting term, the code-or-diagnosis mode and the visit date come from the launching intent.
 * makeAPIRequest encrypts them into one query parameter and sends a GET, and onReceiveSuccess or
 * onReceiveError handles the reply. The parsed codes are kept in one list and handed to the
 * SmartListView in pages of PAGESIZE through fetchNextPage, with pageCount and listEnd shared
 * between the first page and the later loads that scrolling triggers. Network state changes arrive
 * through the Observer callback.
 */
package com.welrerix.agencycore.icd10;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.custom.ui.SmartListView;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ICD10LowerCodeActivity extends BaseActivity implements SmartListView.SmartListListener, ResponseReceiver.Receiver, Observer {

    private Context mcontext;
    /**
     * All billable codes from the latest reply. The list is rebuilt on every successful reply and
     * cut into pages by fetchNextPage.
     */
    ArrayList<CodeData> codes;
    SmartListView mIcd10ApiList;
    private CodeAdapter codeAdapter;
    EditText mSearchICD10CodeEdt;
    RelativeLayout mSearchLayout;
    /**
     * Number of pages already handed out; the next page starts at index pageCount * PAGESIZE.
     */
    int pageCount = 0;
    /**
     * listEnd turns true once the last page has been handed out, which makes loadData stop.
     * errorFromServer is set when the reply can't be parsed, so that no adapter is built, and it
     * is cleared again after each reply.
     */
    boolean previousFlag = true, listEnd = false, errorFromServer = false;
    /**
     * Static, so it can be read without an instance: it holds "codediagnosis" while this screen
     * exists and is emptied in onDestroy.
     */
    public static String tag = "";
    String term, upperLevel, BaseApiUrl, encr, param;
    boolean mIsCode;
    /**
     * Accepts a letter, a digit, then a letter or digit, optionally followed by a dot and one to
     * four letters or digits: "E11.65" and "A00" match, "E1165" does not.
     */
    private static final Pattern sPattern = Pattern.compile("^[A-Z][0-9][A-Z0-9](\\.[A-Z0-9]{1,4})?$");
    public final static int PAGESIZE = 20;
    ImageView mICD10quicksearchBtn;
    RelativeLayout offline_indicator;
    /**
     * Sent to the server as icd10Date; when the extra is absent it becomes an empty string.
     */
    private String mVisitDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lock screen to Portrait mode for Phones
        if (!Utilities.isTablet(this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.icd10listandsearchbar);
        //Observer for offline mode pop up
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mcontext = this;
        //Initialize UI Components
        initializeUI();
        //Make the initial API request
        makeAPIRequest();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set again from the isCode extra on every resume.
        boolean isCode = getIntent().getBooleanExtra("isCode",false);
        if(isCode){
            getSupportActionBar().setTitle(getResources().getString(R.string.icd10searchbycode));
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.icd10searchbydiagnosis));
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wires both search triggers to searchForICD10Code and loads the request inputs from the
     * intent. It must run before makeAPIRequest, which reads term, upperLevel, mIsCode and
     * mVisitDate.
     */
    private void initializeUI(){

        mSearchICD10CodeEdt = (EditText) findViewById(R.id.searchICD10code_edt);
        mSearchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
        // The search bar starts hidden, though its listeners are still attached below.
        mSearchLayout.setVisibility(View.GONE);
        mICD10quicksearchBtn = (ImageView) findViewById(R.id.ICD10quicksearch_btn);
        offline_indicator = findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offline_indicator , false);
        mSearchICD10CodeEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next or Done on the keyboard runs the search; returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    searchForICD10Code();
                    return true;
                }
                return false;
            }
        });
        mICD10quicksearchBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        searchForICD10Code();
                                                    }
                                                }
        );
        term = getIntent().getStringExtra("term");
        upperLevel = getIntent().getStringExtra("upperLevel");
        mIsCode = getIntent().getBooleanExtra("isCode",false);
        mVisitDate = getIntent().getStringExtra("visitDate");
        if(mVisitDate==null){
            mVisitDate = "";
        }
        tag = "codediagnosis";
        mIcd10ApiList = ((SmartListView) findViewById(R.id.mylist));
        mIcd10ApiList.setListener(this);
        if(getIntent().getBooleanExtra("isCode",false)){
            mSearchICD10CodeEdt.setHint("A00, D50, B20, etc...");
        } else {
            mSearchICD10CodeEdt.setHint("Fracture, Diabetes, etc...");
        }

    }

    /**
     * Normalizes the typed text and checks it for the current mode. On success it replaces term
     * and fetches again, so onReceiveSuccess rebuilds the list.
     */
    private void searchForICD10Code() {

        // Spaces are removed anywhere in the text, so "E11 .65" becomes "E11.65".
        String code = mSearchICD10CodeEdt.getText().toString().trim().replace(" ", "");
        // A three-character code typed with a trailing dot, such as "A01.", is cut to "A01" so
        // that it matches the pattern.
        if (code.length() == 4 && code.endsWith(".")) {
            code = code.replace(".", "");
        }
        if (!code.equalsIgnoreCase("")) {

            if (mIsCode) {
                // Code mode checks the uppercased text; an invalid code only shows a dismissible
                // alert and keeps the old term.
                if (isValid(code.toUpperCase())) {
                    term = code.toUpperCase();
                    makeAPIRequest();
                } else {
                    showAlert("Error", "Your ICD-10 code is in incorrect format. Please try again.","validation");
                }
            }else{
                // Diagnosis text is sent uppercased, without a format check.
                term = code.replace(" ","%20").toUpperCase();
                makeAPIRequest();
            }

        } else {
            // Empty input gets a message worded for the current mode, and the alert's OK only
            // dismisses it.
            if (mIsCode) {
                showAlert("Error", "Please enter a code and click \"Search\" when you are finished.","validation");
            } else {
                showAlert("Error", "Please enter a diagnosis and click \"Search\" when you are finished.","validation");
            }
        }
    }

    private boolean isValid(CharSequence email) {
        return sPattern.matcher(email).matches();
    }

    /**
     * Builds the query from the current fields, encrypts it with Crypto.Encrypt and sends it as
     * the anc parameter. For example, upperLevel "E11", term "DIABETES", diagnosis mode and no
     * visit date give "upperLevel=E11&term=DIABETES&isCode=false&icd10Date=".
     */
    private void makeAPIRequest() {

        SharedPreferences prefs = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
        // The base URL is read from shared preferences on every call, so a changed value is used
        // on the next search.
        BaseApiUrl = prefs.getString("BaseApiUrl", "DalmefenPrefs");

        param = "upperLevel="+ upperLevel + "&term="+term+"&isCode="+mIsCode+"&icd10Date="+mVisitDate;

        try {

            encr = Crypto.Encrypt(param);

        } catch (Exception e2) {
            Utilities.crashlyticsLogException(this, e2);
            e2.printStackTrace();
        }

        if (Utilities.hasInternet(this)) {

            String URL = BaseApiUrl + "/api/ICD10CodesLower?anc=" + encr;

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            // The request name passed here is the one onReceiveSuccess checks for.
            apiServiceHandler.sendRequestToApi(this, this, "getICD10LowerCodesByTerm", RequestType.GET, URL);
            // The loading indicator is shown after sending and dismissed in both onReceiveSuccess
            // and onReceiveError.
            Progress.showLoading(this);
        } else {
            // When offline, the "api" flag makes the alert's OK close this screen.
            showAlert("Error",getResources().getString(R.string.no_network_error_message),"api");
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the observer registered in onCreate, so the destroyed activity no longer gets
        // network callbacks.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        tag = "";
        super.onDestroy();
    }

    //called when user scrolls down and next page is fetched
    @Override
    public void loadData() {
        // Once listEnd is set, later scroll callbacks add nothing.
        if (!listEnd)
        mIcd10ApiList.addNewCodeData(fetchNextPage());
    }

    /**
     * Replaces codes with the billable entries of the reply, resets paging and shows the first
     * page. On a parse failure it shows a no-match alert whose OK closes the screen, and it builds
     * no new adapter.
     */
    @Override
    public void onReceiveSuccess(ApiResponse data) {

        Progress.dismiss();
        String response = "";

        // Only the reply named in makeAPIRequest is handled; for any other reply only the loader
        // is dismissed.
        if (data.getRequestName().equalsIgnoreCase("getICD10LowerCodesByTerm")) {

                response = data.getEntityString();
                codes = new ArrayList<CodeData>();

                try {
                    JSONArray icd10Arr = new JSONArray(response);

                    JSONObject jsonObject;

                    for (int i = 0; i < icd10Arr.length(); i++) {
                        jsonObject = icd10Arr.getJSONObject(i);
                        CodeData codeData = new CodeData(jsonObject);
                        // Entries that CodeData reports as not billable are dropped, so the paging
                        // counts cover billable codes only.
                        if (codeData.getBillable()){
                            codes.add(codeData);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(this, e);
                    if(mIsCode) {
                        showAlert("Error", "Sorry, No results found for " + term + ". Please try a different term or code.","api");
                     } else {
                        showAlert("Error", "Sorry, No diagnosis matches \"" + term + "\". Please check your spelling or try a related term.","api");
                    }
                    errorFromServer = true;
                }
            // Paging restarts from page 0 for each new result set.
            previousFlag = false;
            pageCount = 0;
            listEnd = false;
            // Marks the end early when the results fit in one page. With 15 codes, 20 >= 14 is
            // true; with 45 codes, 20 >= 44 is false, so more pages follow.
            if ((pageCount + 1) * PAGESIZE >= codes.size() - 1) {
                listEnd = true;
            }

                if(!errorFromServer){
                    // fetchNextPage returns page 0 and moves pageCount to 1, so the next loadData
                    // continues at index 20.
                    codeAdapter = new CodeAdapter(this, R.layout.icd10subcategorycode_row, fetchNextPage(), mIcd10ApiList, "diagnosisLowerCodes", term);
                    mIcd10ApiList.setAdapter(codeAdapter);
                    codeAdapter.notifyDataSetChanged();
                }

                // Cleared so that the next reply starts without the error mark.
                errorFromServer = false;
        }

    }

    /**
     * Maps a failure to a message. The status "Unknown Error" is shown as no match, "401" opens
     * the session alert, and anything else gets a generic message; each "api" alert closes this
     * screen on OK.
     */
    @Override
    public void onReceiveError(ApiResponse data) {
        Progress.dismiss();
        if (data.getStatusCode().equalsIgnoreCase("Unknown Error")){
            showAlert("Error", "Sorry, No diagnosis matches \"" + term + "\". Please check your spelling or try a related term.","api");
        }else if (data.getStatusCode().equals(Integer.toString(HttpURLConnection.HTTP_UNAUTHORIZED))) {
            Utilities.sessionAlert(this);
        } else {
            showAlert("Error", "We could not process your request. Please try again.","api");
        }
    }

    /**
     * Shows an alert that can't be cancelled. With flag "api" its OK finishes the activity, and
     * with any other flag OK only dismisses it. Nothing is shown if the activity is already
     * finishing.
     */
    void showAlert(String title, String msg, String flag) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);

        if(flag.equalsIgnoreCase("api")){

            alertDialog.setButton("OK",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

        } else {

            alertDialog.setButton("OK",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

        }
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    // for submitting the data in blocks of 20s (PAGESIZE)
    private ArrayList<CodeData> fetchNextPage() {
        // Copies the next slice of codes and moves pageCount on. With 45 codes, page 0 gives
        // indices 0 to 19 (20 >= 44 is false), page 1 gives 20 to 39 (40 >= 44 is false), and page
        // 2 gives 40 to 44 and sets listEnd, since 60 >= 44.
        ArrayList<CodeData> tosend;
        if ((pageCount + 1) * PAGESIZE >= codes.size() - 1) {
            // The last slice runs to the end of the list, so it can be shorter than PAGESIZE.
            tosend = new ArrayList<CodeData>(codes.subList(pageCount * PAGESIZE, codes.size()));
            pageCount++;
            listEnd = true;
        } else {
            tosend = new ArrayList<CodeData>(codes.subList(pageCount * PAGESIZE, (pageCount + 1) * PAGESIZE));
            pageCount++;
        }
        return tosend;
    }

    /**
     * Called by the network observable: it shows the offline indicator and passes the upload tag
     * to postOfflineEvents.
     */
    @Override
    public void update(Observable o, Object arg) {
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
