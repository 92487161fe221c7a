/*
 * Shows an indeterminate progress dialog that back presses and outside taps cannot dismiss. The
 * title and message come from the three-argument constructor and are applied when onCreateDialog
 * builds the dialog.
 */
package com.welrerix.agencycore.utilities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import android.app.DialogFragment;

/** A non-cancelable progress dialog with a title and a message. */
public class ProgressDialogFragment extends DialogFragment {
    private String mTitle;
    private String mMessage;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this
     * constructor must exist.
     */
    public ProgressDialogFragment() {
    }

    public ProgressDialogFragment(Context context, String title, String message) {
        mTitle = title;
        mMessage = message;
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on getActivity, so it can only be created while the fragment is
        // attached to an activity.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(mTitle);
        dialog.setMessage(mMessage);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
