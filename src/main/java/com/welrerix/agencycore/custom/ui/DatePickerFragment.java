/*
 * The listener set before the dialog is created goes to DatePickerDialog, which reports the picked
 * year, zero-based month and day.
 */
package com.welrerix.agencycore.custom.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import java.util.Calendar;

/** A date picker dialog opened on today's date; the chosen date goes to the listener. */
public class DatePickerFragment extends DialogFragment {
    private DatePickerDialog.OnDateSetListener mListener;

    public DatePickerFragment() {
    }

    public DatePickerFragment(Context context) {
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        // Each dialog is built fresh on today's date; a listener set after this call does not
        // reach a dialog that is already open.
        return new DatePickerDialog(getActivity(), mListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }
}
