/*
 * Checks that a connectivity change reaches the logged-in dashboard's header and that the upload
 * queue is replayed only on going online. connection sets the shadow ConnectivityManager's active
 * network, sends CONNECTIVITY_ACTION and idles the main looper. replays counts upload broadcasts
 * to OfflineEventsReceiver recorded so far, so the test compares counts before and after each
 * change.
 */
package com.welrerix.agencycore.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.welrerix.agencycore.AppRunner;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Rules under going online (back online replays the queue) and the connectivity receiver: the dashboard hears the system's connectivity broadcast. */
@RunWith(AppRunner.class)
public class SessionAndConnectivityTest {
    /** The device's connection changes and the system broadcasts it. */
    private static void connection(Application app, boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network that is always available, connected only when online is true.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast to its receivers before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long replays(Application app) {
        // Only explicit broadcasts to OfflineEventsReceiver whose isUploadOrDownload extra equals
        // TAG_UPLOAD_VALUE count; download requests are excluded.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> i.getComponent() != null
                && "com.welrerix.agencycore.offline.OfflineEventsReceiver".equals(i.getComponent().getClassName())
                && ConstantUtil.TAG_UPLOAD_VALUE.equals(i.getStringExtra("isUploadOrDownload"))).count();
    }

    @Test
    public void connectivityChangeShowsOnTheDashboardAndReplaysTheQueueOnlyWhenOnline() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        // The content frame fragment's header is the view that shows the offline state.
        View offline = main.getFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.header);
        // The counts are compared with this baseline rather than with zero, so upload broadcasts
        // sent before the change do not affect the result.
        long before = replays(app);
        connection(app, false);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals("nothing is replayed offline", before, replays(app));

        connection(app, true);
        assertEquals(View.GONE, offline.getVisibility());
        // Any increase passes, so one replay is enough.
        assertTrue("the queue is replayed once back online", replays(app) > before);
    }
}
