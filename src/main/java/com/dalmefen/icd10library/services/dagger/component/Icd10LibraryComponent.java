/*
 * Declares the Dagger component that combines the web service and lookup modules under singleton
 * scope. Its one entry point injects dependencies into an Icd10Model.
 */
package com.dalmefen.icd10library.services.dagger.component;

import com.dalmefen.icd10library.screens.Icd10Model;
import com.dalmefen.icd10library.services.dagger.module.Icd10LookupModule;
import com.dalmefen.icd10library.services.dagger.module.Icd10WebServiceModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { Icd10WebServiceModule.class, Icd10LookupModule.class })
@Singleton
public interface Icd10LibraryComponent {
    void inject(Icd10Model icd10Model);
}
