package com.welrerix.agencycore;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host's part of a process start, for tests that start the app: as the system does, the manifest's content
 * providers (ProcessLifecycleOwnerInitializer, FileProvider) are created before the application's onCreate, so the
 * process lifecycle moves and the PIN lock can show. Each test is a new process: the libraries' process-wide statics
 * that the sandbox keeps from an earlier test (the process lifecycle, the PIN lock, FileProvider's roots,
 * the notes library's providers, the patient manager's initialised flag, the patient edit form's menu flag, the places
 * HostGeocoder knows, ButterKnife's click debouncer, which an earlier test's cleared main looper never re-enabled) start empty.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
        Object process = field(owner, "sInstance").get(null);
        field(owner, "mStartedCounter").set(process, 0);
        field(owner, "mResumedCounter").set(process, 0);
        field(owner, "mPauseSent").set(process, true);
        field(owner, "mStopSent").set(process, true);
        field(owner, "mRegistry").set(process, loader.loadClass("androidx.lifecycle.LifecycleRegistry")
                .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(process));
        ((java.util.concurrent.atomic.AtomicBoolean) field(loader.loadClass("androidx.lifecycle.LifecycleDispatcher"), "sInitialized").get(null)).set(false);
        Class<?> pin = loader.loadClass("com.dalmefen.pinlibrary.PinSecurity");
        field(pin, "sInstance").set(null, null);
        field(pin, "sIgnoreNextPinCheck").set(null, false);
        ((java.util.Map<?, ?>) field(loader.loadClass("androidx.core.content.FileProvider"), "sCache").get(null)).clear();
        for (Field notes : loader.loadClass("dalmefen.com.notesv2library.common.library.NotesV2InstanceManager").getDeclaredFields())
            if (java.util.Stack.class.equals(notes.getType())) ((java.util.Stack<?>) field(notes.getDeclaringClass(), notes.getName()).get(null)).clear();
        field(loader.loadClass("com.dalmefen.patientmanagerlibrary.PatientManager"), "sIsInitialized").set(null, false);
        field(loader.loadClass("com.welrerix.agencycore.patientfragments.EditPatientInfoFragment"), "menuCreated").set(null, false);
        ((java.util.Map<?, ?>) field(loader.loadClass(HostGeocoder.class.getName()), "PLACES").get(null)).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        loader.loadClass(Shown.class.getName()).getMethod("install").invoke(null); // a test taps only what shows
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            field(bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener"), "enabled").set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        java.util.List<Class<?>> shadows = new java.util.ArrayList<>(java.util.Arrays.asList(super.getExtraShadows(method))); // robolectric.properties' own
        shadows.add(DeviceResultReceiver.class);
        return shadows.toArray(new Class<?>[0]);
    }

    /** A device's ResultReceiver hands the result to its handler's thread; Robolectric's calls onReceiveResult in place. */
    @Implements(ResultReceiver.class)
    public static class DeviceResultReceiver {
        @RealObject private ResultReceiver real;

        @Implementation
        protected void send(int resultCode, Bundle resultData) {
            Handler handler = ReflectionHelpers.getField(real, "mHandler");
            Runnable receive = () -> ReflectionHelpers.callInstanceMethod(real, "onReceiveResult",
                    ReflectionHelpers.ClassParameter.from(int.class, resultCode), ReflectionHelpers.ClassParameter.from(Bundle.class, resultData));
            if (handler == null) receive.run();
            else handler.post(receive);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
