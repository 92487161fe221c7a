package com.welrerix.agencycore.notesV2.service.app.api;

import retrofit2.Call;

//Keeps track of pending calls so that they can be cancelled
public interface PendingCallManager {
    void addPendingCall(Call call);
    /**
     * Pair with addPendingCall once the call finishes or fails.
     */
    void removePendingCall(Call call);
    void cancelPendingCalls();
}
