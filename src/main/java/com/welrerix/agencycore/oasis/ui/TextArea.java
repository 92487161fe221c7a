/*
 * Shows a question as a labelled multi-line text field whose text is written back as the
 * question's answer. The constructor restores a saved answer and sets the hint and label, while
 * init applies an optional maximum length and installs a focus listener. Whenever focus changes
 * and the text differs from the stored answer, the listener records a timestamp, sets the answer
 * and saves it. When the question belongs to a grid option, the listener then also saves the
 * parent question's combined answer. resetAnswer clears the field and saves the empty answer.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

public class TextArea extends FormComponent {

    private Context context;
    private EditText fieldText;
    private TextView label;
    private LayoutInflater inflater;
    private Question currentQuestion;
    private String answer;
    private String taskId;
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    private String sectionLabel;

    public TextArea (Context context, Question question, String taskId, String sectionLabel) {
        super(context);
        this.context = context;
        currentQuestion = question;
        this.answer = question.getAnswer();
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;

        // init runs after currentQuestion is set, since it reads the question's length.
        init();
        fieldText.setHint("Enter " + question.getLabel());
        setFieldName(question.getLabel());
        setType(question.getDataType());
        setQuestionName(question.getName());
        setQuestion(question);

        // An empty label hides the label view instead of showing blank text.
        if (currentQuestion.getLabel().isEmpty()) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(question.getLabel());
        }

        if (question.getLabel() != null) {
            if (question.getLabel().isEmpty()) {
                label.setVisibility(View.GONE);
            }
        }
        // A missing answer, or the literal text "null" in any case, leaves the field empty so only
        // the hint shows.
        if (answer != null && !answer.equalsIgnoreCase("null")) {
            fieldText.setText(answer);
        }
    }

    private void init() {
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.oasis_textarea, this, true);
        label = (TextView) findViewById(R.id.textarea_label);
        fieldText = (EditText) findViewById(R.id.textarea_edit);
        fieldText.setTextColor(Color.BLACK);
        fieldText.setHintTextColor(Color.GRAY);
        // An empty length string means no limit; a non-empty one must parse as an integer, or
        // Integer.parseInt throws NumberFormatException.
        if (currentQuestion != null) {
            if (! currentQuestion.getLength().isEmpty()) {
                int maxLength = Integer.parseInt(currentQuestion.getLength());
                // Replaces any filters on the field with a single length limit, e.g. a length of
                // "250" stops input at 250 characters.
                fieldText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
            }
        }

        // Runs on both gaining and losing focus. The comparison is case-sensitive, so changing only
        // letter case, e.g. "abc" to "ABC", is saved.
        fieldText.setOnFocusChangeListener((view, hasFocus) -> {
            /*Save the entered text when it differs from the stored answer*/
            String value = fieldText.getText().toString();
            if (!value.equals(currentQuestion.getAnswer())) {
                OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());
                Utilities.crashlyticsLog(Log.INFO, "TextArea", "Entered some data in the column");
                // The answer is set before saving, so the save reads the new text.
                currentQuestion.setAnswer(value);

                OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER+taskId,
                        currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel,
                        isBackPressed -> {
                            // When this question belongs to a grid option, also save the parent question's answer
                            childOptionSelectedListener = getGridViewAdapter();
                            // Runs inside the first save's callback, so the parent answer is saved
                            // only after that callback fires. It is saved as the parent's answer,
                            // a comma and this option's value, and the listener is then told the
                            // child option was answered.
                            if (childOptionSelectedListener != null) {
                                OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                        parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel,
                                        isBack -> childOptionSelectedListener.onChildOptionAnswered(getOption(),
                                                getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                            }
                        });
            }
        });
    }

    public void setLabelText(String text) {
        label.setText(text);
    }

    @Override
    public void resetAnswer(String type) {
        // The field and the question's answer are both cleared, and the empty answer is saved.
        fieldText.setText("");
        // setText does not change focus, so the focus listener does not save here; the save below
        // stores the empty answer.
        currentQuestion.setAnswer("");
        OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER+taskId,
                currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel,
                isBackPressed -> { });
    }

    @Override
    public String getValue() {
        // Always returns an empty string; the entered text is kept on currentQuestion.
        return "";
    }

    @Override
    public boolean setValue(String value) {
        // Ignores the value and always reports false.
        return false;
    }
}
