/*
 * Declares how a single PIN code is stored, read back and checked for presence.
 */
package com.welrerix.agencycore.service.realm.interfaces;

public interface IPinCodeDatabase {

  void setPin(String pinCode);

  String getPin();

  boolean isPinSet();
}
