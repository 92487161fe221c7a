/*
 * Marker type with no methods; implementing it only signals this role.
 */
package com.dalmefen.woundcare.services.providers.interfaces;

public interface IWoundCareDatabaseProvider {
}
