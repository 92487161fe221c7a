/*
 * OkHttp interceptor that rewrites the origin of each outgoing request to the one stored in the
 * session database, then passes the request on down the chain.
 */
package com.dalmefen.woundcare.services.api;

import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends each wound-care call to the session's agency-core base URL (scheme, host and port), read at call time. */
public class BaseApiURLInterceptor implements Interceptor {
    private final IWoundSessionDatabase mSessionDatabase;

    public BaseApiURLInterceptor(IWoundSessionDatabase sessionDatabase) {
        mSessionDatabase = sessionDatabase;
    }

    @Inject
    public BaseApiURLInterceptor get() {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String base = mSessionDatabase.getBaseAgencyCoreUrl();
        // A missing or unreadable base URL leaves the request unchanged, because HttpUrl.parse
        // returns null for text it cannot read.
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        if (baseUrl != null) {
            // Only the scheme, host and port are replaced. The request's path and query stay, so
            // any path in the base URL is ignored. When the base names no port, HttpUrl supplies
            // the scheme's default, for example 443 for https.
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build()).build();
        }
        return chain.proceed(request);
    }
}
