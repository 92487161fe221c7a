/*
 * Generic one-method callback that hands back a single result of type T.
 */
package com.welrerix.agencycore.custom.interfac;

public interface ObjectCallback<T> {
        void onCallback(T obj);
}
