/*
 * Declares the asynchronous schema, time-entry, lock, status and note-completion calls for a visit
 * note. No result comes back as a return value. Every method reports through a success callback
 * and a Throwable error callback, and three of them also take a finished callback.
 */
package com.welrerix.agencycore.notesV2.service.notes.api.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.service.api.interfaces.WebService;

import com.welrerix.agencycore.service.database.data.TimeEntry;
import com.welrerix.agencycore.service.model.APIResponse;
import com.welrerix.agencycore.service.realm.model.OasisVersion;

public interface IOasisSchemaWebService
        extends WebService {

    void getSchemaId(String taskId, ObjectCallback<OasisVersion> successCallback, ObjectCallback<Throwable> errorCallback);


    void getTimeEntry(String taskId, ObjectCallback<TimeEntry> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback onFinishedCallback);

    void lockNote(String taskId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback);


    void updateSkilledNurseStatus(String agencyId, String patientId, String episodeId, String taskId, SimpleCallback successCallback, ObjectCallback<Throwable> onErrorCallback, SimpleCallback onFinishedCallback);

    /**
     * The IDs, scheduleInfo and discipline are all plain Strings passed by position, so the
     * compiler cannot catch swapped arguments at call sites.
     */
    void completeNote(String userId, String tenantId, String patientId, String episodeId, String taskId, String scheduleInfo, String discipline, ObjectCallback<APIResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback, SimpleCallback onFinishedCallback);
}
