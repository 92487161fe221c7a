/*
 * Dagger factory that fetches the web service from its module on each get call. It does no caching
 * itself; the component adds caching by wrapping the factory in DoubleCheck.
 */
package com.dalmefen.icd10library.services.dagger.module;

import com.dalmefen.icd10library.services.api.Icd10WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Icd10WebServiceModule_ProvideWebServiceFactory implements Factory<Icd10WebService> {
    private final Icd10WebServiceModule module;

    public Icd10WebServiceModule_ProvideWebServiceFactory(Icd10WebServiceModule module) {
        this.module = module;
    }

    @Override
    public Icd10WebService get() {
        // A null web service given to the module surfaces here, when the service is first
        // requested, as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideWebService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Icd10WebService> create(Icd10WebServiceModule module) {
        return new Icd10WebServiceModule_ProvideWebServiceFactory(module);
    }
}
