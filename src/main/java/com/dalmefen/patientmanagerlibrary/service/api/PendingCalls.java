/*
 * ApiService.enqueue adds each call it sends here and removes it on the main thread once the call
 * finishes, so the list holds the calls still in flight.
 */
package com.dalmefen.patientmanagerlibrary.service.api;

import com.dalmefen.patientmanagerlibrary.base.PendingCallManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/** Keeps a web service's calls in flight so they can be cancelled together. */
public abstract class PendingCalls implements PendingCallManager {
    private final List<Call> mPendingCalls = new ArrayList<>();

    @Override
    public void addPendingCall(Call call) {
        mPendingCalls.add(call);
    }

    @Override
    public void removePendingCall(Call call) {
        mPendingCalls.remove(call);
    }

    @Override
    public void cancelPendingCalls() {
        // Loops over a copy of the list so that removals cannot break the loop, and entries stay
        // until their callbacks remove them.
        for (Call call : new ArrayList<>(mPendingCalls)) call.cancel();
    }

    public void cancelApiCalls() {
        cancelPendingCalls();
    }
}
