/*
 * Binds the views of a NotesSectionsFragment in the ButterKnife style. The constructor looks up
 * nine views by id inside an already inflated source view and writes each into a field of the
 * fragment. unbind later nulls those fields and drops the fragment reference. So the constructor
 * must run after the layout exists, and unbind may run only once per binding.
 */
package com.welrerix.agencycore.notes;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class NotesSectionsFragment_ViewBinding implements Unbinder {
  private NotesSectionsFragment target;

  /**
   * findRequiredViewAsType fails if a view id is absent or has another class; the quoted field
   * text names the field in that error.
   */
  public NotesSectionsFragment_ViewBinding(NotesSectionsFragment target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field 'mContent'", LinearLayout.class);
    target.mPrevSectionView = Utils.findRequiredViewAsType(source, R.id.prev_section_name, "field 'mPrevSectionView'", TextView.class);
    target.mNextSectionView = Utils.findRequiredViewAsType(source, R.id.next_section_name, "field 'mNextSectionView'", TextView.class);
    target.mSections = Utils.findRequiredViewAsType(source, R.id.sections, "field 'mSections'", Button.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.done_btn, "field 'mDoneButton'", Button.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveButton'", Button.class);
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'mLeftSection'", ImageButton.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'mRightSection'", ImageButton.class);
    // The view with id header is stored in the mOfflineIndicator field.
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotesSectionsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before the fields are released.
    this.target = null;

    // Nulling each field stops the fragment from holding views after they are unbound.
    target.mContent = null;
    target.mPrevSectionView = null;
    target.mNextSectionView = null;
    target.mSections = null;
    target.mDoneButton = null;
    target.mSaveButton = null;
    target.mLeftSection = null;
    target.mRightSection = null;
    target.mOfflineIndicator = null;
  }
}
