/*
 * Dagger-generated implementation of the library component. A Builder collects the two modules,
 * build checks that both were supplied, and the constructor wires providers from them. Shared
 * preferences and the web service are each wrapped in DoubleCheck, so every injected Icd10Model
 * receives the same instances for the life of this component. inject hands the model to a members
 * injector that fills its fields from those two providers.
 */
package com.dalmefen.icd10library.services.dagger.component;

import com.dalmefen.icd10library.screens.Icd10Model;
import com.dalmefen.icd10library.screens.Icd10Model_MembersInjector;
import com.dalmefen.icd10library.services.api.Icd10WebService;
import com.dalmefen.icd10library.services.dagger.module.Icd10LookupModule;
import com.dalmefen.icd10library.services.dagger.module.Icd10LookupModule_ProvideSharedPrefsFactory;
import com.dalmefen.icd10library.services.dagger.module.Icd10WebServiceModule;
import com.dalmefen.icd10library.services.dagger.module.Icd10WebServiceModule_ProvideWebServiceFactory;
import com.dalmefen.icd10library.utility.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIcd10LibraryComponent implements Icd10LibraryComponent {
    private Provider<SharedPrefs> provideSharedPrefsProvider;
    private Provider<Icd10WebService> provideWebServiceProvider;
    private MembersInjector<Icd10Model> icd10ModelMembersInjector;

    private DaggerIcd10LibraryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoizes the first value the factory returns, which gives the @Singleton
        // scope; without it, each injection would create a new SharedPrefs.
        this.provideSharedPrefsProvider = DoubleCheck.provider(
                Icd10LookupModule_ProvideSharedPrefsFactory.create(builder.icd10LookupModule));
        this.provideWebServiceProvider = DoubleCheck.provider(
                Icd10WebServiceModule_ProvideWebServiceFactory.create(builder.icd10WebServiceModule));
        // This must run after both providers are assigned, because the injector captures these
        // provider references.
        this.icd10ModelMembersInjector = Icd10Model_MembersInjector.create(
                provideSharedPrefsProvider, provideWebServiceProvider);
    }

    @Override
    public void inject(Icd10Model icd10Model) {
        icd10ModelMembersInjector.injectMembers(icd10Model);
    }

    public static final class Builder {
        private Icd10LookupModule icd10LookupModule;
        private Icd10WebServiceModule icd10WebServiceModule;

        private Builder() { }

        /**
         * Both modules take constructor arguments, so neither can be created here. A missing one
         * raises IllegalStateException naming the module class.
         */
        public Icd10LibraryComponent build() {
            if (icd10LookupModule == null)
                throw new IllegalStateException(Icd10LookupModule.class.getCanonicalName() + " must be set");

            if (icd10WebServiceModule == null)
                throw new IllegalStateException(Icd10WebServiceModule.class.getCanonicalName() + " must be set");

            return new DaggerIcd10LibraryComponent(this);
        }

        /**
         * checkNotNull rejects null at once, so the builder never stores a null module.
         */
        public Builder icd10WebServiceModule(Icd10WebServiceModule icd10WebServiceModule) {
            this.icd10WebServiceModule = Preconditions.checkNotNull(icd10WebServiceModule);
            return this;
        }

        public Builder icd10LookupModule(Icd10LookupModule icd10LookupModule) {
            this.icd10LookupModule = Preconditions.checkNotNull(icd10LookupModule);
            return this;
        }
    }
}
