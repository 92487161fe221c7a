/*
 * Null-safe emptiness check that treats a null collection as empty.
 */
package com.dalmefen.woundcare.utilities.extensions;

import java.util.Collection;

public class Collections {

  public static boolean isNullOrEmpty(Collection collection){
    return collection == null || collection.isEmpty();
  }
}
