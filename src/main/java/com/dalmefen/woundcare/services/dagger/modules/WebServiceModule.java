/*
 * Builds the Retrofit API proxies and the web-service objects for Dagger. One Retrofit, created
 * lazily on first need, is shared by the three API providers; its OkHttp client carries the single
 * interceptor that provideInterceptor also hands out, so injected and internal uses are the same
 * object. The web services are new on every injection and take nothing from this module.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalmefen.woundcare.services.api.BaseApiURLInterceptor;
import com.dalmefen.woundcare.services.api.implementation.AssetWebService;
import com.dalmefen.woundcare.services.api.implementation.FlowSheetWebService;
import com.dalmefen.woundcare.services.api.implementation.LookupWebService;
import com.dalmefen.woundcare.services.api.implementation.WoundWebService;
import com.dalmefen.woundcare.services.api.interfaces.IAssetWebService;
import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.api.interfaces.ILookupWebService;
import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.api.retrofit.IAssetApiService;
import com.dalmefen.woundcare.services.api.retrofit.ILookupApiService;
import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;
import com.dalmefen.woundcare.services.database.implementation.WoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareWebServiceProvider;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit services of the wound-care back end; the interceptor points them at the session's base URL. */
@dagger.Module
public class WebServiceModule {
    private final Context mContext;
    /**
     * Set lazily by provideInterceptor and reused afterwards; its session store reads the same
     * preferences file as every other WoundSessionDatabase.
     */
    private BaseApiURLInterceptor mInterceptor;
    private Retrofit mRetrofit;

    public WebServiceModule(Context context, IWoundCareWebServiceProvider webServiceProvider) {
        mContext = context;
    }

    /**
     * Synchronized so two threads asking at once cannot build two Retrofits; the
     * provideInterceptor call inside re-enters the same lock, which Java monitors allow.
     */
    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            // Retrofit needs a base URL ending in a slash to resolve the relative endpoint paths
            // against.
            mRetrofit = new Retrofit.Builder().baseUrl("http://localhost/")
                    .client(new OkHttpClient.Builder().addInterceptor(provideInterceptor()).build())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post) // answers on the main thread, as on a device
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return mRetrofit;
    }

    @Provides
    public synchronized BaseApiURLInterceptor provideInterceptor() {
        // Built at most once; later calls, including the one from retrofit(), return the same
        // instance.
        if (mInterceptor == null) mInterceptor = new BaseApiURLInterceptor(new WoundSessionDatabase(mContext));
        return mInterceptor;
    }

    @Provides
    public IWoundApiService provideWoundApiService() {
        // Each call creates a new proxy from the shared Retrofit, so all proxies share its client
        // and interceptor.
        return retrofit().create(IWoundApiService.class);
    }

    @Provides
    public IAssetApiService provideAssetApiService() {
        return retrofit().create(IAssetApiService.class);
    }

    @Provides
    public ILookupApiService provideLookupApiService() {
        return retrofit().create(ILookupApiService.class);
    }

    @Provides
    public IWoundWebService provideWoundWebService() {
        return new WoundWebService();
    }

    @Provides
    public IAssetWebService provideAssetWebService() {
        return new AssetWebService();
    }

    @Provides
    public ILookupWebService provideLookupWebService() {
        return new LookupWebService();
    }

    @Provides
    public IFlowSheetWebService provideFlowSheetWebService() {
        return new FlowSheetWebService();
    }
}
