/*
 * Lets the user pick a discipline from a JSON array passed in the "Object" extra, then a task
 * within it. Each array element's "Discipline" string is listed. Tapping a row forwards that whole
 * element to TaskLookupActivity for a result. When that screen returns OK, this one passes the
 * chosen task back to its own caller under "task", with "status" set to "task", and closes. The
 * list position is the only link between a row and its JSON element, so both collections must keep
 * the same order.
 */
package com.welrerix.agencycore.schedule;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisciplineLookupActivity extends BaseActivity {

    /**
     * Request code that ties the TaskLookupActivity result back to this screen in
     * onActivityResult.
     */
    protected final int ADD_ACTIVITY = 1;
    /**
     * Parsed discipline elements; index i here is the element shown at row i of the list.
     */
    private JSONArray mDisciplineList = new JSONArray();
    /**
     * Display strings for the list rows, filled in the same order as mDisciplineList.
     */
    private List<String> mCurrentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes any loading indicator still showing when this screen opens.
        Progress.dismiss();
        if (!Utilities.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.task_lookup);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Select Task");
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_DISCIPLINE_LOOKUP_ACTIVITY);
        Logging.i("Info", "Lookup Task");

        makeListeners();
    }

    private void makeListeners() {
        ListView lookup = findViewById(R.id.lookup);
        String object = getIntent().getStringExtra("Object");
        try {


            // A missing or malformed extra is caught below and leaves the list empty. An element
            // without "Discipline" stops the loop there, so only the rows before it are shown.
            mDisciplineList = new JSONArray(object);
            for (int i = 0; i < mDisciplineList.length(); i++) {

                String discipline = mDisciplineList.getJSONObject(i).getString("Discipline");
                mCurrentList.add(discipline);
            }

        } catch (Exception e) {
            Utilities.crashlyticsLogException(this, e);
            e.printStackTrace();
        }

        // The adapter shows mCurrentList as it stands after parsing, so a parse failure produces
        // an empty or shorter list rather than an error screen.
        lookup.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, mCurrentList));
        lookup.setOnItemClickListener((parent, view, position, id) -> {
            Logging.i("Discipline List", mCurrentList.get(position));
            try {
                // The row position indexes straight into the parsed array, which holds because
                // rows were added in array order.
                JSONObject disciplineObj = mDisciplineList.getJSONObject(position);
                Intent intent = new Intent(DisciplineLookupActivity.this, TaskLookupActivity.class);
                intent.putExtra("Object", disciplineObj.toString());
                startActivityForResult(intent, ADD_ACTIVITY);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(this, e);
                e.printStackTrace();
            }
        }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or other results are ignored, and this screen stays open so the user can pick
        // again.
        if (requestCode == ADD_ACTIVITY && resultCode == RESULT_OK) {
            Bundle bnd = data.getExtras();
            // Throws if the returned intent carries no extras; the task JSON arrives under
            // "Object".
            String selectedTask = Objects.requireNonNull(bnd).getString("Object");
            Bundle b = new Bundle();
            b.putString("status", "task");
            b.putString("task", selectedTask);
            Intent result = new Intent();
            result.putExtras(b);
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void update(Observable observable, Object o) {

    }
}
