package com.welrerix.agencycore;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * For tests whose job sends an https request through Apache's DefaultHttpClient: android-all's framework keeps
 * a few old org.apache.http classes (SSLSocketFactory) that don't fit HttpClient 4.5, so the sandbox takes the
 * whole package from the class path, where HttpClient comes first.
 */
public class ApacheHttpRunner extends AppRunner {
    public ApacheHttpRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("org.apache.http.")
                .doNotAcquireClass(ApacheHttpRunner.class.getName()) // a sandbox of its own: equals() ignores the packages
                .build();
    }
}
