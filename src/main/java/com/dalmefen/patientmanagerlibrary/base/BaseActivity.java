/*
 * Common base for the library's activities. It carries a Presenter through the lifecycle,
 * implements the BaseView helpers (loading overlay, toasts, dialogs, snackbars, title) and listens
 * for connectivity changes while in the foreground. In onCreate the subclass presenter is built
 * through initPresenter and only then are fields injected via LibraryInjector; onStart to
 * onDestroy are forwarded to the presenter when there is one. Between onResume and onPause a fresh
 * NetworkChangeReceiver is registered and this activity observes the receiver's observable. The
 * Observer update callback, initPresenter and navigateTo are left to subclasses. The last dialog
 * shown and the current title are kept so they can be dismissed and restored.
 */
package com.dalmefen.patientmanagerlibrary.base;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.receivers.NetworkChangeReceiver;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import java.util.Observer;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements BaseView, Observer {

    /**
     * Bundle key for the title written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String ACTION_TITLE = "actionTitle";

    /**
     * A new instance is created in every onResume and unregistered in onPause, so each
     * registration is paired within one resumed period.
     */
    private NetworkChangeReceiver mNetworkChangeReceiver;
    private String mTitle;
    /**
     * Only the most recent dialog is held. Showing another one overwrites the reference, so
     * dismissDialog closes only the latest.
     */
    private AlertDialog mDialog;
    protected Toolbar mToolbar;
    protected TabLayout mTabLayout;
    /**
     * Null when a subclass's initPresenter returns null, which is why every lifecycle forward
     * checks it first.
     */
    protected Presenter mPresenter;

    /**
     * Package-private so BaseActivity_MembersInjector can assign it directly. It is set during
     * onCreate, after initPresenter has already run.
     */
    @Inject
    IPatientManagerFeaturesService mPatientManagerFeaturesService;

    /**
     * Filled by BaseActivity_ViewBinding from R.id.patient_manager_loading. It stays null until
     * the layout is bound, and showLoading throws while it is null.
     */
    @BindView(R2.id.patient_manager_loading)
    protected View mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before injection, so a subclass's initPresenter must not read
        // injected fields such as mPatientManagerFeaturesService: they are still null at this
        // point.
        setPresenter(initPresenter());
        LibraryInjector.get().inject(this);
        // Extras are only handled on first creation, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            handleExtras();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mNetworkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The observable comes from a static getter rather than from this receiver, so the
        // observer is removed in onPause to stop updates reaching a paused activity.
        NetworkChangeReceiver.getObservable().addObserver(this);
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mNetworkChangeReceiver);
        NetworkChangeReceiver.getObservable().deleteObserver(this);
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without a presenter, the activity does the cleanup BasePresenter.onDestroy would
        // otherwise do. That path calls showLoading, which needs mLoadingView to be bound.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        } else {
            showLoading(false);
            dismissDialog();
        }
    }

    public void setPresenter(Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow (android.R.id.home) acts like the back button and is consumed
        // here. Other items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleExtras() {
        getIntent().getExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the value last passed to setTitle(String). A null title is saved and then skipped
        // on restore.
        outState.putString(ACTION_TITLE, mTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(ACTION_TITLE);
            if (mTitle != null) {
                setTitle(mTitle);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // Only titles set through this overload are remembered for restore; setTitle with a
        // resource id does not update mTitle.
        this.mTitle = title;
        super.setTitle(title);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Enables the up navigation for the action bar.
     */
    public void enableUpNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // Fails with a NullPointerException that names the missing view, rather than an
        // unexplained failure on bringToFront.
        Objects.requireNonNull(mLoadingView,
                "Layout is missing R.id.loading. " +
                        "Did you forget to include the loading layout or call ButterKnife.bind()?");
        // Brought to the front first so the overlay draws above its sibling views.
        this.mLoadingView.bringToFront();
        this.mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(@StringRes int stringRes) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String message) {
        // Shortcut for a cancelable dialog: the R.string.ok label is passed as the negative
        // button, and the positive button and both listeners are null.
        showDialog(title,
                message,
                true,
                null,
                getString(R.string.ok),
                null,
                null);
    }

    @Override
    public void showDialog(String title, String message, boolean isCancelable, String positiveButton,
                           String negativeButton, DialogInterface.OnClickListener positiveListener,
                           DialogInterface.OnClickListener negativeListener) {
        // Delegates to Ui.showDialog with null as the last argument and keeps the returned dialog
        // for dismissDialog.
        mDialog = Ui.showDialog(this,
                title,
                message,
                isCancelable,
                positiveButton,
                negativeButton,
                positiveListener,
                negativeListener,
                null);
    }

    /**
     * Builds the dialog directly with AlertDialog.Builder so it can add a neutral button, then
     * shows it and keeps it in mDialog like the other overloads.
     */
    @Override
    public void showDialog(String title, String message, boolean isCancelable, String negativeButton,
                           String positiveButton, String neutralButton, DialogInterface.OnClickListener negativeListener,
                           DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener neutralListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(isCancelable);
        builder.setPositiveButton(positiveButton, positiveListener);
        builder.setNegativeButton(negativeButton, negativeListener);
        builder.setNeutralButton(neutralButton, neutralListener);
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing if no dialog has been shown yet.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSnackBar(String message, String actionMessage, int duration, View view,
                             SimpleCallback action) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        // With a null actionMessage the snackbar has no action and action is never called.
        // Otherwise, tapping the action runs action.onCallback().
        if (actionMessage != null) {
            snackbar.setAction(actionMessage, v -> action.onCallback());
        }

        snackbar.show();
    }
}
