// Stand-in for com.q42.qlassified.Storage.QlassifiedSharedPreferencesService (not served by any
// registry): the SharedPreferences file named by storageName.
package com.q42.qlassified.Storage;

import android.content.Context;
import android.content.SharedPreferences;

public class QlassifiedSharedPreferencesService {
    public final SharedPreferences preferences;

    public QlassifiedSharedPreferencesService(Context context, String storageName) {
        preferences = context.getSharedPreferences(storageName, Context.MODE_PRIVATE);
    }
}
