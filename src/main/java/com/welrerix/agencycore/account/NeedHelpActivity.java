/*
 * Hosts the help screens in a single container. HelpFragment is shown first and is replaced by
 * ForgotPasswordFragment when the forgot_password view is clicked. The activity is the click
 * listener for those views. On send, it checks the typed email and starts a background request to
 * the password reset endpoint. The back button and the up arrow share one path: pop the
 * forgot-password screen if it is on the back stack, otherwise return to LoginActivity and close
 * this activity.
 */
package com.welrerix.agencycore.account;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.custom.bgtask.PostTaskForgotPwd;
import com.welrerix.agencycore.main.fragments.ForgotPasswordFragment;
import com.welrerix.agencycore.main.fragments.HelpFragment;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.ExecutionException;

/**
 * Activity hosting the {@link HelpFragment} and {@link ForgotPasswordFragment} help screens.
 */
public class NeedHelpActivity extends AppCompatActivity implements View.OnClickListener {

    private FragmentManager fragmentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fragmentManager = getFragmentManager();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.need_help_activity);
        initializeFragment();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initializeFragment() {//initial fragment on activity create
        // Added without a back stack entry, so pressing back on this screen leaves the activity.
        fragmentManager.beginTransaction().add(R.id.fragmentContainer,new HelpFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        // Zero entries means the help screen is showing. In that case LoginActivity is brought
        // forward with REORDER_TO_FRONT rather than created again, and super.onBackPressed then
        // finishes this activity. When there is an entry, super pops it and the help screen
        // returns.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    private void startForgotPassword() {//replace help fragment with forgot password fragment
        // addToBackStack lets back restore the help screen instead of leaving the activity.
        fragmentManager.beginTransaction().replace(R.id.fragmentContainer, new ForgotPasswordFragment()).addToBackStack(null).commit();
    }

    private void resetPassword(String emailAddyInput) {
        // The input is trimmed before both checks, so surrounding spaces are accepted. Empty or
        // malformed input shows a toast instead of sending a request.
        if(emailAddyInput.trim().isEmpty() == false && isEmailValid(emailAddyInput.trim())) {
            String requestType = "emailAddress=" + Uri.encode(emailAddyInput.trim());
            String url = "https://accounts.homecare.example/api/forgot?";


            String resetPasswordURL = url + requestType;

            // The request runs in the background task without waiting here for its result.
            new PostTaskForgotPwd(getApplicationContext()) {
            }.execute(resetPasswordURL);
        }
        else {
            Toast successfulToast = Toasty.info(this, getResources().getString(R.string.email_empty_not_valid), // Toast message
                    Toast.LENGTH_LONG);
            // The toast is shown at the top of the screen, centered horizontally, 50 pixels down.
            successfulToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
            successfulToast.show();
        }
    }
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.forgot_password) {
            startForgotPassword();
        } else if (id == R.id.sendButton) {
            // The field is looked up in the activity's whole view hierarchy. It is cleared after
            // every send attempt, whether the email was valid or not.
            TextView emailAddy = findViewById(R.id.emailText);
            resetPassword(emailAddy.getText().toString());
            emailAddy.setText("");
        }
    }
}
