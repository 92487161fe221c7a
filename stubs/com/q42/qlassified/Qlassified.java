// Stand-in for com.q42.qlassified.Qlassified (not served by any registry): values are kept in and
// read from the SharedPreferences of the storage service, without the keystore encryption.
package com.q42.qlassified;

import android.content.Context;

import com.q42.qlassified.Storage.QlassifiedSharedPreferencesService;

public final class Qlassified {
    public static final class Service {
        private static QlassifiedSharedPreferencesService storage;

        public static void start(Context context) {
        }

        public static void setStorageService(QlassifiedSharedPreferencesService service) {
            storage = service;
        }

        public static String getString(String key) {
            return storage == null ? null : storage.preferences.getString(key, null);
        }

        public static boolean put(String key, String value) {
            return storage != null && storage.preferences.edit().putString(key, value).commit();
        }
    }
}
