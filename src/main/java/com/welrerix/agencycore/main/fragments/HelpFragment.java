/*
 * Runs the customer support screen. Once the activity exists it titles the action bar, finds the
 * screen's buttons through the activity, and registers itself as their click listener; onClick
 * then routes each button id to a helper that starts an activity or intent. Support calls go
 * through a CALL_PHONE permission request, the email helper attaches an error log shared through a
 * FileProvider, and the blog and social links open as view intents. Whether the forgot-password or
 * the ICD-10 button is shown depends on whether the host is NeedHelpActivity.
 */
package com.welrerix.agencycore.main.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.FAQActivity;
import com.welrerix.agencycore.account.FeaturesSlideshowActivity;
import com.welrerix.agencycore.account.NeedHelpActivity;
import com.welrerix.agencycore.icd10.ICD10SearchActivity;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.io.File;

/**
 * Permission checks and requests come from PermissionHelperForFragment; the fragment itself is the
 * click listener for most of the screen's buttons.
 */
public class HelpFragment extends PermissionHelperForFragment implements View.OnClickListener {

  private Button forgotPassword;
  private Button icd10Lookup;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are looked up later, in onActivityCreated, through the activity's hierarchy rather
    // than through this returned view.
    return inflater.inflate(R.layout.help_support, null);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The cast assumes an AppCompatActivity host; the title is skipped when there is no action
    // bar.
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null)
      actionBar.setTitle(getResources().getString(R.string.customer_support));
    SharedPreferences settings = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    String accountName = settings.getString("accName", null);
    if (accountName == null) {
      Button lookup = (Button) getActivity().findViewById(R.id.icd10Button);
      lookup.setVisibility(View.GONE);
    }
    forgotPassword = (Button) getActivity().findViewById(R.id.forgot_password);

    icd10Lookup = (Button) getActivity().findViewById(R.id.icd10Button);
    getActivity().findViewById(R.id.callButton).setOnClickListener(this);
    getActivity().findViewById(R.id.emailButton).setOnClickListener(this);
    getActivity().findViewById(R.id.faqButton).setOnClickListener(this);
    getActivity().findViewById(R.id.whatsNewButton).setOnClickListener(this);
    icd10Lookup.setOnClickListener(this);
    getActivity().findViewById(R.id.blog).setOnClickListener(this);
    getActivity().findViewById(R.id.facebook).setOnClickListener(this);
    getActivity().findViewById(R.id.linkedin).setOnClickListener(this);
    getActivity().findViewById(R.id.twitter).setOnClickListener(this);
    getActivity().findViewById(R.id.youtube).setOnClickListener(this);
    TextView versionNumberView = (TextView) getActivity().findViewById(R.id.version_number);
    SharedPreferences prefs = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    // The version stored under CurrentAppVersion takes precedence; the installed version name is
    // used only when that key is absent.
    String versionName = prefs.getString("CurrentAppVersion", Utilities.getAppVersionName(getActivity()));
    versionNumberView.setText(getResources().getString(R.string.version) + " " + versionName);
    // Tapping the version label opens the store listing through openPlayStore.
    versionNumberView.setOnClickListener(this);
    // Inside NeedHelpActivity the forgot-password button is shown and its clicks go to that
    // activity, which must implement View.OnClickListener; in any other host the ICD-10 lookup is
    // shown instead.
    if (getActivity() instanceof NeedHelpActivity) {
      forgotPassword.setVisibility(View.VISIBLE);
      forgotPassword.setOnClickListener((View.OnClickListener) getActivity());
      icd10Lookup.setVisibility(View.GONE);
    } else {
      forgotPassword.setVisibility(View.GONE);
      icd10Lookup.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onClick(View buttonView) {
    // Each case maps one id registered above to its helper; any other id is ignored.
    switch (buttonView.getId()) {
      case R.id.callButton:
        // When CALL_PHONE is already granted the dialer opens at once; otherwise it opens only
        // from the granted callback, and both denial outcomes send the user to the
        // permission-denied screen.
        if (!isPermissionGranted(getActivity(), Manifest.permission.CALL_PHONE)) {
          requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
            @Override
            public void permissionGranted() {
              openDialer();
            }

            @Override
            public void permissionRevoked() {
              startPermissionDeniedActivity(getActivity(), Manifest.permission.CALL_PHONE);
            }

            @Override
            public void permissionForeverRevoked() {
              startPermissionDeniedActivity(getActivity(), Manifest.permission.CALL_PHONE);
            }
          });
        } else {
          openDialer();
        }
        break;

      case R.id.emailButton:
        openEmail();
        break;

      case R.id.version_number:
        openPlayStore();
        break;

      case R.id.faqButton:
        showFAQs();
        break;
      case R.id.whatsNewButton:
        showNewFeatures();
        break;
      case R.id.icd10Button:
        startIcd10Search();
        break;

      case R.id.blog:
        openBlog();
        break;

      case R.id.facebook:
        openFacebook();
        break;

      case R.id.twitter:
        openTwitter();
        break;

      case R.id.youtube:
        openYoutube();
        break;

      case R.id.linkedin:
        openLinkedin();
        break;

      default:
        break;
    }

  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  private void openDialer() {

    // Devices without the telephony feature get a dialog showing the number instead of an
    // ACTION_DIAL intent.
    if (getActivity().getBaseContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
      Intent intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:+1555-555-0100"));
      startActivity(intent);
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setMessage(
          "Device does not support calling. To call us, please use a phone and dial 1-555-555-0100.").setNegativeButton("Close", (dialog, id) -> {});
      // The dialog is shown only while the activity is not finishing, because showing a window for
      // a finishing activity can fail with a bad window token.
      if (!getActivity().isFinishing()) {
        builder.show();
      }
    }
  }

  private void openEmail() {
    // The attached log file lives in the app's external Documents directory and is shared as a
    // content URI from the FileProvider whose authority is the package name plus ".provider",
    // which must match the provider declared for the app.
    File filelocation = new File(
        getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "AgencyCoreErrorLog.txt");
    Uri path = FileProvider.getUriForFile(
        getActivity(), getActivity().getPackageName() + ".provider", filelocation);
    // Setting the intent for pop up window.
    Intent intent = new Intent(Intent.ACTION_SEND);

    //get display name from shared preferences
    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    String name = sharedPreferences.getString("DisplayName", "");
    String account = sharedPreferences.getString("AgencyName", "");

    // The body pre-fills OS, device and app version details plus the stored display and agency
    // names, which are empty strings when unset, and ends with a prompt for the user's
    // description.
    String body =
        " App Name: " + "AgencyCore - Android" + "\n Android Version: " + Build.VERSION.RELEASE + "\n Device Name: " + Utilities.getDeviceName() + "\n App " + getActivity().getString(
            R.string.version) + ", " + Utilities.getVersionCode(getActivity()) + "\n -------------------------------" + "\n Please describe your problem to help us assist you better: " + "\n\n " + "User: " + name + "\n Agency Name: " + account + "\n Description of the problem: ";
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
    intent.putExtra(Intent.EXTRA_SUBJECT, "App Feedback");
    intent.putExtra(Intent.EXTRA_TEXT, body);
    intent.putExtra(Intent.EXTRA_STREAM, path);
    // Read and write grants let whichever mail app the user picks open the attached content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    // If starting the chooser throws ActivityNotFoundException, the exception is logged and a
    // short toast says no email client is installed.
    try {
      startActivity(Intent.createChooser(intent, "Send mail..."));
    } catch (ActivityNotFoundException ex) {
      Utilities.crashlyticsLogException(getActivity(), ex);
      Toasty.info(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    }
  }

  private void showFAQs() {
    startActivity(new Intent(getActivity(), FAQActivity.class));
  }

  private void showNewFeatures() {
    startActivity(new Intent(getActivity(), FeaturesSlideshowActivity.class));
  }

  private void startIcd10Search() {
    Intent goToIcd10Search = new Intent(getActivity(), ICD10SearchActivity.class);
    goToIcd10Search.putExtra("CALL", "initial");
    startActivity(goToIcd10Search);
  }

  private void openBlog() {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("http://www.vendor.example/blog/"));
    startActivity(intent);
  }

  private void openFacebook() {
    // The app-scheme profile link is tried first; if starting it throws, for example because
    // nothing handles that scheme, the exception is logged and the web profile opens instead.
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/examplevendor")));
    } catch (Exception e) {
      Utilities.crashlyticsLogException(getActivity(), e);
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplevendor")));
    }
  }

  private void openTwitter() {
    // Unlike the Facebook helper, the blog, Twitter, YouTube and LinkedIn links have no fallback;
    // each simply opens its web address in whichever app handles it.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("http://twitter.com/ExampleVendor"));
    startActivity(intent);
  }

  private void openYoutube() {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("http://www.youtube.com/ExampleVendor"));
    startActivity(intent);
  }

  private void openLinkedin() {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("http://www.linkedin.com/company/example-vendor"));
    startActivity(intent);
  }

  private void openPlayStore() {
    // Searches the store by package name; the two literals join into one package id.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:com.welrerix." + "agencycore")));
  }
}
