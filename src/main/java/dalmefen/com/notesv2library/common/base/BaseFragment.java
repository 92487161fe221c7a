/*
 * Fragment counterpart of BaseActivity: it insists on being hosted by a BaseActivity and passes
 * most BaseView calls on to that host, while keeping its own loading and network-error views from
 * its own layout. onAttach stores the host, onViewCreated finds the views and copies the host's
 * toolbar and tab layout, and onDetach clears the host. The toast and subsection methods skip
 * silently when detached, but the dialog, snackbar and title calls use the host directly and need
 * the fragment attached. Only onDestroy forwards to the presenter; the other lifecycle callbacks
 * only log.
 */
package dalmefen.com.notesv2library.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.util.NotesV2Log;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * Base {@link Fragment} that all other Fragment classes should extend.
 */
public class BaseFragment extends Fragment implements BaseView {
    /**
     * Set in onAttach and cleared in onDetach, so it is null before attach and after detach.
     */
    private BaseActivity mBaseActivity;
    /**
     * Set by subclasses through setPresenter; read only in onDestroy.
     */
    private Presenter mPresenter;
    private View mLoadingView;
    private LinearLayout mNetworkErrorView;
    protected Toolbar mToolbar;
    protected TabLayout mTabLayout;

    @Override
    public void onStart() {
        super.onStart();
        NotesV2Log.d(getClass().getSimpleName(), "onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        NotesV2Log.d(getClass().getSimpleName(), "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        NotesV2Log.d(getClass().getSimpleName(), "onPause()");
    }

    @Override
    public void onStop() {
        super.onStop();
        NotesV2Log.d(getClass().getSimpleName(), "onStop()");
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        NotesV2Log.d(getClass().getSimpleName(), "onAttach()");
        // Any host that is not a BaseActivity makes attaching fail with a RuntimeException naming
        // BaseActivity.
        if (context instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) context;
        } else {
            throw new RuntimeException(String.format("A BaseFragment must attach to %s", BaseActivity.class.getName()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // we will assume that every layout has the loading layout IF it extends BaseFragment
        mLoadingView = view.findViewById(R.id.notes_loading);
        // Both lookups return null when the fragment's layout lacks the view; showLoading
        // tolerates that but showNetworkError throws.
        mNetworkErrorView = view.findViewById(R.id.network_error_message_layout);
        NotesV2Log.d(getClass().getSimpleName(), "onViewcreated()");

        // Copied once from the host at view creation, so later changes to the host's fields are
        // not seen here.
        mToolbar = mBaseActivity.getToolBar();
        mTabLayout = mBaseActivity.getTabLayout();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NotesV2Log.d(getClass().getSimpleName(), "onDetach()");
        // Dropping the host reference here is what makes the null checks in the toast and
        // subsection methods skip after detach.
        mBaseActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotesV2Log.d(getClass().getSimpleName(), "onDestroy()");
        // Fragment onDestroy runs before onDetach, so the host is still set when the else branch
        // calls dismissDialog through it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        } else {
            showLoading(false);
            dismissDialog();
        }
    }

    protected void setPresenter(final Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setTitle(final String title) {
        // Going through the host's setTitle records the title in its mTitle, so it is saved with
        // the activity's state.
        mBaseActivity.setTitle(title);
    }

    @Override
    public void showLoading(final boolean isLoading) {
        // Unlike BaseActivity.showLoading, a missing loading view only logs a warning and returns.
        if (mLoadingView == null) {
            NotesV2Log.w("ShowLoading" ,"Layout is missing R.id.loading. Did you forget to include the loading layout?");
            return;
        }
        mLoadingView.bringToFront();
        mLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showSnackBar(final String message, final String actionTitle, final int duration, final View view, final SimpleCallback callback) {
        mBaseActivity.showSnackBar(message, actionTitle, duration, view, callback);
    }

    @Override
    public void showNetworkError(final boolean isVisible) {
        // Throws NullPointerException with this message when the layout has no network-error view.
        Objects.requireNonNull(mNetworkErrorView, "Layout is missing R.id.network_error_message_layout. Did you forget to include the network_error layout?");
        mNetworkErrorView.bringToFront();
        mNetworkErrorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToolTip(final String title, final String description, final String sectionIntent,
                            final String toolTipImpact) {
        // getContext is null once the fragment is detached, so this needs the fragment attached.
        new ToolTipDialog(getContext(), title, description, sectionIntent, toolTipImpact).show();
    }

    @Override
    public void removeExistingSubsectionFragment() {
        if (mBaseActivity != null) {
            mBaseActivity.removeExistingSubsectionFragment();
        }
    }

    @Override
    public void showToast(final int message) {
        if (mBaseActivity != null) {
            mBaseActivity.showToast(message);
        }
    }

    @Override
    public void showToast(final String message) {
        if (mBaseActivity != null) {
            mBaseActivity.showToast(message);
        }
    }

    @Override
    public void showDialog(final String title, final String message) {
        // No null check here: after onDetach this call throws.
        mBaseActivity.showDialog(title, message);
    }

    @Override
    public void showDialog(final String title, final String message, final boolean isCancelable, final String negativeButtonTitle, final String positiveButtonTitle, final DialogInterface.OnClickListener negativeOnClickListener, final DialogInterface.OnClickListener positiveOnClickListener) {
        mBaseActivity.showDialog(title, message, isCancelable, negativeButtonTitle, positiveButtonTitle, negativeOnClickListener, positiveOnClickListener);
    }

    @Override
    public void dismissDialog() {
        mBaseActivity.dismissDialog();
    }

    @Override
    public void showProgressDialog(final int message, final boolean setCancellationOnTouchOutside) {
        mBaseActivity.showProgressDialog(message, setCancellationOnTouchOutside);
    }

    @Override
    public void dismissProgressDialog() {
        mBaseActivity.dismissProgressDialog();
    }

    /**
     * The activity this fragment is attached to, or null when detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
