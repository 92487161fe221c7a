// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient: no tracing here, the call
// is executed as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
