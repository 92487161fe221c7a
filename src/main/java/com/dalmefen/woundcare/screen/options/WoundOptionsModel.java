/*
 * Looks up the last documented wound note id for a patient wound in the local wound database. The
 * presenter uses it when editing a wound.
 */
package com.dalmefen.woundcare.screen.options;

import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

public class WoundOptionsModel extends BaseModel {
    @Inject IWoundRepository mWoundRepository;
    @Inject IManagedRealm mManagedRealm;
    @Inject IWoundDatabase mDatabase;

    public WoundOptionsModel() {
        Injector.get().inject(this);
    }

    /**
     * Returns null when the id is null, when no patient wound matches, or when that patient wound
     * has no wound. Otherwise it returns that wound's last documented note id.
     */
    public String getWoundNoteId(String woundId) {
        PatientWound wound = woundId == null ? null : mDatabase.getPatientWoundById(woundId);
        return wound != null && wound.getWound() != null ? wound.getWound().getLastDocumentedWoundNoteId() : null;
    }
}
