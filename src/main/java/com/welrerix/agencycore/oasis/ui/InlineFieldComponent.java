/*
 * Gives the date, select and text blanks one save path: answer writes the value into the field's
 * model, stores it under the task's post key with the field's name and, for a non-empty value,
 * tells the listener to mark the parent option row as checked. Subclasses only supply the widget
 * and call answer when it changes.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrerix.agencycore.custom.interfac.OnInlineComponentSelectedListener;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;

/**
 * A blank inside a multi-select option row. Its answer is saved under the field's name; a
 * non-empty answer also checks the option row through the listener.
 */
abstract class InlineFieldComponent extends FormComponent {

    private final OnInlineComponentSelectedListener mListener;
    private final ImageButton mCheckbox;
    private final TextView mOptionText;
    private final String mTaskId;
    private final String mSectionLabel;

    InlineFieldComponent(Context context, Field field, OnInlineComponentSelectedListener listener, int position,
                         ImageButton checkbox, Option option, TextView optionText, String taskId, String sectionLabel) {
        super(context);
        mListener = listener;
        mCheckbox = checkbox;
        mOptionText = optionText;
        mTaskId = taskId;
        mSectionLabel = sectionLabel;
        setFieldQuestion(field);
        setOption(option);
        setParentPosition(position);
        setQuestionName(field.getName());
        setFieldName(field.getLabel());
    }

    void answer(String value) {
        // The model is updated first, so getValue reflects the new answer at once.
        getFieldQuestion().setAnswer(value);
        OasisUtils.saveCurrentQuestionAnswer(getContext(), ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                getFieldQuestion().getName(), value, mSectionLabel, success -> {});
        // An empty value never unchecks the row; it only skips the notification.
        if (!value.isEmpty() && mListener != null) mListener.onInlineItemAnswered(getOption(), mCheckbox, mOptionText, true);
    }

    @Override
    public String getValue() {
        return getFieldQuestion().getAnswer();
    }

    @Override
    public void resetAnswer(String value) {
        // The argument is ignored; clearing goes through the subclass's setValue, which saves the
        // empty answer.
        setValue("");
    }
}
