/*
 * Accessor pairs Realm uses for a reactivation reply: a primitive int id, a canReactivate flag, a
 * message, and single links to a ReactivationSetup and an Asset, either of which may be null.
 */
package io.realm;

import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.ReactivationSetup;

public interface ReactivationSetupResponseRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$canReactivate();
    public void realmSet$canReactivate(boolean value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public ReactivationSetup realmGet$reactivationSetup();
    public void realmSet$reactivationSetup(ReactivationSetup value);
    public Asset realmGet$mAsset();
    public void realmSet$mAsset(Asset value);
}
