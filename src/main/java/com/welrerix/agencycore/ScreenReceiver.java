/*
 * Tracks screen off and on broadcasts in static flags shared by all instances. Screen off clears
 * wasScreenOn; a screen on that follows an off sets turnOnScreen.
 */
package com.welrerix.agencycore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
    public static boolean wasScreenOn = true;

    public static boolean turnOnScreen;


    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

            wasScreenOn = false;

            System.out.println("==Broadcast Receiver turnOnScreen: "+turnOnScreen);

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            if(!wasScreenOn)
            {
                // Only ever set to true here; nothing in this class resets it.
                turnOnScreen = true;
            }

            System.out.println("==Broadcast Receiver turnOnScreen: "+turnOnScreen);

            wasScreenOn = true;
        }

    }

    /**
     * Instance method that returns the static flag, so any instance gives the same answer.
     */
    public boolean getScreenStatus()
    {
        return turnOnScreen;
    }

}
