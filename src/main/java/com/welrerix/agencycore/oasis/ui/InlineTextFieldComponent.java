/*
 * Wraps one single-line EditText seeded with the field's answer; both end-of-edit triggers share
 * save, which calls answer only when the text differs from the stored value, so pressing Done and
 * then losing focus stores it once.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrerix.agencycore.custom.interfac.OnInlineComponentSelectedListener;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Option;

/** A text blank: the answer is saved when editing ends (focus leaves or the IME action). */
public class InlineTextFieldComponent extends InlineFieldComponent {

    private final EditText mEdit;

    public InlineTextFieldComponent(Context context, Field field, OnInlineComponentSelectedListener listener, int position,
                                    ImageButton checkbox, Option option, TextView optionText, String taskId, String sectionLabel) {
        super(context, field, listener, position, checkbox, option, optionText, taskId, sectionLabel);
        mEdit = new EditText(context);
        mEdit.setSingleLine(true);
        mEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEdit.setText(field.getAnswer());
        mEdit.setOnFocusChangeListener((v, hasFocus) -> { if (!hasFocus) save(); });
        // Returning false leaves the action unconsumed, so the IME's default handling for Done
        // still runs.
        mEdit.setOnEditorActionListener((v, actionId, event) -> { save(); return false; });
        addView(mEdit);
    }

    private void save() {
        String value = mEdit.getText().toString();
        if (!value.equals(getValue())) answer(value);
    }

    @Override
    public boolean setValue(String value) {
        // Unlike save, this always stores the value, even if unchanged, and setText itself fires
        // neither the focus nor the editor-action listener.
        mEdit.setText(value);
        answer(value);
        return true;
    }
}
