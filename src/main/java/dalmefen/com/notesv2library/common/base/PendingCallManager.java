package dalmefen.com.notesv2library.common.base;

import retrofit2.Call;

/**
 * Tracks Retrofit calls so that all outstanding ones can be cancelled at once.
 */
public interface PendingCallManager {

    void addPendingCall(Call call);

    void removePendingCall(Call call);

    void cancelPendingCalls();
}
