/*
 * Holds one message as plain strings, built either from explicit values or from a JSON object
 * whose keys are the TAG constants. The JSON constructor fills every field through its setter,
 * turning null or absent keys into empty strings, joining the recipient ID array into one
 * semicolon-terminated string and pulling the three attachment values from a nested object. isNull
 * tells an instance that was never filled apart from one that was. Getters and setters are plain
 * field accessors with no checks.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageData {

    // Constants
    private static final String TAG_ID = "Id";
    /**
     * These are the JSON keys read by the JSON constructor, so a change here changes which server
     * field fills each member; note that the patient name is read from the Regarding key rather
     * than from a key named after it.
     */
    private static final String TAG_MESSAGE_TYPE_ID = "MessageTypeId";
    private static final String TAG_IS_READ = "IsRead";
    private static final String TAG_SUBJECT = "Subject";
    private static final String TAG_CREATED = "Created";
    private static final String TAG_BODY = "Body";
    private static final String TAG_HAS_ATTACHMENT = "HasAttachment";
    private static final String TAG_SENDER_ID = "SenderId";
    private static final String TAG_SENDER_NAME = "SenderName";
    private static final String TAG_RECIPIENT_IDS = "RecipientIds";
    private static final String TAG_RECIPIENT_NAMES = "RecipientNames";
    private static final String TAG_PATIENT_NAME = "Regarding";
    private static final String TAG_PATIENT_ID = "PatientId";
    private static final String TAG_ATTACHMENT_ID = "AttachmentId";
    private static final String TAG_FILE_NAME = "FileName";
    private static final String TAG_CONTENT_TYPE = "ContentType";
    private static final String TAG_ATTACHMENT_DETAILS = "AttachmentDetails";

    // Instance Variables
    private String mId;
    /**
     * Every field, including the read and attachment flags, is stored as text exactly as received,
     * so callers compare strings rather than booleans.
     */
    private String mMessageTypeId;
    private String mIsRead;
    private String mSubject;
    private String mCreated;
    private String mBody;
    private String mHasAttachment;
    private String mSenderId;
    private String mSenderName;
    private String mPatientId;
    private String mPatientName;
    private String mRecipientNames;
    private String mRecipientIds;
    private String mAttachmentId;
    private String mFileName;
    private String mContentType;

    // Empty Constructor
    public MessageData() {

    }

    // Alt. Constructor
    public MessageData(String id, String messageTypeId, String isRead, String subject, String created, String body, String hasAttachment, String senderId, String senderName, String recipientIds, String recipientNames) {
        // Sets only the eleven listed fields; patient ID, patient name and the three attachment
        // fields stay null.
        mId = id;
        mMessageTypeId = messageTypeId;
        mIsRead = isRead;
        mSubject = subject;
        mCreated = created;
        mBody = body;
        mHasAttachment = hasAttachment;
        mSenderId = senderId;
        mSenderName = senderName;
        mRecipientIds = recipientIds;
        mRecipientNames = recipientNames;
    }

    // Alt. Constructor
    public MessageData(JSONObject object) {
        // Expects a non-null object. Each key that is absent or JSON null becomes an empty string,
        // so a fully parsed instance has no null fields. If any read throws JSONException, the
        // trace is printed and every field not yet set keeps null, leaving a partly filled
        // instance rather than failing the caller.
        try {
            setId(object.isNull(TAG_ID) ? "" : object.getString(TAG_ID) );
            setMessageTypeId(object.isNull(TAG_MESSAGE_TYPE_ID) ? "" : object.getString(TAG_MESSAGE_TYPE_ID) );
            setIsRead(object.isNull(TAG_IS_READ) ? "" : object.getString(TAG_IS_READ) );
            setSubject(object.isNull(TAG_SUBJECT) ? "" : object.getString(TAG_SUBJECT) );
            setBody(object.isNull(TAG_BODY) ? "" : object.getString(TAG_BODY) );
            setHasAttachment(object.isNull(TAG_HAS_ATTACHMENT) ? "" : object.getString(TAG_HAS_ATTACHMENT) );
            setSenderId(object.isNull(TAG_SENDER_ID) ? "" : object.getString(TAG_SENDER_ID) );
            setSenderName(object.isNull(TAG_SENDER_NAME) ? "" : object.getString(TAG_SENDER_NAME) );

            // Read in receiver IDs as a single string
            String receiverIds = "";
            // Appends a semicolon after every element, so ["a","b"] gives "a;b;". An absent, null
            // or empty array gives an empty string, because the rIds null check in the loop
            // condition ends the loop at once.
            JSONArray rIds = (object.isNull(TAG_RECIPIENT_IDS) ? null : object.getJSONArray(TAG_RECIPIENT_IDS) );
            for (int i = 0; rIds != null && i < rIds.length(); i++) {
                receiverIds += rIds.getString(i) + ";";
            }
            setRecipientIds( receiverIds );

            // Unlike the IDs, recipient names are taken as one string without any joining.
            setRecipientNames(object.isNull(TAG_RECIPIENT_NAMES) ? "" : object.getString(TAG_RECIPIENT_NAMES) );
            setCreated(object.isNull(TAG_CREATED) ? "" : object.getString(TAG_CREATED) );
            setPatientName(object.isNull(TAG_PATIENT_NAME) ? "" : object.getString(TAG_PATIENT_NAME) );
            setPatientId(object.isNull(TAG_PATIENT_ID) ? "" : object.getString(TAG_PATIENT_ID) );

            setBody(object.isNull(TAG_BODY) ? "" : object.getString(TAG_BODY) );

            // When AttachmentDetails is present, AttachmentId, ContentType and FileName must all
            // exist inside it, or the read throws. Because the reads run in this order, a missing
            // ContentType leaves the attachment ID set but content type and file name null. With
            // no AttachmentDetails, all three become empty strings.
            setAttachmentId(object.isNull(TAG_ATTACHMENT_DETAILS) ? "" : object.getJSONObject(TAG_ATTACHMENT_DETAILS).getString(TAG_ATTACHMENT_ID)            );
            setContentType(object.isNull(TAG_ATTACHMENT_DETAILS) ? "" : object.getJSONObject(TAG_ATTACHMENT_DETAILS).getString(TAG_CONTENT_TYPE)            );
            setFilename(object.isNull(TAG_ATTACHMENT_DETAILS) ? "" : object.getJSONObject(TAG_ATTACHMENT_DETAILS).getString(TAG_FILE_NAME)            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the thirteen core fields are all null, as after the empty constructor or when
     * JSON parsing throws before any field is set. The attachment fields are not checked, so an
     * instance with only those set still counts as null.
     */
    public boolean isNull() {
        return  (
                mId == null && mMessageTypeId == null &&  mIsRead == null && mSubject == null && mCreated == null && mBody == null &&
                        mHasAttachment == null && mSenderId == null && mSenderName == null &&
                        mPatientId == null && mPatientName == null && mRecipientNames == null && mRecipientIds == null);
    }

    // Getters
    public String getId() {
        return mId;
    }

    public String getMessageTypeId() {
        return mMessageTypeId;
    }

    public String getIsRead() {
        return mIsRead;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getCreated() {
        return mCreated;
    }

    public String getBody() {
        return mBody;
    }

    public String getHasAttachment() {
        return mHasAttachment;
    }

    public String getSenderId() {
        return mSenderId;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public String getPatientId() {
        return mPatientId;
    }

    public String getPatientName() {
        return mPatientName;
    }

    public String getRecipientNames() {
        return mRecipientNames;
    }

    public String getRecipientIds() {
        return mRecipientIds;
    }

    public String getAttachmentId() {
        return mAttachmentId;
    }

    public String getFilename() {
        return mFileName;
    }

    public String getContentType() {
        return mContentType;
    }

    // Setters
    public void setId(String id) {
        mId = id;
    }

    public void setMessageTypeId(String MessageTypeId) {
        mMessageTypeId = MessageTypeId;
    }

    public void setIsRead(String IsRead) {
        mIsRead = IsRead;
    }

    public void setSubject(String Subject) {
        mSubject = Subject;
    }

    public void setCreated(String Created) {
        mCreated = Created;
    }

    public void setBody(String Body) {
        mBody = Body;
    }

    public void setHasAttachment(String HasAttachment) {
        mHasAttachment = HasAttachment;
    }

    public void setSenderId(String SenderId) {
        mSenderId = SenderId;
    }

    public void setSenderName(String SenderName) {
        mSenderName = SenderName;
    }

    public void setPatientId(String PatientId) {
        mPatientId = PatientId;
    }

    public void setPatientName(String PatientName) {
        mPatientName = PatientName;
    }

    public void setRecipientNames(String RecipientNames) {
        mRecipientNames = RecipientNames;
    }

    public void setRecipientIds(String RecipientIds) {
        mRecipientIds = RecipientIds;
    }

    public void setAttachmentId(String attachmentId){
        mAttachmentId = attachmentId;
    }

    public void setFilename(String filename){
        mFileName = filename;
    }

    public void setContentType(String contentType){
        mContentType = contentType;
    }
}
