/*
 * Accessor pairs Realm uses for a validation rule's String id and name and its ordered list of
 * linked ValidationOption objects.
 */
package io.realm;

import dalmefen.com.notesv2library.common.model.notes.ValidationOption;

public interface QuestionValidationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<ValidationOption> realmGet$options();
    public void realmSet$options(RealmList<ValidationOption> value);
}
