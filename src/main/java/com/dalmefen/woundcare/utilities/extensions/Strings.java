/*
 * Null-safe check that treats a null string as empty.
 */
package com.dalmefen.woundcare.utilities.extensions;

public class Strings {
  
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }
}
