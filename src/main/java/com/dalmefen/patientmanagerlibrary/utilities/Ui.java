/*
 * View helpers: converting dp to pixels with the display's density, hiding the soft keyboard when
 * a non-text view is touched, and building and showing an AlertDialog in one call.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public final class Ui {
    public static float convertDpToPx(float dp, Context context) {
        // For example, 16 dp on a display with density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Touching the view (anything but a text field) hides the soft keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public static void dismissKeyboardOnTouch(View view, Context context) {
        // Text fields are skipped, so touching one keeps the keyboard up for typing.
        if (view == null || view instanceof EditText) return;
        view.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Returning false leaves the touch unconsumed, so the view's own click and scroll
            // handling still runs.
            return false;
        });
    }

    /** Shows a dialog; a button with a null label is left out. */
    public static AlertDialog showDialog(Context context, String title, String message, boolean isCancelable,
                                         String positiveButton, String negativeButton,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener,
                                         DialogInterface.OnDismissListener dismissListener) {
        // The dismiss listener runs however the dialog closes: by a button, or, when cancelable,
        // by back or an outside touch.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(isCancelable).setOnDismissListener(dismissListener);
        if (positiveButton != null) builder.setPositiveButton(positiveButton, positiveListener);
        if (negativeButton != null) builder.setNegativeButton(negativeButton, negativeListener);
        AlertDialog dialog = builder.create();
        // Shown before it is returned, so the caller gets a visible dialog it can dismiss later.
        dialog.show();
        return dialog;
    }
}
