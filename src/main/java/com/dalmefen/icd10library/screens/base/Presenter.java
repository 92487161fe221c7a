/*
 * Lifecycle hooks that a screen forwards to its presenter: view ready and teardown.
 */
package com.dalmefen.icd10library.screens.base;

public interface Presenter {
    void onViewCreated();

    void onDestroy();
}
