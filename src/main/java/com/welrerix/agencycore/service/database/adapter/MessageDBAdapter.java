/*
 * Keeps a local cache of a signed-in user's messages in three tables: message rows, a per-user
 * status row (read, unread or deleted) and one attachment row per message. It fills the cache from
 * a remote message service. The load methods build an encrypted query and call the service
 * obtained from MessageProvider. On success they write each returned message through
 * addMessageList and updateMessageStatus, then prune rows with removeOlderMessages. List, search
 * and detail reads join Messages with MessageUserRelationship by MessageId, and the inbox type
 * strings "0", "1" and "2" select the read/unread, sender-based and deleted views throughout.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.welrerix.agencycore.custom.interfac.IMessageWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.message.message_services.MessageProvider;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.data.MessageData;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class MessageDBAdapter {
    /**
     * Column that links a message row to the master table; addMessageList fills it with agencyId +
     * ":" + userId.
     */
    private static final String MESSAGE_MASTER_ID = "messageMasterId";
    private static final String KEY_AGENCYID = "AgencyId";
    private static final String KEY_USERID = "userId";
    private static final String KEY_STATUS = "status";
    private static final String KEY_DETAILEXIST = "detailExist";
    private static final String KEY_ID = "MessageId";
    private static final String KEY_BODY = "body";
    private static final String KEY_SUBJECT = "subject";
    private static final String KEY_CREATED = "created";
    private static final String KEY_SENDERID = "senderId";
    private static final String KEY_SENDERNAME = "senderName";
    private static final String KEY_PATIENTID = "patientId";
    private static final String KEY_PATIENTNAME = "patientName";
    private static final String KEY_HASATTACHMENT = "hasAttachment";
    private static final String KEY_ATTACHMENTIDS = "attachmentIds";
    private static final String KEY_MESSAGETYPEID = "messageTypeId";
    private static final String KEY_RECIPIENTIDS= "recipientIds";
    private static final String KEY_RECIPIENTNAMES = "recipientNames";

    private static final String MESSAGE_ATTACH_TABLE = "Message_Attach";
    private static final String MESSAGE_TABLE ="Messages";
    private static final String KEY_FILENAME ="fileName";
    private static final String KEY_CONTENTTYPE ="contentType";
    private static final String MESSAGE_USER_TABLE = "MessageUserRelationship";
    /**
     * One status row per (userId, MessageId) pair; a second insert for the same pair breaks the
     * UNIQUE rule, which is why updateMessageStatus checks findMsgUserRelation first and updates
     * instead.
     */
    public static final String CREATE_TABLE_MESSAGE_USER = "CREATE TABLE "+MESSAGE_USER_TABLE+
            "(userId TEXT,"+
            KEY_STATUS+" TEXT,"+
            KEY_ID+" TEXT, UNIQUE(userId, MessageId));";

    /**
     * Message rows are keyed by MessagePrimaryKey rather than MessageId, so one MessageId can be
     * stored once per master id. When foreign keys are enforced, messageMasterId must name an
     * existing master row, and deleting that master row cascades to its messages.
     */
    public static final String CREATE_MESSAGE_TABLE = "CREATE TABLE "+MESSAGE_TABLE+ "("+
            "MessagePrimaryKey TEXT PRIMARY KEY,"+
            "MessageId TEXT,"+
            "userId TEXT,"+
            "status TEXT,"+
            "body TEXT,"+
            "subject TEXT,"+
            "created TEXT,"+
            "senderId TEXT,"+
            "senderName TEXT,"+
            "patientId TEXT,"+
            "patientName TEXT,"+
            "hasAttachment TEXT,"+
            "messageTypeId TEXT,"+
            "recipientIds TEXT,"+
            "recipientNames TEXT,"+
            "detailExist TEXT,"+
            "messageMasterId TEXT NOT NULL," +
            "FOREIGN KEY(messageMasterId) REFERENCES "+ MasterDBAdapter.MASTER_TABLE +"(MasterId) ON DELETE CASCADE);";

    /**
     * Keyed by MessageId, so there is at most one attachment row per message. The column order
     * (MessageId, attachmentIds, fileName, contentType) is what getMessageDetail relies on when it
     * reads by index 1 to 3.
     */
    public static final String CREATE_MSG_ATTACHMENT_TABLE = "CREATE TABLE "+ MESSAGE_ATTACH_TABLE+
            "("+
            KEY_ID + " TEXT PRIMARY KEY," +
            KEY_ATTACHMENTIDS + " TEXT," +
            KEY_FILENAME + " TEXT," +
            KEY_CONTENTTYPE+  " TEXT);";

    /**
     * Primary key of the Messages table, which the two-argument addMessageList builds from the
     * message id and the master id.
     */
    private static final String KEY_PK = "MessagePrimaryKey";
    private static final String ATTACHMENT_MESSAGE_ID = "AttachmentMessageId";
    /**
     * Page number of the last request started by loadMessageList; it is set before any response
     * arrives.
     */
    int mCurrentPage;
    private Context context;
    private SQLiteDatabase db;
    /**
     * Refreshed from shared preferences on each addMessageList call before the master id is built.
     */
    private String agencyId;
    private String userId;

    /**
     * Takes the database handle from DBHelper for the database named by Utilities.getDatabaseName.
     * The context is kept for shared preferences and for the message service lookup.
     */
    public MessageDBAdapter(Context context) {
        this.db = DBHelper.getInstance(context,Utilities.getDatabaseName(context)).returnDB();
        this.context = context;
    }

    /**
     * Returns the DDL text for the attachment table, for use when the schema is created.
     */
    public static String getAttachmentTable() {
        return CREATE_MSG_ATTACHMENT_TABLE;
    }
    public static String getMessageTable() {
        return CREATE_MESSAGE_TABLE;
    }
    /**
     * Inserts a message row without a MessagePrimaryKey and then records the user's status. The
     * insert's result is not checked, so the status step runs even when the message row is
     * rejected, for example by the NOT NULL or foreign key rule on messageMasterId.
     */
    public void addMessageList(MessageData data, String id, String userID) {
        SharedPreferences prefs = context.getSharedPreferences("DalmefenPrefs", context.MODE_PRIVATE);
        agencyId = prefs.getString(KEY_AGENCYID, "");
        userId = prefs.getString("UserId","");
        // Example: agency "12" and user "7" give the master id "12:7"; missing preferences give
        // ":".
        String messageMasterId=  agencyId + ":" + userId;
        ContentValues values = new ContentValues();
        values.put(KEY_ID, data.getId());
        values.put(KEY_BODY, data.getBody());
        values.put(KEY_SUBJECT, data.getSubject());
        values.put(KEY_CREATED, data.getCreated());
        values.put(KEY_SENDERID, data.getSenderId());
        values.put(KEY_SENDERNAME, data.getSenderName());
        values.put(KEY_HASATTACHMENT, data.getHasAttachment());
        values.put(KEY_RECIPIENTIDS, data.getRecipientIds());
        values.put(KEY_RECIPIENTNAMES, data.getRecipientNames());
        values.put(KEY_MESSAGETYPEID, data.getMessageTypeId());
        values.put(KEY_PATIENTID, data.getPatientId());
        values.put(KEY_PATIENTNAME,data.getPatientName());
        values.put(MESSAGE_MASTER_ID,messageMasterId);
        db.insert(MESSAGE_TABLE, null, values);

        updateMessageStatus(data,id,userID);
    }

    /**
     * Maps the inbox type id to a status: type "0" turns isRead "true"/"false" into read/unread,
     * and type "2" becomes deleted. A new pair with type "1" gets a row with no status. An
     * existing pair with type "1" is left untouched, so loading the sent view does not overwrite
     * an inbox or deleted status.
     */
    public void updateMessageStatus(MessageData data, String id, String userID){
        // Chooses insert or update so the UNIQUE(userId, MessageId) rule is not hit.
        if (!findMsgUserRelation(data.getId(),userID)){
            ContentValues values = new ContentValues();
            values.put(KEY_ID,data.getId());
            values.put(KEY_USERID,userID);

            if (id.equals("0") && data.getIsRead().equals("true")){
                values.put(KEY_STATUS,"read");
            }
            else if (id.equals("0") && data.getIsRead().equals("false")){
                values.put(KEY_STATUS,"unread");
            }
            else if (id.equals("2")) {
                values.put(KEY_STATUS, "deleted");
            }
            db.insert(MESSAGE_USER_TABLE,null, values);
        }
        else if (!id.equals("1")){
            ContentValues values = new ContentValues();
            if (id.equals("0") && data.getIsRead().equals("true")){
                values.put(KEY_STATUS,"read");
            }
            else if (id.equals("0") && data.getIsRead().equals("false")){
                values.put(KEY_STATUS,"unread");
            }
            else if (id.equals("2")) {
                values.put(KEY_STATUS, "deleted");
            }
            db.update(MESSAGE_USER_TABLE, values, KEY_ID+"=? and "+KEY_USERID+"=? ", new String[] {data.getId(),userID});
        }
    }

    /**
     * True when at least one status row exists for this message and user.
     */
    public boolean findMsgUserRelation(String MessageId, String UserId){
        Cursor cursor = db.rawQuery("select * from "+MESSAGE_USER_TABLE+" where MessageId = ? and userId=?", new String[]{MessageId,UserId});
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    /**
     * Stores a fetched detail only when a Messages row with this id already exists, since
     * isMsgDetailExist tests whether the row is present, not the detailExist value. It replaces
     * the body, sets detailExist to "true", marks the message read for inbox type "0", then
     * records the attachment fields.
     */
    public void addMessageDetail(String userId, MessageData data, String id) {
        if (isMsgDetailExist(data.getId())){
            ContentValues values = new ContentValues();
            values.put(KEY_BODY, data.getBody());
            values.put(KEY_DETAILEXIST, "true");
            db.update(MESSAGE_TABLE,values,KEY_ID+"=?", new String[]{data.getId()});
            // Only the inbox view changes status here; the sent and deleted views keep their
            // current status.
            if (id.equals("0")){
                ContentValues statusValues = new ContentValues();
                statusValues.put(KEY_STATUS, "read");
                db.update(MESSAGE_USER_TABLE, statusValues,KEY_ID+"=? and "+KEY_USERID+"=? ", new String[]{data.getId(),userId});
            }
            ContentValues attachmentValues = new ContentValues();
            attachmentValues.put(KEY_ATTACHMENTIDS, data.getAttachmentId());
            attachmentValues.put(KEY_FILENAME, data.getFilename());
            attachmentValues.put(KEY_CONTENTTYPE, data.getContentType());
            attachmentValues.put(KEY_ID, data.getId());

            // Message_Attach keys on MessageId, so a later detail fetch for the same message adds
            // no second row and the first stored attachment stays.
            db.insert(MESSAGE_ATTACH_TABLE, null, attachmentValues);
        }
    }

    /**
     * True only when the first Messages row with this id has messageTypeId "1"; no row gives
     * false.
     */
    public boolean isSystemMsg(String MessageId){
        Cursor cursor = db.rawQuery("Select "+KEY_MESSAGETYPEID+" from "+MESSAGE_TABLE+" where MessageId = ?", new String[]{MessageId});
        boolean result = false;
        if (cursor.moveToFirst()){
            if (cursor.getString(cursor.getColumnIndex(KEY_MESSAGETYPEID)).equals("1")){
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Builds a MessageData from the first cached row for this id and always marks it read. When no
     * row exists, the object comes back with its fields unset rather than null.
     */
    public MessageData getMessage(String MessageId){
        MessageData messageData= new MessageData();
        Cursor cursor = db.rawQuery("select * from "+MESSAGE_TABLE+ " where MessageId = ?",new String[]{MessageId});
        if (cursor.moveToFirst()){
            messageData.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
            messageData.setBody(cursor.getString(cursor.getColumnIndex(KEY_BODY)));
            messageData.setSubject(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT)));
            messageData.setCreated(cursor.getString(cursor.getColumnIndex(KEY_CREATED)));
            messageData.setSenderId(cursor.getString(cursor.getColumnIndex(KEY_SENDERID)));
            messageData.setSenderName(cursor.getString(cursor.getColumnIndex(KEY_SENDERNAME)));
            messageData.setPatientId(cursor.getString(cursor.getColumnIndex(KEY_PATIENTID)));
            messageData.setPatientName(cursor.getString(cursor.getColumnIndex(KEY_PATIENTNAME)));
            messageData.setMessageTypeId(cursor.getString(cursor.getColumnIndex(KEY_MESSAGETYPEID)));
            messageData.setHasAttachment(cursor.getString(cursor.getColumnIndex(KEY_HASATTACHMENT)));
            messageData.setRecipientIds(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTIDS)));
            messageData.setRecipientNames(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTNAMES)));
            messageData.setIsRead("true");
        }
        cursor.close();

        // Attachments are looked up only when hasAttachment holds the string "true"; the single
        // attachment row is read by column name.
        if ("true".equals(messageData.getHasAttachment())){
            Cursor attachmentCursor = db.rawQuery("select * from " + MESSAGE_ATTACH_TABLE + " where MessageId = ?", new String[]{MessageId});
            // On a fresh cursor, moveToNext lands on the first row, just as moveToFirst would.
            if (attachmentCursor.moveToNext()){
                DatabaseUtils.dumpCursorToString(attachmentCursor);
                messageData.setAttachmentId(attachmentCursor.getString(attachmentCursor.getColumnIndex(KEY_ATTACHMENTIDS)));
                messageData.setFilename(attachmentCursor.getString(attachmentCursor.getColumnIndex(KEY_FILENAME)));
                messageData.setContentType(attachmentCursor.getString(attachmentCursor.getColumnIndex(KEY_CONTENTTYPE)));
            }
            attachmentCursor.close();
        }
        return messageData;
    }

    /**
     * Returns one view's messages, newest first by the created text, capped at messageDisplayCount
     * * mCurrentPage rows. Example: 20 per page on page 3 gives at most 60 rows, so each call
     * returns every page up to and including the requested one rather than a slice.
     */
    public List<MessageData> getMessageListByPageCount(String userid, String id, int mCurrentPage,int messageDisplayCount) {
        List<MessageData> messageList = new ArrayList<>();

        int mLoadingCount = messageDisplayCount*mCurrentPage;
        Cursor cursor;
        // "1" lists messages the user sent, "2" those whose status for the user is deleted, and
        // "0" or any other value the read and unread ones, joined with their status column.
        switch (id) {
            case "1":
                cursor = db.rawQuery("select * from " + MESSAGE_TABLE + " where senderId = ? ORDER BY created DESC", new String[]{userid});
                break;
            case "2":
                cursor = db.rawQuery("select " + MESSAGE_TABLE + ".* from " + MESSAGE_TABLE + "," + MESSAGE_USER_TABLE + " where " + MESSAGE_TABLE + "." + KEY_ID + " = " + MESSAGE_USER_TABLE + "." + KEY_ID + " and " + MESSAGE_USER_TABLE + "." + KEY_USERID + " = ? and " + MESSAGE_USER_TABLE + "." + KEY_STATUS + " =? ORDER BY created DESC ", new String[]{userid, "deleted"});
                break;
            case "0":
            default:
                cursor = db.rawQuery("select Messages.*, MessageUserRelationship.status from " + MESSAGE_TABLE + "," + MESSAGE_USER_TABLE + " where " + MESSAGE_TABLE + "." + KEY_ID + " = " + MESSAGE_USER_TABLE + "." + KEY_ID + " and " + MESSAGE_USER_TABLE + "." + KEY_USERID + " = ? and (" + MESSAGE_USER_TABLE + "." + KEY_STATUS + " =? or " + MESSAGE_USER_TABLE + "." + KEY_STATUS + " =?) ORDER BY created DESC", new String[]{userid,"read","unread"});
                break;
        }
        if (cursor.moveToFirst()){
            int i= 0;
            // The cap is checked after each row is added, so a cap of zero (page 0) still returns
            // the first row.
            do{
                MessageData messageData = new MessageData();
                messageData.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                messageData.setBody(cursor.getString(cursor.getColumnIndex(KEY_BODY)));
                messageData.setSubject(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT)));
                messageData.setCreated(cursor.getString(cursor.getColumnIndex(KEY_CREATED)));
                messageData.setSenderId(cursor.getString(cursor.getColumnIndex(KEY_SENDERID)));
                messageData.setSenderName(cursor.getString(cursor.getColumnIndex(KEY_SENDERNAME)));
                messageData.setPatientId(cursor.getString(cursor.getColumnIndex(KEY_PATIENTID)));
                messageData.setPatientName(cursor.getString(cursor.getColumnIndex(KEY_PATIENTNAME)));
                messageData.setMessageTypeId(cursor.getString(cursor.getColumnIndex(KEY_MESSAGETYPEID)));
                messageData.setHasAttachment(cursor.getString(cursor.getColumnIndex(KEY_HASATTACHMENT)));
                messageData.setRecipientIds(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTIDS)));
                messageData.setRecipientNames(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTNAMES)));
                // Any id other than "0" shows the message as read. For "0", the joined status sets
                // isRead, and the query only admits read or unread.
                if (!id.equals("0")){
                    messageData.setIsRead("true");
                }
                else if (cursor.getString(cursor.getColumnIndex(KEY_STATUS)).equals("read")){
                    messageData.setIsRead("true");
                }
                else if (cursor.getString(cursor.getColumnIndex(KEY_STATUS)).equals("unread")){
                    messageData.setIsRead("false");
                }
                messageList.add(messageData);
                i++;
            }while(cursor.moveToNext()&& i<mLoadingCount);
        }
        cursor.close();
        return messageList;
    }

    /**
     * Marks the message deleted for this user only; the Messages row stays, so the message moves
     * to the "2" view.
     */
    public void deleteMessage(String userId, String msgId) {
        ContentValues values = new ContentValues();
        values.put(KEY_STATUS, "deleted");
        db.update(MESSAGE_USER_TABLE, values, KEY_ID + "=? and " + KEY_USERID + "=? ", new String[]{msgId, userId});
    }

    /**
     * Filters one view in memory with a case-insensitive substring match on body, subject and a
     * name column, lowercasing with the default locale. Every hit is returned as read, and there
     * is no page cap.
     */
    public List<MessageData> getMessageSearchResult(String userid, String id, String searchText) {
        String search = searchText.toLowerCase(Locale.getDefault());
        List<MessageData> messageList = new ArrayList<>();
        Cursor cursor;
        if (id.equals("1")) {
            cursor = db.rawQuery("select * from " + MESSAGE_TABLE + " where senderId = ? ORDER BY Messages.created DESC", new String[]{userid});
        } else if (id.equals("2")) {
            cursor = db.rawQuery("select Messages.* from Messages,MessageUserRelationship where Messages.MessageId = MessageUserRelationship.MessageId and MessageUserRelationship.userId = ? and MessageUserRelationship.status =? ORDER BY Messages.created DESC", new String[]{userid, "deleted"});
        } else if (id.equals("0")) {
            cursor = db.rawQuery("select Messages.*, MessageUserRelationship.status from Messages, MessageUserRelationship where Messages.MessageId = MessageUserRelationship.MessageId and MessageUserRelationship.userId = ? and (MessageUserRelationship.status =? or MessageUserRelationship.status =?)  ORDER BY Messages.created DESC", new String[]{userid, "read", "unread"});
        } else {
            cursor = null;
        }
        if (cursor.moveToFirst()) {
            do {
                // sent messages are matched by recipients, the others by sender
                String nameColumn = id.equals("1") ? KEY_RECIPIENTNAMES : KEY_SENDERNAME;
                if (cursor.getString(cursor.getColumnIndex(KEY_BODY)).toLowerCase(Locale.getDefault()).contains(search)
                        || cursor.getString(cursor.getColumnIndex(KEY_SUBJECT)).toLowerCase(Locale.getDefault()).contains(search)
                        || cursor.getString(cursor.getColumnIndex(nameColumn)).toLowerCase(Locale.getDefault()).contains(search)) {
                    MessageData messageData = new MessageData();
                    messageData.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                    messageData.setBody(cursor.getString(cursor.getColumnIndex(KEY_BODY)));
                    messageData.setSubject(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT)));
                    messageData.setCreated(cursor.getString(cursor.getColumnIndex(KEY_CREATED)));
                    messageData.setSenderId(cursor.getString(cursor.getColumnIndex(KEY_SENDERID)));
                    messageData.setSenderName(cursor.getString(cursor.getColumnIndex(KEY_SENDERNAME)));
                    messageData.setPatientId(cursor.getString(cursor.getColumnIndex(KEY_PATIENTID)));
                    messageData.setPatientName(cursor.getString(cursor.getColumnIndex(KEY_PATIENTNAME)));
                    messageData.setMessageTypeId(cursor.getString(cursor.getColumnIndex(KEY_MESSAGETYPEID)));
                    messageData.setHasAttachment(cursor.getString(cursor.getColumnIndex(KEY_HASATTACHMENT)));
                    messageData.setRecipientIds(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTIDS)));
                    messageData.setRecipientNames(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTNAMES)));
                    messageData.setIsRead("true");
                    messageList.add(messageData);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return messageList;
    }

    /**
     * Requests the page after mCurrentPage with 30 messages per page, passing along the date three
     * months back in yyyy-MM-dd form.
     */
    public void loadMoreMessageList(Context context, String basePath, String userId, String strToken, String strDeviceid,String id, int mCurrentPage){

        DateTime threeMonthsAgo = new DateTime().minusMonths(3);

        String after_string = threeMonthsAgo.toString("yyyy-MM-dd");
        if (after_string.equals("")){
            after_string = new DateTime().minusMonths(3).toString("yyyy-MM-dd");
        }

        loadMessageList(context , basePath ,userId , strToken ,  strDeviceid, id,  (mCurrentPage +1), 30, after_string , false);
    }

    /**
     * Starts a fetch for one view and page, and results arrive through the callback. On success,
     * each returned message is inserted if its MessageId is not cached and its status for userId
     * is set from type. removeOlderMessages then prunes using the returned ids in server order.
     * Failures and offline reports change nothing.
     */
    public void loadMessageList(Context context, String basePath, final String userId, String strToken, String strDeviceid, final String type, final int current, final int max_size, final String after_string, final boolean fetchMsgAfterResponseReceived) {
        mCurrentPage = current;

        // Example: type "0", size 30 and page 2 give "inboxtype=0&pagesize=30&pagenumber=2", which
        // is passed through Crypto.Encrypt and sent as the anc parameter.
        String param = "inboxtype=" + type + "&pagesize=" + max_size + "&pagenumber="+Integer.toString(current);
        String anc;

        try {
            anc = Crypto.Encrypt(param);
        } catch (Exception e) {
            e.printStackTrace();
            anc = "";
        }
        String url = basePath + "/api/Messages?anc=" + anc;
        IMessageWebService messageService = MessageProvider.getMessagesServices(context);

        // When MessageProvider supplies no service, the call does nothing and no callback fires.
        if (messageService != null) {
            messageService.getListOfMessages(context, url, new SimpleApiCallback<List<MessageData>>() {
                @Override
                public void onSuccess(List<MessageData> result) {
                    ArrayList<String> msgIdsList = new ArrayList<String>();
                    for(int i = 0; i < result.size(); i++){
                        MessageData messageData = result.get(i);
                        msgIdsList.add(messageData.getId());
                        // The existence check is by MessageId alone, across all master ids, so a
                        // message cached under another user is not inserted again for this one.
                        if (!findMessageId(messageData.getId())) {
                            addMessageList(messageData);
                        }
                        // Runs for every returned message, new or already cached, so the server's
                        // read state reaches the status table.
                        updateMessageStatus(messageData,type, userId);
                    }
                    // Receives the ids in the order the service returned them, which
                    // removeOlderMessages compares entry against entry.
                    removeOlderMessages(msgIdsList,max_size);
                }

                @Override
                public void onFailure(ApiResponse response) {}

                @Override
                public void onFailure(String error) {
                }

                @Override
                public void onOffline(boolean isOffline) {
                }
            });
        }
    }

    /**
     * True when any Messages row has this MessageId, whichever user or master id it was stored
     * under.
     */
    public boolean findMessageId(String id) {
        Cursor cursor = db.rawQuery("select * from " + MESSAGE_TABLE + " where MessageId = ?", new String[]{id});
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    /**
     * Inserts a message under a primary key made of the MessageId followed directly by the master
     * id; for example, "305" and "12:7" give "30512:7". A second insert with the same key fails
     * and leaves the stored row unchanged.
     */
    public void addMessageList(MessageData data) {
        SharedPreferences prefs = context.getSharedPreferences("DalmefenPrefs", context.MODE_PRIVATE);
        agencyId = prefs.getString(KEY_AGENCYID, "");
        userId = prefs.getString("UserId", "");
        String messageMasterId = agencyId + ":" + userId;
        ContentValues values = new ContentValues();
        values.put(KEY_PK, data.getId() + messageMasterId);
        values.put(KEY_ID, data.getId());
        values.put(KEY_BODY, data.getBody());
        values.put(KEY_SUBJECT, data.getSubject());
        values.put(KEY_CREATED, data.getCreated());
        values.put(KEY_SENDERID, data.getSenderId());
        values.put(KEY_SENDERNAME, data.getSenderName());
        // The userId column is filled from preferences, not from any caller argument.
        values.put(KEY_USERID, userId);
        values.put(KEY_HASATTACHMENT, data.getHasAttachment());
        values.put(KEY_RECIPIENTIDS, data.getRecipientIds());
        values.put(KEY_RECIPIENTNAMES, data.getRecipientNames());
        values.put(KEY_MESSAGETYPEID, data.getMessageTypeId());
        values.put(KEY_PATIENTID, data.getPatientId());
        values.put(KEY_PATIENTNAME, data.getPatientName());
        values.put(MESSAGE_MASTER_ID, messageMasterId);
        db.insert(MESSAGE_TABLE, null, values);
    }

    /**
     * Counts this user's status rows marked unread; returns 0 when there is no database handle.
     */
    public int getNewMessageCount(String userId) {
        int count = 0;
        if (db != null) {
            Cursor cursor = db.rawQuery("select * from " + MESSAGE_USER_TABLE + " where userId = ? and status=?", new String[]{userId,"unread"});
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * True when a Messages row with this id exists, whatever detailExist holds.
     */
    public boolean isMsgDetailExist(String msgId) {
        Cursor cursor = db.rawQuery("select detailExist from " + MESSAGE_TABLE + " where MessageId = ?", new String[]{msgId});
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    /**
     * Fetches one message's detail. On success it is cached through addMessageDetail and passed
     * on. A failure carrying an ApiResponse sends null to the callback, a string failure sends
     * nothing, and offline falls back to the cached row.
     */
    public void loadMessageDetail(String basePath, final String userId, String strToken, String strDeviceid, final String msgId, String msgType, final String inboxType, final ObjectCallback<MessageData> callback) {
        MessageData messageDetailData = new MessageData();

        // Example: id "305" and type "2" give "id=305&messageTypeId=2" before encryption.
        String param = "id=" + msgId + "&messageTypeId=" + msgType;
        String anc;

        try {
            anc = Crypto.Encrypt(param);
        } catch (Exception e) {
            e.printStackTrace();
            anc = "";
        }
        String url = basePath + "/api/Message?anc=" + anc;
        IMessageWebService messageService = MessageProvider.getMessagesServices(context);

        if (messageService != null) {
            messageService.getMessageDetail(context, url, new SimpleApiCallback<MessageData>() {
                @Override
                public void onSuccess(MessageData data) {
                    addMessageDetail(userId,data,inboxType);
                    callback.onCallback(data);
                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onFailure(ApiResponse response) {
                    callback.onCallback(null);
                }

                @Override
                public void onOffline(boolean isOffline) {
                    // getMessageDetail never returns null, so offline always calls back, with an
                    // empty MessageData when nothing is cached.
                    MessageData data = getMessageDetail(msgId);
                    if (data != null) {
                        callback.onCallback(data);
                    }
                }
            });
        }
    }

    /**
     * Maps the row the same way as getMessage, but reads the attachment by column position: 1 is
     * attachmentIds, 2 fileName and 3 contentType, following CREATE_MSG_ATTACHMENT_TABLE.
     */
    public MessageData getMessageDetail(String msgId) {
        MessageData messageData = new MessageData();
        Cursor cursor = db.rawQuery("select * from " + MESSAGE_TABLE + " where MessageId = ?", new String[]{msgId});
        if (cursor.moveToFirst()) {
            messageData.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
            messageData.setBody(cursor.getString(cursor.getColumnIndex(KEY_BODY)));
            messageData.setSubject(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT)));
            messageData.setCreated(cursor.getString(cursor.getColumnIndex(KEY_CREATED)));
            messageData.setSenderId(cursor.getString(cursor.getColumnIndex(KEY_SENDERID)));
            messageData.setSenderName(cursor.getString(cursor.getColumnIndex(KEY_SENDERNAME)));
            messageData.setPatientId(cursor.getString(cursor.getColumnIndex(KEY_PATIENTID)));
            messageData.setPatientName(cursor.getString(cursor.getColumnIndex(KEY_PATIENTNAME)));
            messageData.setMessageTypeId(cursor.getString(cursor.getColumnIndex(KEY_MESSAGETYPEID)));
            messageData.setHasAttachment(cursor.getString(cursor.getColumnIndex(KEY_HASATTACHMENT)));
            messageData.setRecipientIds(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTIDS)));
            messageData.setRecipientNames(cursor.getString(cursor.getColumnIndex(KEY_RECIPIENTNAMES)));
            messageData.setIsRead("true");
        }
        cursor.close();

        if ("true".equals(messageData.getHasAttachment())) {
            Cursor attachmentCursor = db.rawQuery("select * from " + MESSAGE_ATTACH_TABLE + " where MessageId = ?", new String[]{msgId});
            if (attachmentCursor.moveToFirst()) {
                messageData.setAttachmentId(attachmentCursor.getString(1));
                messageData.setFilename(attachmentCursor.getString(2));
                messageData.setContentType(attachmentCursor.getString(3));
            }
            attachmentCursor.close();
        }
        return messageData;
    }

    /**
     * Reloads page 1 of the sent ("1"), deleted ("2") and inbox ("0") views with
     * messageDisplayCount per page. Only the inbox call receives fetchMsgAfterResponseReceived;
     * when it is true, that call gets a three-months-back date instead of set_time_stamp.
     */
    public void refreshMessageList(Context context, String basePath, final String userId, String strToken, String strDeviceid, String set_time_stamp,int messageDisplayCount, boolean fetchMsgAfterResponseReceived) {
        String after_string = set_time_stamp;
        // An empty timestamp is replaced by the date three months back in yyyy-MM-dd form.
        if (set_time_stamp.equals("")) {
            after_string = new DateTime().minusMonths(3).toString("yyyy-MM-dd");
        }
        loadMessageList(context, basePath, userId, strToken, strDeviceid, "1", 1, messageDisplayCount, after_string, false);
        loadMessageList(context, basePath, userId, strToken, strDeviceid, "2", 1, messageDisplayCount, after_string, false);
        loadMessageList(context, basePath, userId, strToken, strDeviceid, "0", 1, messageDisplayCount, fetchMsgAfterResponseReceived ? new DateTime().minusMonths(3).toString("yyyy-MM-dd") : after_string, fetchMsgAfterResponseReceived);
    }

    /**
     * Deletes every Messages row whose MessageId is not in the list, across all users, leaving
     * status and attachment rows untouched. Each id is bound to its own "?" placeholder; for
     * example, three ids give "NOT IN (?,?,?)".
     */
    public void removeMessages(ArrayList<String> messageList){
        String placeholders = TextUtils.join(",", Collections.nCopies(messageList.size(), "?"));
        db.execSQL(String.format("delete from Messages where MessageId NOT IN (%s)", placeholders), messageList.toArray());
    }

    /**
     * From a fetched page, deletes cached messages that sit beyond the first messageDisplayCount
     * entries, are old by getNumberOfDaysBetween, and are not newer than the entry before them.
     * Example with a count of 30 and a fully cached page: indices 0 to 29 are kept, and index 30
     * onward goes when both date rules hold. Dates from Utilities.formatDateView are parsed as
     * MM/dd/yyyy, so comparison is by day only.
     */
    public void removeOlderMessages(ArrayList<String> messagList,int messageDisplayCount){
        ArrayList<String> msgIdsList = new ArrayList<String>();
        ArrayList<MessageData> messageData = new ArrayList<MessageData>();
        MessageData msgData;
        Date todaysDate = new Date();
        SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        if(messagList != null){
            for(int i = 0; i < messagList.size(); i++){
                // One lookup per id; an id with no cached row adds nothing to messageData.
                Cursor cursor = db.rawQuery("select * from " + MESSAGE_TABLE + " where MessageId = ?", new String[]{messagList.get(i)});
                msgData = new MessageData();
                if (cursor.moveToFirst()) {
                    msgData.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                    msgData.setCreated(cursor.getString(cursor.getColumnIndex(KEY_CREATED)));
                    messageData.add(msgData);
                }
                // A parse or lookup error skips this id without deleting it, and the finally block
                // closes the cursor in every case.
                try {
                    if(getNumberOfDaysBetween(myFormat.parse(Utilities.formatDateView(messageData.get(i).getCreated())), todaysDate) > 21 && messagList.size() > messageDisplayCount && messageData.size() >messageDisplayCount && myFormat.parse(Utilities.formatDateView(messageData.get(i).getCreated())).compareTo(myFormat.parse(Utilities.formatDateView(messageData.get(i-1).getCreated()))) <= 0){
                        msgIdsList.add(messagList.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    cursor.close();
                }
            }
        }
        // One placeholder per collected id, bound in the same order as msgIdsList.
        String placeholders = TextUtils.join(",", Collections.nCopies(msgIdsList.size(), "?"));
        db.execSQL(String.format("delete from Messages where MessageId IN (%s)", placeholders), msgIdsList.toArray());
    }

    /**
     * Counts calendar days inclusively by adding one to the Joda day difference between the two
     * local dates: the same day gives 1 and the next day gives 2. A result above 21 therefore
     * means the dates are at least 21 days apart.
     */
    private int getNumberOfDaysBetween(final Date start, final Date end) {
        LocalDate dateStart = new LocalDate(start.getTime());
        LocalDate dateEnd = new LocalDate(end.getTime());
        int days = Days.daysBetween(dateStart, dateEnd).getDays();
        return days + 1;
    }

}
