/*
 * Base for fragments that live inside a BaseActivity. Almost every BaseView call is forwarded to
 * the host activity, which is cached in onAttach and cleared in onDetach, and calls made while
 * detached are dropped. onViewCreated builds the presenter through initPresenter and copies the
 * host's toolbar and tab layout. Only onDestroy reaches the presenter; without one, the fragment
 * hides loading and dismisses the dialog itself.
 */
package com.dalmefen.patientmanagerlibrary.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.utilities.Log;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected Toolbar mToolbar;
    protected TabLayout mTabLayout;
    @BindView(R2.id.patient_manager_loading)
    protected View mLoadingView;
    private Presenter mPresenter;

    private BaseActivity mBaseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other kind of activity throws a RuntimeException. That is what lets
        // later calls use mBaseActivity as a BaseActivity without checks.
        if (context instanceof BaseActivity) {
            this.mBaseActivity = (BaseActivity) context;
        } else {
            throw new RuntimeException(
                    String.format("A BaseFragment must attach to %s", BaseActivity.class.getName())
            );
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, not in onCreate, so mPresenter is null until the view
        // exists.
        setBasePresenter(initPresenter());
        // These copy the host's references at view creation time. If the host changes mToolbar or
        // mTabLayout later, this fragment keeps the old values.
        mToolbar = mBaseActivity.getToolBar();
        mTabLayout = mBaseActivity.getTabLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        } else {
            showLoading(false);
            dismissDialog();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that forwards made after detaching become silent no-ops.
        this.mBaseActivity = null;
    }

    /**
     * Writes the same field as setBasePresenter. onViewCreated calls setBasePresenter, so a
     * presenter set here before then is replaced.
     */
    protected void setPresenter(Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        if (mBaseActivity != null) {
            mBaseActivity.setTitle(title);
            // Sets the title on the activity, so it is saved for recreation, and on the support
            // action bar, which must exist here.
            mBaseActivity.getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (mBaseActivity != null) {
            // Toggles the host's overlay, then this fragment's own loading view if it has one. A
            // fragment layout without that view only logs a warning, whereas the activity throws.
            mBaseActivity.showLoading(show);
            if (mLoadingView != null) {
                mLoadingView.bringToFront();
                mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            } else {
                Log.w("ShowLoading", "Layout is missing R.id.loading. " +
                        "Did you forget to include the loading layout or call ButterKnife.bind()?");
            }
        } else {
            Log.e("FragmentError", "No Activity attached to fragment");
        }
    }


    @Override
    public void showSnackBar(String message, String actionMessage, int duration, View view,
                             SimpleCallback action) {
        if (mBaseActivity != null) {
            // Forwarded only while attached; otherwise the snackbar is not shown and nothing is
            // logged.
            mBaseActivity.showSnackBar(message, actionMessage, duration, view, action);
        }
    }

    @Override
    public void navigateTo(Class<? extends Fragment> fragment, Bundle bundle, String titleKey) {
        if (mBaseActivity != null) {
            // The host activity's navigateTo does the navigation; the fragment only forwards the
            // call.
            mBaseActivity.navigateTo(fragment, bundle, titleKey);
        }
    }

    @Override
    public void showToast(@StringRes int stringRes) {
        if (mBaseActivity != null) {
            mBaseActivity.showToast(stringRes);
        }
    }

    @Override
    public void showToast(String message) {
        if (mBaseActivity != null) {
            mBaseActivity.showToast(message);
        }
    }

    @Override
    public void showShortToast(String message) {
        if (mBaseActivity != null) {
            mBaseActivity.showShortToast(message);
        }
    }

    @Override
    public void showDialog(String title, String message) {
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(title, message);
        }
    }

    @Override
    public void showDialog(String title, String message, boolean isCancelable, String positiveButton,
                           String negativeButton, DialogInterface.OnClickListener positiveListener,
                           DialogInterface.OnClickListener negativeListener) {
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(title,
                    message,
                    isCancelable,
                    positiveButton,
                    negativeButton,
                    positiveListener,
                    negativeListener);
        }
    }

    @Override
    public void showDialog(String title, String message, boolean isCancelable, String positiveButton,
                           String negativeButton, String neutralButton, DialogInterface.OnClickListener positiveListener,
                           DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener neutralListener) {
        // The arguments go to the activity in the same order they arrive.
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(title,
                    message,
                    isCancelable,
                    positiveButton,
                    negativeButton,
                    neutralButton,
                    positiveListener,
                    negativeListener,
                    neutralListener);
        }
    }

    @Override
    public void dismissDialog() {
        if (mBaseActivity != null) {
            mBaseActivity.dismissDialog();
        }
    }

    /**
     * Returns getActivity(), which is null before attach and after detach.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected void setBasePresenter(Presenter presenter) {
        this.mPresenter = presenter;
    }
}
