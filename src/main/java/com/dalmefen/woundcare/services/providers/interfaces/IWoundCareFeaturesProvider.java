/*
 * Hands the library the host's features service to call into.
 */
package com.dalmefen.woundcare.services.providers.interfaces;

public interface IWoundCareFeaturesProvider {
    IWoundCareFeaturesService getWoundCareFeaturesService();
}
