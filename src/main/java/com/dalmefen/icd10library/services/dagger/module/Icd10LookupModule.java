/*
 * Dagger module that builds SharedPrefs from a Context supplied at construction. Because of the
 * @Singleton scope, the component creates it once and reuses it.
 */
package com.dalmefen.icd10library.services.dagger.module;

import android.content.Context;

import com.dalmefen.icd10library.utility.SharedPrefs;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class Icd10LookupModule {
    private Context mContext;

    public Icd10LookupModule(Context context) {
        mContext = context;
    }

    @Singleton
    @Provides
    public SharedPrefs provideSharedPrefs() {
        return new SharedPrefs(mContext);
    }
}
