/*
 * Shows a dialog that the user cannot cancel, which runs a Reprint fingerprint scan while the
 * fragment is resumed and cancels it on pause. A successful scan switches the view to a success
 * state, then after 1300 ms reports true to the callback given through setCallback and dismisses
 * the dialog. Tapping the "use password" text reports false at once. A failure that carries a
 * message shows an error icon and text, and a posted runnable restores the hint after 1600 ms. The
 * callback must be set before either outcome happens, because both paths use it without a null
 * check.
 */
package com.welrerix.agencycore.account.login.fingerprint;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.github.ajalt.reprint.core.AuthenticationFailureReason;
import com.github.ajalt.reprint.core.AuthenticationListener;
import com.github.ajalt.reprint.core.Reprint;
import com.q42.qlassified.Qlassified;

/**
 * A dialog which uses fingerprint APIs to authenticate the user, and lets the user fall back to
 * password authentication.
 */
public class FingerprintDialogFragment extends DialogFragment {

    public static final String STORED_EMAIL = "storedEmail";
    public static final String FLAG_USE_FINGERPRINT_IN_FUTURE = "useFingerprintInFuture";
    /**
     * Time the success text stays on screen before the callback runs and the dialog closes.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;
    /**
     * How long an error message stays before mResetErrorTextRunnable puts the hint back.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    private static final int MAX_RESTARTS = 5;

    /**
     * Taken from the hosting activity in onCreate and used to read shared preferences in
     * resetFingerprintDialog.
     */
    private Context mContext;

    @BindView(R.id.fingerprint_icon)
    ImageView mFingerprintIcon;
    @BindView(R.id.fingerprint_description)
    TextView mFingerprintDescription;
    @BindView(R.id.fingerprint_status)
    TextView mFingerprintStatus;
    @BindView(R.id.use_password_textview)
    TextView mUsePasswordText;

    @BindColor(R.color.hint_color)
    int mHintColor;
    @BindColor(R.color.warning_color)
    int mWarningColor;
    @BindColor(R.color.success_color)
    int mSuccessColor;

    @BindString(R.string.fingerprint_hint)
    String mHint;

    /**
     * Receives true after a successful scan or false from the password text; it is used without a
     * null check, so it must be set before the dialog resumes.
     */
    private ObjectCallback<Boolean> mCallback;
    /**
     * Restores the idle look: the hint text in the hint color and the plain fingerprint icon.
     * showError posts it and onAuthenticationSucceeded removes it, so a pending reset cannot
     * overwrite the success text.
     */
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mFingerprintStatus.setTextColor(mHintColor);
            mFingerprintStatus.setText(mHint);
            mFingerprintIcon.setImageResource(R.drawable.ic_fp_40px);
        }
    };

    public void setCallback(ObjectCallback<Boolean> callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps do not close the dialog, so it closes through the success
        // path or the password text.
        setCancelable(false);
        mContext = this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into the container, then ButterKnife fills the annotated fields that every
        // later method reads.
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container);

        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the idle UI before a new scan starts, since a resume can follow an earlier
        // error or pause.
        resetFingerprintDialog();

        // Starts a new authentication on every resume, and onPause cancels it, so a scan runs only
        // while the fragment is resumed.
        Reprint.authenticate(new AuthenticationListener() {
            @Override
            public void onSuccess(int moduleTag) {
                onAuthenticationSucceeded();

                // The callback and dismiss wait SUCCESS_DELAY_MILLIS (1300 ms), so the success
                // state set just above is seen first.
                new Handler().postDelayed(() -> {
                    mCallback.onCallback(true);
                    dismiss();
                },SUCCESS_DELAY_MILLIS);
            }

            @Override
            public void onFailure(AuthenticationFailureReason failureReason, boolean fatal, CharSequence errorMessage, int moduleTag, int errorCode) {
                // A failure with no message changes nothing on screen, and the fatal flag is not
                // checked here.
                if(errorMessage != null) {
                    onAuthenticationFailed(errorMessage.toString());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the authenticate call in onResume so that no scan keeps running after the
        // fragment pauses.
        Reprint.cancelAuthentication();
    }

    @OnClick(R.id.use_password_textview)
    public void onCancelClicked() {
        mCallback.onCallback(false);
        dismiss();
    }

    public void resetFingerprintDialog() {
        // For a stored email X, the flag is read under the key "useFingerprintInFuture:X", so each
        // stored email has its own flag.
        String email = Qlassified.Service.getString(STORED_EMAIL);

        // The email is shown only when one is stored and the flag for that same email is set in
        // "DalmefenPrefs".
        if(email != null && mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getBoolean(FLAG_USE_FINGERPRINT_IN_FUTURE + ":" + email, false)) {
            // Appends " as " and the email to the localized description; when the condition fails,
            // the layout's own text stays.
            mFingerprintDescription.setText(String.format(getResources().getString(R.string.fingerprint_description) + " as %s",email));
        }

        // Both views are shown again because onAuthenticationSucceeded hides them.
        mFingerprintDescription.setVisibility(View.VISIBLE);
        mUsePasswordText.setVisibility(View.VISIBLE);

        mFingerprintIcon.setImageResource(R.drawable.ic_fp_40px);
    }

    public void onAuthenticationFailed(String errorMessage) {
        showError(errorMessage);
    }


    public void onAuthenticationSucceeded() {
        mFingerprintDescription.setVisibility(View.GONE);
        mUsePasswordText.setVisibility(View.GONE);

        // Cancels any pending error reset, which would otherwise replace the success text when its
        // 1600 ms ran out.
        mFingerprintStatus.removeCallbacks(mResetErrorTextRunnable);
        mFingerprintStatus.setText(mFingerprintStatus.getResources().getString(R.string.fingerprint_success));
        mFingerprintStatus.setTextColor(mSuccessColor);
        mFingerprintIcon.setImageResource(R.drawable.ic_fp_40px);
    }

    private void showError(String error) {
        mFingerprintIcon.setImageResource(R.drawable.ic_error);
        mFingerprintStatus.setText(error);
        mFingerprintStatus.setTextColor(mWarningColor);
        // Removing before posting restarts the timer, so each error gets a full 1600 ms: with
        // errors at 0 and 1000 ms, the hint comes back at 2600 ms, not at 1600.
        mFingerprintStatus.removeCallbacks(mResetErrorTextRunnable);
        mFingerprintStatus.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }
}
