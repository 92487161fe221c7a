/*
 * Follows a first launch with no session. MainActivity finishes at once and starts onboarding with
 * FLAG_ACTIVITY_CLEAR_TASK. The onboarding slider wraps from its first slide to its last on a
 * rightward swipe, and the login button there starts LoginActivity.
 */
package com.welrerix.agencycore.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

@RunWith(AppRunner.class)
public class FirstScreenTest {
    @Test
    public void notLoggedInLaunchGoesToOnboardingThenLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create().get();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag drops the finished MainActivity from the back stack, so pressing
        // back from onboarding cannot return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Idling lets work the slider posted during setup run before its first slide's title is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View slider = onBoarding.findViewById(R.id.slider);
        assertTrue(com.welrerix.agencycore.schedule.LoggedIn.shows(slider, onBoarding.getString(R.string.onboarding_1_title)));
        // a swipe to the right from the first slide brings the last one
        slider.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 500, 0));
        // A down at x=100 and an up at x=700 ten milliseconds later, on the same y=500, is a
        // 600-pixel move to the right. From slide 1 the slider must show slide 4.
        slider.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 700, 500, 0));
        assertTrue(com.welrerix.agencycore.schedule.LoggedIn.shows(slider, onBoarding.getString(R.string.onboarding_4_title)));
        onBoarding.findViewById(R.id.login_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
    }
}
