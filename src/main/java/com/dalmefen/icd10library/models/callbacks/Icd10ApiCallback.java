/*
 * Reports the outcome of one lookup: a result, an error message, or being offline.
 */
package com.dalmefen.icd10library.models.callbacks;

public interface Icd10ApiCallback<T> {
    void onSuccess(T response);

    void onFailure(String error);

    void onOffline(boolean forfeitLocal);
}
