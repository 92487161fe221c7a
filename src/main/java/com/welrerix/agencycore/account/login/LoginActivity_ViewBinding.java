/*
 * Looks up the login layout's views, casts each one to its field type and stores it in
 * LoginActivity, then attaches listeners that forward editor actions, text changes and clicks to
 * the activity's handler methods. Views that carry listeners are also kept in the view7f fields,
 * with their TextWatchers, so unbind can detach those exact listeners. unbind empties every field
 * on the target, and a second call throws because target is already null.
 */
package com.welrerix.agencycore.account.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. unbind also checks it to reject a second call.
   */
  private LoginActivity target;

  private View view7f0907ad;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f0907adTextWatcher;

  private View view7f0909ad;

  private View view7f0901c9;

  private View view7f090380;

  private TextWatcher view7f090380TextWatcher;

  private View view7f0906b7;

  private View view7f0905d6;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.loginMain, "field 'mLoginContainer'");
    target.mLoginContainer = view;
    // This one view serves the field, the editor-action handler and the text-change handler.
    view = Utils.findRequiredView(source, R.id.passwordText, "field 'mPasswordField', method 'onPasswordEditorAction', and method 'onPasswordTextChanged'");
    target.mPasswordField = Utils.castView(view, R.id.passwordText, "field 'mPasswordField'", EditText.class);
    view7f0907ad = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id and key event are passed on. The handler's return value decides
        // whether the action counts as consumed.
        return target.onPasswordEditorAction(p1, p2);
      }
    });
    // Only onTextChanged forwards, once per text change. The before and after callbacks do
    // nothing.
    view7f0907adTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0907adTextWatcher);
    view = Utils.findRequiredView(source, R.id.showPassword, "field 'mShowPassword' and method 'onShowPasswordClick'");
    target.mShowPassword = Utils.castView(view, R.id.showPassword, "field 'mShowPassword'", Button.class);
    view7f0909ad = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onShowPasswordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearUsername, "field 'mClearUsername' and method 'onClearUsernameClick'");
    target.mClearUsername = Utils.castView(view, R.id.clearUsername, "field 'mClearUsername'", Button.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearUsernameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailText, "field 'mEmailField' and method 'onEmailTextChanged'");
    target.mEmailField = Utils.castView(view, R.id.emailText, "field 'mEmailField'", EditText.class);
    view7f090380 = view;
    view7f090380TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090380TextWatcher);
    view = Utils.findRequiredView(source, R.id.need_help, "field 'mNeedHelp' and method 'onNeedHelpClick'");
    target.mNeedHelp = Utils.castView(view, R.id.need_help, "field 'mNeedHelp'", TextView.class);
    view7f0906b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedHelpClick();
      }
    });
    // Views with no handler are looked up and cast in one step and are not kept for unbind.
    target.mVersionNumberText = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'mVersionNumberText'", TextView.class);
    target.mFingerprintSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_switch_layout, "field 'mFingerprintSwitchLayout'", LinearLayout.class);
    target.mEnableFingerprintLabel = Utils.findRequiredViewAsType(source, R.id.enable_fingerprint_label, "field 'mEnableFingerprintLabel'", TextView.class);
    target.mEnableFingerprintSwitch = Utils.findRequiredViewAsType(source, R.id.enable_fingerprint_switch, "field 'mEnableFingerprintSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.loginButton, "field 'mLoginButton'", Button.class);
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.mLoginProgressBar = Utils.findRequiredViewAsType(source, R.id.login_progress_bar, "field 'mLoginProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.mLoginContainer = null;
    target.mPasswordField = null;
    target.mShowPassword = null;
    target.mClearUsername = null;
    target.mEmailField = null;
    target.mNeedHelp = null;
    target.mVersionNumberText = null;
    target.mFingerprintSwitchLayout = null;
    target.mEnableFingerprintLabel = null;
    target.mEnableFingerprintSwitch = null;
    target.mLoginButton = null;
    target.mLoginProgressBar = null;

    ((TextView) view7f0907ad).setOnEditorActionListener(null);
    ((TextView) view7f0907ad).removeTextChangedListener(view7f0907adTextWatcher);
    view7f0907adTextWatcher = null;
    view7f0907ad = null;
    // Click-only views just need their listener cleared before their reference is dropped.
    view7f0909ad.setOnClickListener(null);
    view7f0909ad = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    ((TextView) view7f090380).removeTextChangedListener(view7f090380TextWatcher);
    view7f090380TextWatcher = null;
    view7f090380 = null;
    view7f0906b7.setOnClickListener(null);
    view7f0906b7 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
  }
}
