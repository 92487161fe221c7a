/*
 * Shows the list of ICD-10 chapters and opens ICD10SubCategoryActivity for the chapter tapped.
 * onCreate builds the UI, and setTag("category") loads the whole category list from ICD10Codes,
 * binds it through a CustomListAdapter and installs the click handler. loadData, called back by
 * the SmartListView, hands out copies of that list twenty records at a time until listEnd is set.
 * While resumed the activity observes network-change notifications, and each one shows the offline
 * indicator and calls Utilities.postOfflineEvents.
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

public class ICD10CategoryActivity extends BaseActivity implements SmartListView.SmartListListener, Observer {
    public static String SCREEN_TAG = "screen";
    public static final int PAGESIZE = 20;
    /**
     * Static, so the current screen tag is shared across instances; setTag and onResume both write
     * it.
     */
    public static String tag="";
    RelativeLayout offline_indicator;
    private String mVisitDate;
    /**
     * pageCount counts pages already handed out; listEnd stops loadData once the last page has
     * gone out.
     */
    int pageCount = 0;
    boolean listEnd = false;
    private CustomListAdapter categoryAdapter;
    SmartListView icd10category_list;
    private ArrayList<Record> rowItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_ICD10_CATEGORY_ACTIVITY);
        // Registered here and again in onResume; java.util.Observable ignores an observer already
        // added, so the second call only matters after onPause has removed it.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        super.onCreate(savedInstanceState);
        if (!Utilities.isTablet(this))
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.icd10category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.icd10chapters);
        Logging.i("Info", "ICDCategoryFragment");
        this.mVisitDate = getIntent().getStringExtra("oasisTaskDate");
        initializeUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tag = "category";
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        getSupportActionBar().setTitle(getResources().getString(R.string.icd10chapters));
    }

    @Override
    protected void onPause() {
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initializeUI() {
        icd10category_list = (SmartListView) findViewById(R.id.icd10category_list);
        icd10category_list.setListener(this);
        offline_indicator = (RelativeLayout) findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);
        setTag("category");
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setTag(String tag) {
        if (tag.equals("category")) {
            this.tag = tag;
            rowItems = ICD10Codes.getInstance(this).getCategoryList();

            // Same end test as fetchNextPage, applied before any page: with PAGESIZE 20 a list of
            // 21 or fewer records (20 >= size - 1) is marked ended at once, and so is an empty
            // list (20 >= -1), so loadData never slices it.
            if ((pageCount + 1) * PAGESIZE >= rowItems.size()-1) {
                listEnd = true;
            }
            categoryAdapter = new CustomListAdapter(this, R.layout.icdcategorycode_row, rowItems, tag);
            icd10category_list.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(this,  ICD10SubCategoryActivity.class);
                // The key joins range and description with "$#$", and chapter is the one-based
                // position, so the first row sends "1"; mVisitDate is forwarded as read from the
                // incoming intent and is null if that extra was absent.
                intent.putExtra("codeMapKey",  rowItems.get(position).codeRange+"$#$"+rowItems.get(position).codeDescription);
                intent.putExtra("chapter",(position+1)+"");
                intent.putExtra("oasisTaskDate", mVisitDate);
                startActivity(intent);

            });
            icd10category_list.setAdapter(categoryAdapter);
        }
    }

    @Override
    public void loadData() {
        if (!listEnd) {
            icd10category_list.addNewRecordData(fetchNextPage());
        }

    }

    private ArrayList<Record> fetchNextPage() {
        ArrayList<Record> pageList;
        // Worked for 50 records: the calls return [0,20) and [20,40), then 60 >= 49 takes the tail
        // [40,50) and sets listEnd; with 41 records the second call (40 >= 40) takes the last 21
        // at once. Each slice is copied into a new ArrayList.
        if ((pageCount + 1) * PAGESIZE >= rowItems.size()-1) {
            pageList = new ArrayList<>(rowItems.subList(pageCount * PAGESIZE, rowItems.size()));
            pageCount++;
            listEnd = true;
        } else {
            pageList = new ArrayList<>(rowItems.subList(pageCount * PAGESIZE, (pageCount + 1) * PAGESIZE));
            pageCount++;
        }

        return pageList;
    }
    @Override
    public void update(Observable o, Object arg) {
        // The arg value is not inspected, so every notification from the network receiver takes
        // this path.
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);
        Utilities.postOfflineEvents(ICD10CategoryActivity.this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }



}
