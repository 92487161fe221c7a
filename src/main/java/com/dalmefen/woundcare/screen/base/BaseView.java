/*
 * Lists the feedback calls a presenter can make on its screen: title, loading state, toasts,
 * dialogs, snack bars, back navigation and orientation lock. Toasts take a string resource id or
 * plain text plus a mode string; WoundDetailsActivity passes "error" and "success".
 */
package com.dalmefen.woundcare.screen.base;

import android.content.DialogInterface;
import android.view.View;

import com.dalmefen.woundcare.models.callbacks.SimpleCallback;

/** What every wound-care screen can show. */
public interface BaseView {
    void setTitle(String title);

    void showLoading(boolean isLoading);

    void showToast(int string);

    void showToast(int string, String toastMode);

    void showToast(String string, String toastMode);

    void showDialog(String title, String message);

    void showDialog(String title, String message, boolean cancelable, String negativeButton, String positiveButton,
                    DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener);

    /**
     * The two snack bar forms differ only in taking a resource id or plain text for the message.
     */
    void showSnackBar(int message, String actionText, int duration, View anchor, SimpleCallback action);

    void showSnackBar(String msg, String actionTitle, int duration, View anchor, SimpleCallback action);

    void onBackPressed();

    void lockScreenOrientation();
}
