/*
 * Runs a four-box PIN entry screen. Each box moves focus on once it holds a character, and filling
 * the fourth box hands control to PinPresenter through onPinComplete. The presenter reads the
 * joined digits with getPin, picks the next step, and calls back here to change the prompt, clear
 * the boxes, show messages or leave the screen. The current step lives in mViewState. It is taken
 * from the saved bundle or the launching intent before the presenter is built, because the
 * presenter reads it through getStateArgument inside onViewCreated.
 */
package com.welrerix.agencycore.account.pin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.pinlibrary.PinSecurity;
import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.FeaturesSlideshowActivity;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.Observable;

/**
 * The PINActivity creates the UI for entering the application pin and handles most of the user entry associated with it.
 */
public class PinActivity extends BaseActivity implements PinView {
	/**
	 * These views are assigned by ButterKnife.bind in onCreate and stay null before that call.
	 */
	@BindView(R.id.pin_label) TextView  mPinLabel;
	@BindView(R.id.pinText1) EditText mPin1;
	@BindView(R.id.pinText2) EditText mPin2;
	@BindView(R.id.pinText3) EditText mPin3;
	@BindView(R.id.pinText4) EditText mPin4;
	@BindView(R.id.agency_name) TextView mAgencyNameText;
	@BindView(R.id.agency_user) TextView mAgencyUserText;
	/**
	 * Created in onCreate and set to null in onDestroy, after the presenter has released its
	 * model.
	 */
	private PinPresenter mPresenter;
	/**
	 * Holds one of the PinViewState codes. The presenter updates it through setViewState, and
	 * onSaveInstanceState saves it.
	 */
	private int mViewState;

