// Stand-in for the accessor interface Realm's annotation processor generates for WoundMarkersContainer (absent from the sources).
package io.realm;

import com.dalmefen.woundcare.models.data.WoundCountPerSide;
import com.dalmefen.woundcare.models.data.WoundMarker;

public interface WoundMarkersContainerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<WoundMarker> realmGet$woundMarkers();
    public void realmSet$woundMarkers(RealmList<WoundMarker> value);
    public WoundCountPerSide realmGet$woundCountPerSide();
    public void realmSet$woundCountPerSide(WoundCountPerSide value);
}
