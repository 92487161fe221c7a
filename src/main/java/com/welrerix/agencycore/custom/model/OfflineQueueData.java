/*
 * Holds one queued request record as plain strings (file details, endpoint, request and visit
 * descriptors, status fields) plus a flag, with no logic beyond getters and setters.
 */
package com.welrerix.agencycore.custom.model;

public class OfflineQueueData {
    /**
     * Nothing in this class checks that ids are unique or non-null.
     */
    private String mId;
    private String mBody;
    private String mFileName;
    private String mFilePath;
    private String mApiUrl;
    private String mRequestName;
    private String mRequestType;
    private String mVisitType;
    /**
     * Error type and status are free strings; no values are validated here.
     */
    private String mErrorType;
    private String mStatus;
    /**
     * Timestamp and visit date are kept as strings; nothing here parses or checks their format.
     */
    private String mTimestamp;
    private String mVisitDate;
    private String mPatientName;
    /**
     * Defaults to false and changes only through setIsInRealmDB; neither constructor sets it.
     */
    private boolean mIsInRealmDB;

    /**
     * Leaves every field null and the flag false, for filling through the setters.
     */
    public OfflineQueueData() {}

    /**
     * Parameter order differs from field order: filePath comes before fileName and requestName is
     * last, so positional calls must follow this signature. Patient name is not taken here and
     * stays null until setPatientName is called.
     */
    public OfflineQueueData(String id, String body, String filePath, String fileName, String apiUrl, String requestType, String visitType, String errorType, String status, String timestamp, String visitDate, String requestName){
        mId = id;
        mBody = body;
        mFilePath = filePath;
        mFileName = fileName;
        mApiUrl = apiUrl;
        mRequestType = requestType;
        mVisitType = visitType;
        mErrorType = errorType;
        mStatus = status;
        mTimestamp = timestamp;
        mVisitDate = visitDate;
        mRequestName = requestName;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getBody() {
        return mBody;
    }

    /**
     * Named setJsonBody but paired with getBody; both read and write mBody.
     */
    public void setJsonBody(String jsonBody) {
        mBody = jsonBody;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    public String getApiUrl() {
        return mApiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.mApiUrl = apiUrl;
    }

    public String getRequestType() {
        return mRequestType;
    }

    public void setRequestType(String requestType) {
        this.mRequestType = requestType;
    }

    public String getVisitType() {
        return mVisitType;
    }

    public void setVisitType(String visitType) {
        this.mVisitType = visitType;
    }

    public String getErrorType() {
        return mErrorType;
    }

    public void setErrorType(String errorType) {
        this.mErrorType = errorType;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public String getVisitDate() {
        return mVisitDate;
    }

    public void setVisitDate(String visitDate) {
        this.mVisitDate = visitDate;
    }

    public String getPatientName() {
        return mPatientName;
    }

    public void setPatientName(String patientName) {
        this.mPatientName = patientName;
    }

    public String getRequestName() {
        return mRequestName;
    }

    public void setRequestName(String requestName) {
        this.mRequestName = requestName;
    }

    public boolean getIsInRealmDB() {
        return mIsInRealmDB;
    }

    public void setIsInRealmDB(boolean isInRealmDB) {
        this.mIsInRealmDB = isInRealmDB;
    }
}
