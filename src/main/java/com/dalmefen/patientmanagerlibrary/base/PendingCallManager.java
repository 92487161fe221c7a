/*
 * Contract for tracking in-flight Retrofit calls so they can be removed one by one or all
 * cancelled at once.
 */
package com.dalmefen.patientmanagerlibrary.base;

import androidx.annotation.NonNull;

import retrofit2.Call;

public interface PendingCallManager {

    void addPendingCall(@NonNull Call call);

    void removePendingCall(Call call);

    void cancelPendingCalls();
}
