package com.welrerix.agencycore;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.dalmefen.pinlibrary.PinBaseActivity;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.service.database.util.DatabaseManager;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;

import java.util.Observer;

/**
 * Pairs receivers with lifecycle calls: the screen receiver lives from create to destroy, and the
 * network receiver and observer from resume to pause.
 */
public abstract class BaseActivity extends PinBaseActivity implements Observer{
  public static final String PREFS = "DalmefenPrefs";
  final BroadcastReceiver mReceiver = new ScreenReceiver();
  private DatabaseManager mDatabaseManager;
  private NetworkConnectionBroadcastReceiver mNetworkChangeReceiver;

  boolean isPinLeave = false;

  /**
   * Finishes with RESULT_OK and an empty result intent.
   */
  @Override
  protected void finishWithResult() {
    Intent resultIntent = new Intent();
    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

    /**
     * Check to see if user has stored login information and return the results.
     * @return Boolean true or false
     */
    protected Boolean needLogIn() {
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString("email", "");
        // A missing key reads as "", so an absent email and an empty email both require login.
        if (email.equals(""))
            return true;
        else
            return false;
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logging.d(this.getClass().getSimpleName(), "onCreate()");
    // Assumes the application class is CoreApplication. Any other class throws ClassCastException.
    mDatabaseManager = ((CoreApplication)getApplication()).getDatabaseManager();
    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    // Unregistered in onDestroy. Both calls must stay paired, or the receiver leaks or
    // unregistering throws.
    registerReceiver(mReceiver, filter);
  }

  @Override
  protected void onStart() {
    super.onStart();
    Logging.d(this.getClass().getSimpleName(), "onStart()");
  }

  @Override
  protected void onStop() {
    super.onStop();
    Logging.d(this.getClass().getSimpleName(), "onStop()");

  }

  @Override
  protected void onResume() {
    super.onResume();
    Logging.d(this.getClass().getSimpleName(), "onResume()");

    //hide app icon from action bar
    if (getActionBar() != null) {
      getActionBar().setDisplayShowHomeEnabled(false);
    }
    // Listen for network connection changes
    mNetworkChangeReceiver = new NetworkConnectionBroadcastReceiver();
    // A new receiver on each resume. onPause unregisters this same instance, which keeps repeated
    // resume/pause cycles balanced.
    registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    // Add the activity to receive a message when connectivity changes
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    Logging.d(this.getClass().getSimpleName(), "onPause()");
    unregisterReceiver(mNetworkChangeReceiver);

    // Remove the observer that checks the connectivity
    NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Logging.d(this.getClass().getSimpleName(), "onDestroy()");
      unregisterReceiver(mReceiver);
  }

  /**
   * Check if there is network connectivity (either Wifi or Mobile Network)
   * @return boolean indicator of connection status
   */
  protected boolean hasInternet() {
    // Uses the application context, so the system service lookup is not tied to this activity.
    ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    // If this is null we don't have a connection
    if (networkInfo == null) {
      return false;
    }
    // If this is false we don't have a connection
    return networkInfo.isConnected();
  }

  protected boolean doesPinExist() {
    SharedPreferences mPrefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    // Stays false until a "pinSet" flag has been stored.
    return mPrefs.getBoolean("pinSet", false);
  }

  public DatabaseManager getDatabaseManager() {
    return mDatabaseManager;
  }
}
