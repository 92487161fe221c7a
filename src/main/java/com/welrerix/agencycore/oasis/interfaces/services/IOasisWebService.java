/*
 * Declares the server calls for an OASIS assessment: fetching it, saving it with its ids,
 * assessment type, save type and data, and checking whether it is open on the web. Each call
 * reports back through a SimpleApiCallback.
 */
package com.welrerix.agencycore.oasis.interfaces.services;

import android.content.Context;

import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.models.Oasis;

public interface IOasisWebService {
	void getOasis(Context context, String oasisTid, SimpleApiCallback<Oasis> callback, String params);
	void saveOasis(Context context, String oasisTaskId, String oasisPatientGuid, String oasisEpisodeId, String oasisAssessment, String oasisSaveType, String xOASISDataBytes, SimpleApiCallback callback);
	void isOasisOpenOnWeb(Context context, String oasisTid, SimpleApiCallback callback);
}
