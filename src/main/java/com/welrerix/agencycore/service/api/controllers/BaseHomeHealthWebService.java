/*
 * Keeps a queue of Retrofit calls for subclasses acting as a PendingCallManager, so every call
 * still queued can be cancelled at once. Calls enter through addPendingCall and leave through
 * removePendingCall, and cancelling leaves them in the queue.
 */
package com.welrerix.agencycore.service.api.controllers;

import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;

import java.util.LinkedList;
import java.util.Queue;

import retrofit2.Call;

public abstract class BaseHomeHealthWebService implements PendingCallManager {
    public static final String USER_ID_MAP_KEY = "userId";
    public static final String AGENCY_ID_ID_MAP_KEY = "agencyId";


    private Queue<Call> mPendingCalls = new LinkedList<>();

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BaseHomeHealthWebService() {}

    @Override
    public void addPendingCall(Call call) {
        if (mPendingCalls == null) mPendingCalls = new LinkedList<>();
        mPendingCalls.add(call);
    }

    @Override
    public void removePendingCall(Call call) {
        if (mPendingCalls != null) mPendingCalls.remove(call);
    }

    @Override
    public void cancelPendingCalls() {
        if (mPendingCalls != null) {
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }
    }
}
