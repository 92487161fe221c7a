package com.welrerix.agencycore.signature;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;

/**
 * The verification signatures for a visit whose location was not verified (layout as
 * VerifySignatureLocationNotMetBinding): the reason is always required.
 */
public class AdvancedVerifySignatureLocationNotMet extends AdvancedVerifySignature {

    @Override
    protected int layoutId() {
        return R.layout.verify_signature_location_not_met;
    }

    @Override
    protected boolean locationVerified() {
        return false;
    }

    @Override
    protected void inject() {
        CoreApplication.get(this).getAppComponent().inject(this);
    }
}
