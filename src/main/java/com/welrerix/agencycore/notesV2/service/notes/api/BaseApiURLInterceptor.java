package com.welrerix.agencycore.notesV2.service.notes.api;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;

/**
 * Sends each request to the base URL (scheme, host and port) set when its call was made, keeping
 * path and query. A one-shot entry for a call's URL wins over the shared default.
 */
public class BaseApiURLInterceptor implements Interceptor {

    private static final Map<String, HttpUrl> sUrlMap = new ConcurrentHashMap<>();
    private static HttpUrl sDefault;
    private BaseApiURLInterceptor mInterceptor;

    @Inject
    public BaseApiURLInterceptor get() {
        if (mInterceptor == null) mInterceptor = new BaseApiURLInterceptor();
        return mInterceptor;
    }

    public void setInterceptor(String baseUrl) {
        HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (url != null) sDefault = url;
    }

    public void setInterceptor(Call call, String baseUrl) {
        HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (url != null) sUrlMap.put(call.request().url().toString(), url);
    }

    /** Tags the request of a call being made with the default set now, which intercept sends it to. */
    public static Request pin(Request request) {
        return request.newBuilder().tag(HttpUrl.class, sDefault).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = request.url().toString();
        HttpUrl base = sUrlMap.remove(key);
        if (base == null) base = request.tag(HttpUrl.class);
        // A request not made through pin() takes the default set now.
        if (base == null) base = sDefault;
        if (base != null) {
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
        }
        return chain.proceed(request);
    }
}
