/*
 * Stores a single PIN in a Realm PinCode object and creates that object on first access, so
 * getPin, setPin and isPinSet each have a row to work on.
 */
package com.welrerix.agencycore.service.realm.implementation;

import com.welrerix.agencycore.service.realm.ManagedRealm;
import com.welrerix.agencycore.service.realm.interfaces.IPinCodeDatabase;
import com.welrerix.agencycore.service.realm.model.PinCode;
import com.google.common.base.Strings;

import io.realm.RealmResults;

public class PinCodeHelper extends BaseHelper implements IPinCodeDatabase {

    public PinCodeHelper(ManagedRealm realm) {
        super(realm);
    }

    @Override
    public String getPin() {
        return getPinCode().getPin();
    }

    @Override
    public void setPin(final String code) {
        // The lookup runs before executeTransaction because getPinCode may begin its own
        // transaction, and Realm rejects nested transactions.
        PinCode pinCode = getPinCode();
        executeTransaction(realm -> pinCode.setPin(code));
    }

    @Override
    public boolean isPinSet() {
        return !Strings.isNullOrEmpty(getPinCode().getPin());
    }

    /**
     * When several PinCode rows exist, only the first found is used; when none exist, an empty one
     * is created and committed in its own transaction so later reads find it.
     */
    private PinCode getPinCode() {
        RealmResults<PinCode> pinResults = getRealm().where(PinCode.class).findAll();
        if (pinResults.size() >= 1) {
            return pinResults.first();
        } else {

            getRealm().beginTransaction();
            PinCode aPin = getRealm().createObject(PinCode.class);
            getRealm().commitTransaction();

            return aPin;
        }
    }

}
