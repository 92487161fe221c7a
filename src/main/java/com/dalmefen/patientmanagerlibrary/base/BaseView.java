/*
 * Contract shared by BaseActivity and BaseFragment, through which a presenter drives a screen
 * without knowing which one it has. It covers creating the presenter, the loading overlay, title,
 * fragment navigation, toasts, dialogs and snackbars.
 */
package com.dalmefen.patientmanagerlibrary.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;

public interface BaseView {

    /**
     * Called by the implementing screen itself during setup: the activity in onCreate, the
     * fragment in onViewCreated.
     */
    Presenter initPresenter();

    void showLoading(boolean show);

    void setTitle(String title);

    void navigateTo(Class<? extends Fragment> fragment, Bundle bundle, String titleKey);

    void showToast(@StringRes int stringRes);

    void showToast(String message);

    void showShortToast(String message);

    void showDialog(String title, String message);

    /**
     * Labels and listeners may be null; BaseActivity's two-argument shortcut passes null for the
     * positive button and both listeners.
     */
    void showDialog(String title, String message, boolean isCancelable, String positiveButton,
                    String negativeButton, DialogInterface.OnClickListener positiveListener,
                    DialogInterface.OnClickListener negativeListener);

    void showDialog(String title, String message, boolean isCancelable, String positiveButton,
                    String negativeButton, String neutralButton,
                    DialogInterface.OnClickListener positiveListener,
                    DialogInterface.OnClickListener negativeListener,
                    DialogInterface.OnClickListener neutralListener);

    void dismissDialog();

    /**
     * duration is a Snackbar duration constant and view anchors the snackbar; action runs only
     * when actionMessage is non-null.
     */
    void showSnackBar(String message, String actionMessage, int duration, View view,
                      SimpleCallback action);
}
