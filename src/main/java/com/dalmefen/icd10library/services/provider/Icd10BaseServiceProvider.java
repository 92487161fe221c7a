package com.dalmefen.icd10library.services.provider;

/**
 * Handed to Icd10Library.init by the host app.
 */
public interface Icd10BaseServiceProvider {
    Icd10ServicesProvider getServices();
}
