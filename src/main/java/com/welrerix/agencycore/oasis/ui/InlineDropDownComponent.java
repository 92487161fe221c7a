/*
 * Shows the field's options in a spinner behind an extra empty row, so spinner row i maps to
 * option i - 1 and row 0 stands for no answer. The stored answer picks the starting row, and a
 * user pick is saved only when it differs from the current answer.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrerix.agencycore.custom.interfac.OnInlineComponentSelectedListener;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Option;

import java.util.ArrayList;
import java.util.List;

/** A select blank: the first row is empty; picking a row saves that option's value. */
public class InlineDropDownComponent extends InlineFieldComponent {

    private final Spinner mSpinner;
    private final List<Option> mOptions;

    public InlineDropDownComponent(Context context, Field field, OnInlineComponentSelectedListener listener, int position,
                                   ImageButton checkbox, Option option, TextView optionText, String taskId, String sectionLabel) {
        super(context, field, listener, position, checkbox, option, optionText, taskId, sectionLabel);
        mOptions = field.getOptions();
        List<String> labels = new ArrayList<>();
        labels.add("");
        labels.addAll(field.getOptionLabels());
        mSpinner = new Spinner(context);
        mSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels));
        // false asks for no selection animation; an answer that matches no option value falls back
        // to the empty row.
        mSpinner.setSelection(indexOf(field.getAnswer()), false);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // Example: with options A and B, row 2 saves B's value and row 0 saves "". The
                // equality check keeps a selection that matches the stored answer, such as the one
                // restored at start, from being saved again.
                String value = index == 0 ? "" : mOptions.get(index - 1).getValue();
                if (!value.equals(getValue())) answer(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addView(mSpinner);
    }

    private int indexOf(String value) {
        // Returns the spinner row, so a match is shifted by one; no match gives 0.
        for (int i = 0; i < mOptions.size(); i++) if (mOptions.get(i).getValue().equals(value)) return i + 1;
        return 0;
    }

    @Override
    public boolean setValue(String value) {
        mSpinner.setSelection(indexOf(value));
        answer(value);
        return true;
    }
}
