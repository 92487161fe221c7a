package com.dalmefen.icd10library.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The notes preferences, where the notes library stores the patient's revision number and
 * Medicare-primary flag.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "NotesV2Prefs";
    private final Context mContext;

    public SharedPrefs(Context context) {
        mContext = context;
    }

    public SharedPreferences get() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
