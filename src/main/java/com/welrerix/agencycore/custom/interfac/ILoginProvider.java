package com.welrerix.agencycore.custom.interfac;

/**
 * Interface to be used as get provider for all login service and web calls like getting logins,
 * using login services and getting tasks
 * should be implemented in each factory for different agencies
 */

public interface ILoginProvider {

    /**
     * Each agency factory returns its own login service provider here.
     */
    ILoginServiceProvider getLoginServices();


}
