package com.welrerix.agencycore.custom.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** The one app-wide progress dialog: a new show replaces the dialog still on screen. */
public class Progress {
    private static ProgressDialog sDialog;

    public static void show(Context context, String title, String message, boolean cancelable) {
        dismiss();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        sDialog = ProgressDialog.show(context, title, message, true, cancelable);
    }

    public static void showLoading(Context context) {
        show(context, "", "Loading...", false);
    }

    public static void showSaving(Context context) {
        show(context, "", "Saving...", false);
    }

    public static boolean isShowing() {
        return sDialog != null && sDialog.isShowing();
    }

    public static void dismiss() {
        ProgressDialog dialog = sDialog;
        sDialog = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window of a destroyed activity is already gone
            }
        }
    }
}
