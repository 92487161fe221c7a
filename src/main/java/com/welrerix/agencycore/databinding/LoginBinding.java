/*
 * Holds typed references to the views of the login layout: the email and password fields, their
 * show and clear buttons, the fingerprint switch row, a progress bar, a version label and the
 * surrounding containers. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each child by ID and stops at the first required one that is absent, throwing an
 * exception that names it. Otherwise it passes every view to the private constructor. An instance
 * only keeps these references and holds no other state.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Disclaimer;

  @NonNull
  public final Button clearUsername;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final TextView enableFingerprintLabel;

  @NonNull
  public final Switch enableFingerprintSwitch;

  @NonNull
  public final LinearLayout fingerprintSwitchLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * Same object as rootView: bind sets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RelativeLayout loginCredentials;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final RelativeLayout loginMain;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final RelativeLayout loginSecondary;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final EditText passwordText;

  /**
   * The only member allowed to be null. bind stores whatever its lookup returns without checking,
   * so callers must test it before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button showPassword;

  @NonNull
  public final TextView versionNumber;

  /**
   * Receives views that bind has already found and checked; it only stores them.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView Disclaimer,
      @NonNull Button clearUsername, @NonNull EditText emailText,
      @NonNull TextView enableFingerprintLabel, @NonNull Switch enableFingerprintSwitch,
      @NonNull LinearLayout fingerprintSwitchLayout, @NonNull View lineSeparator,
      @NonNull RelativeLayout login, @NonNull Button loginButton,
      @NonNull RelativeLayout loginCredentials, @NonNull ImageView loginImage,
      @NonNull RelativeLayout loginMain, @NonNull ProgressBar loginProgressBar,
      @NonNull RelativeLayout loginSecondary, @NonNull TextView needHelp,
      @NonNull EditText passwordText, @Nullable RelativeLayout relativeLayout,
      @NonNull ScrollView scrollView, @NonNull Button showPassword, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.Disclaimer = Disclaimer;
    this.clearUsername = clearUsername;
    this.emailText = emailText;
    this.enableFingerprintLabel = enableFingerprintLabel;
    this.enableFingerprintSwitch = enableFingerprintSwitch;
    this.fingerprintSwitchLayout = fingerprintSwitchLayout;
    this.lineSeparator = lineSeparator;
    this.login = login;
    this.loginButton = loginButton;
    this.loginCredentials = loginCredentials;
    this.loginImage = loginImage;
    this.loginMain = loginMain;
    this.loginProgressBar = loginProgressBar;
    this.loginSecondary = loginSecondary;
    this.needHelp = needHelp;
    this.passwordText = passwordText;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.showPassword = showPassword;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false, then adding the root by hand, keeps the returned view
    // equal to the layout root, which bind expects. With true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so when a break exits the block this holds the ID of
    // the missing view. For example, if emailText is absent, id is R.id.emailText and the error
    // names that resource.
    int id;
    missingId: {
      id = R.id.Disclaimer;
      TextView Disclaimer = rootView.findViewById(id);
      if (Disclaimer == null) {
        break missingId;
      }

      id = R.id.clearUsername;
      Button clearUsername = rootView.findViewById(id);
      if (clearUsername == null) {
        break missingId;
      }

      id = R.id.emailText;
      EditText emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.enable_fingerprint_label;
      TextView enableFingerprintLabel = rootView.findViewById(id);
      if (enableFingerprintLabel == null) {
        break missingId;
      }

      id = R.id.enable_fingerprint_switch;
      Switch enableFingerprintSwitch = rootView.findViewById(id);
      if (enableFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch_layout;
      LinearLayout fingerprintSwitchLayout = rootView.findViewById(id);
      if (fingerprintSwitchLayout == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = rootView.findViewById(id);
      if (lineSeparator == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as login, so this cast throws ClassCastException
      // unless the layout root is a RelativeLayout.
      RelativeLayout login = (RelativeLayout) rootView;

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_credentials;
      RelativeLayout loginCredentials = rootView.findViewById(id);
      if (loginCredentials == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.loginMain;
      RelativeLayout loginMain = rootView.findViewById(id);
      if (loginMain == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = rootView.findViewById(id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_secondary;
      RelativeLayout loginSecondary = rootView.findViewById(id);
      if (loginSecondary == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.passwordText;
      EditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);

      // The optional lookup above leaves id unchanged. It is reassigned here before the next
      // check, so a later error still names the right view.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showPassword;
      Button showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = rootView.findViewById(id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only when all required views were found. The root is cast again here for rootView,
      // so rootView and login hold the same object.
      return new LoginBinding((RelativeLayout) rootView, Disclaimer, clearUsername, emailText,
          enableFingerprintLabel, enableFingerprintSwitch, fingerprintSwitchLayout, lineSeparator,
          login, loginButton, loginCredentials, loginImage, loginMain, loginProgressBar,
          loginSecondary, needHelp, passwordText, relativeLayout, scrollView, showPassword,
          versionNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/emailText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
