/*
 * Reads and replaces wound-care lookup data through the realm access it inherits. Locations are
 * rewritten wholesale inside one transaction. Each lookup queries the current realm and returns
 * the first match, or null when nothing matches.
 */
package com.dalmefen.woundcare.services.database.implementation.helper;

import android.content.Context;

import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;

import java.util.List;

/** Wound locations and active wounds stored in the wound-care realm. */
public class LookupHelper extends BaseHelper implements ILookupDatabase, IActiveWoundDatabase {
    public LookupHelper(Context context, IManagedRealm managedRealm) {
        super(context, managedRealm);
    }

    @Override
    public void setLocations(List<WoundLocation> locations) {
        // The delete and the copy share one transaction, so readers never see an empty location
        // table between them. If the copy throws, the transaction is cancelled and the old rows
        // stay.
        executeTransaction(realm -> {
            realm.delete(WoundLocation.class);
            realm.copyToRealm(locations);
        });
    }

    @Override
    public WoundLocation getLocationById(int id) {
        return getRealm().where(WoundLocation.class).equalTo("id", id).findFirst();
    }

    @Override
    public ActiveWound getActiveWound(String woundId) {
        return getRealm().where(ActiveWound.class).equalTo(ActiveWound.ID, woundId).findFirst();
    }
}
