package com.welrerix.agencycore.custom.interfac;

/**
 * Interface to be used as get provider for all patient service and web calls
 * should be implemented in each factory for different agencies
 */

public interface IPatientProvider {

    /**
     * Each agency factory returns its own patient service provider here.
     */
    IPatientServiceProvider getPatientServices();
}
