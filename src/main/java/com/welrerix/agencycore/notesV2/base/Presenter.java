/*
 * Lifecycle callbacks that a view forwards to its presenter.
 */
package com.welrerix.agencycore.notesV2.base;

public interface Presenter {

    void onCreated();

    void onStart();
    void onPause();
    void onResume();
    void onStop();
    void onDestroy();
}
