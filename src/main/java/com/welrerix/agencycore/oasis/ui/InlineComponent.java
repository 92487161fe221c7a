/*
 * Draws a label over one row of check boxes, one per option, and keeps the question's answer in
 * step with them. Box i belongs to option i because both are walked in the same order, which
 * getValue and setValue rely on. Every check change writes the answer into the question, stamps
 * the save time and stores the answer under the task's post key.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An "inline" question: its label and its options side by side as check boxes. The answer is the
 * checked options' values joined by commas, saved on every change.
 */
public class InlineComponent extends FormComponent {

    private final Question mQuestion;
    private final String mTaskId;
    private final String mSectionLabel;
    private final List<CheckBox> mBoxes = new ArrayList<>();

    public InlineComponent(Context context, Question question, String taskId, String sectionLabel) {
        super(context);
        mQuestion = question;
        mTaskId = taskId;
        mSectionLabel = sectionLabel;
        setOrientation(VERTICAL);
        setQuestion(question);
        setFieldName(question.getLabel());
        setType(question.getDataType());
        setQuestionName(question.getName());
        TextView label = new TextView(context);
        label.setText(question.getLabel());
        addView(label);
        LinearLayout row = new LinearLayout(context);
        addView(row);
        // A null answer yields no saved values, so every box starts unchecked; an answer of "1,3"
        // checks the options whose values are 1 and 3.
        List<String> saved = Arrays.asList(question.getAnswer() == null ? new String[0] : question.getAnswer().split(","));
        for (Option option : question.getOptions()) {
            CheckBox box = new CheckBox(context);
            box.setText(option.getLabel());
            box.setChecked(saved.contains(option.getValue()));
            // The listener is attached after the initial setChecked, so restoring the saved state
            // does not trigger a save.
            box.setOnCheckedChangeListener((b, checked) -> save());
            mBoxes.add(box);
            row.addView(box);
        }
    }

    private void save() {
        mQuestion.setAnswer(getValue());
        OasisUtils.updateTimeStampForSavedInMobile(getContext(), Utilities.getCurrentTimeStamp());
        OasisUtils.saveCurrentQuestionAnswer(getContext(), ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                mQuestion.getName(), mQuestion.getAnswer(), mSectionLabel, success -> {});
    }

    @Override
    public String getValue() {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < mBoxes.size(); i++) {
            if (!mBoxes.get(i).isChecked()) continue;
            if (answer.length() > 0) answer.append(',');
            // Example: option values 1, 2 and 3 with the first and last boxes checked give "1,3";
            // no box checked gives "".
            answer.append(mQuestion.getOptions().get(i).getValue());
        }
        return answer.toString();
    }

    @Override
    public void resetAnswer(String value) {
        // The argument is ignored; each box that was checked fires its listener when unchecked, so
        // save runs once per such box.
        for (CheckBox box : mBoxes) box.setChecked(false);
    }

    @Override
    public boolean setValue(String value) {
        List<String> values = Arrays.asList(value.split(","));
        // Every box whose state changes here also fires save, so the new answer is stored without
        // a separate call.
        for (int i = 0; i < mBoxes.size(); i++) mBoxes.get(i).setChecked(values.contains(mQuestion.getOptions().get(i).getValue()));
        return true;
    }
}
