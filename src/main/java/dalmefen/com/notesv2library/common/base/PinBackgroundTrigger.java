/*
 * Process-wide static timer that tells whether an activity switch took long enough to count as a
 * trip to the background. startActivityTransitionTimer records the elapsed clock, and a later
 * stopActivityTransitionTimer compares against it.
 */
package dalmefen.com.notesv2library.common.base;

import android.os.SystemClock;

/**
 * Keeps track of activity transitions to tell whether the app was in the background
 */
public class PinBackgroundTrigger {
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 3500;
    private static boolean wasInBackground;
    private static long startTime;

    public static void startActivityTransitionTimer() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static void stopActivityTransitionTimer() {
        if(startTime > 0) {
            // Example: start at 10000 ms, stop at 14000 ms gives 4000 >= 3500, so true; stopping
            // at 12000 gives 2000, so false.
            wasInBackground = SystemClock.elapsedRealtime() - startTime >= MAX_ACTIVITY_TRANSITION_TIME_MS || !hasTimerBeenSet();
        } else {
            // A start time of zero or below, such as one set through setStartTime, always gives
            // false.
            wasInBackground = false;
        }
    }

    public static boolean wasInBackground() {
        return wasInBackground;
    }

    public static void setWasInBackground(final boolean wasInBackground) {
        PinBackgroundTrigger.wasInBackground = wasInBackground;
    }

    private static boolean hasTimerBeenSet() {
        return startTime != 0;
    }

    public static void setStartTime(final long startTime) {
        PinBackgroundTrigger.startTime = startTime;
    }

}
