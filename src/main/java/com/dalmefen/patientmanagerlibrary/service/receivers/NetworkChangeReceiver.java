/*
 * Forwards every broadcast it receives, whatever the intent, to one static Observable, so
 * observers registered through getObservable hear each delivery.
 */
package com.dalmefen.patientmanagerlibrary.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Observable;

/** Tells the observers (the library's activities) that connectivity changed. */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Static, so all receiver instances and callers share one observer list.
     */
    private static final NetworkObservable sObservable = new NetworkObservable();

    public static Observable getObservable() {
        return sObservable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sObservable.connectivityChanged();
    }

    private static class NetworkObservable extends Observable {
        void connectivityChanged() {
            // Observable.notifyObservers does nothing unless setChanged ran first, so this order
            // is required.
            setChanged();
            notifyObservers();
        }
    }
}
