/*
 * Lists the UI actions a presenter may ask of its screen, so presenters depend on this interface
 * rather than on a fragment. In the longer showDialog, tagForBtn is the negative button's label
 * and rightButtonText the positive button's label.
 */
package com.dalmefen.icd10library.screens.base;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * What every screen of the library offers its presenter.
 */
public interface BaseView {
    void showLoading(boolean isLoading);

    void showToast(int messageResource);

    void showToast(String text);

    void showDialog(String title, String message);

    void showDialog(String title, String content, boolean hasNegativeButton, String tagForBtn, String rightButtonText,
                    DialogInterface.OnClickListener negativeListenerCallback, DialogInterface.OnClickListener positiveListenerCallback);

    void dismissDialog();

    void setTitle(String title);

    void dismissKeyboard();

    void loadSavedState(Bundle savedState);
}
