package com.dalmefen.woundcare.services.providers.interfaces;

/** What the host application hands to WoundCare.init. */
public interface IWoundCareBaseProvider {
    IWoundCareFeaturesProvider getWoundCareFeaturesProvider();
}
