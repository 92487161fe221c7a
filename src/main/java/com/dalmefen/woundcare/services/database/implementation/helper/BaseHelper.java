/*
 * Gives the Realm helpers one way to reach the database. getRealm asks the injected IManagedRealm
 * for its instance on every call instead of caching it, so helpers always act on whichever realm
 * is current. Both transaction methods run against that instance.
 */
package com.dalmefen.woundcare.services.database.implementation.helper;

import android.content.Context;

import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;

import io.realm.Realm;

/** Base of the Realm helpers: each call reads the managed realm's current instance. */
public class BaseHelper {
    protected final Context mContext;
    private final IManagedRealm mManagedRealm;

    public BaseHelper(Context context, IManagedRealm managedRealm) {
        mContext = context;
        mManagedRealm = managedRealm;
    }

    protected Realm getRealm() {
        return mManagedRealm.getRealmInstance();
    }

    /**
     * Synchronous: this returns only after the block has run and been committed.
     */
    public void executeTransaction(Realm.Transaction transaction) {
        getRealm().executeTransaction(transaction);
    }

    public void executeTransactionAsync(Realm.Transaction transaction) {
        getRealm().executeTransactionAsync(transaction);
    }
}
