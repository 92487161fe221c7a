/*
 * Searches ICD-10 codes or diagnoses on the server and shows the results in a paged list. The
 * search term comes first from the launching intent and later from the search box.
 * searchForICD10Code cleans the term and, in code mode, validates it; makeAPIRequest then encrypts
 * the query and sends a GET. onReceiveSuccess parses the JSON into codes, keeping only billable
 * entries in code mode, and gives a new CodeAdapter the first page; SmartListView then calls
 * loadData for each later page until listEnd is set. codes, pageCount and listEnd are shared by
 * these methods, and each new result set resets pageCount to 0.
 */
package com.welrerix.agencycore.icd10;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class loads ICD-10 diagnosis
 */
public class ICD10CodeDiagnosisListActivity extends BaseActivity implements SmartListView.SmartListListener, ResponseReceiver.Receiver, Observer
{
    /**
     * Static, so it is shared across instances; initializeUI sets it and onDestroy resets it to
     * empty.
     */
    public static String tag = "";	// class id
    /**
     * Rows per page. fetchNextPage returns at most this many items, except the final page, which
     * takes everything left: up to 21 when the remainder is exactly 21.
     */
    public static final int PAGESIZE = 20;
    String term;
    String BaseApiUrl, param, encr;
    /**
     * Filtered result set of the latest successful search; fetchNextPage slices pages from it.
     */
    ArrayList<CodeData> codes;
    private CodeAdapter codeAdapter;
    ImageView mICD10QuicksearchBtn;
    private String mVisitDate;
    boolean mIsCode;
    EditText mSearchICD10CodeEdt;
    /**
     * Index of the next page fetchNextPage will return; reset to 0 for each new result set.
     */
    int pageCount = 0;
    boolean previousFlag = true;
    /**
     * Set once the final page has been handed out; loadData then stops adding rows.
     */
    boolean listEnd = false;
    SmartListView icd10api_list;
    /**
     * Set by a parse failure in onReceiveSuccess or by onReceiveError. While true,
     * onReceiveSuccess skips building the adapter, then clears it.
     */
    boolean errorFromServer = false;
    int mult = 1;
    RelativeLayout offline_indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (!Utilities.isTablet(this))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_ICD10_CODE_DIAGNOSIS_LIST_ACTIVITY);
        setContentView(R.layout.icd10listandsearchbar);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        initializeUI();
        // Runs the first search with the term passed in the intent, before anything is typed in
        // the box.
        makeAPIRequest();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Observable.addObserver ignores an observer that is already registered, so registering
        // here and in onCreate still leaves one registration.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        // The title follows the isCode extra and is reapplied each time the screen resumes.
        boolean isCode = getIntent().getBooleanExtra("isCode", false);
        if (isCode)
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.icd10searchbycode));
        }
        else{
            getSupportActionBar().setTitle(getResources().getString(R.string.icd10searchbydiagnosis));
        }
    }

    @Override
    protected void onPause()
    {
        // Stops network-change callbacks while the screen is not in the foreground; onResume
        // registers again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        super.onPause();
    }

    private void initializeUI()
    {
        mSearchICD10CodeEdt = (EditText) findViewById(R.id.searchICD10code_edt);
        mICD10QuicksearchBtn = (ImageView) findViewById(R.id.ICD10quicksearch_btn);
        offline_indicator = (RelativeLayout) findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);

        // Both the Done and Next keyboard actions run the search. Returning true consumes the
        // action; other actions fall through to default handling.
        mSearchICD10CodeEdt.setOnEditorActionListener((v, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
            {
                searchForICD10Code();
                return true;
            }
            return false;
        });

        mICD10QuicksearchBtn.setOnClickListener(v -> searchForICD10Code());

        // The initial term, visit date and mode come from the intent; each later search from the
        // box replaces term.
        term = getIntent().getStringExtra("term");
        mVisitDate = getIntent().getStringExtra("oasisTaskDate");
        mIsCode = getIntent().getBooleanExtra("isCode", false);
        tag = "codediagnosis";
        icd10api_list = (SmartListView) findViewById(R.id.mylist);
        icd10api_list.setListener(this);

        boolean isCode = getIntent().getBooleanExtra("isCode", false);
        if (isCode) {
            mSearchICD10CodeEdt.setHint("A00, D50, B20, etc...");
        } else {
            mSearchICD10CodeEdt.setHint("Fracture, Diabetes, etc...");
        }
    }

    private void searchForICD10Code()
    {
        // Every space is removed, not just those at the ends, so a diagnosis typed as "heart
        // failure" is sent as "HEARTFAILURE".
        String text = mSearchICD10CodeEdt.getText().toString().trim().replace(" ", "");
        // A three-character code typed with a trailing dot is cut back to the category, e.g.
        // "E11." becomes "E11"; longer inputs keep their dots.
        if (text.length() == 4 && text.endsWith("."))
            text = text.replace(".", "");
        if (!text.equalsIgnoreCase("")) {
            if (mIsCode) {
                // Code mode checks the uppercased text against sPattern first; an invalid code
                // shows a validation alert that only closes the dialog.
                if (isValid(text.toUpperCase())) {
                    term = text.toUpperCase();
                    makeAPIRequest();
                } else
                    showAlert("Error", "Your ICD-10 code is in incorrect format. Please try again.", "validation");
            }
            else{
                // Diagnosis mode skips the format check and searches any non-empty text.
                term = text.toUpperCase();
                makeAPIRequest();
            }
        }else{
            // Empty input never reaches the server; the prompt wording depends on the mode.
            if(mIsCode)
                showAlert("Error", "Please enter a code and click \"Search\" when you are finished.", "validation");
            else
                showAlert("Error", "Please enter a diagnosis and click \"Search\" when you are finished.", "validation");
        }
    }

    /**
     * A letter, a digit, then a letter or digit, optionally followed by a dot and one to four
     * letters or digits. "E11" and "S72.001A" match; "E1165" and "E11." do not.
     */
    private static final Pattern sPattern = Pattern.compile("^[A-Z][0-9][A-Z0-9](\\.[A-Z0-9]{1,4})?$");

    private boolean isValid(CharSequence s) {
        return sPattern.matcher(s).matches();
    }

    private void makeAPIRequest()
    {
        // The base URL is read from shared preferences on each call; if none is stored, the
        // fallback string is the preferences name itself.
        SharedPreferences preferences = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        BaseApiUrl = preferences.getString("BaseApiUrl", "DalmefenPrefs");
        // The uppercased term, the mode flag and the visit date are encrypted together into the
        // single anc parameter.
        param = "term=" + term.toUpperCase() + "&isCode=" + mIsCode + "&icd10Date=" + mVisitDate;
        try
        {
            // If encryption throws, the exception is logged and encr keeps whatever value it held
            // before, and the URL below uses that value.
            encr = Crypto.Encrypt(param);
        } catch (Exception e)
        {
            Utilities.crashlyticsLogException(this,e);
            e.printStackTrace();
        }
        String url = BaseApiUrl + "/api/ICD10Codes?anc=" + encr;

        // Without a connection no request is sent, and the "api" alert closes the screen when
        // dismissed.
        if( Utilities.hasInternet(this) )
        {
            ApiServiceHandler service = new ApiServiceHandler();
            service.sendRequestToApi(this, this, "getICD10CodesByTerm", RequestType.GET, url);
            // The loading indicator is dismissed in onReceiveSuccess or onReceiveError.
            Progress.showLoading(this);
        }
        else
        {
            showAlert("Error", getResources().getString(R.string.no_network_error_message), "api");
        }
    }

    @Override
    protected void onDestroy()
    {
        tag = "";
        super.onDestroy();
    }

    /**
     * SmartListView calls this when it needs more rows. Once listEnd is true no further slice is
     * taken, so fetchNextPage is not asked for a page past the list.
     */
    @Override
    public void loadData()
    {
        System.out.println("===listEnd " + listEnd);
        if(!listEnd)
        {
            icd10api_list.addNewCodeData(fetchNextPage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            // Up navigation behaves like the back button.
            case android.R.id.home:
            {
                onBackPressed();
                return true;
            }

            default:
            {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse response)
    {
        Progress.dismiss();

        // Only the getICD10CodesByTerm response is processed; for other request names only the
        // indicator is dismissed.
        if( response.getRequestName().equalsIgnoreCase("getICD10CodesByTerm") )
        {
            // An empty body is treated as no matches and shows the "api" alert, which closes the
            // screen.
            if (!response.getEntityString().isEmpty()) {
                codes = new ArrayList<CodeData>();

                try {
                    JSONArray jsonArray = new JSONArray(response.getEntityString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CodeData data = new CodeData(jsonObject);

                        // Code mode keeps only billable entries; diagnosis mode keeps every entry.
                        if (mIsCode) {
                            if (data.getBillable())
                                codes.add(data);
                        } else
                            codes.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(this,e);
                    if (mIsCode)
                        showAlert("Error", "Sorry, No results found for " + term + ". Please try a different term or code.", "api");
                    else
                        showAlert("Error", "Sorry, No diagnosis matches \"" + term + "\". Please check your spelling or try a related term.", "api");
                    // A parse failure shows the no-results alert, which closes the screen, and
                    // marks the adapter step to be skipped. Entries parsed before the error stay
                    // in codes.
                    errorFromServer = true;
                }

                previousFlag = false;
                // A new result set starts paging from the top.
                pageCount = 0;
                listEnd = false;
                // This uses the same end test as fetchNextPage. With 45 codes it is 20 >= 44,
                // which is false; with 21 codes it is 20 >= 20, which is true, so all 21 arrive in
                // one page.
                if ((((pageCount + 1) * PAGESIZE) >= (codes.size() - 1)))
                {
                    listEnd = true;
                }
                if(!errorFromServer)
                {
                    // Fetching the first page while building the adapter advances pageCount to 1.
                    // Code searches pass the mode string "codes"; diagnosis searches pass
                    // "diagnosisHigherCodes".
                    if(mIsCode)
                        codeAdapter = new CodeAdapter(this, R.layout.icd10subcategorycode_row, fetchNextPage(), icd10api_list, "codes", term);
                    else
                        codeAdapter = new CodeAdapter(this, R.layout.icd10subcategorycode_row, fetchNextPage(), icd10api_list, "diagnosisHigherCodes", term);

                    icd10api_list.setAdapter(codeAdapter);
                    codeAdapter.notifyDataSetChanged();
                }

                errorFromServer = false;
            } else {
                if (mIsCode)
                    showAlert("Error", "Sorry, No results found for " + term + ". Please try a different term or code.", "api");
                else
                    showAlert("Error", "Sorry, No diagnosis matches \"" + term + "\". Please check your spelling or try a related term.", "api");
            }
        }
    }

    @Override
    public void onReceiveError(ApiResponse response)
    {
        errorFromServer = true;
        Progress.dismiss();
        // Status codes are compared as strings. "Unknown Error" is shown as a no-match message and
        // "401" hands off to the session alert; anything else gets a generic retry message. Both
        // messages close the screen on OK.
        if( response.getStatusCode().equalsIgnoreCase("Unknown Error"))
            showAlert("Error", "Sorry, No diagnosis matches \"" + term + "\". Please check your spelling or try a related term.", "api");
        else if(response.getStatusCode().equals(Integer.toString(401)) )
        {
            Utilities.sessionAlert(this);
        }
        else
        {
            showAlert("Error", "We could not process your request. Please try again.", "api");
        }
    }

    /**
     * With flag "api" the OK button finishes the activity; any other flag only dismisses the
     * dialog. The dialog cannot be cancelled and is not shown once the activity is finishing.
     */
    void showAlert(String title, String message, String flag)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        if(flag.equalsIgnoreCase("api") )
        {
            dialog.setButton("OK", (dialogInterface, which) -> finish());
        }
        else
        {
            dialog.setButton("OK", (dialogInterface, which) -> {});
        }

        if( !isFinishing() ) dialog.show();
    }

    private ArrayList<CodeData> fetchNextPage()
    {
        ArrayList<CodeData> codeData;
        // Takes all remaining items as the final page when (pageCount + 1) * 20 >= size - 1;
        // otherwise takes a full 20-item slice. With 45 codes, page 0 is items 0-19, page 1 is
        // 20-39, and page 2 is 40-44 and sets listEnd. An empty list gives one empty page, since
        // 20 >= -1.
        if((((pageCount + 1) * PAGESIZE) >= (codes.size() - 1)))
        {
            // subList is only a view, so it is copied into a new ArrayList to keep the page
            // independent of codes.
            codeData = new ArrayList<CodeData>(codes.subList((pageCount * PAGESIZE), codes.size()));
            pageCount++;
            listEnd = true;
        }
        else
        {
            codeData = new ArrayList<CodeData>(codes.subList((pageCount * PAGESIZE), ((pageCount) + 1) * PAGESIZE));
            pageCount++;
        }
        return codeData;
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Runs on each notification from the network broadcast observable. It refreshes the
        // offline banner and calls postOfflineEvents with the upload tag.
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
