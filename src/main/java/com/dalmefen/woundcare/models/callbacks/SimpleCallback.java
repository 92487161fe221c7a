/*
 * Single-method callback that signals completion without passing any value.
 */
package com.dalmefen.woundcare.models.callbacks;

public interface SimpleCallback {
    void onCallback();
}
