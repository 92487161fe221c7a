/*
 * Supplies the form services: getWebService builds a new OasisWebService on each call, while
 * getDatabaseService returns the single shared OasisDatabaseService from getInstance.
 */
package com.welrerix.agencycore.oasis.oasis_services;

import com.welrerix.agencycore.oasis.interfaces.providers.IOasisServiceProvider;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;

public class OasisServiceProvider implements IOasisServiceProvider {


    @Override
    public IOasisWebService getWebService() {
        return new OasisWebService();
    }

    @Override
    public IOasisDatabaseService getDatabaseService() {
        return OasisDatabaseService.getInstance();
    }
}
