/*
 * Lays out a horizontal row: a comment field that takes the leftover width, a Send button and a
 * hidden spinner. A click trims the text, ignores it when blank, swaps the button for the spinner
 * and passes the text to the listener. Send stays hidden until stopProgress is called, and the
 * text stays until clearTextView is called.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** The comment box under a returned order/communication note; Send hands the text to the listener. */
public class ReturnReasonSend extends LinearLayout {
    public interface ReturnReasonListener {
        void onCommentSendClicked(String comment);
    }

    private final EditText mComment;
    private final Button mSend;
    private final ProgressBar mProgress;

    public ReturnReasonSend(Context context, ReturnReasonListener listener) {
        super(context);
        mComment = new EditText(context);
        mComment.setHint("Add a comment");
        mSend = new Button(context);
        mSend.setText("Send");
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mComment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mSend);
        addView(mProgress);
        mSend.setOnClickListener(v -> {
            String text = mComment.getText().toString().trim();
            // Whitespace-only input returns here, so the listener never receives an empty comment
            // and the button stays visible.
            if (text.isEmpty()) return;
            mSend.setVisibility(GONE);
            mProgress.setVisibility(VISIBLE);
            listener.onCommentSendClicked(text);
        });
    }

    public void stopProgress() {
        mProgress.setVisibility(GONE);
        mSend.setVisibility(View.VISIBLE);
    }

    public void clearTextView() {
        mComment.setText("");
    }
}
