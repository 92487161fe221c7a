/*
 * Builds Retrofit API services that all share one HTTP client. Each createApiService call makes a
 * new Retrofit for its base URL, but every service sends requests through the same lazily built
 * client. So the timeouts, the auth interceptor and, in debug builds, logging apply to all of
 * them.
 */
package dalmefen.com.notesv2library.common.service

import dalmefen.com.notesv2library.BuildConfig
import dalmefen.com.notesv2library.common.service.api.interceptor.StandardAuthHeaderInterceptor

import com.facebook.stetho.okhttp3.StethoInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {

    /**
     * Built on the first createApiService call; Kotlin's lazy is synchronized by default, so
     * concurrent first calls still get one client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().also {
            if (BuildConfig.DEBUG) {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY //show all logging
                it.addInterceptor(httpLoggingInterceptor)
                it.addNetworkInterceptor(StethoInterceptor())
            }
            // Added after the logger, so changes it makes to a request are missing from the logged
            // request, though the Stetho network interceptor sees them.
            it.addInterceptor(StandardAuthHeaderInterceptor())
            // Write timeout stays at OkHttp's default.
            it.readTimeout(30, TimeUnit.SECONDS)
            it.connectTimeout(30, TimeUnit.SECONDS)
        }.build()
    }


    @JvmStatic
    fun <T> createApiService(baseUrl: String, retrofitClass: Class<T>): T {
        // Retrofit rejects a base URL whose path does not end in "/".
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) } // answers on the main thread, as on a device
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        // retrofitClass must be an interface; Retrofit returns a proxy that turns its annotated
        // methods into calls.
        return retrofit.create(retrofitClass)
    }
}
