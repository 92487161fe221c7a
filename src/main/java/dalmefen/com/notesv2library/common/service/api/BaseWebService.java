/*
 * Keeps the calls a web service has in flight in one list guarded by this object's lock.
 * ApiService.enqueue adds each call before sending it and removes it on response or failure.
 */
package dalmefen.com.notesv2library.common.service.api;

import dalmefen.com.notesv2library.common.base.PendingCallManager;
import dalmefen.com.notesv2library.common.service.api.interfaces.WebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/** Tracks the calls a web service has in flight; cancelApiCalls cancels them. */
public abstract class BaseWebService implements PendingCallManager, WebService {
    private final List<Call> mPendingCalls = new ArrayList<>();

    @Override
    public synchronized void addPendingCall(Call call) {
        mPendingCalls.add(call);
    }

    @Override
    public synchronized void removePendingCall(Call call) {
        mPendingCalls.remove(call);
    }

    @Override
    public synchronized void cancelPendingCalls() {
        // Cancels from a copy so the loop is not disturbed if the list changes while it runs.
        for (Call call : new ArrayList<>(mPendingCalls)) {
            call.cancel();
        }
        mPendingCalls.clear();
    }

    @Override
    public void cancelApiCalls() {
        cancelPendingCalls();
    }
}
