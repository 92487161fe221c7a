package dalmefen.com.notesv2library.common.base;

import retrofit2.Call;

/** Keeps track of outstanding calls so they can be cancelled. */
public interface PendingCallManager {
    void addPendingCall(Call call);

    void removePendingCall(Call call);

    void cancelPendingCalls();
}
