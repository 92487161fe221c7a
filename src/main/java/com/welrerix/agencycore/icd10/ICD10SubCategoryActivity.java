/*
 * Shows the ICD-10 subcategories for the "codeMapKey" extra as a list that grows 20 rows at a
 * time. setTag reads the full list from ICD10Codes and shows the first page. When the
 * SmartListView asks for more it calls loadData, and fetchNextPage slices out the next rows and
 * advances pageCount. Tapping a row opens ICD10CodeResults with the chapter, the subcategory
 * number and the visit date. While registered with the network broadcast observable, update shows
 * the offline indicator and posts offline events.
 */
package com.welrerix.agencycore.icd10;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.SmartListView;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ICD10SubCategoryActivity extends BaseActivity implements
        SmartListView.SmartListListener, Observer {
    Intent intent;
    SmartListView icd10subcategory_list;
    RelativeLayout offline_indicator;
    /**
     * Full subcategory list for the current code map key; each page is a slice copied out of it.
     */
    private ArrayList<Record> rowItems;
    String BaseApiUrl;
    public static final int PAGESIZE = 20; // Number of rows to show on
    // each page
    int pageCount = 0; // current page number
    boolean listEnd = false; // flag to indicate data list is over
    private CustomListAdapter categoryAdapter;
    String subcategory, chapter;
    public static String SCREEN_TAG = "screen";
    public static String tag = "";
    /**
     * Visit date taken from the "oasisTaskDate" extra and passed on to ICD10CodeResults unchanged.
     */
    private String mVisitDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_ICD10_SUB_CATEGORY_ACTIVITY);
        setContentView(R.layout.icd10category);
        intent = getIntent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(R.string.icd10searchbycategory);
        Logging.i("Info", "ICDCategoryFragment");
        // Added here and again in onResume; onPause removes the observer.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this); //Manages indicator.
        mVisitDate = getIntent().getStringExtra("oasisTaskDate");
        // Must run after intent is assigned, because setTag reads the "codeMapKey" extra from it.
        initializeUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this); //Manages indicator.
        tag = "subcategory";
        getSupportActionBar().setTitle(getResources().getString(R.string.icd10searchbycategory));
    }

    @Override
    protected void onPause() {
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this); //Manages indicator.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Initialize UI elements
    private void initializeUI() {
        icd10subcategory_list = (SmartListView) findViewById(R.id.icd10subcategory_list);
        icd10subcategory_list.setListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTag("subcategory");
        offline_indicator = findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);
        icd10subcategory_list.setOnItemClickListener((parent, view, position, id) -> {
            // The chapter is read on each tap, not cached at creation.
            chapter = intent.getStringExtra("chapter");
            Intent i = new Intent(
                    ICD10SubCategoryActivity.this,
                    ICD10CodeResults.class);
            // Sends a 1-based number (position 0 becomes "1"), while the next line uses the same
            // position as a 0-based index into rowItems.
            i.putExtra("subcategory", position + 1 + "");
            i.putExtra("chapter", chapter);
            i.putExtra("subcategoryTitle", rowItems.get(position).codeRange);
            i.putExtra("isApiCall", true);
            i.putExtra("isBillable", false);
            i.putExtra("oasisTaskDate", mVisitDate);
            startActivity(i);

        });
    }

    //toolbar back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Loads the subcategory list and shows its first page
    public void setTag(String tag) {
        ICD10Codes icd10Codes = ICD10Codes.getInstance(this);
        rowItems = icd10Codes.getSubCategoryList(intent.getStringExtra("codeMapKey"));
        // Uses the same end test as fetchNextPage, so listEnd is already true when the whole list
        // fits on the first page.
        if ((pageCount + 1) * PAGESIZE >= rowItems.size() - 1)
            listEnd = true;

        categoryAdapter = new CustomListAdapter(ICD10SubCategoryActivity.this, R.layout.icd10subcategorycode_row, fetchNextPage(), "subcategory");
        icd10subcategory_list.setAdapter(categoryAdapter);
    }

    // Load data on pagination on scrolling
    @Override
    public void loadData() {
        // Once the last slice has been returned, further scroll requests add nothing.
        if (listEnd == false) {
            icd10subcategory_list.addNewRecordData(fetchNextPage());
        }
    }

    // Returns the rows of the next page and advances the page counter
    private ArrayList<Record> fetchNextPage() {
        ArrayList<Record> arr;
        // The "size - 1" lets one extra row join the last page. With 21 rows, 20 >= 20, so all 21
        // show on page 0. With 45 rows, pages give rows 0-19 and 20-39, and then 60 >= 44 takes
        // rows 40-44 and sets listEnd. An empty list returns an empty slice and ends at once.
        if ((pageCount + 1) * PAGESIZE >= rowItems.size() - 1) {
            // Copies the sublist so the page does not stay a view backed by rowItems.
            arr = new ArrayList<Record>(rowItems.subList(pageCount * PAGESIZE, rowItems.size()));
            pageCount++;
            listEnd = true;
        } else {
            arr = new ArrayList<Record>(rowItems.subList(pageCount * PAGESIZE, (pageCount + 1) * PAGESIZE));
            pageCount++;
        }

        return arr;
    }
    @Override
    public void update(Observable o, Object a) {
        // Runs whenever the network observable notifies, whatever the argument, and after that
        // posts any offline events with the upload tag.
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
