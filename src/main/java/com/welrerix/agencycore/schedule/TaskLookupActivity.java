/*
 * Shows a searchable list of task names taken from the "Tasks" array of the JSON in the "Object"
 * intent extra, and returns the selected task's JSON row as the "Object" result extra. Names are
 * added in array order, so a name's index matches its row in mTaskList, and clicks resolve by
 * name. While the activity is in front it observes the network-change Observable, and every
 * notification updates the offline header.
 */
package com.welrerix.agencycore.schedule;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskLookupActivity extends BaseActivity implements Observer {
  /**
   * Task rows from the incoming JSON; index i matches index i of mCurrentTaskList.
   */
  private JSONArray mTaskList = new JSONArray();
  private List<String> mCurrentTaskList = new ArrayList<>();
  private List<String> mFullTaskList = new ArrayList<>();
  private ArrayAdapter<String> mAdapter;
  private RelativeLayout mOfflineIndicator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!Utilities.isTablet(this)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.task_lookup);
    Objects.requireNonNull(getSupportActionBar()).setTitle("Select");
    // onResume adds the observer again, but java.util.Observable ignores an observer it already
    // holds, so the activity is registered only once.
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_TASK_LOOKUP_ACTIVITY);
    makeListeners();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Removed on pause so a hidden activity gets no network updates.
    NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
  }

  private void makeListeners() {
    ListView theList = findViewById(R.id.lookup);
    SearchView searchView = findViewById(R.id.task_search);
    searchView.setVisibility(View.VISIBLE);
    mOfflineIndicator = findViewById(R.id.header);
    Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);
    String res = getIntent().getStringExtra("Object");
    // A null extra leaves the list empty; on bad JSON the exception is logged, and names read
    // before the failure stay in the list.
    if (res != null) {
      try {
        JSONObject myObject = new JSONObject(res);
        mTaskList = myObject.getJSONArray("Tasks");

        for (int i = 0; i < mTaskList.length(); i++) {
          JSONObject row = mTaskList.getJSONObject(i);
          String Lname = row.getString("Name");
          mCurrentTaskList.add(Lname);
          mFullTaskList.add(Lname);
        }
      } catch (Exception e) {
        Utilities.crashlyticsLogException(this, e);
        e.printStackTrace();
      }
    }
    // Filtering replaces only the adapter's internal copy, so mCurrentTaskList keeps full order
    // and stays aligned with mTaskList.
    mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mCurrentTaskList);

    theList.setAdapter(mAdapter);

    searchView.setQueryHint(getResources().getString(R.string.search_task));
    searchView.setSubmitButtonEnabled(false);
    searchView.setIconifiedByDefault(false);
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            // Filtering runs asynchronously; returning true marks the change as handled.
            mAdapter.getFilter().filter(newText);
            return true;
          }
        });

    theList.setOnItemClickListener(
        (parent, view, position, id) -> {
          // The clicked name is matched against the full list. The loop has no break, so with
          // names [X, X] both rows call setResult and the last one, row 1, is the result returned.
          for (int i = 0; i < mCurrentTaskList.size(); i++) {
            if (mCurrentTaskList.get(i).equals(mAdapter.getItem(position))) {
              try {
                JSONObject myRow = mTaskList.getJSONObject(i);
                Bundle returnBundle = new Bundle();
                returnBundle.putString("Object", myRow.toString());
                Intent intent = new Intent();
                intent.putExtras(returnBundle);

                setResult(RESULT_OK, intent);
                finish();
              } catch (JSONException e) {
                Utilities.crashlyticsLogException(this, e);
                e.printStackTrace();
              }
            }
          }
        });
  }

  @Override
  public void update(Observable o, Object arg) {
    // Any notification refreshes the header, and the Observable and its argument are not read.
    Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
  }
}
