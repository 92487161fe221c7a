/*
 * Gives realm helpers shared access to a ManagedRealm and fetches its Realm on every call, so a
 * closed instance is reopened before any query or transaction.
 */
package com.welrerix.agencycore.service.realm.implementation;

import android.content.Context;

import com.welrerix.agencycore.service.realm.ManagedRealm;

import io.realm.Realm;

public class BaseHelper {

    private final ManagedRealm mManagedRealm;

    public BaseHelper(ManagedRealm realm) {
        mManagedRealm = realm;
    }


    public Realm getRealm() {
        return mManagedRealm.getRealmInstance();
    }

    public void executeTransaction(Realm.Transaction transaction) {
        getRealm().executeTransaction(transaction);
    }

    public void executeTransactionAsync(Realm.Transaction transaction) {
        getRealm().executeTransactionAsync(transaction);
    }

    /**
     * Because getRealm reopens a closed instance first, this reports the state after that attempt;
     * if opening throws, the error is printed and true is returned.
     */
    public boolean isClosed() {
        boolean isClosed = true;
        try {
            isClosed = getRealm().isClosed();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isClosed;
    }

    protected Context getContext() {
        return mManagedRealm.getContext();
    }

}
