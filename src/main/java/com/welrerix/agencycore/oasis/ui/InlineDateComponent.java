/*
 * Shows the field's stored answer as text and lets a tap pick a new date, which is formatted and
 * passed through setValue so it is both displayed and saved.
 */
package com.welrerix.agencycore.oasis.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrerix.agencycore.custom.interfac.OnInlineComponentSelectedListener;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Option;

import java.util.Calendar;
import java.util.Locale;

/** A date blank: tapping opens a date picker; the date is saved as MM/dd/yyyy. */
public class InlineDateComponent extends InlineFieldComponent {

    private final TextView mDate;

    public InlineDateComponent(Context context, Field field, OnInlineComponentSelectedListener listener, int position,
                               ImageButton checkbox, Option option, TextView optionText, String taskId, String sectionLabel) {
        super(context, field, listener, position, checkbox, option, optionText, taskId, sectionLabel);
        mDate = new TextView(context);
        mDate.setHint("MM/DD/YYYY");
        mDate.setText(field.getAnswer());
        mDate.setOnClickListener(v -> {
            // The picker always opens on the current date, not on the stored answer.
            Calendar now = Calendar.getInstance();
            // DatePickerDialog months are zero-based, hence month + 1; a month index of 0 and day
            // 7 format as 01/07 followed by the four-digit year.
            new DatePickerDialog(context, (picker, year, month, day) -> setValue(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year)),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        addView(mDate);
    }

    @Override
    public boolean setValue(String value) {
        mDate.setText(value);
        // Saves even when the value equals the current answer.
        answer(value);
        return true;
    }
}
