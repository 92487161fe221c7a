/*
 * Shows a searchable list of patients fetched from the schedule web service and returns the chosen
 * patient's JSON row to the calling activity as its result. onCreate injects the service and
 * builds the screen, then makeListeners passes the "Object" intent extra to getLists. On success
 * the response is parsed into currentList, and one display name per row is appended to patientList
 * at the same index, which lets a click on a filtered row be mapped back to its JSON row. Every
 * callback path hides the progress bar, and failure and offline paths show an error toast.
 */
package com.welrerix.agencycore.schedule;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientLookupActivity extends BaseActivity {
  /**
   * Raw patient rows from the response; index i here is the same patient as index i in
   * patientList.
   */
  private JSONArray currentList = new JSONArray();
  private ListView myList;
  /**
   * Display names in response order; the click handler searches this list for the row index.
   */
  private List<String> patientList = new ArrayList<>();
  private ArrayAdapter<String> adapter;
  private ProgressBar mPatientProgressBarId;

  @Inject IScheduleWebService mScheduleWebService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before makeListeners, which calls mScheduleWebService.
    CoreApplication.get(this).getAppComponent().inject(this);
    Progress.dismiss();
    // Phones are locked to portrait, while tablets keep free rotation.
    if (!Utilities.isTablet(this)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.patient_lookup);
    mPatientProgressBarId = findViewById(R.id.patientProgressBarId);
    myList = findViewById(R.id.lookup);
    // requireNonNull throws if the activity's theme provides no action bar.
    Objects.requireNonNull(getSupportActionBar()).setTitle("Select");
    Logging.i("Info", "Lookup");
    Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_PATIENT_LOOKUP_ACTIVITY);
    makeListeners();
  }

  private void makeListeners() {
    // Sent to getLists unchanged, and is null when the caller set no "Object" extra.
    String res = getIntent().getStringExtra("Object");

    mScheduleWebService.getLists(
        res,
        new SimpleApiCallback<ApiResponse>() {
          @Override
          public void onSuccess(ApiResponse response) {
            mPatientProgressBarId.setVisibility(View.GONE);
            try {
              // The body must be a JSON array of objects that each have LastName, FirstName and
              // MiddleInitial; a missing key throws JSONException and jumps to the catch below.
              currentList = new JSONArray(response.getEntityString());
              for (int i = 0; i < currentList.length(); i++) {
                JSONObject row = currentList.getJSONObject(i);
                String Lname = row.getString("LastName");
                // For FirstName "Ann", MiddleInitial "B" and LastName "Cole" the name is "Ann B
                // Cole"; an empty middle initial leaves two spaces.
                String Fname =
                    row.getString("FirstName")
                        + " "
                        + row.getString("MiddleInitial")
                        + " "
                        + Lname;
                patientList.add(Fname);
              }
              // The adapter, click handler and search listener exist only after a fully parsed
              // response, so search does nothing before data arrives.
              adapter =
                  new ArrayAdapter<>(
                      getApplicationContext(),
                      android.R.layout.simple_list_item_1,
                      patientList);
              myList.setAdapter(adapter);
              myList.setOnItemClickListener(
                  (parent, view, position, id) -> {
                    // The clicked position refers to the filtered view, so the name is looked up
                    // again in the full list. With duplicate names, the same occurrence is chosen.
                    String picked = adapter.getItem(position);
                    // skip counts earlier visible rows with the same name. With full list [A, B,
                    // A] and the filter showing [A, A], clicking position 1 gives skip 1: i=0
                    // matches and drops skip to 0, B is passed over, and i=2 is chosen.
                    int skip = 0;
                    for (int j = 0; j < position; j++) {
                      if (picked.equals(adapter.getItem(j))) {
                        skip++;
                      }
                    }
                    for (int i = 0; i < patientList.size(); i++) {
                      // The && short-circuits, so skip is decremented only on rows whose name
                      // matches.
                      if (patientList.get(i).equals(picked) && skip-- == 0) {
                        try {
                          JSONObject myRow = currentList.getJSONObject(i);
                          Bundle returnBundle = new Bundle();
                          boolean vitals = getIntent().getBooleanExtra("vitals", false);
                         boolean dashboardPatient = getIntent().getBooleanExtra("patient", false);
                          // When the "patient" extra is true, the caller's patienId and
                          // SelectPatient extras are echoed back, and "mydata" names the key that
                          // holds the id.
                          if(dashboardPatient){
                            returnBundle.putString("mydata", "patienId");
                            returnBundle.putString("patienId",getIntent().getStringExtra("patienId"));
                            returnBundle.putString("SelectPatient",getIntent().getStringExtra("SelectPatient"));
                          }
                          // status is "patient" unless the "vitals" extra is true, in which case
                          // it is "user".
                          if (!vitals) {
                            returnBundle.putString("status", "patient");
                          } else {
                            returnBundle.putString("status", "user");
                          }
                          // Despite the key name, the value is the whole JSON row as a string, not
                          // only the name.
                          returnBundle.putString("patientName",  myRow.toString());
                          Intent intent = new Intent();
                          intent.putExtras(returnBundle);
                          setResult(RESULT_OK, intent);
                          finish();
                          // Still runs after finish, because finish only requests that the
                          // activity close.
                          Logging.i("the row selected", myRow.toString());

                        } catch (JSONException e) {
                          Utilities.crashlyticsLogException(PatientLookupActivity.this, e);
                          e.printStackTrace();
                        }
                        // Stops at the first occurrence that is selected, so only one result is
                        // set.
                        break;
                      }
                    }
                  });
              SearchView searchView = findViewById(R.id.searchView);

              searchView.setQueryHint(getResources().getString(R.string.search));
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
                      // Filtering runs asynchronously on the adapter's own copy; returning true
                      // marks the change as handled.
                      adapter.getFilter().filter(newText);
                      return true;
                    }
                  });

            } catch (JSONException | ParseException e) {
              // On a parse failure no adapter is set, so the list stays empty and a generic error
              // toast is shown.
              Utilities.crashlyticsLogException(PatientLookupActivity.this, e);
              e.printStackTrace();
              Toasty.error(
                  getApplicationContext(),
                  getResources().getString(R.string.something_wrong),
                  Toast.LENGTH_LONG)
                  .show();
            }
          }

          @Override
          public void onFailure(String message) {
            mPatientProgressBarId.setVisibility(View.GONE);
            // This overload shows the message text it receives, while the ApiResponse overload
            // below shows a fixed string.
            Toasty.error(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onFailure(ApiResponse response) {
            mPatientProgressBarId.setVisibility(View.GONE);
            Toasty.error(
                getApplicationContext(),
                getResources().getString(R.string.five_hundred),
                Toast.LENGTH_LONG)
                .show();
          }

          @Override
          public void onOffline(boolean isUsingOffline) {
            mPatientProgressBarId.setVisibility(View.GONE);
            Toasty.error(
                getApplicationContext(),
                getResources().getString(R.string.offline_mode),
                Toast.LENGTH_LONG)
                .show();
          }
        });
  }

  @Override
  public void update(Observable o, Object arg) {}
}
