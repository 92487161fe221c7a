// Stand-in for in.co.ophio.secure.core.ObscuredPreferencesBuilder (not served by any registry):
// hands back the plain SharedPreferences file; keys and values are not obscured.
package in.co.ophio.secure.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class ObscuredPreferencesBuilder {
    private Application application;
    private String fileName;

    public ObscuredPreferencesBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ObscuredPreferencesBuilder obfuscateValue(boolean obfuscate) {
        return this;
    }

    public ObscuredPreferencesBuilder obfuscateKey(boolean obfuscate) {
        return this;
    }

    public ObscuredPreferencesBuilder setSharePrefFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * The secret is ignored here, while the library uses it to encrypt.
     */
    public ObscuredPreferencesBuilder setSecret(String secret) {
        return this;
    }

    public SharedPreferences createSharedPrefs() {
        return application.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
