package dalmefen.com.notesv2library.common.service.api;

import dalmefen.com.notesv2library.common.util.NotesV2Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

/**
 * Replaces the scheme and host of each outgoing request, keeping path and query. A per-call entry
 * takes precedence over the shared default.
 */
@Singleton
public class BaseApiURLInterceptor implements Interceptor {

    private static final String TAG = "BaseApiURLInterceptor";

    /**
     * Maps the URL of a call's request to the scheme and host it should be sent to. An entry is
     * used once by {@link #intercept(Chain)} and then removed.
     */
    private static Map<String, SchemeHostPair> sUrlMap = new ConcurrentHashMap<>();


    /**
     * Shared default set by the deprecated setInterceptor(String). It is used when no entry
     * matches the request's URL, as it stood when the request's call was made.
     */
    private static String sScheme, sHost;

    private BaseApiURLInterceptor mInterceptor;

    @Inject
    public BaseApiURLInterceptor get() {
        // Created lazily and held by this instance, not by the class.
        if (mInterceptor == null) {
            mInterceptor = new BaseApiURLInterceptor();
        }
        return mInterceptor;
    }

    @Deprecated
    public void setInterceptor(String baseUrl) {
        // An unparseable URL leaves the current default unchanged.
        HttpUrl newUrl = HttpUrl.parse(baseUrl);
        if (newUrl != null) {
            sScheme = newUrl.scheme();
            sHost = newUrl.host();
        }
    }

    public void setInterceptor(Call call, String baseUrl) {
        // Keyed by the call's full URL, so calls with the same URL share one entry and the last
        // setting wins. An unparseable baseUrl stores nothing.
        String key = call.request().url().toString();
        HttpUrl newUrl = HttpUrl.parse(baseUrl);
        SchemeHostPair schemeHostPair = new SchemeHostPair();

        if (newUrl != null) {
            schemeHostPair.scheme = newUrl.scheme();
            schemeHostPair.host = newUrl.host();
            sUrlMap.put(key, schemeHostPair);
        }
    }

    /** Tags the request of a call being made with the default set now, which intercept sends it to. */
    public static Request pin(Request request) {
        SchemeHostPair schemeHostPair = new SchemeHostPair();
        schemeHostPair.scheme = sScheme;
        schemeHostPair.host = sHost;
        return request.newBuilder().tag(SchemeHostPair.class, schemeHostPair).build();
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        boolean hasRemovedItem = false;
        Request request = chain.request();

        String requestKey = request.url().toString();
        // A request not made through pin() takes the default set now.
        SchemeHostPair pinned = request.tag(SchemeHostPair.class);
        String newScheme = pinned != null ? pinned.scheme : sScheme, newHost = pinned != null ? pinned.host : sHost;

        if (sUrlMap.containsKey(requestKey)) {
            SchemeHostPair schemeHostPair = sUrlMap.get(requestKey);
            if (schemeHostPair != null) {
                newScheme = schemeHostPair.scheme;
                newHost = schemeHostPair.host;
                hasRemovedItem = true;
                NotesV2Log.i(TAG, "Intercepted from map => " + request);
            }
        } else {
            NotesV2Log.w(TAG, "Not using map for url interception => " + requestKey);
        }

        // The request passes through unchanged if either scheme or host is null.
        if (newScheme != null && newHost != null) {
            HttpUrl newUrl = request.url().newBuilder()
                    .scheme(newScheme)
                    .host(newHost)
                    .build();

            request = request.newBuilder()
                    .url(newUrl)
                    .build();
        }

        // An entry is removed only after it is used, so each mapping applies once. A later request
        // with the same URL falls back to the default.
        if(hasRemovedItem) {
            NotesV2Log.i(TAG, "Consumed => " + requestKey + " => removing from map");
            sUrlMap.remove(requestKey);
        }

        return chain.proceed(request);
    }

    static class SchemeHostPair {
        String scheme;
        String host;
    }
}
