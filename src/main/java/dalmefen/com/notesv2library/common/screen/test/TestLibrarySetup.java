/*
 * Hooks a test starter activity calls while it is created: main-thread setup first, then an
 * optional intent to launch.
 */
package dalmefen.com.notesv2library.common.screen.test;

import android.content.Intent;

public interface TestLibrarySetup {
    Intent getIntent();
    void setupForMainThread();
}
