/*
 * Accessor pairs Realm uses for a String id and single links to one PrimaryDiagnosis and one
 * SecondaryDiagnosis, each of which reads as null when no object is linked.
 */
package io.realm;

import dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis;
import dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis;

public interface RecentDiagnosesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public PrimaryDiagnosis realmGet$primaryDiagnosis();
    public void realmSet$primaryDiagnosis(PrimaryDiagnosis value);
    public SecondaryDiagnosis realmGet$secondaryDiagnosis();
    public void realmSet$secondaryDiagnosis(SecondaryDiagnosis value);
}
