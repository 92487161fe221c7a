/*
 * Single-method callback that receives one result of type T.
 */
package com.welrerix.agencycore.oasis.callbacks;

public interface SimpleCallback<T> {
    void onCallback(T result);
}
