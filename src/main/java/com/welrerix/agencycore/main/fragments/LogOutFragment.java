/*
 * Confirms logout with a dialog as soon as the host activity exists. Yes clears stored
 * preferences, restarts at the login screen in a fresh task and logs an analytics event, while No
 * pops the back stack. The dialog is kept in a field so onDestroyView can dismiss it before the
 * view goes away.
 */
package com.welrerix.agencycore.main.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.utilities.Utilities;

public class LogOutFragment extends Fragment {

    private AlertDialog logoutDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        builder.setTitle("Logging Out");
        // setCancelable(false) makes the user choose Yes or No; Back and outside taps do not close
        // the dialog.
        builder.setMessage(getActivity().getResources().getString(R.string.confirm_logout))
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    // makeListeners does the logout work itself: it clears preferences and starts
                    // LoginActivity.
                    makeListeners();
                    dialog.cancel();
                    Utilities.logAnalyticEvent("Logged out", getActivity());
                });
        builder.setNegativeButton("No", (dialog, id) -> {
            finish();
            dialog.cancel();
        });

        logoutDialog = builder.create();
        if (!getActivity().isFinishing()) {
            logoutDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        logoutDialog = null;
        super.onDestroyView();
    }

    protected void finish() {
        getActivity().getFragmentManager().popBackStack();
    }

    private void makeListeners() {
        Utilities.clearSharedPreferences(getActivity(),false);
        startLoginActivity();
    }

    private void startLoginActivity() {
        // returns user back to the login page
        Intent goToLogin = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK discards every existing activity in the task, so Back
        // cannot return to logged-in screens.
        goToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goToLogin);
    }
}
