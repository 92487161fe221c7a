/*
 * Common parent of the allergy and supply web services, declaring only cancelApiCalls.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

public interface WebService {
    void cancelApiCalls();
}
