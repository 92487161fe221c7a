/*
 * Base fragment for the notes screens that must live inside a BaseActivity and forwards most of
 * the library BaseView operations to it. The host reference is set in onAttach and cleared in
 * onDetach, and each forwarding method checks it, so calls made while detached are silently
 * ignored. Loading is shown with the Progress helper instead of the host's overlay. The presenter
 * given to setPresenter is destroyed in onDestroy, and the methods left empty are hooks for
 * subclasses.
 */
package com.welrerix.agencycore.notesV2.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;

import com.welrerix.agencycore.custom.ui.Progress;

public class BaseFragment extends Fragment implements dalmefen.com.notesv2library.common.base.BaseView {

    /*
     * =======================================
     * Attached Member Variables/Constants
     * =======================================
     */

    private BaseActivity mBaseActivity;
    /**
     * Copied from the host in onViewCreated; null when the host never set its toolbar.
     */
    protected Toolbar mToolbar;

    /*
     * =======================================
     * Fragment Lifecycle Overrides
     * =======================================
     */

    @Override
    public void onAttach(Context context) {
        // Failing here, at attach time, turns a wrong host into an immediate crash instead of
        // later null dereferences.
        super.onAttach(context);

        // require the parent activity to extend BaseActivity
        if (context instanceof  BaseActivity) {
            mBaseActivity = (BaseActivity) context;
        } else {
            throw new RuntimeException(
                    String.format("A BaseFragment must attach to %s", BaseActivity.class.getName())
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // extract the toolbar from the parent activity
        mToolbar = mBaseActivity.getToolBar();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold the activity after detaching, which also turns
        // every guarded delegate below into a no-op.
        mBaseActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without a presenter, dismissDialog goes through the host and does nothing once the
        // fragment is detached.
        if(mPresenter != null) {
            mPresenter.onDestroy();
        } else {
            // no presenter: still dismiss any visible dialog
            dismissDialog();
        }
    }

    /*
     * =======================================
     * Shared BaseView Methods (can override)
     * =======================================
     */

    /**
     * Sets the presenter in the calling fragment.
     */
    private dalmefen.com.notesv2library.common.base.Presenter mPresenter;
    /**
     * Only a presenter passed here is destroyed by onDestroy.
     */
    protected void setPresenter(dalmefen.com.notesv2library.common.base.Presenter presenter){
        mPresenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        // BaseActivity also records this title, so it is kept across recreation.
        if(mBaseActivity != null) {
            mBaseActivity.setTitle(title);
        }
    }

    @Override
    public void showLoading(boolean isVisible) {
        // Shows progress only when attached and asked to; any other case, including a detached
        // fragment, dismisses it.
        if(mBaseActivity != null && isVisible) {
            Progress.showLoading(mBaseActivity);
        } else {
            Progress.dismiss();
        }
    }

    @Override
    public void showToast(int msgResId) {
        if(mBaseActivity != null) {
            mBaseActivity.showToast(msgResId);
        }
    }

    @Override
    public void showToast(String toastMessage) {
        if(mBaseActivity != null) {
            mBaseActivity.showToast(toastMessage);
        }
    }

    @Override
    public void showDialog(String title, String message) {
        if(mBaseActivity != null) {
            // Routed to BaseActivity, which keeps the dialog so a later dismissDialog here can
            // close it.
            mBaseActivity.showDialog(title, message);
        }
    }

    @Override
    public void showDialog(String title,
                           String message,
                           boolean isCancelable,
                           String negativeButtonTitle,
                           String positiveButtonTitle,
                           DialogInterface.OnClickListener negativeButtonClickListener,
                           DialogInterface.OnClickListener positiveButtonClickListener) {
        if(mBaseActivity != null) {
            mBaseActivity.showDialog(title,
                    message,
                    isCancelable,
                    negativeButtonTitle,
                    positiveButtonTitle,
                    negativeButtonClickListener,
                    positiveButtonClickListener);
        }
    }

    @Override
    public void dismissDialog() {
        if(mBaseActivity != null) {
            mBaseActivity.dismissDialog();
        }
    }

    @Override
    public void showNetworkError(boolean isNetworkLost) {
        // add if needed
    }

    @Override
    public void showProgressDialog(int messageResId, boolean enableCancel) {
        // add if needed
    }

    @Override
    public void dismissProgressDialog() {
        // add if needed
    }

    @Override
    public void showSnackBar(String message,
                             String positiveButtonText,
                             int duration,
                             View parentView,
                             SimpleCallback dismissAction) {
        if (mBaseActivity != null) {
            // BaseActivity's implementation is empty, so nothing shows unless the host activity
            // overrides showSnackBar.
            mBaseActivity.showSnackBar(message,
                    positiveButtonText,
                    duration,
                    parentView,
                    dismissAction);
        }
    }

    @Override
    public void removeExistingSubsectionFragment() {
        // keep default of empty, will be overridden where needed
    }

    @Override
    public void showToolTip(String toolTipTitle,
                            String intentDescription,
                            String taskName,
                            String filterDescription) {
        // will be overridden where needed
        if (mBaseActivity != null) {
            // Forwarded to the host, which builds and shows a new ToolTipDialog on each call.
            mBaseActivity.showToolTip(toolTipTitle,
                    intentDescription,
                    taskName,
                    filterDescription);
        }
    }

    public void navigateBack() {
        if(mBaseActivity != null) {
            // Runs the host's back handling rather than touching the back stack directly.
            mBaseActivity.onBackPressed();
        }
    }

    /**
     * Returns null when the fragment is not attached, so callers check it before building dialogs
     * or intents.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
