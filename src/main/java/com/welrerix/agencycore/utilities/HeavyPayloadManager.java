package com.welrerix.agencycore.utilities;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Keeps request bundles in memory so the intent that starts ApiService only carries an id
 * ("PAYLOAD_ID"), not a body that could exceed the binder's transaction limit.
 */
public class HeavyPayloadManager {
    private final SparseArray<Bundle> mPayloads = new SparseArray<>();
    private int mNextId;

    public static HeavyPayloadManager newInstance() {
        return new HeavyPayloadManager();
    }

    public synchronized void setPayload(Bundle bundle, Intent intent) {
        int id = mNextId++;
        mPayloads.put(id, bundle);
        intent.putExtra("PAYLOAD_ID", id);
    }

    public synchronized Bundle retrievePayload(int id) {
        return mPayloads.get(id);
    }

    public synchronized void clearPayload(int id) {
        mPayloads.remove(id);
    }
}
