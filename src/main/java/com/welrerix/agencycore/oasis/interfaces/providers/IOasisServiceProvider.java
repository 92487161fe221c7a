/*
 * Gives access to the two OASIS back ends: the web service for server calls, and the database
 * service used by the background tasks.
 */
package com.welrerix.agencycore.oasis.interfaces.providers;

import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;

public interface IOasisServiceProvider {
	IOasisWebService getWebService();
	IOasisDatabaseService getDatabaseService();
}
