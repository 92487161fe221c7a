// Stand-in for io.realm.RealmConfiguration (Realm Java 3.5): names a Realm file under the files directory
// given to Realm.init, with its schema version, migration, modules and encryption key.
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RealmConfiguration {
    final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    final byte[] key;
    final List<Object> modules;

    private RealmConfiguration(Builder b) {
        // The path is absolute but not canonical as in Realm, so a directory reached through a
        // symbolic link or '..' gives another path and so another store.
        path = new File(b.directory, b.name).getAbsolutePath();
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        key = b.key;
        modules = new ArrayList<>(b.modules);
    }

    public String getPath() {
        return path;
    }

    public String getRealmFileName() {
        return new File(path).getName();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private byte[] key;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            if (Realm.context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + (key == null ? null : key.length));
            }
            this.key = key.clone();
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) {
                modules.add(baseModule);
            }
            // Modules are not checked for the RealmModule annotation here, while Realm rejects
            // such objects with IllegalArgumentException.
            for (Object module : additionalModules) {
                if (module != null) {
                    modules.add(module);
                }
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
