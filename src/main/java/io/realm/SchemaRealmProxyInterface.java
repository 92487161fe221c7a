/*
 * Accessor pairs for a schema's String id and name and its ordered many-link to Section objects.
 */
package io.realm;

import dalmefen.com.notesv2library.common.model.notes.Section;

public interface SchemaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Section> realmGet$sections();
    public void realmSet$sections(RealmList<Section> value);
}
