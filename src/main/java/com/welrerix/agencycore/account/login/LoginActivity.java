/*
 * Runs the login screen as the view half of a presenter pair: LoginPresenter makes the decisions,
 * and this activity supplies field text and intent extras and carries out the UI work the
 * presenter asks for (dialogs, toasts, navigation). onCreate must inject, set the layout, bind
 * views and only then build the presenter, because the presenter's onCreateView may call back into
 * view methods at once. User events from ButterKnife handlers go to mPresenter, which lives from
 * onCreate until onDestroy. Ad rotation state is shared with other code through the
 * "DalmefenPrefs" preferences.
 */
package com.welrerix.agencycore.account.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.dalmefen.icd10library.services.provider.Icd10BaseServiceProvider;
import com.dalmefen.icd10library.services.provider.Icd10ServicesProvider;
import com.dalmefen.pinlibrary.PinSecurity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.NeedHelpActivity;
import com.welrerix.agencycore.account.login.fingerprint.FingerprintDialogFragment;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.model.Agency;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.ads.RotatingAdsHelper;
import com.welrerix.agencycore.main.fragments.switch_agency.SwitchAgencyFragment;
import com.welrerix.agencycore.notesV2.service.icd10.Icd10LookUpWebService;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements LoginView, Icd10BaseServiceProvider {

    /**
     * Intent extra key. Its presence alone makes hasAgencyToSwitchTo true. Its value is read back
     * as a serialized Agency.
     */
    public static final String EXTRA_SWITCH_AGENCY = "switchAgency";
    /**
     * Boolean intent extra. When it is missing, getIsSessionTimeoutParam returns false.
     */
    public static final String EXTRA_SESSION_TIMEOUT = "isSessionTimeOut";
    private static final String TAG = "LoginActivity";

    /**
     * Set by the dagger member injector during the inject call in onCreate, before the layout
     * exists.
     */
    @Inject
    CoreApplication mApplication;
    @Inject
    ILoginWebService mLoginWebService;

    @BindView(R.id.loginMain)
    View mLoginContainer;
    @BindView(R.id.passwordText)
    EditText mPasswordField;
    @BindView(R.id.showPassword)
    Button mShowPassword;
    @BindView(R.id.clearUsername)
    Button mClearUsername;
    @BindView(R.id.emailText)
    EditText mEmailField;
    @BindView(R.id.need_help)
    TextView mNeedHelp;
    @BindView(R.id.version_number)
    TextView mVersionNumberText;
    @BindView(R.id.fingerprint_switch_layout)
    LinearLayout mFingerprintSwitchLayout;
    @BindView(R.id.enable_fingerprint_label)
    TextView mEnableFingerprintLabel;
    @BindView(R.id.enable_fingerprint_switch)
    Switch mEnableFingerprintSwitch;
    @BindView(R.id.loginButton)
    Button mLoginButton;
    @BindView(R.id.login_progress_bar)
    ProgressBar mLoginProgressBar;

    /**
     * Created in onCreate and set to null in onDestroy. Every click and text handler calls through
     * it, so those handlers rely on running between the two.
     */
    private LoginPresenter mPresenter;
    /**
     * True while the password is shown as plain text. toggleShowPassword keeps it in step with the
     * input type it sets, starting from the default false.
     */
    private boolean mShowPasswordToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView and bind. bind comes after the layout is set,
        // because its required lookups throw if a view id is not in the hierarchy.
        CoreApplication.get(this).getAppComponent().inject(this);
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        // Pairs with PinSecurity.reset in startMain, which runs just before MainActivity starts.
        PinSecurity.disable();
        // Phones are locked to portrait. Tablets keep the default orientation.
        if (!Utilities.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Built only after bind, because onCreateView on the next line may already touch bound
        // views, for example through setEmailText.
        mPresenter = new LoginPresenter(this, new LoginModel(this));
        mPresenter.onCreateView();
        // A version name of "2.3.1" shows as "Version: 2.3.1".
        mVersionNumberText.setText(String.format("Version: %s", Utilities.getAppVersionName(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public boolean hasAgencyToSwitchTo() {
        // Checks only that the key exists, so this can be true while getAgencyToSwitchTo still
        // returns null.
        return getIntent().hasExtra(EXTRA_SWITCH_AGENCY);
    }

    @Override
    public Agency getAgencyToSwitchTo() {
        Agency agencyToSwitchTo = null;

        try {
            // Returns null when the extra is missing, or when reading or casting it throws. The
            // exception is logged and swallowed.
            agencyToSwitchTo = (Agency) getIntent().getSerializableExtra(EXTRA_SWITCH_AGENCY);
        } catch (Exception ex) {
            Log.e(TAG, "Failed to deserialize the agency to switch to");
        }

        return agencyToSwitchTo;
    }

    @Override
    public boolean getIsSessionTimeoutParam() {
        return getIntent().getBooleanExtra(EXTRA_SESSION_TIMEOUT, false);
    }

    @Override
    public String getEmailText() {
        return mEmailField.getText().toString().trim();
    }

    @Override
    public String getPasswordText() {
        return mPasswordField.getText().toString();
    }

    @Override
    public void setEmailText(String lastEmail) {
        // A null value leaves the field as it is. An empty string would clear it.
        if (lastEmail != null)
            mEmailField.setText(lastEmail);
    }

    @Override
    public boolean isFingerPrintEnabled() {
        // A switch that is checked but disabled still reports false.
        return mEnableFingerprintSwitch.isEnabled() && mEnableFingerprintSwitch.isChecked();
    }

    @Override
    public void clearEmail() {
        mEmailField.setText("");
        mEmailField.requestFocus();
    }

    @Override
    public void clearPassword() {
        mPasswordField.setText("");
    }

    @Override
    public void showFingerprintSwitch(boolean isVisible) {
        mFingerprintSwitchLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggleFingerprintSwitch(boolean isSwitchedOn) {
        mEnableFingerprintSwitch.setChecked(isSwitchedOn);
    }

    @Override
    public void navigateToPinSetup() {
        // CLEAR_TASK together with NEW_TASK removes this activity from the back stack, so Back
        // from the PIN screen cannot return to login. The "PinViewState" extra is 1 here and 5 in
        // navigateToPinRecovery.
        Intent intent = new Intent(this, PinActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PinViewState", 1);
        startActivity(intent);
    }

    @Override
    public void navigateToPinRecovery() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PinViewState", 5);
        startActivity(intent);
    }

    @Override
    public void navigateToMain() {
        startMain();
    }

    @Override
    public void navigateToSelectAgency() {
        SwitchAgencyFragment fragment = SwitchAgencyFragment.newInstance(this);
        // The lambda reads mPresenter when an agency is picked, not when the dialog is created.
        fragment.setOnAgencySelectedListener(agency -> mPresenter.onAgencySelected(agency));
        // Uses the framework fragment manager, while showFingerprintDialog uses the support one.
        fragment.show(getFragmentManager(), "SwitchAgencyDialog");
    }

    @Override
    public void navigateToNeedHelp() {
        startActivity(new Intent(this, NeedHelpActivity.class));
    }

    @Override
    public void hideKeyboard() {
        Utilities.hideKeyboard(this);
    }

    @Override
    public void toggleShowPassword() {
        // Alternates between a visible-password and a masked input type. The boolean records which
        // one is active, so each call flips it.
        if (!mShowPasswordToggle) {
            mPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mShowPasswordToggle = true;
        } else {
            mPasswordField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mShowPasswordToggle = false;
        }
    }

    @Override
    public void showLoginLoading(boolean isLoading) {
        // INVISIBLE, not GONE, keeps each view's layout space, so the spinner takes the button's
        // place without moving the other views.
        mLoginProgressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        mLoginButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showSessionTimeOutDialog() {
        AlertDialog timedOutMessage = new AlertDialog.Builder(this).create();
        timedOutMessage.setTitle("Error");
        // Not cancelable, so only the OK button closes it.
        timedOutMessage.setCancelable(false);
        timedOutMessage.setMessage(getResources().getString(R.string.session_expired));
        timedOutMessage.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        timedOutMessage.show();
    }

    @Override
    public void showFingerprintDialog(ObjectCallback<Boolean> callback) {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.setCallback(callback);
        fragment.show(getSupportFragmentManager(), "Fingerprint Dialog");
    }

    @Override
    public void showFingerprintDisclaimer(ObjectCallback<Boolean> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enable Fingerprint");
        // Joins the three strings with a blank line between each.
        builder.setMessage(String.format("%s\n\n%s\n\n%s",
                getResources().getString(R.string.fingerprint_sign_up_message),
                getResources().getString(R.string.disclaimer),
                getResources().getString(R.string.fingerprint_disclaimer)));
        // Yes reports true and No reports false. Because the dialog is not cancelable, Back cannot
        // close it without one of these answers.
        builder.setPositiveButton("Yes", (dialog, which) -> callback.onCallback(true));

        builder.setNegativeButton("No", (dialog, which) -> callback.onCallback(false));

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.show();

        // The message view only exists once builder.show has created the dialog, so the centering
        // is done afterwards.
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    @Override
    public void showUpdateAppDialog() {
        // The database and app data are cleared before the dialog appears, whatever the user then
        // taps.
        deleteDatabase(Utilities.getDatabaseName(this));
        Utilities.clearAppData(this, true);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Update available")
                .setMessage("A new version of the Sample Field app is available for download from the Google Play store")
                .setNegativeButton("OK", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:com.example.fieldapp"))));
        alertDialog.create().show();
    }

    @Override
    public void showEvvWarningDialog() {
        // OK has an empty handler, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("EVV")
                .setMessage(getString(R.string.evv_warning))
                .setNegativeButton("OK", (dialog, which) -> {
                }).show();
    }

    @Override
    public void showToast(int resId) {
        Toast toast = Toasty.info(this, getString(resId), Toast.LENGTH_LONG);
        // Placed at the top center, offset 50 pixels down.
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 50);
        toast.show();
    }

    @Override
    public void showAlert(int resId) {
        Utilities.showAlert(this, getString(resId));
    }

    @Override
    public void showAlert(String text) {
        Utilities.showAlert(this, text);
    }

    @Override
    public void changeDashboardAd() {
        // A new helper is built on each call, so this activity keeps no ad state of its own.
        new RotatingAdsHelper(this)
                .changeAd();
    }

    @Override
    public Icd10ServicesProvider getServices() {
        // Returns a provider that builds a new Icd10LookUpWebService every time it is asked.
        return () -> new Icd10LookUpWebService(this);
    }

    @OnClick(R.id.loginButton)
    public void onLoginClick() {
        // Runs before the presenter handles the click, so the comparison uses whatever "email"
        // value was already stored in preferences.
        resetAdSettingsIfEmailChanged();
        mPresenter.onLoginClick();
    }

    // Restarts the ad rotation when a different user than the last one logs in
    private void resetAdSettingsIfEmailChanged() {
        SharedPreferences sharedPreferences = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
        String previousEmail = sharedPreferences.getString("email", "");
        String currentEmail = mEmailField.getText().toString().trim();

        if (!previousEmail.equalsIgnoreCase(currentEmail)) {
            sharedPreferences.edit()
                    .putInt("current_ad_index", -1)
                    .apply();
        }
    }

    @OnClick(R.id.need_help)
    public void onNeedHelpClick() {
        mPresenter.onNeedHelpClick();
    }

    @OnClick(R.id.clearUsername)
    public void onClearUsernameClick() {
        mPresenter.onClearUsernameClick();
    }

    @OnClick(R.id.showPassword)
    public void onShowPasswordClick() {
        mPresenter.onShowPasswordClick();
    }

    @OnEditorAction(R.id.passwordText)
    public boolean onPasswordEditorAction(int actionId, KeyEvent event) {
        // Fires on a hardware Enter key-down or the IME Done action. Returning false lets the
        // default handling for the action still run.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE)
            mPresenter.onLoginClick();

        return false;
    }

    @OnTextChanged(R.id.emailText)
    public void onEmailTextChanged() {
        // The clear button shows only while the email has text. Clearing the field hides it again
        // through this same callback.
        if (mEmailField.getText().length() > 0)
            mClearUsername.setVisibility(View.VISIBLE);
        else
            mClearUsername.setVisibility(View.GONE);
    }

    @OnTextChanged(R.id.passwordText)
    public void onPasswordTextChanged() {
        // The show-password button likewise appears only while the password has text.
        if (mPasswordField.getText().length() > 0)
            mShowPassword.setVisibility(View.VISIBLE);
        else
            mShowPassword.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar's home or up arrow behaves like Back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void startMain() {
        // The first-after-login flag is set before MainActivity starts. The task-clearing flags
        // stop Back from returning to login, and the "login" extra is true for this entry path.
        Utilities.setFirstTimeAfterLogin(true);

        PinSecurity.reset();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login", true);
        startActivity(intent);
    }
}
