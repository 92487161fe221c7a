package com.dalmefen.pinlibrary;

import android.os.SystemClock;

/**
 * Tracks whether the app was ever backgrounded during an activity transition.
 */
public class BackgroundTrigger {

    /** Max time it takes an Activity to be stopped before being resumed */
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 3500; // 3.5 seconds

    private static long startTime;
    private static boolean wasInBackground;

    public static void startActivityTransitionTimer() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static void stopActivityTransitionTimer() {

        long currentTime = SystemClock.elapsedRealtime();

        // Counts as backgrounded when the stop comes 3500 ms or more after the start, or when
        // start was never called; start 10000, stop 12000 gives 2000, so false.
        wasInBackground = (currentTime - startTime) >= MAX_ACTIVITY_TRANSITION_TIME_MS || !hasTimerBeenSet();
    }

    public static boolean wasInBackground() {
        return wasInBackground;
    }

    // if the app hasn't been launched then the timer hasn't been enabled
    private static boolean hasTimerBeenSet() {
        return startTime != 0;
    }
}
