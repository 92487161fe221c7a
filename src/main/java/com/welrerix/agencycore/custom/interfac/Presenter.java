/*
 * Lifecycle hooks that an owning view forwards to its presenter.
 */
package com.welrerix.agencycore.custom.interfac;

public interface Presenter {

    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onDestroy();
    void onViewCreated();

}
