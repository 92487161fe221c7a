/*
 * Provides a date field for one question: the user taps the date row and picks a date in a
 * DatePickerDialog. The choice is written in MM/dd/yyyy form to the Question, saved for the task,
 * and used to show or hide dependent questions. The constructor runs init, which inflates the
 * layout and wires the picker, and then fills the displayed text from the saved answer, falling
 * back to today's date. One Calendar is shared between the row's click handler and the date-set
 * listener, so each new dialog opens on the last date picked. Inside a grid adapter, a successful
 * save also updates the parent question and notifies the adapter.
 */
package com.welrerix.agencycore.oasis.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.callbacks.ShowOrHideMQuestionsListener;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Datee extends FormComponent {

    private final Context context;
    private int mDay;
    /**
     * Zero-based, as Calendar months are; updateDisplay adds 1 before formatting.
     */
    private int mMonth;
    private int mYear;
    private TextView selectedDate, pickDate;
    private StringBuilder selectedate;
    private ImageView toolTip;
    private LayoutInflater inflater;
    private LinearLayout date_layt, dateComponentLayout;
    private Question currentQuestion;
    static final int DATE_DIALOG_ID = 2;
    private String taskId, answer, sectionLabel, subSectionLabel, membership;
    private ShowOrHideMQuestionsListener showOrHideMQuestionsListener;
    private boolean isOneOrTwoColumnView;
    OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    private TextView mInstructionsText;


    /**
     * init runs before the setters below, so it may rely only on the fields assigned above it,
     * such as currentQuestion, sectionLabel, subSectionLabel, membership and isOneOrTwoColumnView.
     */
    public Datee(final Context context, Question oasisQuestion, String taskId, String sectionTitle, String subSectionTitle, boolean isOneOrTwoColumnView, String membership) {
        super(context);
        this.context = context;
        this.currentQuestion = oasisQuestion;
        this.taskId = taskId;
        this.answer = oasisQuestion.getAnswer();
        this.sectionLabel = sectionTitle;
        this.subSectionLabel = subSectionTitle;
        this.isOneOrTwoColumnView = isOneOrTwoColumnView;
        this.membership = membership;

        init();

        setFieldName(oasisQuestion.getLabel());
        setType(oasisQuestion.getDataType());
        setQuestionName(oasisQuestion.getName());
        setQuestion(currentQuestion);

        // An empty label hides the caption; a null label leaves the caption as init set it.
        if (currentQuestion != null && currentQuestion.getLabel() != null) {
            if (currentQuestion.getLabel().isEmpty()) {
                pickDate.setVisibility(View.GONE);
            }
        }
        // The literal string "null" counts as no answer. The fallback shows today's date but does
        // not write it into the Question's answer, so nothing is saved until a date is picked,
        // although getValue, which reads the displayed text, already returns it.
        if (answer != null && !answer.equalsIgnoreCase("null")) {
            selectedDate.setText(answer);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            String currentDateAsString = dateFormat.format(new Date());
            selectedate = new StringBuilder(currentDateAsString);
            selectedDate.setText(currentDateAsString);
        }
    }

    private void init() {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.oasis_date, this, true);
        dateComponentLayout = (LinearLayout) findViewById(R.id.date_component_layout);
        // The rounded white background is used for labelled questions, except in one- or
        // two-column mode on a tablet.
        if (!isOneOrTwoColumnView || !Utilities.isTablet(context)) {
            if (!currentQuestion.getLabel().isEmpty()) {
                dateComponentLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
            }
        }
        pickDate = (TextView) findViewById(R.id.pick_date);
        date_layt = (LinearLayout) findViewById(R.id.date_layt);
        selectedDate = (TextView) findViewById(R.id.selected_date);
        toolTip = (ImageView) findViewById(R.id.tooltip);
        // The cast throws ClassCastException unless the Context passed to the constructor
        // implements ShowOrHideMQuestionsListener.
        showOrHideMQuestionsListener = (ShowOrHideMQuestionsListener) context;

        mInstructionsText = (TextView) findViewById(R.id.instructions_text);
        if (!Strings.isNullOrEmpty(currentQuestion.getInstructions())) {
            mInstructionsText.setText(currentQuestion.getInstructions());
            mInstructionsText.setVisibility(View.VISIBLE);
        }

        // The hint reads "Enter " plus the label, or "Enter Date:" when the label is null or
        // empty.
        selectedDate.setHint(String.format("Enter %s", Strings.isNullOrEmpty(currentQuestion.getLabel()) ? "Date:" : currentQuestion.getLabel()));
        selectedDate.setHintTextColor(Color.GRAY);

        // Starts at the current time whatever answer is shown, so the first dialog opens on today;
        // onDateSet writes each pick into it, so later dialogs open on that pick.
        final Calendar instance = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The saved-in-mobile timestamp is refreshed on every pick, before the answer
                // changes.
                OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());
                Utilities.crashlyticsLog(Log.INFO, "Datee", "Selected a date_input");
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                mYear = instance.get(Calendar.YEAR);
                mMonth = instance.get(Calendar.MONTH);
                mDay = instance.get(Calendar.DAY_OF_MONTH);
                // updateDisplay must run before the save, because the save reads
                // currentQuestion.getAnswer(), which updateDisplay has just set; if parsing fails
                // there, the previous answer is saved instead.
                updateDisplay();
                OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel,
                        new OnSavingSuccessCallback() {
                            @Override
                            public void onSavingSuccess(boolean isSuccess) {
                                // Only after this question's answer is saved does a grid-adapter
                                // host get the parent answer extended with a comma and this
                                // option's value, followed by onChildOptionAnswered.
                                childOptionSelectedListener = getGridViewAdapter();
                                if (childOptionSelectedListener != null) {
                                    OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel,
                                            new OnSavingSuccessCallback() {
                                                @Override
                                                public void onSavingSuccess(boolean isSuccess) {
                                                    childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                                                }
                                            });
                                }
                            }
                        });
                // A non-empty show list takes precedence, and the hide list is used only when
                // there is no show list. Each list is split on commas and passed with the "date"
                // source tag.
                if (!currentQuestion.getShowQuestion().isEmpty() || !currentQuestion.getHiddenQuestion().isEmpty()) {
                    if (!currentQuestion.getShowQuestion().isEmpty()) {
                        String[] sqIndex = currentQuestion.getShowQuestion().split(",");
                        showOrHideMQuestionsListener.showOrHideQuestion(true, sqIndex, "date", null, false);
                    } else if (!currentQuestion.getHiddenQuestion().isEmpty()) {
                        String[] hqIndex = currentQuestion.getHiddenQuestion().split(",");
                        showOrHideMQuestionsListener.showOrHideQuestion(false, hqIndex, "date", null, false);
                    }
                }
            }
        };


        // Each tap builds a new dialog preset from the shared Calendar.
        date_layt.setOnClickListener(view -> {
            mYear = instance.get(Calendar.YEAR);
            mMonth = instance.get(Calendar.MONTH);
            mDay = instance.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, mDateSetListener, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        // This is the default caption; the Demographics branch below may replace it with a coded
        // one.
        pickDate.setText(currentQuestion.getLabel());

        // In Demographics, a question that has a code shows "(code) label" and a code tooltip only
        // when its subsection label lacks "OASIS" and the membership is none of "01", "04" or
        // "09"; in every other case the tooltip is hidden.
        if ("Demographics".equalsIgnoreCase(sectionLabel)) {
            if (currentQuestion != null && !Strings.isNullOrEmpty(currentQuestion.getCode())
                    && !subSectionLabel.contains("OASIS")
                    && !"01".equals(membership)
                    && !"04".equals(membership)
                    && !"09".equals(membership)) {
                pickDate.setVisibility(View.VISIBLE);
                pickDate.setText("(" + currentQuestion.getCode() + ") " + currentQuestion.getLabel());
                toolTip.setVisibility(View.VISIBLE);
                toolTip.setOnClickListener(v -> new ToolTip(context, currentQuestion.getCode()));
            } else {
                toolTip.setVisibility(View.GONE);
            }
        } else {
            toolTip.setVisibility(View.GONE);
        }
    }

    /**
     * Builds month/day/year without zero padding plus a trailing space, then parses and reformats
     * it so the answer is always MM/dd/yyyy. For example, month index 2 and day 5 give "3/5/" and
     * the year, which comes back as "03/05/" and the four-digit year. Parsing ignores the trailing
     * space because parse stops once the pattern is matched.
     */
    private void updateDisplay() {
        String currentDateAsString = String.valueOf(new StringBuilder()
                .append(mMonth + 1).append("/")
                .append(mDay).append("/")
                .append(mYear).append(" "));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Date mDate = null;
        try {
            mDate = simpleDateFormat.parse(currentDateAsString);
            selectedDate.setText(simpleDateFormat.format(mDate));
            // The answer is copied from the formatted text, so it holds the zero-padded form.
            currentQuestion.setAnswer(selectedDate.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(context, e);
        }
    }

    public void setLabelText(String question) {
        pickDate.setText(question);
    }

    /**
     * Clears only the displayed date; the Question's answer and the saved data keep their values.
     */
    @Override
    public void resetAnswer(String expression) {
        selectedDate.setText("");
    }

    /**
     * Reads the displayed text, not the Question's answer, so it can differ from what has been
     * saved.
     */
    @Override
    public String getValue() {
        return selectedDate.getText().toString().trim();
    }

    /**
     * Accepts no values; the date changes only through the picker.
     */
    @Override
    public boolean setValue(String str) {
        return false;
    }
}
