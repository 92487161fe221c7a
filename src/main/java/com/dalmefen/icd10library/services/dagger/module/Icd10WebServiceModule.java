/*
 * Dagger module that supplies an Icd10WebService passed in by the caller rather than building one.
 * The component therefore always returns the instance given to this module's constructor.
 */
package com.dalmefen.icd10library.services.dagger.module;

import android.content.Context;

import com.dalmefen.icd10library.services.api.Icd10WebService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class Icd10WebServiceModule {
    private Context mContext;
    private Icd10WebService mWebService;

    public Icd10WebServiceModule(Context context, Icd10WebService webService) {
        mContext = context;
        mWebService = webService;
    }

    @Singleton
    @Provides
    public Icd10WebService provideWebService() {
        return mWebService;
    }
}
