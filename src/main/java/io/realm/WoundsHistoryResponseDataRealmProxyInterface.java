/*
 * Getter and setter pairs for two Realm-managed fields: a list of wound history records and a
 * boolean unassociated-orders flag.
 */
package io.realm;

import com.dalmefen.woundcare.models.data.WoundsHistoryModel;

public interface WoundsHistoryResponseDataRealmProxyInterface {
    public RealmList<WoundsHistoryModel> realmGet$woundsData();
    public void realmSet$woundsData(RealmList<WoundsHistoryModel> value);
    public boolean realmGet$hasUnassociatedOrders();
    public void realmSet$hasUnassociatedOrders(boolean value);
}
