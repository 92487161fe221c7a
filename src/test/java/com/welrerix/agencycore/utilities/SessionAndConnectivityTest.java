package com.welrerix.agencycore.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Rules under jobs 21-22 (back online replays the queue) and 71 (connectivity receiver). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionAndConnectivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
    }

    @Test
    public void connectivityChangeNotifiesScreensAndReplaysTheQueueOnlyWhenOnline() {
        List<Object> seen = new ArrayList<>();
        java.util.Observer screen = (o, arg) -> seen.add(arg);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(screen);
        setOnline(false);
        new NetworkConnectionBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Utilities.postOfflineEvents(app, ConstantUtil.TAG_UPLOAD_VALUE, null);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        setOnline(true);
        new NetworkConnectionBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Utilities.postOfflineEvents(app, ConstantUtil.TAG_UPLOAD_VALUE, null);
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(screen);
        assertEquals(List.of(false, true), seen);
        Intent replay = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.welrerix.agencycore.offline.OfflineEventsReceiver", replay.getComponent().getClassName());
        assertEquals(ConstantUtil.TAG_UPLOAD_VALUE, replay.getStringExtra("isUploadOrDownload"));
    }
}
