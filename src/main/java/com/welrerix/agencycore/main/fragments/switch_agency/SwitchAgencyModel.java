/*
 * Gives the agency dialog the signed-in user's agencies. The constructor loads the current user at
 * once, so getAgencyList returns that user's list.
 */
package com.welrerix.agencycore.main.fragments.switch_agency;

import android.content.Context;

import com.welrerix.agencycore.account.login.LoginModel;
import com.welrerix.agencycore.custom.model.Agency;

import java.util.List;

public class SwitchAgencyModel {

    private LoginModel mLoginModel;

    public SwitchAgencyModel(Context appContext) {
        mLoginModel = new LoginModel(appContext);
        mLoginModel.loadCurrentUser();
    }

    public List<Agency> getAgencyList() {
        return mLoginModel.getAgencyList();
    }

}
