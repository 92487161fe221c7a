/*
 * Base activity for the notes screens: onCreate asks the subclass for its presenter through
 * initPresenter, and every later lifecycle callback is forwarded to that presenter when it is
 * non-null. It also supplies the shared view operations of the library's BaseView, such as toasts,
 * a loading overlay, dialogs and tooltips. Between onResume and onPause it registers a
 * NetworkChangeReceiver for connectivity broadcasts and observes that receiver's shared
 * observable. The class is abstract and does not define Observer's update, so each concrete
 * subclass must supply it. The action-bar title is kept in mTitle so it survives recreation
 * through the saved-state bundle.
 */
package com.welrerix.agencycore.notesV2.base;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.service.receivers.NetworkChangeReceiver;
import dalmefen.com.notesv2library.common.util.Ui;

import com.welrerix.agencycore.R;
import com.google.common.base.Strings;

import java.util.Objects;
import java.util.Observer;

public abstract class BaseActivity extends AppCompatActivity implements dalmefen.com.notesv2library.common.base.BaseView,
        Observer {

    /**
     * Bundle key under which the current title is saved and restored.
     */
    private static final String ACTION_TITLE = "actionTitle";

    /**
     * Last title passed to setTitle(String); written to the saved state so a recreated activity
     * shows the same title.
     */
    private String mTitle;
    /**
     * Holds only the most recent dialog from the full showDialog overload, so dismissDialog closes
     * that one alone; tooltips are not tracked here.
     */
    private AlertDialog mDialog;
    /**
     * Looked up in setContentView; stays null if the layout has no loading view.
     */
    protected View mLoadingView;
    /**
     * Nothing in this class assigns it, so getToolBar returns null unless a subclass sets it;
     * BaseFragment copies it in onViewCreated.
     */
    protected Toolbar mToolbar;
    protected dalmefen.com.notesv2library.common.base.Presenter mPresenter;

    /**
     * A fresh receiver is created on each resume, and onPause must unregister this same instance.
     */
    private NetworkChangeReceiver mNetworkChangeReceiver;

    public void setPresenter(dalmefen.com.notesv2library.common.base.Presenter presenter){
        mPresenter = presenter;
    }

    /**
     * Called from onCreate before loadSavedState, so the presenter exists before any saved state
     * is applied.
     */
    protected abstract dalmefen.com.notesv2library.common.base.Presenter initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init and set the presenter
        setPresenter(initPresenter());

        // load any state if necessary
        if(savedInstanceState != null) {
            // Only runs when the activity is recreated from saved state; a first launch skips it.
            loadSavedState(savedInstanceState);
        }
    }

    /**
     * Hook for subclasses; it runs from onCreate, which comes before onRestoreInstanceState.
     */
    public void loadSavedState(Bundle savedInstanceState){
        // override as necessary
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the activity gets no network updates while
        // paused and the receiver is not left registered.
        unregisterReceiver(mNetworkChangeReceiver);
        NetworkChangeReceiver.getObservable().deleteObserver(this);

        if(mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // create a receiver to listen for network status changes
        mNetworkChangeReceiver = new NetworkChangeReceiver();

        // register/link the network change receiver
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkChangeReceiver, intentFilter);

        // listen for network changes
        NetworkChangeReceiver.getObservable().addObserver(this);

        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When a presenter exists, only its onDestroy runs, and closing any dialog is left to it.
        if(mPresenter != null) {
            mPresenter.onDestroy();
        } else {
            // no presenter: still dismiss any visible dialog
            dismissDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow behaves the same as the back button.
        if (itemId == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Every layout set through this override is searched for R.id.notes_loading, so
        // showLoading works only for layouts that include that view.
        mLoadingView = findViewById(R.id.notes_loading);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A null title is stored as-is and is skipped again on restore.
        outState.putString(ACTION_TITLE, mTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(ACTION_TITLE);
            // A null title, meaning none was set before the save, leaves the default title in
            // place.
            if (mTitle != null) {
                setTitle(mTitle);
            }
        }
    }

    @Override public void setTitle(String title) {
        // Recorded before delegating, so onSaveInstanceState always sees the latest title set
        // through this method.
        mTitle = title;
        super.setTitle(title);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    public void enableUpNavigation() {
        // getSupportActionBar is null when no action bar or toolbar is installed, and then nothing
        // happens.
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showLoading(boolean isVisible) {
        // Throws NullPointerException with this message when setContentView found no loading view.
        Objects.requireNonNull(mLoadingView,
                "Layout is missing R.id.loading. Did you forget to include the loading layout?");
        // Brought to the front so the overlay sits above sibling views in the same parent.
        mLoadingView.bringToFront();
        mLoadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(int msgResId) {
        // Skips the toast when the resource resolves to an empty string.
        if(!Strings.isNullOrEmpty(getString(msgResId))) {
            Toast.makeText(this, msgResId, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showToast(String toastMessage) {
        Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String title, String message) {
        // Builds a cancelable dialog with only a positive OK button and no listeners.
        showDialog(title, message, true, null, getString(R.string.ok), null, null);
    }

    @Override
    public void showDialog(String title,
                           String message,
                           boolean isCancelable,
                           String negativeButtonTitle,
                           String positiveButtonTitle,
                           DialogInterface.OnClickListener negativeButtonClickListener,
                           DialogInterface.OnClickListener positiveButtonClickListener) {
        // Replaces any earlier dialog reference without dismissing that dialog.
        mDialog = Ui.showDialog(this,
                title,
                message,
                isCancelable,
                negativeButtonTitle,
                positiveButtonTitle,
                negativeButtonClickListener,
                positiveButtonClickListener,
                null);
    }

    @Override
    public void dismissDialog() {
        if(mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showToolTip(String toolTipTitle,
                            String intentDescription,
                            String taskName,
                            String filterDescription) {
        // Shown immediately and not stored, so dismissDialog does not close it.
        ToolTipDialog dialog = new ToolTipDialog(this,
                toolTipTitle,
                intentDescription,
                taskName,
                filterDescription);
        dialog.show();
    }

    @Override
    public void showNetworkError(boolean show) {
        // override as necessary
    }

    /**
     * Empty here; BaseFragment.showSnackBar forwards to this method, so no snackbar appears unless
     * a subclass overrides it.
     */
    @Override
    public void showSnackBar(String message,
                             String positiveButtonText,
                             int duration,
                             View parentView,
                             SimpleCallback dismissAction) {
        // will be overridden in the activity that extends this activity
    }

}
