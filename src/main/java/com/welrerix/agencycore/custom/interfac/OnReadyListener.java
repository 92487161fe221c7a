package com.welrerix.agencycore.custom.interfac;

/**
 * Callback for when a View has finished initializing and has cleared the UI thread
 *
 */
public interface OnReadyListener {
    /**
     * Takes no arguments; any state the listener needs must already be reachable.
     */
    void onReady();
}
