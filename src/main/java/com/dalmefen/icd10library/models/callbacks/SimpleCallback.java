/*
 * Signals that work has finished, without passing any value back.
 */
package com.dalmefen.icd10library.models.callbacks;

public interface SimpleCallback {
    void onCallback();
}
