/*
 * Supplies the wound care library with its features service, creating a new fieldless
 * WoundCareFeaturesService on every call rather than sharing one.
 */
package com.welrerix.agencycore.woundcarelibrary.provider;

import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesProvider;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.welrerix.agencycore.woundcarelibrary.service.WoundCareFeaturesService;

public class WoundCareFeaturesProvider implements IWoundCareFeaturesProvider {
  @Override
  public IWoundCareFeaturesService getWoundCareFeaturesService() {
    return new WoundCareFeaturesService();
  }
}
