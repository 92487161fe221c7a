/*
 * Supplies the provider that the OASIS services are obtained from.
 */
package com.welrerix.agencycore.oasis.interfaces.providers;

public interface IOasisProvider {
	IOasisServiceProvider getOasisServices();
}
