/*
 * Shows an OASIS time question as a label and a value that opens a 12-hour time picker. The picked
 * time is formatted, stored in the question and saved under the task key. TimeIn and TimeOut
 * questions also record their picked times in shared preferences under TimeSet-In and TimeSet-Out.
 * Once both are present, each save compares them and warns when they are more than three hours
 * apart. At construction the view fills from the saved-answers database, then from the question's
 * own answer. It can outline the field in red once, driven by a preference flag.
 */
package com.welrerix.agencycore.oasis.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Time  extends FormComponent
{
    private TextView pickTime;
    private TextView selectedTime;
    private LayoutInflater inflater;
    private Context context;
    private Question question;
    private String answer;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int hour;
    private int minute;
    private LinearLayout timeLayt;
    private LinearLayout timeComponentLayout;
    private Boolean in = false;
    /**
     * Starts from the value of in, which is false.
     */
    private Boolean iscode = in;
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    private String sectionLabel;
    private String patientId;
    private  String taskId;
    String timeIn = null;
    String timeOut = null;
    String travelEndTime = null;
    String travelStartTime = null;
    /**
     * Same preference file name as the literal "DalmefenPrefs" used in every preference call in
     * this class.
     */
    public static final String PREFS = "DalmefenPrefs";
    /**
     * Refreshed from preferences in each save callback, so both fields hold the last values read
     * there, not values set directly by the picker.
     */
    public String timeSetIn;
    public String timeSetOut;


    public Time(final Context context, Question question, String patientId,String taskId,String sectionLabel)
    {
        super(context);
        this.context = context;
        this.patientId=patientId;
        this.taskId=taskId;
        // The question is assigned before init, because init reads its label and name.
        this.question = question;
        this.answer = question.getAnswer();
        this.sectionLabel = sectionLabel;

        init();
        setQuestion(question);
        setFieldName(question.getLabel());
        setType(question.getDataType());
        setQuestionName(question.getName());
        pickTime.setText(question.getLabel());
        // An empty label hides the label view and whitens the component. A null label leaves both
        // unchanged.
        if (question != null && question.getLabel() != null && question.getLabel().isEmpty())
        {
            pickTime.setVisibility(GONE);
            timeComponentLayout.setBackgroundColor(getResources().getColor(R.color.White));
        }
        // Runs after init, so a non-null answer on the question replaces any time loaded from the
        // database there. The literal "null" is skipped.
        if (answer != null && !answer.equalsIgnoreCase("null"))
        {
            selectedTime.setText(answer);
        }
    }

    private void init()
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.oasis_time,this, true);
        timeComponentLayout = findViewById(R.id.time_component_layout);
        pickTime = findViewById(R.id.time_labl);
        selectedTime = findViewById(R.id.time_value);
        selectedTime.setHint("Enter " + question.getLabel());
        timeLayt = findViewById(R.id.time_layt);
        final Calendar calendar = Calendar.getInstance();
        // The picker opens at the time this view was built, not the time of the click.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        if (question != null && question.getLabel() != null)
        {
            // readSavedData returns null without a database service; an empty map is used then.
            Map<String, Answer> answerMap = readSavedData();
            // Answers are looked up by question name, and only "TimeIn" and "TimeOut" are ever
            // prefilled from the database.
            if (answerMap == null) answerMap = new HashMap<>();
            answerMap.toString();
            Answer timeInAnswer = answerMap.get("TimeIn");
            Answer timeOutAnswer = answerMap.get("TimeOut");
            if (question.getName().equalsIgnoreCase("TimeIn") && timeInAnswer != null && timeInAnswer.getAnswer() != null)
            {
                selectedTime.setText(timeInAnswer.getAnswer());
            }
            else if (question.getName().equalsIgnoreCase("TimeOut") && timeOutAnswer != null && timeOutAnswer.getAnswer() != null)
            {
                selectedTime.setText(timeOutAnswer.getAnswer());
            }
        }
        // A missing key yields "DalmefenPrefs", so only a stored "false" (any case) triggers the red
        // highlight. These checks compare the label, not the name, with "TimeIn" and "TimeOut".
        String timeInFlag = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("TimeIn", "DalmefenPrefs");
        String timeOutFlag = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("TimeOut", "DalmefenPrefs");
        String labelText=question.getLabel() != null ? question.getLabel() : "";
        if (labelText.equalsIgnoreCase("TimeIn") && timeInFlag.equalsIgnoreCase("false") ||
                (labelText.equalsIgnoreCase("TimeOut") && timeOutFlag.equalsIgnoreCase("false")))
        {
            pickTime.setTextColor(context.getResources().getColor(R.color.dalmefen_mobile_red));
            selectedTime.setHintTextColor(context.getResources().getColor(R.color.dalmefen_mobile_red));
            selectedTime.setTypeface(null, Typeface.BOLD);
            timeLayt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_rounded_redborder));
        }

        // After the red highlight is applied, the flag is turned back to "true", so it shows only
        // on this build until something stores "false" again.
        if (labelText.equalsIgnoreCase("TimeIn") && timeInFlag.equalsIgnoreCase("false"))
        {
            context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeIn", "true").apply();
        }
        else if (labelText.equalsIgnoreCase("TimeOut") && timeOutFlag.equalsIgnoreCase("false"))
        {
            context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeOut", "true").apply();
        }
        timeLayt.setOnClickListener(v -> {
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, (picker, hourOfDay, selectedMinute) -> {
                OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());
                String aMpM = "AM";

                // Converts 0–23 to 12-hour form: 13 gives 1 PM, 12 gives 12 PM, 0 gives 12 AM, and
                // 1 to 11 stay AM.
                if (hourOfDay > 12)
                {
                    hourOfDay = hourOfDay - 12;
                    aMpM = "PM";
                }else if ((hourOfDay < 12) && (hourOfDay > 0)) {
                    // If current time is between 12:00 AM(00:00) and 11:59 AM(11:59)
                    aMpM = "AM";
                } else if (hourOfDay == 12) {
                    // If current time is between 12:00 PM(12:00) and
                    // 12:59 PM(12:59)
                    aMpM = "PM";
                } else {
                    // If current time is 00
                    hourOfDay = hourOfDay + 12;
                    aMpM = "AM";
                }
                String sHour = hourOfDay + "";
                // Minutes are padded to two digits. Hours are not padded until the reparse below,
                // so 13:05 becomes "1:05 PM" and is shown as "01:05 PM".
                String sMinute = selectedMinute < 10 ? "0" + selectedMinute : selectedMinute + "";
                String temp = sHour + ":" + sMinute + " " + aMpM;
                if(question.getName()!=null && question.getName().equalsIgnoreCase("TimeIn")){
                    String timeSetIn=context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("TimeSet-In", "");
                    String timeSetOut=context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("TimeSet-Out", "");
                    if(!timeSetIn.isEmpty() && !timeSetOut.isEmpty()){
                        context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeSet-In", "").apply();
                    }
                    context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeSet-In", temp).apply();
                }else if(question.getName()!=null &&
                        question.getName().equalsIgnoreCase("TimeOut")){
                    context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeSet-Out", temp).apply();
                }
                // Locale.US keeps the AM/PM markers in English, so the built string parses on
                // devices with other locales.
                SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a", Locale.US);
                Date _24HourDt = null;
                try {
                    _24HourDt = _12HourSDF.parse(temp);
                    selectedTime.setText(_12HourSDF.format(_24HourDt));
                    // The question's answer is the zero-padded display text, not the temp string
                    // stored in preferences.
                    question.setAnswer(selectedTime.getText().toString().trim());


                    OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, question.getName(), question.getAnswer(), sectionLabel, answer -> {

                        timeSetIn = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("TimeSet-In", "");
                        timeSetOut = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("TimeSet-Out", "");
                        if (!timeSetIn.isEmpty() && !timeSetOut.isEmpty())
                        {
                            // The difference is divided by 1000 to give seconds. 10800 seconds is
                            // three hours, the limit named in the warning string. The absolute
                            // value makes the order of the two times irrelevant.
                            long timeDifference = Utilities.CheckTimeDifference(timeSetIn, timeSetOut);
                            long secondsApart= Math.abs(timeDifference/1000);
                            if(secondsApart>10800){
                                Toasty.warning(context, context.getResources().getString(R.string.time_in_time_out_over_three_hours_apart), Toast.LENGTH_LONG).show();
                            }

                        }

                        childOptionSelectedListener = getGridViewAdapter();

                        if (childOptionSelectedListener != null) {
                            // When a grid adapter is attached, the parent question's answer is
                            // saved with this option's value appended after a comma. The adapter
                            // is notified only after that second save completes.
                            OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel, parentSaved -> {
                                childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                            });

                        }
                    });
                } catch (final ParseException e) {
                    e.printStackTrace();
                    // A time that fails to parse is logged, and nothing is displayed or saved.
                    Utilities.crashlyticsLogException(context, e);
                }

            }, hour, minute, false);
            timePickerDialog.setTitle(question.getLabel());
            timePickerDialog.show();
        });
    }
    /**
     * Returns null when no database service is available, otherwise the saved answers for this
     * task keyed by question name.
     */
    private Map<String, Answer> readSavedData()
    {
        Map<String, Answer> answerMap = null;
        IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(context);

        if (oasisDatabaseService != null)
        {
            answerMap = oasisDatabaseService .getSavedAnswersMap(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
        }
        return answerMap;
    }

    private void updateDisplay() {
        selectedTime.setText(
                new StringBuilder()
                        .append("Selected Date: ").append(mMonth + 1)
                        .append("/").append(mDay).append("/").append(mYear)
                        .append(" "));
    }




    public void setLabelText(String labelText)
    {
        pickTime.setText(labelText);
    }

    @Override
    public void resetAnswer(String answer)
    {
        selectedTime.setText("");
    }

    @Override
    public String getValue()
    {
        return selectedTime.getText().toString().trim();
    }

    @Override
    public boolean setValue(String value)
    {
        return false;
    }
}
