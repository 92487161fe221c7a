/*
 * Copies each outgoing OkHttp request and adds four identity headers (auth token, device id,
 * agency id, user id), read from HttpRequestHeaderValues on every call, then passes the copy on
 * down the chain.
 */
package dalmefen.com.notesv2library.common.service.api.interceptor

import dalmefen.com.notesv2library.common.util.HttpRequestHeaderValues
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
Interceptor class that adds the standard auth headers to each request.
 */
class StandardAuthHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder works on a copy, so the caller's request is left unchanged; addHeader appends
        // rather than replaces, so a header the request already carries would be sent twice.
        val request = chain.request().newBuilder()
                .addHeader("Authorization-Token", HttpRequestHeaderValues.getAuthToken() )
                .addHeader("Device-Id", HttpRequestHeaderValues.getDeviceId() )
                .addHeader("AgencyId", HttpRequestHeaderValues.getAgencyId() )
                .addHeader("UserId", HttpRequestHeaderValues.getUserId() )
                .build()
        return chain.proceed(request)
    }
}
