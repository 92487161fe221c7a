/*
 * Shows a pair of related vital-parameter questions as one row with two number boxes, the first
 * bound to the current question and the second to the next one. The constructor builds the labels
 * and hints from the words of both question labels and restores both earlier answers. Edits in
 * either box become that question's answer and refresh a save timestamp when a prior answer
 * changes. Only the first box also saves through NotesUtil. getJsonArray reports both questions
 * for submission.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextFieldForHHAVitalParameters extends FormComponent {

    private final Context mContext;
    /**
     * The current question drives the first box and the field name; the next question supplies the
     * partner value in the second box.
     */
    private NoteQuestion mCurrentQuestion, mNextQuestion;
    private TextView mComponentLabel, mActionLabel;
    private EditText mGreaterThan, mLessThan;
    private String mCurrentAnswer, mNextAnswer;
    private LayoutInflater inflator;
    ArrayList<String> mQuestionOptions;
    private String taskId;

    public TextFieldForHHAVitalParameters(Context context, NoteQuestion currQuestion, NoteQuestion nextQuestion, boolean ignoreFirstWord, String taskId) {

        super(context);
        this.mContext = context;
        this.mCurrentQuestion = currQuestion;
        this.mCurrentAnswer = currQuestion.getAnswer();
        this.mNextAnswer = nextQuestion.getAnswer();
        this.mNextQuestion = nextQuestion;
        this.taskId = taskId;
        init();
        setFieldName(currQuestion.getName());
        setType(currQuestion.getType());
        // Labels are split on single spaces and need at least two words. For a current label "Call
        // if Pulse above", the first hint is "Enter above" and the row label is "Pulse". With
        // ignoreFirstWord the action label is "if ", since words between the first and the last
        // two are kept, each with a trailing space.
        String[] labelWords = currQuestion.getLabel().split(" ");
        String[] nextLabelWords = nextQuestion.getLabel().split(" ");
        mGreaterThan.setHint("Enter " + labelWords[labelWords.length - 1]);
        mLessThan.setHint("Enter " + nextLabelWords[nextLabelWords.length - 1]);
        mComponentLabel.setText(labelWords[labelWords.length - 2]);
        if (ignoreFirstWord) {
            StringBuilder s = new StringBuilder();
            for (int i = 1; i < labelWords.length - 2; i++) {
                s.append(labelWords[i]).append(" ");
            }
            mActionLabel.setText(s);
            mActionLabel.setVisibility(VISIBLE);
        }
        // Restoring answers after init fires each box's TextWatcher; because the text equals the
        // answer no timestamp is written, but the first box's answer is saved through NotesUtil
        // again.
        if (mCurrentAnswer != null && !mCurrentAnswer.equalsIgnoreCase("null") && !mCurrentAnswer.equalsIgnoreCase(""))
            mGreaterThan.setText(mCurrentAnswer);
        if (mNextAnswer != null && !mNextAnswer.equalsIgnoreCase("null") && !mNextAnswer.equalsIgnoreCase(""))
            mLessThan.setText(mNextAnswer);
    }

    private void init() {
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.textfield_hha_vitalparameter, this, true);
        mComponentLabel = findViewById(R.id.textLabel);
        mActionLabel = findViewById(R.id.actionLabel);
        mGreaterThan = findViewById(R.id.greater);
        mLessThan = findViewById(R.id.less);
        mGreaterThan.setTextColor(Color.BLACK);
        mGreaterThan.setHintTextColor(Color.GRAY);
        mGreaterThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utilities.crashlyticsLog(Log.INFO, "Textfield for HHA Vital Parameters", "Entered some data in the columns");
                // Refreshes the save timestamp only when a non-empty earlier answer is replaced by
                // different text, ignoring case; commit writes it synchronously, unlike apply in
                // TextField.
                if (mCurrentQuestion.getAnswer() != null && !mCurrentQuestion.getAnswer().equalsIgnoreCase("null")
                        && !mCurrentQuestion.getAnswer().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(mCurrentQuestion.getAnswer())) {
                    SharedPreferences sharedPref = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = sharedPref.edit();
                    prefsEditor.putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp());
                    prefsEditor.commit();
                }
                // Every change, including clearing the box, is stored as the current answer and
                // persisted for the task.
                mCurrentQuestion.setAnswer(s.toString());
                NotesUtil.saveCurrentQuestionAnswer(mContext, mCurrentQuestion.getName(), mCurrentQuestion.getAnswer(), taskId);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLessThan.setTextColor(Color.BLACK);
        mLessThan.setHintTextColor(Color.GRAY);
        mLessThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same timestamp rule applies to the second box, without the Crashlytics log
                // line.
                if (mNextQuestion.getAnswer() != null && !mNextQuestion.getAnswer().equalsIgnoreCase("null")
                        && !mNextQuestion.getAnswer().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(mNextQuestion.getAnswer())) {
                    SharedPreferences sharedPref = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = sharedPref.edit();
                    prefsEditor.putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp());
                    prefsEditor.commit();
                }
                // The next question's answer is only kept in memory here; it reaches output
                // through getJsonArray.
                mNextQuestion.setAnswer(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setLabelText(String labelText) {
        mComponentLabel.setText(labelText);
    }


    /**
     * Returns only the first box's answer; the second value is available through getJsonArray.
     */
    public String getValue() {
        return mCurrentQuestion.getAnswer();
    }


    public boolean setValue(String value) {
        return false;
    }

    /**
     * Builds a two-entry array of Type, Name and Answer objects, with the next question first and
     * the current question second. Entries are only added after both objects are filled, so a
     * JSONException is printed and an empty array is returned.
     */
    @Override
    public JSONArray getJsonArray() {
        JSONArray mQuListResponse = new JSONArray();
        JSONObject nextQuestionEntry = new JSONObject();
        JSONObject currentQuestionEntry = new JSONObject();
        try {
            nextQuestionEntry.put("Type", mNextQuestion.getType());
            nextQuestionEntry.put("Name", mNextQuestion.getName());
            nextQuestionEntry.put("Answer", mNextQuestion.getAnswer());

            currentQuestionEntry.put("Type", mCurrentQuestion.getType());
            currentQuestionEntry.put("Name", mCurrentQuestion.getName());
            currentQuestionEntry.put("Answer", mCurrentQuestion.getAnswer());

            mQuListResponse.put(nextQuestionEntry);
            mQuListResponse.put(currentQuestionEntry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mQuListResponse;
    }
}
