/*
 * Reads and writes physician-order data through a Realm that is fetched from IManagedRealm on
 * every call. Episode and physician saves replace the whole table. Order saves insert or update by
 * primary key. Reads hand back detached copies.
 */
package com.dalmefen.patientmanagerlibrary.service.database.implementation;

import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;

import java.util.List;

import io.realm.Realm;

/** Keeps the latest episodes and physicians lists and the orders read, in the user's realm. */
public class PhysicianOrdersRealm implements IPhysicianOrdersDatabase {
    private final IManagedRealm mManagedRealm;

    public PhysicianOrdersRealm(IManagedRealm managedRealm) {
        mManagedRealm = managedRealm;
    }

    @Override
    public void saveEpisodes(List<Episode> episodes) {
        mManagedRealm.getRealmInstance().executeTransaction(realm -> {
            // The delete and the copy share one transaction, so a failure rolls back both steps.
            // An empty list leaves the table empty.
            realm.delete(Episode.class);
            realm.copyToRealm(episodes);
        });
    }

    @Override
    public void savePhysicians(List<Physician> physicians) {
        mManagedRealm.getRealmInstance().executeTransaction(realm -> {
            realm.delete(Physician.class);
            realm.copyToRealm(physicians);
        });
    }

    @Override
    public void saveOrderDetail(PhysicianOrder order) {
        // copyToRealmOrUpdate needs PhysicianOrder to have a primary key, and it replaces an
        // existing order that has the same key.
        mManagedRealm.getRealmInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(order));
    }

    @Override
    public PhysicianOrder getOrderDetail(String orderId) {
        Realm realm = mManagedRealm.getRealmInstance();
        PhysicianOrder order = realm.where(PhysicianOrder.class).equalTo("id", orderId).findFirst();
        // copyFromRealm detaches the order, so it stays usable after the realm closes. The result
        // is null when no order has this id.
        return order == null ? null : realm.copyFromRealm(order);
    }
}
