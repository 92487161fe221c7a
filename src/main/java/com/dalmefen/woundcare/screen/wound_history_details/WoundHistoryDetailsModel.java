/*
 * Gives the wound history details screen an injected wound repository and local database. The
 * injector fills both in the constructor, so they are ready once construction returns.
 */
package com.dalmefen.woundcare.screen.wound_history_details;

import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

public class WoundHistoryDetailsModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;

    public WoundHistoryDetailsModel() {
        Injector.get().inject(this);
    }

    /** The wound locations the flow sheet names its wounds by. */
    public void loadLocations(SimpleCallback onDone) {
        // onDone runs on success and on failure alike; both the result and the error are dropped.
        mRepository.updateWoundLocations(locations -> onDone.onCallback(), e -> onDone.onCallback());
    }

    public WoundsHistoryModel getWound(String woundNoteId) {
        return mDatabase.getWoundHistoryItemById(woundNoteId);
    }
}
