package com.welrerix.agencycore.message;

import android.os.Bundle;
import android.util.Log;

import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONObject;

/**
 * The compose screen started from a message's Forward item (extra messageObject): the subject
 * and the original message come filled in; recipients, patient and attachment are picked as in
 * a new message and sending follows the compose path.
 */
public class ForwardMessageActivity extends ComposeMessageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Forward Message");
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_FORWARD_MESSAGE_ACTIVITY);
        if (savedInstanceState != null) {
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(getIntent().getStringExtra("messageObject"));
        } catch (Exception e) {
            Utilities.crashlyticsLogException(this, e);
            return;
        }
        String subject = message.optString("Subject");
        mSubjectText.setText(subject.startsWith("FW:") ? subject : "FW: " + subject);
        mComposeText.setText("\n\n________________________________________" + MessagesUtil.constructMessageSignature(
                message.optString("SenderName"), message.optString("RecipientNames"), message.optString("Regarding"),
                subject, Utilities.formatDateView(message.optString("Created"))) + "\n\n" + message.optString("Body"));
    }
}
