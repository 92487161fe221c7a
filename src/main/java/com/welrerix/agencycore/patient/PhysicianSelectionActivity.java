/*
 * Lets the user pick a physician from a list fetched from the server and narrowed by typed text,
 * then hands the pick back to the calling screen through setResult. onCreate wires the views, the
 * adapter and the listeners, subscribes to network-status changes, shows the progress bar and
 * sends a "getPhysicians" GET request. onReceiveSuccess parses the JSON reply into the same
 * physicians list the adapter wraps, then re-applies the current search text. Each text change
 * runs NamesFilter, which swaps the adapter's shown list, and a row click reads from that shown
 * list. The network observer is removed in onPause and added again in onResume.
 */
package com.welrerix.agencycore.patient;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.data.PhysicianData;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a searchable list of physicians and returns the selected
 * physician's id and name to the calling screen.
 **/
public class PhysicianSelectionActivity extends BaseActivity implements ResponseReceiver.Receiver, Observer {

    /*----------------------------------Variables--------------------------------*/

    /* Global Variables */
    private Context context;
    private EditText searchField;
    private ListView physiciansListView;
    private ArrayList<PhysicianData> physicians;
    private PhysicansListAdapter adapter;
    private ProgressBar progress;
    RelativeLayout offline_indicator;


    /*----------------------------------Init-------------------------------------*/

