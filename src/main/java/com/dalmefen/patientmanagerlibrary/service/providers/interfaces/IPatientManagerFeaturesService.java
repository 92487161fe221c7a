package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

/** The host app's features that the library opens: notes, the wound manager, and the offline queue. */
public interface IPatientManagerFeaturesService {
    void startNotesV2(Context context, ISessionDatabase sessionDatabase, String feature);

    void startWoundManager(Context context, ISessionDatabase sessionDatabase);

    void postOfflineCalls();
}
