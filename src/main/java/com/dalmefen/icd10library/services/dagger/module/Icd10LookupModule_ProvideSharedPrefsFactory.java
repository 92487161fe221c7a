/*
 * Lets Dagger obtain SharedPrefs from the module's provider method on each get, with no caching of
 * its own. A null from provideSharedPrefs fails at once with the given message, because that
 * method is not marked @Nullable.
 */
package com.dalmefen.icd10library.services.dagger.module;

import com.dalmefen.icd10library.utility.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Icd10LookupModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
    private final Icd10LookupModule module;

    public Icd10LookupModule_ProvideSharedPrefsFactory(Icd10LookupModule module) {
        this.module = module;
    }

    @Override
    public SharedPrefs get() {
        return Preconditions.checkNotNull(module.provideSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPrefs> create(Icd10LookupModule module) {
        return new Icd10LookupModule_ProvideSharedPrefsFactory(module);
    }
}
