/*
 * Declares two host callbacks: skip the PIN check for the camera, and open the patient manager
 * from a context, session database and view name.
 */
package com.dalmefen.woundcare.services.providers.interfaces;

import android.content.Context;

import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

/** Host features the library calls back into. */
public interface IWoundCareFeaturesService {
    void ignorePinCheckForCamera();

    void startPatientManager(Context context, IWoundSessionDatabase woundSessionDatabase, String currentView);
}
