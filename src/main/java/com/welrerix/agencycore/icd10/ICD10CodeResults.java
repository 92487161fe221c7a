/*
 * Lists the billable ICD-10 codes of one chapter and subcategory, fetched from the server and
 * shown twenty at a time. initializeUI reads the chapter, subcategory and visit date from the
 * intent and sends an unencrypted GET, unless isApiCall is false. onReceiveSuccess parses the body
 * into codes and installs a CodeAdapter holding the first page; SmartListView then calls loadData
 * for later pages. codes, pageCount and listEnd are shared by these methods, and paging runs from
 * page 0 once per screen.
 */
package com.welrerix.agencycore.icd10;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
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
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class loads ICD-10 category results
 */
public class ICD10CodeResults extends BaseActivity implements ResponseReceiver.Receiver, SmartListView.SmartListListener, Observer
{
    String BaseApiUrl;
	ArrayList<CodeData> codes;
	String chapter, subcategory;
	private CodeAdapter codeAdapter;
    SmartListView icd10subcategory_list;
    /**
     * Page size; the final page can hold up to 21 items because fetchNextPage tests against size -
     * 1.
     */
    public static final int PAGESIZE = 20;
    int pageCount = 0;
    /**
     * Becomes true once the final slice is returned; loadData checks it before slicing again.
     */
    boolean listEnd = false;
    Intent intent;
    private String mVisitDate;
    RelativeLayout offline_indicator;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);

        if (!Utilities.isTablet(this))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_ICD10_CODE_RESULTS);
		setContentView(R.layout.icd10category);
        intent = getIntent();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		// Up navigation is hidden while this screen is alive; onDestroy turns it back on.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setTitle(R.string.icd10searchbycategory);
		Logging.i("Info", "ICDCategoryFragment");
		
		initializeUI();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		// On every resume, replaces the category title set during creation with the subcategory
		// title passed in the intent.
		getSupportActionBar().setTitle(getIntent().getStringExtra("subcategoryTitle"));
	}

	@Override
	protected void onPause()
	{
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
		super.onPause();
	}

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

	private void initializeUI()
	{
	    // Dismissed in both response callbacks and on the offline and no-request paths below.
	    Progress.showLoading(this);
		getSupportActionBar().setTitle(getResources().getString(R.string.icd10searchbycategory));
		icd10subcategory_list = (SmartListView)findViewById(R.id.icd10subcategory_list);
        icd10subcategory_list.setListener(this);
        offline_indicator = (RelativeLayout) findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);

        chapter=intent.getStringExtra("chapter");
        mVisitDate = intent.getStringExtra("oasisTaskDate");

		subcategory=intent.getStringExtra("subcategory");

		// Defaults to true. When false, no request is made and no adapter is set.
		boolean isApiCall = getIntent().getBooleanExtra("isApiCall", true);
	    if(isApiCall)
	    {
           SharedPreferences preferences = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
	       BaseApiUrl = preferences.getString("BaseApiUrl", "DalmefenPrefs");
	       // The parameters go into the query string as plain text, unlike the encrypted anc
	       // parameter of the diagnosis search.
	       String url = BaseApiUrl + "/api/ICD10Codes?chapter="+ chapter+"&subcategory="+subcategory+"&icd10Date="+mVisitDate;
	       if( Utilities.hasInternet(this) )
	       {
	           ApiServiceHandler service = new ApiServiceHandler();
	           service.sendRequestToApi(this, this, "getICD10Codes", RequestType.GET, url);
	       }
	       else
	       {
	           Progress.dismiss();
	           showAlert("Error", getResources().getString(R.string.no_network_error_message));
	       }
	    }
	    else
	    {
	       Progress.dismiss();
	    }
	}

    @Override
    public void onReceiveSuccess(ApiResponse response)
    {
        // Only the getICD10Codes response is processed; for any other request name the loading
        // indicator stays up.
        if( response.getRequestName().equalsIgnoreCase("getICD10Codes") )
        {
            codes = new ArrayList<CodeData>();
            try
            {
                JSONArray jsonArray = new JSONArray(response.getEntityString());

                for(int i=0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    CodeData data = new CodeData(jsonObject);
                    // Entries whose getBillable is false are dropped before paging.
                    if(data.getBillable())
                        codes.add(data);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Utilities.crashlyticsLogException(this,e);
                // The alert closes the screen on OK, but the code below still builds the adapter
                // from the entries parsed before the failure.
                showAlert("Error", "We could not process your request. Please try again.");
            }

            // Precomputes listEnd with the same test fetchNextPage uses. With 15 codes, 20 >= 14
            // holds, so the single page ends the list.
            if((((pageCount + 1) * PAGESIZE) >= (codes.size() - 1)))
            {
                listEnd = true;
            }

            // Fetching the first page here advances pageCount to 1 before the adapter is attached.
            codeAdapter = new CodeAdapter(this, R.layout.icd10subcategorycode_row, fetchNextPage(), "codes");
            icd10subcategory_list.setAdapter(codeAdapter);
            Progress.dismiss();
        }
    }

    @Override
    public void onReceiveError(ApiResponse response) {
        Progress.dismiss();
        // The status is compared as a string. 401 opens the session alert; every other error shows
        // a message whose OK closes the screen.
        if( response.getStatusCode().equals(Integer.toString(401)) )
        {
            Utilities.sessionAlert(this);
        }
        else
        {
            showAlert("Error", "We could not process your request. Please try again.");
        }
    }

    /**
     * OK always finishes the activity, unlike the flag-driven version in the diagnosis search. The
     * dialog is not cancellable and is skipped when the activity is already finishing.
     */
    void showAlert(String title, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setButton("OK", (dialogInterface, which) -> finish());

        if( !isFinishing() ) dialog.show();
    }

    @Override
    public void loadData()
    {
        if(!listEnd)
        {
            icd10subcategory_list.addNewCodeData(fetchNextPage());
        }
    }

    private ArrayList<CodeData> fetchNextPage()
    {
        ArrayList<CodeData> codeData;
        // Slices the same way as the diagnosis search: with 45 codes the calls return items 0-19,
        // 20-39, then 40-44, and the last call sets listEnd.
        if((((pageCount + 1) * PAGESIZE) >= (codes.size() - 1)))
        {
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
        // Only refreshes the offline banner; unlike the diagnosis search, it posts no offline
        // events.
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);
    }
}
