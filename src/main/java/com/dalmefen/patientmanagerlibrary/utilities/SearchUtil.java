/*
 * Debounces SearchView input: each change cancels the pending callback and schedules a new one 400
 * ms later, while submit cancels any pending one and calls back at once.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;

/** Hands the search text on once the user pauses typing (or submits). */
public final class SearchUtil {
    private static final long DELAY_MS = 400;

    public static void generateSearchQuery(SearchView searchView, ObjectCallback<String> onQuery) {
        // Uses the main looper, so the callback runs on the UI thread; each call makes its own
        // handler, so clearing it touches only this view's pending query.
        Handler handler = new Handler(Looper.getMainLooper());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                handler.removeCallbacksAndMessages(null);
                onQuery.onCallback(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> onQuery.onCallback(newText), DELAY_MS);
                return true;
            }
        });
    }
}