	/**
	 * The same key is read from the launching intent's extras and from the saved-state bundle.
	 */
	public static final String EXTRA_PIN_VIEW_STATE = "PinViewState";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pin);
		// Binding must come before makeListeners, because the listeners are attached to the bound
		// fields.
		ButterKnife.bind(this);

		makeListeners();
		// The saved bundle wins over the intent, so a recreated screen resumes at the step it had
		// reached, for example RE_ENTER_PIN (4), instead of the step it was launched with.
		if (savedInstanceState != null) {
			setArguments(savedInstanceState);
		} else {
			setArguments(getIntent().getExtras());
		}

		// The presenter is built after setArguments, because onViewCreated reads the step back
		// through getStateArgument.
		mPresenter = new PinPresenter(this, new PinModel(this));
		mPresenter.onViewCreated();
		PinSecurity.reset();
	}

	@Override
	public void update(Observable observable, Object o) {
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This is the value that onCreate restores through setArguments.
		outState.putInt(EXTRA_PIN_VIEW_STATE, mViewState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		mPresenter.onDestroy();
		mPresenter = null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pin_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Log out goes through the presenter, which asks the view to show the confirmation
			// dialog.
			case R.id.log_out:
				mPresenter.onLogOutClick();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The empty body stops the back key from closing this screen, so the screen only ends through
	 * finish or log out.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Create the listeners needed for the screen
	 */
	private void makeListeners() {
		// afterTextChanged runs after every edit. Typing "7" into box 1 gives a length of 1, so
		// focus moves to box 2.
		mPin1.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				// Setting the text to "", as clearPin does, gives a length of 0, so focus does not
				// move.
				Integer count = mPin1.getText().length();
				if (count >= 1) {
					mPin1.clearFocus();
					mPin2.requestFocus();
				}
			}
		});

		mPin2.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				Integer count = mPin2.getText().length();
				if (count >= 1) {
					mPin2.clearFocus();
					mPin3.requestFocus();
				}
			}
		});

		mPin3.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				Integer count = mPin3.getText().length();
				if (count >= 1) {
					mPin3.clearFocus();
					mPin4.requestFocus();
				}
			}
		});

		mPin4.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The fourth box starts the check as soon as it holds a character. When clearPin
				// empties it, the length is 0, so the check does not fire again.
				Integer count = mPin4.getText().length();
				if (count >= 1) {
					PinActivity.this.mPresenter.onPinComplete();
				}
			}
		});

		// Delete in box 2 clears that box and steps back to box 1. Returning false lets the
		// EditText handle the key as well.
		mPin2.setOnKeyListener((v, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				mPin2.setText("");
				mPin1.requestFocus();
			}
			return false;
		});

		mPin3.setOnKeyListener((v, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				mPin3.setText("");
				mPin2.requestFocus();
			}
			return false;
		});

		// Unlike boxes 2 and 3, delete in box 4 only moves focus back and does not empty the box.
		mPin4.setOnKeyListener((v, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				mPin3.requestFocus();
			}
			return false;
		});
	}

	/**
	 * A null bundle, or a missing key, leaves mViewState at 0, which is ENTER_PIN.
	 */
	private void setArguments(Bundle bundle) {
		if (bundle != null) {
			mViewState = bundle.getInt(EXTRA_PIN_VIEW_STATE, 0);
		}
	}

	public int getStateArgument() {
		return mViewState;
	}

	/**
	 * Boxes holding "1", "2", "3" and "4" give "1234". An empty box makes the result shorter.
	 */
	protected String buildPin() {
		return mPin1.getText().toString() + mPin2.getText().toString() + mPin3.getText().toString()
		                + mPin4.getText().toString();
	}

	public void setPin(String v) {
	}

	private void setPinMessage(int id) {
		mPinLabel.setText(id);
	}

	public void setUsername(String username) {
		mAgencyUserText.setText(username);
	}

	public void setAgencyName(String agencyName) {
		mAgencyNameText.setText(agencyName);
	}

	@Override
	public String getPin() {
		return buildPin();
	}

	/**
	 * The watchers see a length of 0 and do not move focus, so focus is put back on box 1 here.
	 */
	public void clearPin() {
		mPin1.setText("");
		mPin2.setText("");
		mPin3.setText("");
		mPin4.setText("");
		mPin1.requestFocus();
	}

	/**
	 * The default branch covers ENTER_PIN, RESTORE_PIN and any other value, and shows the plain
	 * enter-PIN prompt.
	 */
	@Override
	public void setViewState(int viewState) {
		mViewState = viewState;
		switch (viewState) {
			case PinViewState.SETUP_PIN:
				setPinMessage(R.string.set_your_pin);
				break;
			case PinViewState.RE_ENTER_PIN:
				setPinMessage(R.string.re_enter_pin);
				break;
			case PinViewState.RESET_PIN:
				setPinMessage(R.string.reset_pin);
				break;
			case PinViewState.ENTER_NEW_PIN:
				setPinMessage(R.string.enter_new_pin);
				break;
			default:
				setPinMessage(R.string.enter_pin);
				break;
		}
	}

	@Override
	public void showAttemptsRemaining(int pinAttemptsRemaining) {
		// For example, 3 gives "3 attempts Remaining."
		String message = pinAttemptsRemaining + " attempts Remaining.";
		showToast(message);
	}

	/**
	 * Shows a toast
	 */
	@Override
	public void showToast(String text) {
		Toast t = Toasty.warning(this, text, Toast.LENGTH_SHORT);
		// Shows the toast near the top, centred, 50 pixels down.
		t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
		t.show();
	}

	@Override
	public void showPinSetupDialog(String username) {

		AlertDialog alert = new AlertDialog.Builder(PinActivity.this).create();
		alert.setTitle("Welcome " + username);
		alert.setMessage(getResources().getString(R.string.set_pincode1));
		alert.setButton("OK", (dialog, which) -> alert.dismiss());
		alert.show();
	}

	/**
	 * This does not finish the activity. The presenter calls finish right after it.
	 */
	public void navigateToNewFeatures() {
		Intent intent = new Intent(this, FeaturesSlideshowActivity.class);
		startActivity(intent);
	}

	/**
	 * Allows the user to return to the Login Screen
	 */
	public void exitToLogin() {
		Utilities.clearSharedPreferences(this, false);
		Intent intent = new Intent(this, LoginActivity.class);
		// NEW_TASK together with CLEAR_TASK removes the activities already in the task, so the
		// login screen starts on its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
		// finish only marks the activity for closing, so the analytics call still runs.
		Utilities.logAnalyticEvent("Logged out", this);
	}

	public void exitToLoginWithMessage() {
		hideKeyboard();
		AlertDialog.Builder builder1 = new AlertDialog.Builder(PinActivity.this);
		builder1.setTitle("Logging Out");
		// setCancelable(false) means only Yes or No can close the dialog.
		builder1.setMessage(getResources().getString(R.string.confirm_logout)).setCancelable(false)
		        .setPositiveButton("Yes",
		                (dialog, id) -> {
			                PinActivity.this.exitToLogin();
			                dialog.cancel();
		                });
		builder1.setNegativeButton("No", (dialog, id) -> {
			dialog.cancel();
		});

		AlertDialog alert11 = builder1.create();
		// Skips showing the dialog while the activity is finishing, because Android can refuse to
		// show a window for it.
		if (!isFinishing())
			alert11.show();
	}

	/**
	 * Hides the keyboard
	 */
	public void hideKeyboard() {
		Utilities.hideKeyboard(this);
	}

	/**
	 * The intent has no extras, so the screen starts in ENTER_PIN.
	 */
	public static Intent newInstance(Context context) {
		return new Intent(context, PinActivity.class);
	}
}
