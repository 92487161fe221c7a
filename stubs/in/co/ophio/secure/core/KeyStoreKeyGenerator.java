// Stand-in for in.co.ophio.secure.core.KeyStoreKeyGenerator (not served by any registry): there is
// no Android keystore here, so the key is a random secret kept in the files-dir file named by alias.
package in.co.ophio.secure.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

public final class KeyStoreKeyGenerator {
    private final File file;

    private KeyStoreKeyGenerator(File file) {
        this.file = file;
    }

    public static KeyStoreKeyGenerator get(Context context, String alias) {
        return new KeyStoreKeyGenerator(new File(context.getFilesDir(), alias));
    }

    public String loadOrGenerateKeys() throws GeneralSecurityException, IOException {
        if (file.exists()) {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        }
        byte[] key = new byte[32];
        SecureRandom.getInstance("SHA1PRNG").nextBytes(key);
        String secret = Base64.getEncoder().encodeToString(key);
        Files.write(file.toPath(), secret.getBytes("UTF-8"));
        return secret;
    }
}
