/*
 * Supplies the host app's web service implementation to the library.
 */
package com.dalmefen.icd10library.services.provider;

import com.dalmefen.icd10library.services.api.Icd10WebService;

public interface Icd10ServicesProvider {
    Icd10WebService getWebService();
}
