/*
 * Looks up eight views of a message detail activity by id inside a root view, checks the type of
 * each and stores it in the matching activity field, then reads two strings from resources into
 * fields. unbind clears the view fields and its own reference to the activity and works only once;
 * the string fields keep their values.
 */
package com.welrerix.agencycore.message;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

/**
 * Binds the message detail screen's views and strings to the activity's fields by id.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must have run
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type, naming
    // the field in the message, so a layout mismatch fails here rather than later.
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.message_from_value, "field 'mFrom'", TextView.class);
    target.mTo = Utils.findRequiredViewAsType(source, R.id.message_to_value, "field 'mTo'", TextView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.message_body, "field 'mBody'", WebView.class);
    target.mPatientLayout = Utils.findRequiredViewAsType(source, R.id.regarding_patient, "field 'mPatientLayout'", LinearLayout.class);
    target.mTimeSent = Utils.findRequiredViewAsType(source, R.id.message_timesent_value, "field 'mTimeSent'", TextView.class);
    target.mSubject = Utils.findRequiredViewAsType(source, R.id.message_subject_value, "field 'mSubject'", TextView.class);
    target.mAttachLayout = Utils.findRequiredViewAsType(source, R.id.message_attachment, "field 'mAttachLayout'", LinearLayout.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.message_details_offline_header, "field 'mOfflineIndicator'", RelativeLayout.class);

    // The strings come from the root view's context and are read once, at binding time.
    Resources res = source.getContext().getResources();
    target.mAttachmentError = res.getString(R.string.attachment_error);
    target.mNoBrowserFound = res.getString(R.string.no_browser_found);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrom = null;
    target.mTo = null;
    target.mBody = null;
    target.mPatientLayout = null;
    target.mTimeSent = null;
    target.mSubject = null;
    target.mAttachLayout = null;
    target.mOfflineIndicator = null;
  }
}
