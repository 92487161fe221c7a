/*
 * Declares a realmGet$/realmSet$ pair for each of thirteen persisted fields of a patient wound
 * record. The values are strings, floats, ints and a boolean, plus links to ActiveWound, Asset,
 * Wound and Documentation.
 */
package io.realm;

import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.Wound;

public interface PatientWoundRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    /**
     * x and y are plain floats; these accessors impose no range on them.
     */
    public float realmGet$x();
    public void realmSet$x(float value);
    public float realmGet$y();
    public void realmSet$y(float value);
    /**
     * Object-typed accessors such as this one link to other model classes rather than holding
     * plain values.
     */
    public ActiveWound realmGet$mActiveWound();
    public void realmSet$mActiveWound(ActiveWound value);
    public int realmGet$side();
    public void realmSet$side(int value);
    public Asset realmGet$mAsset();
    public void realmSet$mAsset(Asset value);
    public String realmGet$mValidationMessage();
    public void realmSet$mValidationMessage(String value);
    public boolean realmGet$mIsComplete();
    public void realmSet$mIsComplete(boolean value);
    public Wound realmGet$wound();
    public void realmSet$wound(Wound value);
    public int realmGet$mClusterId();
    public void realmSet$mClusterId(int value);
    public Documentation realmGet$documentation();
    public void realmSet$documentation(Documentation value);
}
