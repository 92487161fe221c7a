/*
 * Lifecycle hooks that a view forwards to its presenter.
 */
package com.dalmefen.patientmanagerlibrary.base;

public interface Presenter {

    void onCreated();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
