/*
 * Finds eight views of the reply activity by id in a root view, checks each type and stores each
 * in the activity's fields. They include the recipient chip field, the patient auto-complete, the
 * compose and subject boxes and the attachment row. unbind nulls all eight and drops the activity
 * reference, and only the first call succeeds.
 */
package com.welrerix.agencycore.message;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

/**
 * Binds the reply screen's views to the activity's fields by id.
 */
public class ReplyMessageActivity_ViewBinding implements Unbinder {
  private ReplyMessageActivity target;

  public ReplyMessageActivity_ViewBinding(ReplyMessageActivity target) {
    // Defaults to the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyMessageActivity_ViewBinding(ReplyMessageActivity target, View source) {
    this.target = target;

    // The offline indicator is the layout's header view; a missing view or one of another type
    // throws at binding time with the field named.
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    // ChipsMultiAutoCompleteTextview has no import, so it resolves from this package.
    target.mChipsMultiAutoCompleteTextview = Utils.findRequiredViewAsType(source, R.id.multiAutoCompleteTextView1, "field 'mChipsMultiAutoCompleteTextview'", ChipsMultiAutoCompleteTextview.class);
    target.mAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.compose_patient_text, "field 'mAutoCompleteTextView'", AutoCompleteTextView.class);
    target.mComposeText = Utils.findRequiredViewAsType(source, R.id.compose_text, "field 'mComposeText'", EditText.class);
    target.mSubjectText = Utils.findRequiredViewAsType(source, R.id.subject_text, "field 'mSubjectText'", EditText.class);
    target.mAttachText = Utils.findRequiredViewAsType(source, R.id.attach_name, "field 'mAttachText'", TextView.class);
    target.mAddAttachmentImage = Utils.findRequiredViewAsType(source, R.id.attach, "field 'mAddAttachmentImage'", ImageView.class);
    target.mAttachField = Utils.findRequiredViewAsType(source, R.id.attach_field, "field 'mAttachField'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReplyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mOfflineIndicator = null;
    target.mChipsMultiAutoCompleteTextview = null;
    target.mAutoCompleteTextView = null;
    target.mComposeText = null;
    target.mSubjectText = null;
    target.mAttachText = null;
    target.mAddAttachmentImage = null;
    target.mAttachField = null;
  }
}
