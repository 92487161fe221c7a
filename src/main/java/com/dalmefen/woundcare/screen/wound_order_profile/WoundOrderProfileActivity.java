/*
 * Builds and hosts the wound order screen. The static getIntent packs four boolean flags into
 * extras, and onCreate reads them back to create the WoundOrdersFragment inside the content
 * layout. A flag that was never put in reads as false.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;

/** Hosts the wound order profile (the wound orders of the patient by status). */
public class WoundOrderProfileActivity extends BaseActivity {
    /**
     * getIntent and onCreate share these extra keys. If a key is renamed on only one side, its
     * flag always reads as false.
     */
    private static final String SUBSEQUENT = "isSubsequentVisit", PHYSICIAN_ORDER = "fromPhysicianOrderMode",
            NEW_ORDER_BUTTON = "isLandingPageNewWoundOrderButton", PROFILE_BUTTON = "fromProfileButton";

    /**
     * This static overload takes parameters. Inside onCreate, the no-argument getIntent() is the
     * activity's own method and returns the intent the activity was started with.
     */
    public static Intent getIntent(Context context, boolean isSubsequentVisit, boolean fromPhysicianOrderMode,
                                   boolean isLandingPageNewWoundOrderButton, boolean fromProfileButton) {
        return new Intent(context, WoundOrderProfileActivity.class).putExtra(SUBSEQUENT, isSubsequentVisit)
                .putExtra(PHYSICIAN_ORDER, fromPhysicianOrderMode).putExtra(NEW_ORDER_BUTTON, isLandingPageNewWoundOrderButton)
                .putExtra(PROFILE_BUTTON, fromProfileButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_order_profile);
        setTitle("Wound Orders");
        enableUpNavigation();
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // only added on first creation. Replacing it again would discard the restored fragment and
        // its state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, WoundOrdersFragment.getInstance(
                    intent.getBooleanExtra(SUBSEQUENT, false), intent.getBooleanExtra(PHYSICIAN_ORDER, false),
                    intent.getBooleanExtra(NEW_ORDER_BUTTON, false), intent.getBooleanExtra(PROFILE_BUTTON, false))).commit();
        }
    }
}
