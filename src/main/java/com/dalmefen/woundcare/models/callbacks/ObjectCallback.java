/*
 * Single-method callback that hands one result of type T back to the caller.
 */
package com.dalmefen.woundcare.models.callbacks;

public interface ObjectCallback<T> {
    void onCallback(T object);
}
