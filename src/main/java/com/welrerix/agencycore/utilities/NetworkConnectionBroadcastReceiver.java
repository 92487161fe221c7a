package com.welrerix.agencycore.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Observable;

/** Tells every registered screen (through one shared Observable) that connectivity changed; the argument is whether the device is online. */
public class NetworkConnectionBroadcastReceiver extends BroadcastReceiver {
    private static final NetworkObservable sObservable = new NetworkObservable();

    public static Observable getObservable() {
        return sObservable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sObservable.connectionChanged(Utilities.hasInternet(context));
    }

    private static class NetworkObservable extends Observable {
        void connectionChanged(boolean online) {
            setChanged();
            notifyObservers(online);
        }
    }
}
