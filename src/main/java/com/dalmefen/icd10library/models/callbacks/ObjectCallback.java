/*
 * Passes one value back to the caller once some work has finished.
 */
package com.dalmefen.icd10library.models.callbacks;

public interface ObjectCallback<T> {
    void onCallback(T object);
}
