/*
 * Declares getter and setter pairs for a stored request record. The record holds the request's
 * URL, body, name, type and label, the patient, task and visit it belongs to, and a status and
 * error type that follow its progress.
 */
package io.realm;

public interface OfflineDataRealmProxyInterface {
	public String realmGet$id();
	public void realmSet$id(String value);
	public String realmGet$patientName();
	public void realmSet$patientName(String value);
	public String realmGet$taskId();
	public void realmSet$taskId(String value);
	public String realmGet$requestUrl();
	public void realmSet$requestUrl(String value);
	public String realmGet$requestBody();
	public void realmSet$requestBody(String value);
	public String realmGet$requestName();
	public void realmSet$requestName(String value);
	public String realmGet$visitDate();
	public void realmSet$visitDate(String value);
	/**
	 * Timestamp and visit date are Strings, so comparing two of them orders the text character by
	 * character, not as points in time.
	 */
	public String realmGet$timestamp();
	public void realmSet$timestamp(String value);
	public String realmGet$status();
	public void realmSet$status(String value);
	public String realmGet$errorType();
	public void realmSet$errorType(String value);
	public String realmGet$requestType();
	public void realmSet$requestType(String value);
	public String realmGet$requestLabel();
	public void realmSet$requestLabel(String value);
}
