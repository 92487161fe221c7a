/*
 * Gives each list screen the dialog, toast, title and keyboard helpers that its presenter calls
 * through BaseView. It creates the presenter in onCreate, so the presenter exists before
 * onCreateView and onViewCreated run. The value initPresenter returns is discarded here, so a
 * subclass that needs its presenter or model later keeps it in a field of its own. Only one dialog
 * reference is tracked, which is the one dismissDialog acts on.
 */
package com.dalmefen.icd10library.screens.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalmefen.icd10library.utility.Ui;

/**
 * Creates the screen's presenter in onCreate and shows its toasts and dialogs.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * Holds the most recently shown dialog only; showing a new one overwrites this reference
     * without dismissing the old dialog.
     */
    private AlertDialog mDialog;

    @NonNull
    protected abstract Presenter initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    /**
     * Does nothing here; a screen that shows progress must override it.
     */
    @Override
    public void showLoading(boolean isLoading) {
    }

    @Override
    public void showToast(int messageResource) {
        Toast.makeText(getContext(), messageResource, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String title, String message) {
        // This shows a single OK button that just cancels the dialog, and because the full variant
        // sets cancelable false, the back key cannot close it.
        showDialog(title, message, false, null, getString(android.R.string.ok), null, (dialog, which) -> dialog.cancel());
    }

    @Override
    public void showDialog(String title, String content, boolean hasNegativeButton, String tagForBtn, String rightButtonText,
                           DialogInterface.OnClickListener negativeListenerCallback, DialogInterface.OnClickListener positiveListenerCallback) {
        // Skips the dialog when the fragment has no activity or its activity is finishing, so no
        // window is opened on a screen that is going away.
        if (getActivity() == null || getActivity().isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(content)
                .setCancelable(false).setPositiveButton(rightButtonText, positiveListenerCallback);
        // tagForBtn is the label of the negative button, and it is read only when
        // hasNegativeButton is true.
        if (hasNegativeButton) builder.setNegativeButton(tagForBtn, negativeListenerCallback);
        mDialog = builder.show();
    }

    @Override
    public void dismissDialog() {
        // Closes only the last dialog shown; an earlier dialog that is still open stays on screen.
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void setTitle(String title) {
        if (getActivity() != null) getActivity().setTitle(title);
    }

    @Override
    public void dismissKeyboard() {
        if (getActivity() != null) Ui.hideKeyboard(getActivity());
    }

    @Override
    public void loadSavedState(Bundle savedState) {
    }
}
