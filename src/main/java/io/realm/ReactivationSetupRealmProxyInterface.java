/*
 * Accessor pairs Realm uses to persist the setup for reactivating a wound: location, dates, wound
 * type, picture references and restaging options. The dates are kept as plain Strings, so Realm
 * does no date parsing or ordering on them.
 */
package io.realm;

import com.dalmefen.woundcare.models.data.WoundRestageOption;

public interface ReactivationSetupRealmProxyInterface {
    public String realmGet$woundLocation();
    public void realmSet$woundLocation(String value);
    public String realmGet$onsetDate();
    public void realmSet$onsetDate(String value);
    public String realmGet$reactivationDate();
    public void realmSet$reactivationDate(String value);
    public String realmGet$treatmentPerformed();
    public void realmSet$treatmentPerformed(String value);
    /**
     * Primitive ints, so these read as 0 when never set and cannot store null.
     */
    public int realmGet$woundType();
    public void realmSet$woundType(int value);
    public int realmGet$location();
    public void realmSet$location(int value);
    public boolean realmGet$presentOnAdmission();
    public void realmSet$presentOnAdmission(boolean value);
    public int realmGet$woundNumber();
    public void realmSet$woundNumber(int value);
    public int realmGet$additionalLocation();
    public void realmSet$additionalLocation(int value);
    public String realmGet$pictureId();
    public void realmSet$pictureId(String value);
    public String realmGet$pictureUrl();
    public void realmSet$pictureUrl(String value);
    public boolean realmGet$canRestage();
    public void realmSet$canRestage(boolean value);
    /**
     * Ordered many-link to WoundRestageOption objects, stored independently of the primitive
     * canRestage flag above.
     */
    public RealmList<WoundRestageOption> realmGet$restagingOptions();
    public void realmSet$restagingOptions(RealmList<WoundRestageOption> value);
    public int realmGet$currentSelectedSubType();
    public void realmSet$currentSelectedSubType(int value);
    public int realmGet$lastWoundSubType();
    public void realmSet$lastWoundSubType(int value);
    /**
     * String columns kept beside the int woundType, lastWoundSubType and additionalLocation
     * fields; each has its own setter, so writers update the int and its String separately.
     */
    public String realmGet$woundTypeString();
    public void realmSet$woundTypeString(String value);
    public String realmGet$lastWoundSubTypeString();
    public void realmSet$lastWoundSubTypeString(String value);
    public String realmGet$additionalLocationString();
    public void realmSet$additionalLocationString(String value);
}
