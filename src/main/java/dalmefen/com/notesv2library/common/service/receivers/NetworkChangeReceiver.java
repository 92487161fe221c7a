/*
 * Broadcast receiver that turns each broadcast it gets into one notification to the observers of a
 * single shared Observable. The value it passes is the result of Utility.hasInternet.
 */
package dalmefen.com.notesv2library.common.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dalmefen.com.notesv2library.common.util.Utility;

import java.util.Observable;

/** Tells the observers of getObservable() that connectivity changed; the argument is whether the device is online. */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance notifies the same observers, and registrations last
     * across broadcasts.
     */
    private static final NetworkObservable sObservable = new NetworkObservable();

    public static Observable getObservable() {
        return sObservable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sObservable.connectionChanged(Utility.hasInternet(context));
    }

    private static class NetworkObservable extends Observable {
        void connectionChanged(boolean online) {
            // notifyObservers does nothing unless setChanged was called first, so these two calls
            // must stay in this order.
            setChanged();
            notifyObservers(online);
        }
    }
}
