/*
 * Shows the forgot-password form: it inflates the layout, locks phones but not tablets to
 * portrait, keeps the email field and send button, and hands send clicks to the hosting activity.
 */
package com.welrerix.agencycore.main.fragments;

import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

public class ForgotPasswordFragment extends Fragment {


    private TextView emailText;
    private Button sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.forgot_password_fragment, container, false);
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        emailText = view.findViewById(R.id.emailText);
        sendButton = view.findViewById(R.id.sendButton);

        makeListeners();
        return view;
    }

    private void makeListeners() {
        // The hosting activity must implement View.OnClickListener; otherwise this cast throws
        // ClassCastException while the view is being created.
        sendButton.setOnClickListener((View.OnClickListener) getActivity());
    }
}
