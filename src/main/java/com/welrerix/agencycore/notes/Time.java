/*
 * Shows a labelled time field that opens a 12-hour time picker when its row is tapped, displays
 * the chosen time as "h:mm AM/PM", and writes it into the task's saved JSON answers. The
 * constructor stores the question and visit data, then init() inflates the layout, fills in a
 * saved answer or a verified visit time, may highlight the row, and wires the picker. Each time
 * saveTime() runs, whether from prefill or a pick, it rewrites the stored answer array and fills
 * the timeIn/timeOut/travel fields. It then calls showWarning(), which reads those fields, and
 * updates the task's last-saved timestamp.
 */
package com.welrerix.agencycore.notes;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Time extends FormComponent {

        private final Context context;
        private int mDropDownWidth = -1;
        private String answer;
        private ScheduleDBAdapter dbAdapter;
        private DocumentManagerDBAdapter documentManagerDBAdapter;
        private TextView selectedTime, pickTime;
        private LinearLayout timeLayt;
        static final int TIME_DIALOG_ID = 999;
        static final int DATE_DIALOG_ID = 2;
        private int mYear, mMonth, mDay;
        private int hour, minute;
        private LayoutInflater inflator;
        private String patientId;
        private String taskId;
        private NoteQuestion question;
        private String mVerifiedTimeIn, mVerifiedTimeOut;
        private Boolean in = false;
        private Boolean iscode = in;
        private TimePicker timePicker;
        /**
         * Name of the shared preferences file; it is also passed as the default for missing
         * "TimeIn"/"TimeOut" keys, so an absent key never equals "false" and never triggers the
         * red highlight.
         */
        public static final String PREFS = "DalmefenPrefs";
        /**
         * These four fields are only filled while saveTime() scans the stored rows; showWarning()
         * reads timeIn and timeOut straight after, so they reflect the most recent save from this
         * component.
         */
        String timeIn = null;
        String timeOut = null;
        String travelEndTime = null;
        String travelStartTime = null;

        /**
         * Every field init() reads (question, answer, the verified times, taskId) is assigned
         * before init() runs, and pickTime only exists after init() has inflated the layout.
         */
        public Time(Context context, NoteQuestion question, String patientID, String taskId, String mVerifedTimeIn, String mVerifiedTimeOut) {
                super(context);
                this.context = context;
                answer = question.getAnswer();
                this.patientId = patientID;
                this.taskId = taskId;
                this.question = question;
                this.mVerifiedTimeIn = mVerifedTimeIn;
                this.mVerifiedTimeOut = mVerifiedTimeOut;
                init();
                setFieldName(question.getName());
                setType(question.getType());
                pickTime.setText(question.getLabel());
        }

        private void init() {
                this.inflator = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                inflator.inflate(R.layout.agency_core_time, this, true);
                pickTime = findViewById(R.id.time_labl);
                selectedTime = findViewById(R.id.time_value);

                selectedTime.setHint("Enter " + question.getLabel());
                documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
                dbAdapter = new ScheduleDBAdapter(context);

                // A saved answer takes priority; the verified visit times are used only when the
                // question has no answer yet.
                if(answer!=null && !answer.isEmpty()){
                        selectedTime.setText(answer);
                }
                else {
                        // Prefill from the verified visit times ("date time AM/PM")
                        if(question!=null && question.getLabel().equalsIgnoreCase("time in")) {
                                if(mVerifiedTimeIn!=null && !mVerifiedTimeIn.isEmpty()) {
                                        // The verified value must split on spaces into exactly
                                        // three parts, e.g. "X 9:05 AM" gives "9:05 AM"; any other
                                        // shape leaves the field empty and saves nothing.
                                        String[] t = mVerifiedTimeIn.split(" ");
                                        if (t.length == 3) {
                                                selectedTime.setText(t[1] + " " + t[2]);
                                                saveTime(question.getName(), t[1] + " " + t[2]);
                                        }
                                }
                        }
                        if(question!=null && question.getLabel().equalsIgnoreCase("time out")) {
                                if(mVerifiedTimeOut!=null && !mVerifiedTimeOut.isEmpty()) {
                                        String[] t = mVerifiedTimeOut.split(" ");
                                        if (t.length == 3) {
                                                selectedTime.setText(t[1] + " " + t[2]);
                                                saveTime(question.getName(), t[1] + " " + t[2]);
                                        }
                                }
                        }
                }

                timeLayt = findViewById(R.id.time_layt);
                final Calendar c = Calendar.getInstance();
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);

                // Each flag is read as a string, so only a stored value of "false" (any case)
                // counts.
                String timeIN = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("TimeIn", PREFS);
                String timeOUT = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("TimeOut", PREFS);
                String name = question.getName();
                // The red label, red bold hint and red border appear only for a TimeIn or TimeOut
                // question whose flag is currently "false".
                if ((name.equalsIgnoreCase("TimeIn") && timeIN.equalsIgnoreCase("false")) || (name.equalsIgnoreCase("TimeOut") && timeOUT.equalsIgnoreCase("false"))) {
                        pickTime.setTextColor(context.getResources().getColor(R.color.dalmefen_mobile_red));
                        selectedTime.setHintTextColor(context.getResources().getColor(R.color.dalmefen_mobile_red));
                        selectedTime.setTypeface(null, Typeface.BOLD);
                        timeLayt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_rounded_redborder));
                }
                // The flag is set to "true" right after the highlight, so a later Time built for
                // the same name is not highlighted unless something stores "false" again.
                if (name.equalsIgnoreCase("TimeIn") && timeIN.equalsIgnoreCase("false")) {
                        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("TimeIn", "true").apply();
                } else if (name.equalsIgnoreCase("TimeOut") && timeOUT.equalsIgnoreCase("false")) {
                        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("TimeOut", "true").apply();
                }
                // The picker opens in 12-hour mode at the hour and minute captured when init()
                // ran, not at the time of the tap.
                timeLayt.setOnClickListener(v -> {
                        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view, hourOfDay, selectedMinute) -> {
                                Utilities.crashlyticsLog(Log.INFO, "Time Component", "Selected a Time");
                                // Each pick stores the current timestamp under
                                // "timestamp_mobilesaved" before the answer itself is saved.
                                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).apply();
                                String AM_PMSTR = "AM";
                                // Converts 24-hour input to 12-hour text: 13 becomes 1 PM, 12
                                // stays 12 PM, 9 stays 9 AM, and 0 becomes 12 AM.
                                if (hourOfDay > 12) {
                                        hourOfDay = hourOfDay - 12;
                                        AM_PMSTR = "PM";
                                } else if (hourOfDay < 12 && hourOfDay > 0) {
                                        AM_PMSTR = "AM";
                                } else if (hourOfDay == 12) {
                                        AM_PMSTR = "PM";
                                } else {
                                        hourOfDay += 12;
                                        AM_PMSTR = "AM";
                                }
                                // Minutes under 10 get a leading zero, so hour 9 and minute 5 give
                                // "9:05 AM".
                                String time = hourOfDay + ":" + ((selectedMinute < 10) ? ("0" + selectedMinute) : ("" + selectedMinute)) + " " + AM_PMSTR;
                                saveTime(question.getName(), time);
                                selectedTime.setText(time);
                        }, hour, minute, false);
                        timePickerDialog.setTitle(question.getLabel());
                        timePickerDialog.show();
                });

        }
        /**
         * Loads the task's stored answer array, sets Answer to timenow on each row whose Name
         * matches qname, and collects the four time rows into fields. It then writes the whole
         * array back as bytes.
         */
        private void saveTime(String qname, String timenow) {
                if (question != null){
                        if(question.getName()!=null) {
                                final String data = Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
                                try {
                                        // If the stored data is not a valid JSON array, or a row
                                        // lacks "Name" or "Answer", the JSONException is caught
                                        // below and nothing is written back.
                                        JSONArray arr = new JSONArray(data);
                                        for (int i = 0; i < arr.length(); i++) {
                                                JSONObject row = arr.getJSONObject(i);
                                                String rowName = row.getString("Name");
                                                // The name test ignores case, and every matching row
                                                // is updated, not just the first.
                                                if (rowName.equalsIgnoreCase(qname)) {
                                                        row.put("Answer", timenow);
                                                }
                                                // For the TimeIn row, the field takes the stored
                                                // answer unless this question is TimeIn itself, in
                                                // which case the row and field both take the new
                                                // time.
                                                if (rowName.equalsIgnoreCase("TimeIn")) {
                                                        if(!question.getName().equalsIgnoreCase("TimeIn")){
                                                                timeIn = row.getString("Answer");
                                                        }else{
                                                                row.put("Answer", timenow);
                                                                timeIn = timenow;
                                                        }
                                                }
                                                if (rowName.equalsIgnoreCase("TimeOut")) {
                                                        if (!question.getName().equalsIgnoreCase("TimeOut")) {
                                                                timeOut = row.getString("Answer");
                                                        } else {
                                                                row.put("Answer", timenow);
                                                                timeOut = timenow;
                                                        }
                                                        // After either branch this reads the row's Answer
                                                        // again, which equals timenow when this question is
                                                        // TimeOut, so timeOut always ends as the row's
                                                        // current answer.
                                                        timeOut = row.getString("Answer");
                                                }
                                                if (rowName.equalsIgnoreCase("TravelTimeIn")) {
                                                        if(!question.getName().equalsIgnoreCase("TravelTimeIn")){
                                                                travelStartTime = row.getString("Answer");
                                                        }else{
                                                                row.put("Answer", timenow);
                                                                travelStartTime = timenow;
                                                        }
                                                        travelStartTime = row.getString("Answer");
                                                }
                                                if (rowName.equalsIgnoreCase("TravelTimeOut")) {
                                                        if(!question.getName().equalsIgnoreCase("TravelTimeOut")){
                                                                travelEndTime = row.getString("Answer");
                                                        }else{
                                                                row.put("Answer", timenow);
                                                                travelEndTime = timenow;
                                                        }
                                                        travelEndTime = row.getString("Answer");
                                                }
                                        }
                                        String file_location = context.getFilesDir().getAbsolutePath();
                                        // The key is the same one the array was read from, so the
                                        // updated array replaces the stored one.
                                        documentManagerDBAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, arr.toString().getBytes());
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                        }
                }
                // These two steps run even when the question is null or parsing failed; the
                // warning then uses whatever the time fields already held.
                showWarning();
                dbAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), taskId);   //updating timestamp locally
        }
        private void showWarning() {
            // The warning shows only when both timeIn and timeOut are non-empty and
            // Utilities.checkTime(false, timeIn, timeOut) returns true.
            if (timeIn != null && !timeIn.equals("")) {
                if (timeOut != null && !timeOut.equals("")) {
                    if (Utilities.checkTime(false, timeIn, timeOut)) {
                        Toasty.warning(context, context.getResources().getString(R.string.time_in_time_out_over_three_hours_apart), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public boolean setValue(String value) {
                // Ignores the value and returns false; this component is filled only from its
                // saved answer, the verified times or the picker.
                return false;
        }

        @Override
        public String getValue() {
                // Returns the displayed text trimmed, e.g. "9:05 AM", or an empty string when
                // nothing is set, since the hint is not part of the text.
                return selectedTime.getText().toString().trim();
        }

        @Override
        public JSONArray getJsonArray() {
                // Returns null; answers reach storage only through saveTime().
                return null;
        }

}
