/*
 * Wires the wound details layout into a WoundDetailsActivity. The constructor looks up each
 * required view by id and stores it in the activity's fields, hooks three clickable views to the
 * activity's click handlers, and loads one string resource; unbind undoes all of this. The
 * superclass binds its own views first. The three clicked views are also kept in this class so
 * their listeners can be removed later. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.dalmefen.woundcare.screen.details;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class WoundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WoundDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener; the button itself is also stored on the
   * activity.
   */
  private View editWoundButtonView;

  private View beginAssessmentButtonView;

  /**
   * The photo layout has no activity field, so this reference is the only handle used to clear its
   * listener.
   */
  private View woundPhotoLayoutView;

  public WoundDetailsActivity_ViewBinding(WoundDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WoundDetailsActivity_ViewBinding(final WoundDetailsActivity target, View source) {
    // The superclass binds its views before this class fills the screen-specific fields.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source; the quoted text names the
    // field in that error message.
    target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mWoundPhoto = Utils.findRequiredViewAsType(source, R.id.attach_photo_icon, "field 'mWoundPhoto'", ImageView.class);
    target.mAttachPhotoLabel = Utils.findRequiredView(source, R.id.attach_photo_label, "field 'mAttachPhotoLabel'");
    target.mAttachPhotoThumbImage = Utils.findRequiredViewAsType(source, R.id.attach_photo_thumbnail, "field 'mAttachPhotoThumbImage'", ImageView.class);
    target.mPatientNameText = Utils.findRequiredViewAsType(source, R.id.patient_name_text, "field 'mPatientNameText'", TextView.class);
    target.mWoundTitleText = Utils.findRequiredViewAsType(source, R.id.wound_title_text, "field 'mWoundTitleText'", TextView.class);
    target.mAttachPhotoText = Utils.findRequiredViewAsType(source, R.id.attach_photo_text, "field 'mAttachPhotoText'", TextView.class);
    target.mWoundLocationText = Utils.findRequiredViewAsType(source, R.id.wound_location_text, "field 'mWoundLocationText'", TextView.class);
    target.mWoundDescriptionText = Utils.findRequiredViewAsType(source, R.id.wound_description_text, "field 'mWoundDescriptionText'", TextView.class);
    target.mWoundRestageDescriptionText = Utils.findRequiredViewAsType(source, R.id.wound_restage_description_text, "field 'mWoundRestageDescriptionText'", TextView.class);
    target.mCurrentWoundStageLabel = Utils.findRequiredViewAsType(source, R.id.current_wound_stage_label, "field 'mCurrentWoundStageLabel'", TextView.class);
    target.mPreviousWoundStageLabel = Utils.findRequiredViewAsType(source, R.id.previous_wound_stage_label, "field 'mPreviousWoundStageLabel'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.begin_assessment_button, "field 'mBeginAssessmentBtn' and method 'onBeginAssessmentClicked'");
    // castView checks that the found view is a Button and fails with the same descriptive message
    // if it is not.
    target.mBeginAssessmentBtn = Utils.castView(view, R.id.begin_assessment_button, "field 'mBeginAssessmentBtn'", Button.class);
    beginAssessmentButtonView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after
    // this one, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBeginAssessmentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_wound_btn, "field 'mEditWoundBtn' and method 'onEditWoundClicked'");
    target.mEditWoundBtn = Utils.castView(view, R.id.edit_wound_btn, "field 'mEditWoundBtn'", Button.class);
    editWoundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditWoundClicked();
      }
    });
    // Only a click handler is bound to this view; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.wound_photo_layout, "method 'onAttachPhotoClicked'");
    woundPhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachPhotoClicked();
      }
    });

    Context context = source.getContext();
    // Read through the source view's context, so the string follows that context's resources, such
    // as its locale.
    target.mWoundNumberStr = context.getResources().getString(R.string.wound_number_d);
  }

  @Override
  public void unbind() {
    WoundDetailsActivity target = this.target;
    // A second unbind fails fast here instead of working on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later unbind call trips the guard above.
    this.target = null;

    target.mContentLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mWoundPhoto = null;
    target.mAttachPhotoLabel = null;
    target.mAttachPhotoThumbImage = null;
    target.mPatientNameText = null;
    target.mWoundTitleText = null;
    target.mAttachPhotoText = null;
    target.mWoundLocationText = null;
    target.mWoundDescriptionText = null;
    target.mWoundRestageDescriptionText = null;
    target.mCurrentWoundStageLabel = null;
    target.mPreviousWoundStageLabel = null;
    target.mBeginAssessmentBtn = null;
    target.mEditWoundBtn = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    beginAssessmentButtonView.setOnClickListener(null);
    beginAssessmentButtonView = null;
    editWoundButtonView.setOnClickListener(null);
    editWoundButtonView = null;
    woundPhotoLayoutView.setOnClickListener(null);
    woundPhotoLayoutView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
