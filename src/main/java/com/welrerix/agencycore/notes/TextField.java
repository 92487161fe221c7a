/*
 * Builds one note-form question as a view, which is either a read-only text line, an editable text
 * box, or a dropdown when the question has option labels. The constructor stores the question,
 * inflates the layout in init, then restores any earlier answer into the box or the spinner. Text
 * edits write the answer back into the NoteQuestion and through NotesUtil for the task, and stamp
 * a save time in shared preferences when an existing answer changes. Spinner picks store the
 * chosen option's Value. Mileage fields push a summed total up to a parent TextField through
 * setTotalMileage.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ITotalMileageCalculator;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextField extends FormComponent implements AdapterView.OnItemSelectedListener, ITotalMileageCalculator {
    private final Context mContext;
    private NoteQuestion mCurrentQuestion;
    private TextView mLabel;
    private TextView mTextViewLabel;
    private EditText mFieldText;
    private Spinner mSpinner;
    /**
     * Option labels of the question in order; a non-empty list switches the field to spinner mode.
     */
    private ArrayList<String> mQuestionOptions;
    /**
     * Spinner entries: a "Tap to select" placeholder at position 0 followed by every option label,
     * so option i sits at position i + 1.
     */
    private ArrayList<String> mSpinnerList;
    // Adapter class is used as a bridge between UI components and the data source
    // that fill data into UI Component
    private ArrayAdapter<String> mSpinnerAdapter;
    private LayoutInflater mInflater;
    private LinearLayout mEditTextLayout, mTextViewLayout;
    /**
     * Answer captured when the view is built; later edits update mCurrentQuestion, not this field.
     */
    private String mAnswer;
    /**
     * Task identifier used when saving answers through NotesUtil and as the suffix of the stored
     * JSON key read for mileage totals.
     */
    private final String mTaskId;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;


    public TextField(Context context, NoteQuestion question, String sectionLabel, String taskId) {
        super(context);
        this.mContext = context;
        this.mCurrentQuestion = question;
        this.mAnswer = question.getAnswer();
        this.mQuestionOptions = question.getOptionsLabels();
        this.mTaskId = taskId;
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);
        // init must run before the lines below, because it assigns mFieldText, mLabel and the
        // spinner views they use.
        init();
        // Vital sign sections and mileage or surcharge questions get a phone-style keypad for
        // numeric entry; the section match ignores case but the question name match does not.
        if (("Vital Signs").equalsIgnoreCase(sectionLabel) || question.getName().contains("AssociatedMileage") || question.getName().contains("Surcharge")) {
            mFieldText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        }
        mFieldText.setHint("Enter " + question.getLabel());
        setFieldName(question.getName());
        setType(question.getType());
        mLabel.setText(question.getLabel());
        //display the previously provided answer
        if (mAnswer != null && !"null".equalsIgnoreCase(mAnswer) && !"".equalsIgnoreCase(mAnswer)) {
            // In the editable case this fires the TextWatcher added in init; because the text
            // equals the stored answer, no save timestamp is written, though the answer is handed
            // to NotesUtil again.
            mFieldText.setText(mAnswer);
        }
        //check for dropdown list and set the appropriate option to the spinner
        if (mQuestionOptions.size() > 0) {
            if (mAnswer != null && !"null".equalsIgnoreCase(mAnswer) && !"".equalsIgnoreCase(mAnswer)) {
                if (mAnswer != null && !"null".equalsIgnoreCase(mAnswer) && !"".equalsIgnoreCase(mAnswer)) {
                    try {
                        // Answers hold the option Value but the spinner lists Labels, so the Value
                        // is mapped to its Label and then to its list position. For example, Value
                        // "2" with Label "Moderate" as the third option selects position 3,
                        // because position 0 is the placeholder. If nothing matches, answerLabel stays ""
                        // and the placeholder stays selected.
                        JSONArray jsonArray = new JSONArray(mCurrentQuestion.getOptionsJSONArray());
                        String answerLabel = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            if (mAnswer.equals(item.getString("Value"))) {
                                answerLabel = item.getString("Label");
                            }
                        }
                        int pos;
                        int lastSelect = 0;
                        for (pos = 0; pos < mSpinnerList.size(); pos++) {
                            if (answerLabel.equals(mSpinnerList.get(pos))) {
                                lastSelect = pos;
                            }
                        }
                        mSpinner.setSelection(lastSelect);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // An answer that matches a label directly is selected here; getPosition returns -1
                // when it is absent, which leaves the earlier selection in place.
                int pos = mSpinnerAdapter.getPosition(mAnswer);
                if (pos >= 0) {
                    mSpinner.setSelection(pos);
                }
            }
        }
    }

    /**
     * Inflates the layout into this view and picks one of three modes from the question: read-only
     * text, free text, or spinner.
     */
    private void init() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.edittext_formbuilder, this, true);
        mEditTextLayout = findViewById(R.id.edittext_layt);
        mTextViewLayout = findViewById(R.id.textview_layt);
        mTextViewLabel = findViewById(R.id.text_view_label);
        mLabel = findViewById(R.id.textLabel);
        mFieldText = findViewById(R.id.textField);
        mFieldText.setTextColor(Color.BLACK);
        mFieldText.setHintTextColor(Color.GRAY);
        //Non editable text field
        if (("PrimaryDiagnosis").equalsIgnoreCase(mCurrentQuestion.getName())
                || ("SecondaryDiagnosis").equalsIgnoreCase(mCurrentQuestion.getName())
                || ("PrimaryDiagnosis1").equalsIgnoreCase(mCurrentQuestion.getName())
                || ("label").equalsIgnoreCase(mCurrentQuestion.getDataType())) {
            // Diagnosis questions and questions of data type label show their answer as plain
            // text, or N/A when it is empty or the text null; no watcher or spinner is set up for
            // them.
            mEditTextLayout.setVisibility(GONE);
            mTextViewLayout.setVisibility(VISIBLE);
            if (mCurrentQuestion.getAnswer() != null && !"".equals(mCurrentQuestion.getAnswer()) && !"null".equals(mCurrentQuestion.getAnswer())) {
                mTextViewLabel.setText(mCurrentQuestion.getAnswer());
            } else {
                mTextViewLabel.setText("N/A");
            }
        } else {
            // Each keystroke, and each programmatic setText, becomes the question's answer at
            // once, so the NoteQuestion mirrors the box.
            mFieldText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    Utilities.crashlyticsLog(Log.INFO, "textField", "Entered some data in the column");
                    // The save timestamp is only refreshed when an earlier non-empty answer is
                    // replaced by different text, compared ignoring case; typing into a blank
                    // field does not stamp it.
                    if (mCurrentQuestion.getAnswer() != null && !"null".equalsIgnoreCase(mCurrentQuestion.getAnswer())
                            && !"".equalsIgnoreCase(mCurrentQuestion.getAnswer()) && !s.toString().equalsIgnoreCase(mCurrentQuestion.getAnswer())) {
                        SharedPreferences sharedPref = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefsEditor = sharedPref.edit();
                        prefsEditor.putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp());
                        prefsEditor.apply();
                    }
                    // The answer is persisted for this task on every change, including an empty
                    // string when the box is cleared.
                    mCurrentQuestion.setAnswer(s.toString());
                    NotesUtil.saveCurrentQuestionAnswer(mContext,
                            mCurrentQuestion.getName(),
                            mCurrentQuestion.getAnswer(),
                            mTaskId);
                    // Mileage legs recompute the parent total only after their own answer has been
                    // handed to NotesUtil above.
                    if (mCurrentQuestion.getName().contains("AssociatedMileage")) {
                        setTotalMileage();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            mSpinner = findViewById(R.id.text_form_spinner);
            mSpinnerList = new ArrayList<>();
            // The loop runs size + 1 times: i == 0 adds the placeholder and every later i copies
            // option i - 1. For options [Low, High] the list becomes [Tap to select, Low, High].
            for (int i = 0; i <= mQuestionOptions.size(); i++) {
                if (i == 0) {
                    mSpinnerList.add(0, "Tap to select");
                } else {
                    mSpinnerList.add(mQuestionOptions.get(i - 1));
                }
            }
            // With options the text box is hidden and the spinner shown; without options the
            // spinner keeps the layout's visibility and gets no adapter.
            if (mQuestionOptions.size() > 0) {
                mSpinner.setVisibility(VISIBLE);
                mFieldText.setVisibility(GONE);
                mSpinnerAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, mSpinnerList);
                mSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpinner.setAdapter(mSpinnerAdapter);
                mSpinner.setOnItemSelectedListener(this);
            }
        }
    }

    public void setLabelText(String labelText) {
        mLabel.setText(labelText);
    }

    /**
     * Returns the question's current answer, which is the typed text for a box or the option Value
     * for a spinner.
     */
    public String getValue() {
        return mCurrentQuestion.getAnswer();
    }

    public boolean setValue(String value) {
        return false;
    }

    /**
     * Maps the picked label back to its option Value. Position 0, the placeholder, or a label with
     * no matching option clears the answer to an empty string. The save timestamp is written on
     * every callback, placeholder included, and unlike text edits this only updates the
     * NoteQuestion without calling NotesUtil.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences sharedPref = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();
        prefsEditor.putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp());
        prefsEditor.apply();
        if (position > 0) {
            String selectedItem = parent.getItemAtPosition(position).toString();
            NoteQuestionOption question = mCurrentQuestion.getOptionByLabel(selectedItem);
            if (question != null) {
                mCurrentQuestion.setAnswer(question.getValue());
            } else {
                mCurrentQuestion.setAnswer("");
            }
        } else {
            mCurrentQuestion.setAnswer("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing here
    }

    /**
     * The parent TextField first recomputes its own parent chain, then receives this field's total
     * as its text. In editable mode that setText fires the parent's TextWatcher, which stores the
     * total as the parent question's answer. Nothing happens when there is no parent or it is not
     * a TextField.
     */
    @Override
    public void setTotalMileage() {
        if (parentComponent != null && parentComponent instanceof TextField) {
            ((TextField) parentComponent).setTotalMileage();
            ((TextField) parentComponent).mFieldText.setText(String.valueOf(getTotalAssociatedMileage()));
        }
    }

    /**
     * Starts from this question's own answer parsed as a float. If the task's stored JSON holds
     * both AssociatedMileage1 and AssociatedMileage2, it replaces that with their sum, treating an
     * empty value as 0, so "12.5" and "" give 12.5. If either key is missing, the own answer is
     * returned. Parse and JSON failures are logged to Crashlytics and leave the value reached so
     * far.
     */
    private float getTotalAssociatedMileage() {
        float associatedMileage1, associatedMileage2, totalMileageValue = 0;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        try {
            if (!mCurrentQuestion.getAnswer().isEmpty()) {
                totalMileageValue = Float.parseFloat(mCurrentQuestion.getAnswer());
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            crashlytics.recordException(nfe);
        }
        String storedData = Utilities.readSavedData(mDocumentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId);
        try {
            JSONArray jArray = new JSONArray(storedData);
            String value1 = NotesUtil.readAnswersFromSaved("AssociatedMileage1", jArray);
            String value2 = NotesUtil.readAnswersFromSaved("AssociatedMileage2", jArray);
            if (value1 != null && value2 != null) {
                value1 = value1.isEmpty() ? String.valueOf(0) : value1;
                value2 = value2.isEmpty() ? String.valueOf(0) : value2;
                associatedMileage1 = Float.valueOf(value1);
                associatedMileage2 = Float.valueOf(value2);
                totalMileageValue = associatedMileage1 + associatedMileage2;
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            crashlytics.recordException(e);
        }
        return totalMileageValue;
    }

    @Override
    public JSONArray getJsonArray() {
        return null;
    }

}
