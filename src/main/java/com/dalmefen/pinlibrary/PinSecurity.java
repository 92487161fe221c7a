package com.dalmefen.pinlibrary;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Adds Pin security lock to your app on app launch and resume.
 * In your 'onCreate' callback of your Application you should call 'createInstance'.
 * To disable/enable pin security you may call (public static) methods 'disable'/'enable'.
 */

public class PinSecurity implements LifecycleObserver {

    private static final String TAG = "PinSecurity";

    /**
     * Distinct bits, so several states can be held in mFlags at once.
     */
    private static final int FLAG_APP_JUST_STARTED = 1;
    private static final int FLAG_APP_ENTERED_BACKGROUND = 1 << 1;
    private static final int FLAG_PIN_BYPASS = 1 << 2;
    private static final int FLAG_PIN_PROMPT_SHOWING = 1 << 3;

    private static PinSecurity sInstance;

    /**
     * When set, the next pin check is skipped (e.g. after closing an authorization related modal).
     */
    private static boolean sIgnoreNextPinCheck;

    private int mFlags;
    private Application mApp;

    private PinSecurity() { }

    /**
     * Create the PinSecurity instance.
     * The instance will be initialized (see {@link #init(Application, boolean)})
     *
     * @param application  The current application
     * @throws IllegalArgumentException if application is null
     */
    public static void createInstance(Application application, boolean isEnabled) {
        if(application == null) {
            throw new IllegalArgumentException("Application cannot be null");
        }


        // Only the first call creates and registers the instance; later calls ignore both
        // arguments.
        if(sInstance == null) {
            sInstance = new PinSecurity();

            // addObserver catches the observer up to the current process state, so any replayed
            // event reaches it before init sets mApp and the flags.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(sInstance);

            sInstance.init(application, isEnabled);
        }
    }

    /**
     * Stores the application and marks the app as just started.
     * Pin check is disabled when {@code isEnabled} is false.
     *
     * @param   application  The current application
     */
    private void init(Application application, boolean isEnabled) {
        mApp = application;

        // Makes the first resume prompt even though no stop has happened yet.
        setFlags(FLAG_APP_JUST_STARTED);

        if (!isEnabled) {
            disable();
        }

        Log.i(TAG, "initialized");
    }

    /**
     * Disable Pin check on app launch and on app resume.
     */
    public static void disable() {
        Log.i(TAG, "disable");

        // Like every flag helper this dereferences sInstance, so it throws if called before
        // createInstance.
        setFlags(FLAG_PIN_BYPASS);
    }

    /**
     * Enable Pin check on app launch and on app resume.
     */
    public static void enable() {
        Log.i(TAG, "enable");

        clearFlags(FLAG_PIN_BYPASS);
    }

    /**
     * Resets internal state to be as if pin check activity had just been completed.
     * This should be called when the authorization activity is completed.
     */
    public static void reset() {
        Log.i(TAG, "reset");
        // Bypass is cleared too, so a finished check re-enables prompting even after disable.
        clearFlags(FLAG_PIN_BYPASS|FLAG_PIN_PROMPT_SHOWING);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResumed() {
        if(shouldShowPinCheck()) {
            launchPinCheck();
        }

        // Cleared whether or not a prompt was launched, so the next prompt needs another process
        // stop.
        clearFlags(FLAG_APP_JUST_STARTED | FLAG_APP_ENTERED_BACKGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        Log.i(TAG, "onAppStop");

        setFlags(FLAG_APP_ENTERED_BACKGROUND);
    }

    public static void ignoreNextPinCheck() {
        sIgnoreNextPinCheck = true;
    }

    // Do not show the pin check when any of the following conditions are met:
    // - Pin bypass is enabled
    // - The application has not just started or entered the background
    // - The pin prompt is currently showing
    // - This ignore flag (ignoreNextPinCheck) is enabled
    private boolean shouldShowPinCheck() {
        final boolean shouldIgnore = sIgnoreNextPinCheck;

        // Consumed on every check, even when other flags would have blocked the prompt anyway.
        sIgnoreNextPinCheck = false;

        return !shouldIgnore &&
               (mFlags & FLAG_PIN_BYPASS) == 0 &&
               (mFlags & (FLAG_APP_ENTERED_BACKGROUND | FLAG_APP_JUST_STARTED)) != 0 &&
               (mFlags & FLAG_PIN_PROMPT_SHOWING) == 0;
    }

    private static void setFlags(int flags) {
        sInstance.mFlags |= flags;
    }

    private static void clearFlags(int flags) {
        sInstance.mFlags &= ~flags;
    }

    private void launchPinCheck() {
        Log.i(TAG, "Launching pin check");

        PinInitiator pinInitiator = PinHandler.getInstance().getPinInitiator();

        Intent toPinCheckActivity =
                new Intent(mApp, pinInitiator.getPinCheckerActivity(mApp));
        // NEW_TASK is needed because the activity is started from the Application context.
        toPinCheckActivity.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);

        mApp.startActivity(toPinCheckActivity);

        // Blocks further prompts on later resumes until reset clears it.
        setFlags(FLAG_PIN_PROMPT_SHOWING);
    }
}
