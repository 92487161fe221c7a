/*
 * The lifecycle steps a screen forwards to its presenter: view created, resume, pause and destroy.
 */
package com.dalmefen.woundcare.screen.base;

public interface IBasePresenter {
    void onViewCreated();

    void onResume();

    void onPause();

    void onDestroy();
}
