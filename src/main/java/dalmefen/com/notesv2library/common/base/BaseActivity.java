/*
 * Gives every activity the same screen behaviour: it takes a presenter from the subclass and
 * forwards each lifecycle callback to it, listens for connectivity changes only between onResume
 * and onPause, and carries out the BaseView display calls (loading overlay, network error banner,
 * toasts, dialogs, snackbars, tooltips). The loading and network-error views are looked up once in
 * setContentView(int), so a subclass must call that with a layout containing them before
 * showLoading or showNetworkError run. The title given to setTitle is kept in a field so it
 * survives a saved-state round trip. The last dialog and progress dialog shown are held so they
 * can be dismissed later, including on destroy.
 */
package dalmefen.com.notesv2library.common.base;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.receivers.NetworkChangeReceiver;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Ui;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import java.util.Observer;

/**
 * Abstract {@link AppCompatActivity} that all other AppCompatActivity classes should extend.
 */
public abstract class BaseActivity extends AppCompatActivity implements Observer, BaseView {
    /**
     * Bundle key under which mTitle is written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String ACTION_TITLE = "actionTitle";
    /**
     * Only the String overload of setTitle updates this, so titles set through setTitle(int) or
     * setTitle(CharSequence) are not saved.
     */
    private String mTitle;
    /**
     * Holds only the most recent dialog; showing a second one replaces this reference, so
     * dismissDialog reaches only the latest.
     */
    private AlertDialog mDialog;
    private AlertDialog mProgressDialog;
    private ActionBar actionBar;
    /**
     * Null when initPresenter returns null; every lifecycle forward checks for that first.
     */
    protected Presenter mPresenter;
    /**
     * Stays null until setContentView(int) runs, or if the layout has no R.id.notes_loading view.
     */
    private View mLoadingView;
    /**
     * A fresh receiver is created in each onResume and unregistered in the following onPause.
     */
    private NetworkChangeReceiver mNetworkChangeReceiver;
    protected Toolbar mToolbar;
    protected TabLayout mTabLayout;
    protected LinearLayout mNetworkErrorView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPresenter runs before LibraryInjector injects this activity, so a subclass's
        // initPresenter cannot rely on anything that injection fills in.
        setPresenter(initPresenter());
        NotesV2Log.d(getClass().getSimpleName(), "onCreate()");
        LibraryInjector.get().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotesV2Log.d(getClass().getSimpleName(), "onStart()");
        if (mPresenter != null) mPresenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotesV2Log.d(getClass().getSimpleName(), "onPause()");
        // Undoes the registration made in onResume; since onPause always follows an onResume, the
        // receiver here is the one registered there.
        unregisterReceiver(mNetworkChangeReceiver);
        NetworkChangeReceiver.getObservable().deleteObserver(this);
        if (mPresenter != null) mPresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotesV2Log.d(getClass().getSimpleName(), "onResume()");
        mNetworkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Registering the observer only while resumed means only the foreground activity hears
        // connectivity changes.
        NetworkChangeReceiver.getObservable().addObserver(this);
        if (mPresenter != null) mPresenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NotesV2Log.d(getClass().getSimpleName(), "onStop()");
        if (mPresenter != null) mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotesV2Log.d(getClass().getSimpleName(), "onDestroy()");
        // The progress dialog is dismissed in both branches; with a presenter, hiding the loading
        // view and closing the dialog are left to its onDestroy, which BasePresenter does through
        // its view.
        dismissProgressDialog();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        } else {
            // This goes through showLoading's requireNonNull, so it throws if setContentView(int)
            // never ran or the layout lacks R.id.notes_loading.
            showLoading(false);
            dismissDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showLoading(false);
    }

    /**
     * Subclasses return their presenter here; returning null is allowed, and the lifecycle methods
     * then skip forwarding.
     */
    protected abstract Presenter initPresenter();

    public void setPresenter(final Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar up arrow calls the framework back handling directly, so this class's
        // onBackPressed and its hiding of the loading view are not run on this path.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(final int id) {
        // Only this int overload looks up the shared views; the setContentView overloads that take
        // a View are not overridden and leave both fields null.
        super.setContentView(id);

        // we will assume that every layout has the loading layout IF it extends BaseActivity
        mLoadingView = findViewById(R.id.notes_loading);
        mNetworkErrorView = findViewById(R.id.network_error_message_layout);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Written before super so the title is inside the same bundle the framework saves.
        outState.putString(ACTION_TITLE, mTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only restores when a bundle is present and holds a title, so a null saved title leaves
        // the current one unchanged.
        if (null != savedInstanceState) {
            mTitle = savedInstanceState.getString(ACTION_TITLE);
            if (null != mTitle) {
                setTitle(mTitle);
            }
        }
    }

    @Override
    public void setTitle(final String title) {
        mTitle = title;
        super.setTitle(title);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * A null subTitle leaves any subtitle already on the action bar in place rather than clearing
     * it.
     */
    public void enableUpNavigation(final String title, final String subTitle) {
        actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
            if (null != subTitle) {
                actionBar.setSubtitle(subTitle);
            }
        }
    }

    public void enableUpNavigation() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showLoading(final boolean isLoading) {
        // Throws NullPointerException with this message instead of failing later with no hint.
        Objects.requireNonNull(mLoadingView, "Layout is missing R.id.notes_loading. Did you forget to include the loading layout?");

        // Bringing the overlay to the front keeps it drawn above sibling views in its parent while
        // visible.
        mLoadingView.bringToFront();
        mLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showToast(final int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(final String title, final String message) {
        // Cancelable dialog with one positive button labelled from the ok string resource and no
        // listeners.
        showDialog(title, message, true, null, getString(R.string.ok), null, null);
    }

    @Override
    public void showDialog(final String title, final String message, final boolean isCancelable, final String negativeButtonTitle, final String positiveButtonTitle, final DialogInterface.OnClickListener negativeOnClickListener, final DialogInterface.OnClickListener positiveOnClickListener) {
        // The returned dialog is kept so dismissDialog can close it later.
        mDialog = Ui.showDialog(this, title, message, isCancelable, negativeButtonTitle, positiveButtonTitle, negativeOnClickListener, positiveOnClickListener, null);
    }

    @Override
    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showProgressDialog(final int message, final boolean setCancellationOnTouchOutside) {
        mProgressDialog = Ui.showProgressDialog(this, message, setCancellationOnTouchOutside);
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void showSnackBar(final String message, final String actionTitle, final int duration, final View view, final SimpleCallback callback) {
        // The given view is the anchor Snackbar uses to find a parent to show in.
        final Snackbar snackbar = Snackbar.make(view, message, duration);

        // The action is added only when actionTitle is non-null; in that case callback must be
        // non-null or tapping the action throws.
        if(actionTitle != null) {
            snackbar.setAction(actionTitle, (actionView)-> {
                //perform an action
                callback.onCallback();
            });
        }

        snackbar.show();
    }

    @Override
    public void showNetworkError(final boolean isVisible) {
        // Same contract as showLoading: a layout without R.id.network_error_message_layout makes
        // this throw.
        Objects.requireNonNull(mNetworkErrorView, "Layout is missing R.id.network_error_message_layout. Did you forget to include the network_error layout?");
        mNetworkErrorView.bringToFront();
        mNetworkErrorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToolTip(final String title, final String description, final String sectionIntent,
                            final String toolTipImpact) {
        new ToolTipDialog(this, title, description, sectionIntent, toolTipImpact).show();
    }

    @Override
    public void removeExistingSubsectionFragment() {
        try {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            // Looks the fragment up by the tag "SubSectionsFragment", so it must have been added
            // with exactly that tag.
            final Fragment subfragment = fragmentManager.findFragmentByTag("SubSectionsFragment");
            // Removes only when the back stack has at least one entry and the fragment is found;
            // otherwise nothing happens.
            if (fragmentManager.getBackStackEntryCount() > 0 && subfragment!= null) {
                fragmentManager.beginTransaction().remove(subfragment).commit();
            }
        } catch (IllegalStateException e) {
            // commit throws IllegalStateException once the activity has saved its state; the error
            // is logged and the removal is dropped.
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }
}
