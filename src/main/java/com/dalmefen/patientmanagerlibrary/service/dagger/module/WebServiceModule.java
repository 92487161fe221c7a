/*
 * Builds the network layer: Retrofit API interfaces backed by OkHttp clients, plus web services
 * taken straight from the supplied provider. API services come from RetrofitBuilder, which pairs a
 * client from getOkHttpClient with a base URL. getAuthOkHttpClient and getSessionClient build
 * other clients with header, status and logging interceptors. The three clients are static and
 * built lazily on first use, so every module instance after the first reuses clients whose
 * interceptors are bound to the first instance's context and web meta.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import android.app.Application;
import android.content.Context;

import com.dalmefen.patientmanagerlibrary.exceptions.InternalServerException;
import com.dalmefen.patientmanagerlibrary.exceptions.PageNotFoundException;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IAllergiesApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IImmunizationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IMedicationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.SessionAlert;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebMeta;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class WebServiceModule {

    /**
     * Header names written by getHeaderInterceptor; the interceptor sends both together or
     * neither.
     */
    private final static String HEADER_AUTHORIZATION_TOKEN = "Authorization-Token";
    private final static String HEADER_DEVICE_ID = "Device-Id";

    /**
     * Static caches shared by all instances of this module. Each stays null until its getter first
     * builds it and is never replaced afterwards.
     */
    private static OkHttpClient sAuthOkHttpClient;
    private static OkHttpClient sOkHttpClient;
    private static OkHttpClient sOkHttpSessionClient;

    private Context mContext;
    private IPatientManagerWebServiceProvider mWebProvider;
    private IPatientManagerWebMeta mWebMeta;

    public WebServiceModule(Context context, IPatientManagerWebServiceProvider webProvider, IPatientManagerWebMeta webMeta) {
        this.mContext = context;
        this.mWebProvider = webProvider;
        this.mWebMeta = webMeta;
    }

    @Provides
    public IImmunizationWebService provideImmunizationWebService() {
        return mWebProvider.provideImmunizationWebService();
    }

    @Provides
    @Singleton
    public IImmunizationApiService provideImmunizationApiService() {
        // Uses the shared plain client rather than the auth client, so these calls get no
        // Device-Id or Authorization-Token headers.
        return new RetrofitBuilder<>(IImmunizationApiService.class)
                .createWithClient(getOkHttpClient(), getBaseUrl());
    }

    @Provides
    public IPhysicianOrdersWebService providePhysicianOrdersWebService() {
        return mWebProvider.providePhysicianOrdersWebService();
    }

    @Provides
    @Singleton
    public IPhysicianOrdersApiService providePhysicianOrdersApiService() {
        // Same client as the immunization service but with the mobile base URL, so the two
        // interfaces resolve relative paths against different hosts.
        return new RetrofitBuilder<>(IPhysicianOrdersApiService.class)
                .createWithClient(getOkHttpClient(), getMobileBaseUrl());
    }

    /**
     * Lazily builds the client that adds auth headers. Requests pass the header, status and
     * logging interceptors in the order they are added, and responses return through them in
     * reverse. Write and read timeouts are two minutes; the connect timeout keeps the OkHttp
     * default.
     */
    private OkHttpClient getAuthOkHttpClient() {
        if (sAuthOkHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = getLoggingInterceptor();

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(getHeaderInterceptor())
                    .addInterceptor(this::handleHttpStatusCodes)
                    .addInterceptor(httpLoggingInterceptor)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES);

            enableStethoInterceptor(builder);

            sAuthOkHttpClient = builder.build();
        }

        return sAuthOkHttpClient;
    }

    /**
     * Lazily builds a client with logging and auth headers but no status-code interceptor, so 401,
     * 404 and 500 responses reach the caller as ordinary responses. Timeouts keep the OkHttp
     * defaults.
     */
    private OkHttpClient getSessionClient() {
        if (sOkHttpSessionClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = getLoggingInterceptor();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(httpLoggingInterceptor);
            builder.addInterceptor(getHeaderInterceptor());

            enableStethoInterceptor(builder);

            sOkHttpSessionClient = builder.build();
        }

        return sOkHttpSessionClient;
    }

    /**
     * As a network interceptor, Stetho sees each request after the application interceptors have
     * changed it, including any added headers.
     */
    private void enableStethoInterceptor(OkHttpClient.Builder builder) {
        builder.addNetworkInterceptor(new StethoInterceptor());
    }

    private HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor pass traffic through without logging anything.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    /**
     * Turns selected HTTP statuses into exceptions or a session callback. For 500 and 404 the
     * response is closed before throwing, which releases its body, and the caller gets
     * InternalServerException or PageNotFoundException instead of a response. For 401 and 403 the
     * response is returned unchanged after the alert. Any other code, such as 200 or 400, passes
     * through untouched.
     */
    private Response handleHttpStatusCodes(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Response originalResponse = chain.proceed(request);
        switch (originalResponse.code()) {
            case 500:
                originalResponse.close();
                throw new InternalServerException();
            case 401:
            case 403:
                // Let the application react to an expired or rejected session
                try {
                    Context context = mContext;
                    // The cast to Application throws ClassCastException when the context is not an
                    // Application. The catch below absorbs it, so the 401 or 403 response is still
                    // returned and no alert fires.
                    if (((Application) context) instanceof SessionAlert) {
                        ((SessionAlert) context)
                                .onSessionAlert(context.getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 404:
                originalResponse.close();
                throw new PageNotFoundException();

        }
        return originalResponse;
    }

    private Response addApiKeyIntercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request);
    }

    /**
     * Lazily builds the shared client used by every Retrofit API service here. It has no header
     * interceptor. Requests pass BaseApiURLInterceptor, the status handler, the pass-through
     * interceptor and BaseApiURLInterceptor again in that order, then Stetho at network level.
     */
    private OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new BaseApiURLInterceptor());
            builder.addInterceptor(this::handleHttpStatusCodes);
            builder.addInterceptor(this::addApiKeyIntercept);
            builder.addInterceptor(new BaseApiURLInterceptor());
            builder.addNetworkInterceptor(new StethoInterceptor());

            sOkHttpClient = builder.build();
        }

        return sOkHttpClient;
    }

    /**
     * Returns a new interceptor on each call, which reads mWebMeta per request rather than when
     * the client is built. Both headers are added only when the token is non-empty. With token abc
     * and device id d1, the request gains Device-Id d1 and Authorization-Token abc; with a null or
     * empty token it goes out unchanged. Any exception while reading the meta is printed and the
     * request still proceeds, possibly carrying only Device-Id if the second addHeader failed.
     */
    private Interceptor getHeaderInterceptor() {
        return chain -> {
            Request.Builder originalRequestBuilder = chain.request().newBuilder();

            try {
                if (mWebMeta != null) {
                    if (!Strings.isNullOrEmpty(mWebMeta.getAuthToken())) {
                        originalRequestBuilder.addHeader(HEADER_DEVICE_ID, mWebMeta.getDeviceId());
                        originalRequestBuilder.addHeader(HEADER_AUTHORIZATION_TOKEN, mWebMeta.getAuthToken());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Request newRequest = originalRequestBuilder.build();
            return chain.proceed(newRequest);
        };
    }

    @Provides
    @Singleton
    public ISupplyManagerApiService provideProfessionalService() {
        // Same shared client and base URL as the immunization service.
        return new RetrofitBuilder<>(ISupplyManagerApiService.class)
                .createWithClient(getOkHttpClient(), getBaseUrl());
    }

    @Provides
    @Singleton
    public ISupplyManagerWebService provideSupplyManagerWebService() {
        return mWebProvider.provideSupplyManagerWebService();
    }

    @Provides
    @Singleton
    public IMedicationWebService provideMedicationWebService() {
        return mWebProvider.provideMedicationWebService();
    }

    @Provides
    @Singleton
    public IMedicationApiService providesMedicationApiService() {
        return new RetrofitBuilder<>(IMedicationApiService.class)
                .createWithClient(getOkHttpClient(), getMobileBaseUrl());
    }

    @Provides
    @Singleton
    public IAllergiesApiService provideAllergiesApiService() {
        return new RetrofitBuilder<>(IAllergiesApiService.class)
                .createWithClient(getOkHttpClient(), getMobileBaseUrl());
    }

    @Provides
    @Singleton
    BaseApiURLInterceptor provideInterceptor() {
        // The component keeps the one result of get() on a fresh interceptor. The clients above
        // construct their own BaseApiURLInterceptor instances instead of using this binding.
        return new BaseApiURLInterceptor().get();
    }

    @Provides
    @Singleton
    public IAllergiesWebService provideAllergiesWebService() {
        return mWebProvider.provideAllergiesWebService();
    }

    private String getBaseUrl() {
        return "https://core.test.provider.example/";
    }

    private String getDevBaseUrl() {
        return "https://publicapi.dev.provider.example/";
    }

    private String getMobileBaseUrl() {
        return "https://api.test.provider.example/";
    }

    /**
     * Inner, non-static class so that create can reach the enclosing module's auth client. Each
     * builder targets one API interface: createWithClient uses the client passed in, while create
     * always uses the auth client.
     */
    private class RetrofitBuilder<T> {
        private Class<T> service;

        public RetrofitBuilder(Class<T> service) {
            this.service = service;
        }

        T create(String baseUrl) {
            return getRetrofit(WebServiceModule.this.getAuthOkHttpClient(), baseUrl).create(service);
        }

        T createWithClient(OkHttpClient okHttpClient, String baseUrl) {
            return getRetrofit(okHttpClient, baseUrl).create(service);
        }

        /**
         * Builds a new Retrofit on every call, with Gson converting bodies. Each call's request is
         * pinned to the base URL set when the call is made. Retrofit rejects a base URL whose path
         * does not end in "/".
         */
        private Retrofit getRetrofit(OkHttpClient client, String baseUrl) {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callFactory(request -> client.newCall(BaseApiURLInterceptor.pin(request)))
                    .build();
        }
    }
}
