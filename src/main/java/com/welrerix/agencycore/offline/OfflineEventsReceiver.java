package com.welrerix.agencycore.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrerix.agencycore.utilities.ConstantUtil;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs what Utilities.postOfflineEvents asks for: replays the queued requests of the given
 * direction and, for uploads, the NotesV2 answers saved while offline. Every screen that hears of
 * a connectivity change asks at once, and OfflineEventHandler sends each row it reads on a thread
 * of its own, deleting it only once sent; so one replay of a direction runs at a time, until all
 * of its threads have ended, and asks that come meanwhile are dropped.
 */
public class OfflineEventsReceiver extends BroadcastReceiver {
    public static final String EXTRA_DIRECTION = "isUploadOrDownload";
    private static final Set<String> sRunning = ConcurrentHashMap.newKeySet();

    @Override
    public void onReceive(Context context, Intent intent) {
        String direction = intent.getStringExtra(EXTRA_DIRECTION);
        if (direction == null || !sRunning.add(direction)) return;
        Context app = context instanceof QueueListActivity ? context : context.getApplicationContext();
        ThreadGroup replay = new ThreadGroup("offline " + direction);
        new Thread(replay, () -> new OfflineEventHandler(app, null).postOfflineEvents(direction)).start();
        new Thread(() -> {
            try {
                while (replay.activeCount() > 0) Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            sRunning.remove(direction);
        }).start();
        if (ConstantUtil.TAG_UPLOAD_VALUE.equals(direction)) new OfflineRealmEventHandler(context).postOfflineEvents();
    }
}
