package com.dalmefen.patientmanagerlibrary.service.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the base URL set when its call was made (the session's API or agency-core
 * URL); all instances share that one setting, and get() hands out the shared instance.
 */
public class BaseApiURLInterceptor implements Interceptor {
    private static final BaseApiURLInterceptor sInstance = new BaseApiURLInterceptor();
    private static volatile HttpUrl sBaseUrl;

    public BaseApiURLInterceptor get() {
        return sInstance;
    }

    public void setInterceptor(String url) {
        sBaseUrl = HttpUrl.parse(url);
    }

    /** Tags the request of a call being made with the base URL set now, which intercept sends it to. */
    public static Request pin(Request request) {
        return request.newBuilder().tag(HttpUrl.class, sBaseUrl).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base = request.tag(HttpUrl.class);
        if (base != null) {
            HttpUrl.Builder url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
            request = request.newBuilder().url(url.build()).build();
        }
        return chain.proceed(request);
    }
}