    /* Set up the screen
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Config Objects
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Orientation check depending on device type:
        if (!Utilities.isTablet(PhysicianSelectionActivity.this)) {
            // Phones are locked to portrait, while tablets keep whatever orientation the system
            // chooses.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Initialize Activity Variables
        setContentView(R.layout.physician_selection_activity);


        // The activity itself serves as the context for the adapter, row inflation, the API call
        // and error toasts.
        context = this;
        searchField = findViewById(R.id.searchField);
        physiciansListView = findViewById(R.id.physicanList);
        progress = findViewById(R.id.progressBar1);

        // The list starts empty and the adapter keeps this same object as both its full and its
        // shown list, so rows added here later are shown once the current search text is applied
        // to them again.
        physicians = new ArrayList<>();

        adapter = new PhysicansListAdapter(context, physicians);
        physiciansListView.setAdapter(adapter);
        // Must come after the adapter is set, since both the click and the text handlers call into
        // it.
        addListeners();

        // subscribuing the offline_indicator
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        offline_indicator = findViewById(R.id.header);
        // Sets the indicator's starting state; later network changes reach it through update().
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);

        // Only onReceiveSuccess hides the bar again.
        progress.setVisibility(View.VISIBLE);

        /* API request to get the list of Physicans available */
        ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
        // onReceiveSuccess only acts on a response whose request name equals this string, so the
        // two must stay the same.
        apiServiceHandler.sendRequestToApi(
                this,
                context,
                "getPhysicians",
                RequestType.GET,
                "/api/Physicians");
    }

    /**
     * unregisters the observer that's listening to offline/online status,
     * on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        // While the screen is not in front, update() is no longer called and the indicator is left
        // untouched.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * registers the observer that's listening to offline/online status, onresume.
     */

    @Override
    public void onResume() {
        super.onResume();
        // java.util.Observable skips an observer that is already registered, so this call after
        // onCreate's does not add a second entry.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow behaves like back; no setResult is made, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    /* Add listeners to handle activity widget events, provide feedback to the user.
     **/
    private void addListeners() {
        physiciansListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent returnIntent = new Intent();
            // getItem reads the filtered list, so the position is the row as shown. Example: with
            // "sm" typed and two matches on screen, tapping position 1 returns the second match,
            // not the second physician overall.
            returnIntent.putExtra("id", adapter.getItem(position).getId());
            returnIntent.putExtra("name", adapter.getItem(position).getName());
            // The result must be set before finish so the caller receives the "id" and "name"
            // extras.
            setResult(RESULT_OK, returnIntent);
            finish();
        });


        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Runs on every keystroke; Filter does the matching off the UI thread and drops
                // requests that have not started yet when a newer one arrives.
                adapter.getFilter().filter(s.toString());

            }
        });

    }




    /**
     * getCount and getItem read filteredList instead of ArrayAdapter's own storage, so every row
     * shown comes from that field.
     */
    private class PhysicansListAdapter extends ArrayAdapter<PhysicianData> implements Filterable {

        private ArrayList<PhysicianData> originalList = null;
        private ArrayList<PhysicianData> filteredList = null;
        private final NamesFilter filter = new NamesFilter();


        public PhysicansListAdapter(Context context, ArrayList<PhysicianData> users) {
            super(context, android.R.layout.simple_list_item_1, users);
            // Both fields start as the very list passed in, so the full and shown lists are one
            // object until a filter publishes a narrowed list.
            originalList = users;
            filteredList = users;
        }

        @Override
        public int getCount() {
            return filteredList.size();
        }

        @Override
        public PhysicianData getItem(int position) {
            return filteredList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position, not the physician id; the click handler reads getId from
            // the item instead.
            return position;
        }

        /**
         * The single NamesFilter instance is returned each time, so all search requests go through
         * one Filter queue.
         */
        public NamesFilter getFilter() {
            return filter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //get the table values
            PhysicianData data = getItem(position);
            // A recycled row is reused, and a new one is inflated only when none is offered.
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(android.R.layout.simple_list_item_1, null);
            }

            ((TextView) view.findViewById(android.R.id.text1))
                    .setText(data.getName());
            return view;
        }

        /**
         * Contains the filtering criteria
         **/
        private class NamesFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both the search text and each name are lowercased, making the match
                // case-insensitive.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();

                // Every search starts from the full list, so deleting characters widens the
                // results again.
                ArrayList list = originalList;
                int count = list.size();
                ArrayList<PhysicianData> nlist = new ArrayList<>();
                PhysicianData physician;

                if (constraint == null || constraint.length() <= 0) {

                    // Empty text returns the full list object itself, not a copy, so the shown
                    // list again is the same object as physicians.
                    nlist = originalList;

                } else if (constraint.length() == 0) {

                    nlist = originalList;
                } else {
                    for (int i = 0; i < count; i++) {
                        physician = (PhysicianData) list.get(i);
                        // Matches anywhere in the name. Example: "son" keeps both "Johnson" and
                        // "Sonia" ("sonia" contains "son").
                        if (physician.getName().toLowerCase().contains(filterString)) {
                            nlist.add((PhysicianData) list.get(i));
                        }
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Swaps in the new shown list, then notifies so the ListView redraws with the new
                // count and rows.
                filteredList = (ArrayList<PhysicianData>) results.values;
                notifyDataSetChanged();
            }
        }
    }


    /*---------------------------------------Callbacks---------------------------------*/

    /* Listener method to get the response from the Api when if the responds succesfully
     * @Param response - The response data from the API in JSON
     **/
    @Override
    public void onReceiveSuccess(ApiResponse response) {
        if (response.getRequestName().equals("getPhysicians")) {
            // Hidden before parsing, so it disappears even if the reply fails to parse.
            progress.setVisibility(View.GONE);
            try {
                // The body is parsed as a JSON array, with each element passed to the
                // PhysicianData constructor.
                JSONArray physiciansJSON = new JSONArray(response.getEntityString());

                for (int i = 0; i < physiciansJSON.length(); i++) {
                    PhysicianData physician = new PhysicianData(physiciansJSON.getJSONObject(i));
                    // Appends to the shared list that the adapter treats as the full list; earlier
                    // rows are not cleared.
                    physicians.add(physician);
                }


            } catch (JSONException e) {
                // On a parse error, rows added before the failure stay in the list, and the
                // refresh below still runs.
                e.printStackTrace();
                Utilities.crashlyticsLogException(context, e);
            }
            // Refresh once after all rows are added, rather than once per row, and apply the
            // current search text to the new rows.
            adapter.notifyDataSetChanged();
            // Re-filters with the current text, so a search typed before the reply arrived applies
            // to the new rows.
            adapter.getFilter().filter(searchField.getText().toString());
        }
    }

    /* Listener method to get the response from the Api it the request was not successful.
     * @Param response - The response data from the API in JSON
     **/
    @Override
    public void onReceiveError(ApiResponse response) {
        // The 401 and 404 checks are independent; any other status shows nothing to the user.
        if (response.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(this);
        }

        if (response.getStatusCode().equals("404")) {
            try {
                JSONObject responseEntity = new JSONObject(response.getEntityString());
                // getString throws JSONException when "Message" is absent, which the catch below
                // logs; an empty message shows no toast.
                if (!responseEntity.getString("Message").isEmpty()) {
                    Toasty.error(context, responseEntity.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(context, e);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Called on each network-status notification; the observable and the argument are ignored,
        // and the indicator is refreshed with the flag set to true.
        Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);
    }

}
