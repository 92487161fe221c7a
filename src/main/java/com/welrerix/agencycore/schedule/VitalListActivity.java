/*
 * Shows a fixed list of vital-sign names and lets the user enter a value for each one through a
 * dialog. On OK the value is appended to that row's label, the labelled line is added to
 * passingData and to the static vitalsmap, and the adapter is rebuilt so the new label shows. Both
 * the update menu item and the back key send the parsed schedule, the incoming date and note
 * extras and passingData to AdvancedScheduleDetail with CLEAR_TOP. Vitals and passingData survive
 * recreation through the saved state, and a screen on/off receiver lives from onCreate to
 * onDestroy.
 */
package com.welrerix.agencycore.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.ScreenReceiver;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VitalListActivity extends ListActivity {
    JSONObject schedule = new JSONObject();
    /**
     * Lines returned to the detail screen, one per confirmed entry, each ending in a newline.
     */
    private ArrayList<String> passingData = new ArrayList<>();
    String[] Vitals = {
            "Blood Pressure", "Blood Glucose",
            "Pulse", "Temperature", "Weight", "Height", "Pain", "Respiration", "Oxygen Saturation"};

    /**
     * Row of the dialog that is open; the OK handler reads this field, so it is set before the
     * dialog is built.
     */
    int pos;
    public static final String PREFS = "DalmefenPrefs";
    final BroadcastReceiver mReceiver = new ScreenReceiver();

    /**
     * Static, so it outlives this activity and keeps entries across instances.
     */
    public static HashMap<String, String> vitalsmap = new HashMap<>();
    final Context context = this;
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait; tablets may rotate, which recreates the activity through
        // the saved-state branch below.
        if(!Utilities.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // On recreation the edited labels and collected lines replace the defaults, so entries
        // made before a rotation are kept.
        if (savedInstanceState != null) {
            Vitals = savedInstanceState.getStringArray("Vitals");
            passingData = savedInstanceState.getStringArrayList("passingData");
            setTitle("Vital Signs");
            Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_VITAL_LIST_ACTIVITY);
        }

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Paired with unregisterReceiver in onDestroy; the two calls must stay matched.
        registerReceiver(mReceiver, filter);
        // Must run before the listener below is set, because makeList assigns listView.
        makeList();
        listView.setOnItemClickListener((parent, clickedView, pos, id) -> {
            // pos is the index of the clicked row in the listview
            VitalListActivity.this.pos = pos;
            final View prompts = LayoutInflater.from(context).inflate(R.layout.prompts, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setView(prompts);
            final EditText userInput = (EditText) prompts.findViewById(R.id.editTextDialogUserInput);
            // Not cancelable, so only OK or Cancel closes it. Example: tapping Pulse (row 2) and
            // entering 72 makes Vitals[2] read Pulse: 72, adds Pulse: 72 plus a newline to
            // passingData, and stores the key Pulse: 72 with the value 72 in vitalsmap.
            alertDialogBuilder.setTitle(Vitals[pos])
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> {
                        // append the entered value to the vital's label
                        Vitals[VitalListActivity.this.pos] = Vitals[VitalListActivity.this.pos]
                                + ": " + userInput.getText().toString();


                        passingData.add(Vitals[VitalListActivity.this.pos]
                                + "\n");

                        vitalsmap.put(Vitals[VitalListActivity.this.pos], userInput.getText().toString());


                        makeList();
                    })
                    //dialog cancel button
                    .setNegativeButton("Cancel",
                            (dialog, which) -> dialog.cancel());

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            if (!((Activity) context).isFinishing())
                alertDialog.show();
        });

        try {
            // If parsing throws, schedule keeps its empty initial object, and that empty object is
            // what gets passed on.
            schedule = new JSONObject(getIntent().getStringExtra("Object"));
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(context, e);
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.schedule_vitals, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // update clicked; return the entered vitals to the schedule detail
        if (item.getItemId() == R.id.schedule_update) {
            String date = getIntent().getStringExtra("date");
            String note = getIntent().getStringExtra("note");

            Intent intent = new Intent(this, AdvancedScheduleDetail.class);
            intent.putExtra("vitals", true);
            intent.putExtra("Object", schedule.toString());
            intent.putExtra("date", date);
            intent.putExtra("note", note);
            intent.putStringArrayListExtra("vitalsigns", passingData);

            // CLEAR_TOP removes the activities above an existing AdvancedScheduleDetail, this one
            // included, instead of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Returns true for every item, so every menu selection counts as handled.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("recreate", true);
        savedInstanceState.putStringArrayList("passingData", passingData);
        savedInstanceState.putStringArray("Vitals", Vitals);
    }

    /**
     * Builds a fresh adapter over Vitals on each call, which is how edited labels reach the
     * screen.
     */
    private void makeList() {
        setListAdapter(new ArrayAdapter<>(this,
                R.layout.vital_sign, R.id.label, Vitals));
        listView = getListView();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * True when no email is stored under PREFS or the stored value is empty.
     */
    protected Boolean needLogIn() {
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString("email", "");
        return email.equals("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    public void onBackPressed() {
        String date = getIntent().getStringExtra("date");
        String note = getIntent().getStringExtra("note");

        Intent intent = new Intent(this, AdvancedScheduleDetail.class);
        intent.putExtra("vitals", true);
        intent.putExtra("Object", schedule.toString());
        intent.putExtra("date", date);
        intent.putExtra("note", note);
        intent.putStringArrayListExtra("vitalsigns", passingData);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
