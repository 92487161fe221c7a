/*
 * Declares accessor pairs for an order-frequency record: an id, six String frequency fields, a
 * String effective date, and two flags for whether a frequency exists and whether the order is
 * interim.
 */
package io.realm;

public interface OrderFrequencyTermRealmProxyInterface {
	public String realmGet$id();
	public void realmSet$id(String value);
	public String realmGet$frequencyNursing();
	public void realmSet$frequencyNursing(String value);
	public String realmGet$frequencyHHA();
	public void realmSet$frequencyHHA(String value);
	/**
	 * orderFrequencyExists is its own stored boolean rather than something worked out from whether
	 * the frequency strings are empty.
	 */
	public boolean realmGet$orderFrequencyExists();
	public void realmSet$orderFrequencyExists(boolean value);
	public String realmGet$frequencyMSW();
	public void realmSet$frequencyMSW(String value);
	public String realmGet$frequencyST();
	public void realmSet$frequencyST(String value);
	public String realmGet$frequencyPT();
	public void realmSet$frequencyPT(String value);
	public String realmGet$frequencyOT();
	public void realmSet$frequencyOT(String value);
	public String realmGet$effectiveDate();
	public void realmSet$effectiveDate(String value);
	public boolean realmGet$isInterimOrder();
	public void realmSet$isInterimOrder(boolean value);
}
