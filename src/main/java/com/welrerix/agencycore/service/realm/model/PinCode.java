/*
 * Realm object holding one PIN string. Realm needs the public no-argument constructor to create
 * instances.
 */
package com.welrerix.agencycore.service.realm.model;

import io.realm.RealmObject;

public class PinCode extends RealmObject {

  private String pin;

  public PinCode() {
  }

  public PinCode(String pin) {
    this.pin = pin;
  }

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }
}
