/*
 * ButterKnife binding for the compose-message activity: the constructor looks up each view by id
 * under a root view and stores it in the matching activity field, and unbind sets those fields
 * back to null. Each lookup goes through findRequiredViewAsType, which fails when an id is absent
 * or its view has another type, so the layout must contain all eight views. unbind can run only
 * once, and a second call throws.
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

public class ComposeMessageActivity_ViewBinding implements Unbinder {
  private ComposeMessageActivity target;

  public ComposeMessageActivity_ViewBinding(ComposeMessageActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComposeMessageActivity_ViewBinding(ComposeMessageActivity target, View source) {
    this.target = target;

    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    // The view with this id must be the chips text field class, or binding fails.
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
    ComposeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above and throws.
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
