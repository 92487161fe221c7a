/*
 * Carries the result of verifying one patient visit: addresses, start and end coordinates, visit
 * in and out times, signature asset URLs, raw signature bytes and two verification flags. An
 * object is built either from positional arguments or from a JSON object. After that, plain
 * accessors read and change it with no validation. The JSON constructor turns null or missing keys
 * into defaults, while the positional constructor copies its arguments as given. The two paths
 * fill different fields, so which getters return null depends on how the object was built.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationData {
    private String patientAddress;
    private String patientSignatureAssetUrl;
    private String careTakerSignatureAssetUrl;
    private String clinicianSignatureAssetUrl;
    private String verifiedAddress;
    /**
     * Verified coordinates and times are kept as strings exactly as received, unlike the numeric
     * patient position below. Nothing here parses or range-checks them.
     */
    private String verifiedLatitude;
    private String verifiedLongitude;
    private String verifiedEndLatitude;
    private String verifiedEndLongitude;
    private String verifiedVisitTimeInDate;
    private String verifiedVisitTimeOutDate;
    private String verifiedDateTime;
    private String patientUnableToSignReason;
    /**
     * This is a string flag, not a boolean. The JSON constructor stores "" for it when the key is
     * null or missing.
     */
    private String isPatientUnableToSign;
    /**
     * These are boxed Doubles, so null means unset. Only the positional constructor and the
     * setters fill them. The JSON constructor leaves them null.
     */
    private Double patientLatitude, patientLongitude;

    /**
     * The raw signature bytes are kept apart from the asset URL fields. The getters and setters
     * pass the same array reference, so a caller that changes a returned array changes this object
     * too.
     */
    private byte[] patientSignature, careTakerSignature, clinicianSignature;

    /**
     * Both flags start false, and the positional constructor never sets them.
     */
    private boolean wereServicesVerified,wereTimesVerified;
    /**
     * Only the JSON constructor and its setter fill this. When the key is null, the JSON
     * constructor stores "None" rather than "".
     */
    private String patientSignatureType;

    /**
     * Every field keeps its Java default: null references, including the coordinates, and false
     * flags.
     */
    public VerificationData() {

    }

    /**
     * Copies each argument straight into a field. The patientSignature, careTakerSignature and
     * clinicianSignature parameters go to the asset URL fields, not to the byte arrays. The byte
     * arrays, the signature type and both flags are left unset. The double coordinates are
     * autoboxed into the Double fields, so on this path they are never null.
     */
    public VerificationData(String patientAddress, String patientSignature, String careTakerSignature,
                            String clinicianSignature, String verifiedAddress, String verifiedDate,
                            double patientLatitude, double patientLongitude, String verifiedLatitude,
                            String verifiedLongitude, String verifiedEndLatitude, String verifiedEndLongitude,
                            String verifiedInDate, String verifiedOutDate, String unableToSignReason, String isPatientUnableToSign) {
        this.patientAddress = patientAddress;
        this.patientSignatureAssetUrl = patientSignature;
        this.careTakerSignatureAssetUrl = careTakerSignature;
        this.clinicianSignatureAssetUrl = clinicianSignature;
        this.verifiedAddress = verifiedAddress;
        this.verifiedDateTime = verifiedDate;
        this.patientLatitude = patientLatitude;
        this.patientLongitude = patientLongitude;
        this.verifiedLatitude = verifiedLatitude;
        this.verifiedLongitude = verifiedLongitude;
        this.verifiedEndLatitude = verifiedEndLatitude;
        this.verifiedEndLongitude = verifiedEndLongitude;
        this.verifiedVisitTimeInDate = verifiedInDate;
        this.verifiedVisitTimeOutDate = verifiedOutDate;
        this.patientUnableToSignReason = unableToSignReason;
        this.isPatientUnableToSign = isPatientUnableToSign;
    }

    /**
     * Reads each field by its JSON key. In org.json, isNull is true for a missing key as well as
     * for an explicit null, so both cases get the default. For example, {"VerifiedAddress": null}
     * and {} both store "" as the verified address.
     */
    public VerificationData(JSONObject data) {
        // All reads share one try block. If any getString or getBoolean throws, the stack trace is
        // printed and the constructor returns. The object then holds only the fields set before
        // the failing key; the rest keep their Java defaults.
        try {
            setPatientAddress(data.isNull("PatientAddress") ? "" : data.getString("PatientAddress"));
            setPatientSignatureAssetUrl(data.isNull("PatientSignatureAssetUrl") ? "" : data.getString("PatientSignatureAssetUrl"));
            setPatientSignatureType(data.isNull("PatientSignatureType")?"None" : data.getString("PatientSignatureType"));
            // The JSON keys spell Caretaker with a lowercase t, unlike the setter names. Changing
            // the key text here breaks the mapping from the incoming JSON.
            setCareTakerSignatureAssetUrl(data.isNull("CaretakerSignatureAssetUrl") ? "" : data.getString("CaretakerSignatureAssetUrl"));
            setClinicianSignatureAssetUrl(data.isNull("ClinicianSignatureAssetUrl") ? "" : data.getString("ClinicianSignatureAssetUrl"));
            setVerifiedAddress(data.isNull("VerifiedAddress")?"":data.getString("VerifiedAddress"));
            setVerifiedLatitude(data.isNull("VerifiedLatitude")?"":data.getString("VerifiedLatitude"));
            setVerifiedLongitude(data.isNull("VerifiedLongitude")?"":data.getString("VerifiedLongitude"));
            setVerifiedEndLatitude(data.isNull("VerifiedEndLatitude")?"":data.getString("VerifiedEndLatitude"));
            setVerifiedEndLongitude(data.isNull("VerifiedEndLongitude")?"":data.getString("VerifiedEndLongitude"));
            setVerifiedVisitTimeInDate(data.isNull("VerifiedVisitTimeInDate")?"":data.getString("VerifiedVisitTimeInDate"));
            setVerifiedVisitTimeOutDate(data.isNull("VerifiedVisitTimeOutDate")?"":data.getString("VerifiedVisitTimeOutDate"));
            setVerifiedDateTime(data.isNull("VerifiedDateTime") ? "" : data.getString("VerifiedDateTime"));
            setPatientUnableToSignReason(data.isNull("PatientUnableToSignReason") ? "" : data.getString("PatientUnableToSignReason"));
            setIsPatientUnableToSign(data.isNull("IsPatientUnableToSign") ? "" : data.getString("IsPatientUnableToSign"));
            // Each signature string becomes bytes through String.getBytes, which uses the platform
            // default charset. A null or missing key gives a zero-length array, not null. For
            // example, "abc" under a UTF-8 default gives a 3-byte array.
            setPatientSignature(data.isNull("PatientSignature")?"".getBytes():data.getString("PatientSignature").getBytes());
            setCareTakerSignature(data.isNull("CaretakerSignature")?"".getBytes():data.getString("CaretakerSignature").getBytes());
            setClinicianSignature(data.isNull("ClinicianSignature")?"".getBytes():data.getString("ClinicianSignature").getBytes());
            // The short-circuit && keeps getBoolean from running on a null or missing key, which
            // then counts as false. The org.json getBoolean also accepts the strings "true" and
            // "false", ignoring case.
            setWereServicesVerified(!data.isNull("WereServicesVerified") && data.getBoolean("WereServicesVerified"));
            setWereTimesVerified(!data.isNull("WereTimesVerified") && data.getBoolean("WereTimesVerified"));
        } catch(JSONException jsne) {
            jsne.printStackTrace();
        }
    }

    public void setPatientSignatureType(String signatureType) {
        this.patientSignatureType = signatureType;
    }

    public String getPatientSignatureType() {
        return this.patientSignatureType;
    }

    /**
     * The positional constructor fills this from its verifiedDate argument. The JSON constructor
     * fills it from the VerifiedDateTime key.
     */
    public void setVerifiedDateTime(String dateTime) {
        verifiedDateTime = dateTime;
    }

    public String getVerifiedDateTime() {
        return verifiedDateTime;
    }

    public void setIsPatientUnableToSign(String flag) { isPatientUnableToSign = flag; }

    public String getIsPatientUnableToSign() { return isPatientUnableToSign; }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public String getPatientAddress() {
        return this.patientAddress;
    }

    public void setPatientSignatureAssetUrl(String signature) {
        this.patientSignatureAssetUrl = signature;
    }

    public String getPatientSignatureAssetUrl() {
        return this.patientSignatureAssetUrl;
    }

    public void setVerifiedAddress(String verifiedAddress) {
        this.verifiedAddress = verifiedAddress;
    }

    public String getVerifiedAddress() {
        return this.verifiedAddress;
    }

    public void setVerifiedLatitude(String lat) {
        verifiedLatitude = lat;
    }

    public String getVerifiedLatitude() {
        return verifiedLatitude;
    }

    public void setVerifiedLongitude(String longitude) {
        verifiedLongitude = longitude;
    }

    public String getVerifiedLongitude() {
        return verifiedLongitude;
    }

    public String getVerifiedEndLatitude() {
        return verifiedEndLatitude;
    }

    public void setVerifiedEndLatitude(String verifiedEndLatitude) {
        this.verifiedEndLatitude = verifiedEndLatitude;
    }

    public String getVerifiedEndLongitude() {
        return verifiedEndLongitude;
    }

    public void setVerifiedEndLongitude(String verifiedEndLongitude) {
        this.verifiedEndLongitude = verifiedEndLongitude;
    }

    public void setVerifiedVisitTimeInDate(String verifiedVisitTimeInDate) {
        this.verifiedVisitTimeInDate = verifiedVisitTimeInDate;
    }

    public String getVerifiedVisitTimeInDate() {
        return verifiedVisitTimeInDate;
    }

    public void setVerifiedVisitTimeOutDate(String verifiedVisitTimeOutDate) {
        this.verifiedVisitTimeOutDate = verifiedVisitTimeOutDate;
    }

    public String getVerifiedVisitTimeOutDate() {
        return verifiedVisitTimeOutDate;
    }

    public String getClinicianSignatureAssetUrl() {
        return clinicianSignatureAssetUrl;
    }

    public void setClinicianSignatureAssetUrl(String clinicianSignatureAssetUrl) {
        this.clinicianSignatureAssetUrl = clinicianSignatureAssetUrl;
    }

    public void setPatientUnableToSignReason(String patientUnableToSignReason) {
        this.patientUnableToSignReason = patientUnableToSignReason;
    }

    public String getPatientUnableToSignReason() {
        return patientUnableToSignReason;
    }

    public String getCareTakerSignatureAssetUrl() {
        return careTakerSignatureAssetUrl;
    }

    public void setCareTakerSignatureAssetUrl(String careTakerSignatureAssetUrl) {
        this.careTakerSignatureAssetUrl = careTakerSignatureAssetUrl;
    }

    /**
     * Returns null for an object built by the JSON constructor or the no-argument constructor,
     * unless a setter has since filled it.
     */
    public Double getPatientLatitude() {
        return patientLatitude;
    }

    public void setPatientLatitude(Double patientLatitude) {
        this.patientLatitude = patientLatitude;
    }

    public Double getPatientLongitude() {
        return patientLongitude;
    }

    public void setPatientLongitude(Double patientLongitude) {
        this.patientLongitude = patientLongitude;
    }

    public byte[] getPatientSignature() {
        return patientSignature;
    }

    public void setPatientSignature(byte[] patientSignature) {
        this.patientSignature = patientSignature;
    }

    public byte[] getCareTakerSignature() {
        return careTakerSignature;
    }

    public void setCareTakerSignature(byte[] careTakerSignature) {
        this.careTakerSignature = careTakerSignature;
    }

    public byte[] getClinicianSignature() {
        return clinicianSignature;
    }

    public void setClinicianSignature(byte[] clinicianSignature) {
        this.clinicianSignature = clinicianSignature;
    }

    /**
     * Returns false unless the JSON value or a setter made it true.
     */
    public boolean getWereServicesVerified() {
        return wereServicesVerified;
    }

    public void setWereServicesVerified(boolean wereServicesVerified) {
        this.wereServicesVerified = wereServicesVerified;
    }

    /**
     * Works like the services flag: a missing or null WereTimesVerified key leaves it false.
     */
    public boolean getWereTimesVerified() {
        return wereTimesVerified;
    }

    public void setWereTimesVerified(boolean wereTimesVerified) {
        this.wereTimesVerified = wereTimesVerified;
    }
}
