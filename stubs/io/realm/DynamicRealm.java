// Stand-in for io.realm.DynamicRealm (Realm Java 3.5): the schema view a RealmMigration receives.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
