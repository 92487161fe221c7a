/*
 * Contract for the view side of a screen: the title, loading, snackbar, toast and dialog
 * operations a presenter can call. The short showDialog takes only a title and message, while the
 * long form sets cancelability, both button titles and their listeners. BaseActivity and
 * BaseFragment implement the library's BaseView, not this one.
 */
package com.welrerix.agencycore.notesV2.base;

import android.content.DialogInterface;
import android.view.View;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;

public interface BaseView {
    void setTitle(String title);
    void showLoading(boolean isVisible);
    void showSnackBar(String message,
                      String positiveButtonText,
                      int duration,
                      View parentView,
                      SimpleCallback dismissAction);
    void showToast(int msgResId);
    void showToast(String toastMessage);
    void showDialog(String title, String message);
    void showDialog(String title,
                    String message,
                    boolean isCancelable,
                    String negativeButtonTitle,
                    String positiveButtonTitle,
                    DialogInterface.OnClickListener negativeButtonClickListener,
                    DialogInterface.OnClickListener positiveButtonClickListener);
    void dismissDialog();
}
