package com.welrerix.agencycore.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrerix.agencycore.utilities.ConstantUtil;

/**
 * Runs what Utilities.postOfflineEvents asks for: replays the queued requests of the given
 * direction and, for uploads, the NotesV2 answers saved while offline.
 */
public class OfflineEventsReceiver extends BroadcastReceiver {
    public static final String EXTRA_DIRECTION = "isUploadOrDownload";

    @Override
    public void onReceive(Context context, Intent intent) {
        String direction = intent.getStringExtra(EXTRA_DIRECTION);
        new OfflineEventHandler(context, null).postOfflineEvents(direction);
        if (ConstantUtil.TAG_UPLOAD_VALUE.equals(direction)) new OfflineRealmEventHandler(context).postOfflineEvents();
    }
}
