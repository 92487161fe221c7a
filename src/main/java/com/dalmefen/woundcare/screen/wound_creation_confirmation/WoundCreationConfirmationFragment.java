/*
 * Shows a confirmation dialog without a title bar, with a close control and a create-wound
 * control. The host must implement NavigationListener: onAttach casts the context to it, and a tap
 * on the create-wound control is forwarded to that listener, while close just dismisses the
 * dialog.
 */
package com.dalmefen.woundcare.screen.wound_creation_confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;

public class WoundCreationConfirmationFragment extends AppCompatDialogFragment {
    private NavigationListener mNavigationListener;
    private Context mContext;

    public interface NavigationListener {
        void onCreateWoundClicked();
    }

    public static WoundCreationConfirmationFragment getInstance(Bundle arguments) {
        WoundCreationConfirmationFragment fragment = new WoundCreationConfirmationFragment();
        // Null arguments become an empty Bundle, so instances made here always have a non-null
        // arguments Bundle.
        fragment.setArguments(arguments == null ? new Bundle() : arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wound_creation_confirmation_dialog1,
                container,
                false);
        // Connects the @OnClick handlers below to the inflated layout's controls.
        ButterKnife.bind(this, view);

        Window window = getDialog().getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host does not implement NavigationListener, so that
        // problem shows up at attach time and not on a tap.
        mNavigationListener = (NavigationListener) context;
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.create_wound_text)
    public void onCreateWoundClicked() {
        if (mNavigationListener != null) {
            mNavigationListener.onCreateWoundClicked();
        }
    }
}
