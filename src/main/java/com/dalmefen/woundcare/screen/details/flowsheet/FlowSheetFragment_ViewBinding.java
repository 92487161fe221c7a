/*
 * Wires a flow-sheet fragment to its layout. The constructor looks up every view the fragment uses
 * inside the given root view and assigns each to a fragment field. It also attaches click
 * listeners to the four view-more/less buttons and the wound-score help view, and reads one color
 * and two strings from resources. The base class binds its own views first, through the super
 * call. unbind reverses all of this by nulling the fragment's fields and detaching listeners, and
 * it may run only once per binding.
 */
package com.dalmefen.woundcare.screen.details.flowsheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import at.blogc.android.views.ExpandableTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;
import com.github.mikephil.charting.charts.BarChart;

public class FlowSheetFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private FlowSheetFragment target;

  /**
   * Views that carry click listeners, kept here so unbind can still detach each listener after the
   * matching fragment fields are nulled; the help view has no fragment field, so its field here is
   * its only reference.
   */
  private View treatmentMoreLessView;

  private View responseMoreLessView;

  private View commentsMoreLessView;

  private View orderMoreLessView;

  private View woundScoreHelpView;

  /**
   * Every listed id must exist in source; a missing id or a view of the wrong type makes the
   * lookup throw, and the quoted description names the field or method that needed it. target is
   * final because the click listeners capture it.
   */
  public FlowSheetFragment_ViewBinding(final FlowSheetFragment target, View source) {
    super(target, source);

    // Stored after the base binding so that unbind can clear this same fragment later.
    this.target = target;

    // Scratch reference reused for each view that gets both a field and a listener, so each such
    // view is looked up once and then cast and wired.
    View view;
    // These two stay plain View with no cast, so any view class at these ids is accepted.
    target.mFlowSheetInfoLayout = Utils.findRequiredView(source, R.id.flow_sheet_info, "field 'mFlowSheetInfoLayout'");
    target.mFlowSheetContentLayout = Utils.findRequiredView(source, R.id.flow_sheet_content, "field 'mFlowSheetContentLayout'");
    target.mNoFlowSheetText = Utils.findRequiredViewAsType(source, R.id.no_flowsheet_text, "field 'mNoFlowSheetText'", TextView.class);
    target.mPageLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.page_loading_progress_bar, "field 'mPageLoadingProgressBar'", ProgressBar.class);
    target.mDateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'mDateSpinner'", Spinner.class);
    target.mClinicianNameText = Utils.findRequiredViewAsType(source, R.id.clinician_name_text, "field 'mClinicianNameText'", TextView.class);
    target.mPatientLastVisitedText = Utils.findRequiredViewAsType(source, R.id.patient_last_visited_text, "field 'mPatientLastVisitedText'", TextView.class);
    target.mCurrentEpisodeDateText = Utils.findRequiredViewAsType(source, R.id.current_episode_date_text, "field 'mCurrentEpisodeDateText'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.details_location_text, "field 'mLocationText'", TextView.class);
    target.mWoundTypeText = Utils.findRequiredViewAsType(source, R.id.details_wound_type_text, "field 'mWoundTypeText'", TextView.class);
    target.mAdmissionDetailsText = Utils.findRequiredViewAsType(source, R.id.details_admission_text, "field 'mAdmissionDetailsText'", TextView.class);
    target.mWoundOnDateSetText = Utils.findRequiredViewAsType(source, R.id.details_on_set_date_text, "field 'mWoundOnDateSetText'", TextView.class);
    target.mWoundDimensionsText = Utils.findRequiredViewAsType(source, R.id.details_l_w_d_text, "field 'mWoundDimensionsText'", TextView.class);
    target.mWoundAreaCmSqr = Utils.findRequiredViewAsType(source, R.id.details_square_cm_text, "field 'mWoundAreaCmSqr'", TextView.class);
    target.mWoundScoreText = Utils.findRequiredViewAsType(source, R.id.details_wound_score_text, "field 'mWoundScoreText'", TextView.class);
    target.mTissueTypeText = Utils.findRequiredViewAsType(source, R.id.details_tissue_type_text, "field 'mTissueTypeText'", TextView.class);
    target.mTissueAmountText = Utils.findRequiredViewAsType(source, R.id.details_tissue_amount_text, "field 'mTissueAmountText'", TextView.class);
    target.mSurroundingSkinText = Utils.findRequiredViewAsType(source, R.id.details_surrounding_skin_text, "field 'mSurroundingSkinText'", TextView.class);
    target.mDrainageTypeText = Utils.findRequiredViewAsType(source, R.id.details_drainage_type_text, "field 'mDrainageTypeText'", TextView.class);
    target.mDrainageAmountText = Utils.findRequiredViewAsType(source, R.id.details_drainage_amount_text, "field 'mDrainageAmountText'", TextView.class);
    target.mMacerationText = Utils.findRequiredViewAsType(source, R.id.details_maceration_text, "field 'mMacerationText'", TextView.class);
    target.mWoundOdorText = Utils.findRequiredViewAsType(source, R.id.details_odor_text, "field 'mWoundOdorText'", TextView.class);
    target.mUnderminingText = Utils.findRequiredViewAsType(source, R.id.details_undermining_text, "field 'mUnderminingText'", TextView.class);
    target.mTunnelingText = Utils.findRequiredViewAsType(source, R.id.details_tunneling_text, "field 'mTunnelingText'", TextView.class);
    target.mWoundPainText = Utils.findRequiredViewAsType(source, R.id.details_wound_pain_text, "field 'mWoundPainText'", TextView.class);
    target.mWorseningOfWoundText = Utils.findRequiredViewAsType(source, R.id.details_worsening_of_wound_text, "field 'mWorseningOfWoundText'", TextView.class);
    target.mSSOfInfectionText = Utils.findRequiredViewAsType(source, R.id.details_s_s_of_infection_text, "field 'mSSOfInfectionText'", TextView.class);
    // The four long-text fields are expandable text views; each has a matching view-more/less
    // button bound below.
    target.mWoundCareOrderText = Utils.findRequiredViewAsType(source, R.id.wound_care_order_text, "field 'mWoundCareOrderText'", ExpandableTextView.class);
    target.mTreatmentPerformedText = Utils.findRequiredViewAsType(source, R.id.treatment_performed_text, "field 'mTreatmentPerformedText'", ExpandableTextView.class);
    target.mCommentsText = Utils.findRequiredViewAsType(source, R.id.comments_text, "field 'mCommentsText'", ExpandableTextView.class);
    target.mResponseToTreatmentText = Utils.findRequiredViewAsType(source, R.id.response_to_treatment_text, "field 'mResponseToTreatmentText'", ExpandableTextView.class);
    // Found untyped first, then cast to Button, so the same view both fills the field and receives
    // the listener; the description lists both the field and the method, so a lookup failure names
    // both.
    view = Utils.findRequiredView(source, R.id.wound_care_order_view_more_less_btn, "field 'mOrderMoreLessBtn' and method 'onOrderViewMoreLessClick'");
    target.mOrderMoreLessBtn = Utils.castView(view, R.id.wound_care_order_view_more_less_btn, "field 'mOrderMoreLessBtn'", Button.class);
    orderMoreLessView = view;
    // The library's debouncing listener drops further clicks until the main thread has moved past
    // the first one, so a quick double tap runs the fragment's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderViewMoreLessClick();
      }
    });
    // The three remaining button blocks follow the same order of find, cast, store for unbind,
    // then attach the listener.
    view = Utils.findRequiredView(source, R.id.treatment_performed_view_more_less_btn, "field 'mTreatmentPerformedMoreLessBtn' and method 'onTreatmentViewMoreLessClick'");
    target.mTreatmentPerformedMoreLessBtn = Utils.castView(view, R.id.treatment_performed_view_more_less_btn, "field 'mTreatmentPerformedMoreLessBtn'", Button.class);
    treatmentMoreLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTreatmentViewMoreLessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comments_view_more_less_btn, "field 'mCommentsMoreLessBtn' and method 'onCommentsViewMoreLessClick'");
    target.mCommentsMoreLessBtn = Utils.castView(view, R.id.comments_view_more_less_btn, "field 'mCommentsMoreLessBtn'", Button.class);
    commentsMoreLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentsViewMoreLessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.response_to_treatment_view_more_less_btn, "field 'mResponseMoreLessBtn' and method 'onResponseViewMoreLessClick'");
    target.mResponseMoreLessBtn = Utils.castView(view, R.id.response_to_treatment_view_more_less_btn, "field 'mResponseMoreLessBtn'", Button.class);
    responseMoreLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResponseViewMoreLessClick();
      }
    });
    // Cards must be CardView; a different view class at any of these ids fails the bind.
    target.mInfoCard = Utils.findRequiredViewAsType(source, R.id.info_card, "field 'mInfoCard'", CardView.class);
    target.mWoundScoreCard = Utils.findRequiredViewAsType(source, R.id.wound_score_card, "field 'mWoundScoreCard'", CardView.class);
    target.mWoundDetailsCard = Utils.findRequiredViewAsType(source, R.id.wound_details_card, "field 'mWoundDetailsCard'", CardView.class);
    target.mWoundOrderCard = Utils.findRequiredViewAsType(source, R.id.wound_care_order_card_view, "field 'mWoundOrderCard'", CardView.class);
    target.mTreatmentPerformedCard = Utils.findRequiredViewAsType(source, R.id.treatment_performed_card_view, "field 'mTreatmentPerformedCard'", CardView.class);
    target.mCommentsCard = Utils.findRequiredViewAsType(source, R.id.treatment_comments_card_view, "field 'mCommentsCard'", CardView.class);
    target.mResponseToTreatmentCard = Utils.findRequiredViewAsType(source, R.id.response_to_treatment_card_view, "field 'mResponseToTreatmentCard'", CardView.class);
    // Bound only for its click, with no fragment field, so woundScoreHelpView is the only
    // reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.wound_score_help, "method 'onWoundScoreHelpClick'");
    woundScoreHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWoundScoreHelpClick();
      }
    });

    // Resources are resolved once, from the root view's context, so the fragment receives fixed
    // values rather than resource ids.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color through the context on newer platforms and through its
    // resources on older ones, so the call works on every supported API level.
    target.mColorPrimary = ContextCompat.getColor(context, R.color.wc_colorPrimary);
    target.mPatientLastVisitString = res.getString(R.string.patient_last_visited_on_date);
    target.mTissueAmountFormat = res.getString(R.string.tissue_amount_format);
  }

  /**
   * May be called at most once; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    FlowSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call is rejected by the check above.
    this.target = null;

    // Nulls each fragment field so the fragment stops referencing views of a layout that is being
    // torn down.
    target.mFlowSheetInfoLayout = null;
    target.mFlowSheetContentLayout = null;
    target.mNoFlowSheetText = null;
    target.mPageLoadingProgressBar = null;
    target.mDateSpinner = null;
    target.mClinicianNameText = null;
    target.mPatientLastVisitedText = null;
    target.mCurrentEpisodeDateText = null;
    target.mBarChart = null;
    target.mLocationText = null;
    target.mWoundTypeText = null;
    target.mAdmissionDetailsText = null;
    target.mWoundOnDateSetText = null;
    target.mWoundDimensionsText = null;
    target.mWoundAreaCmSqr = null;
    target.mWoundScoreText = null;
    target.mTissueTypeText = null;
    target.mTissueAmountText = null;
    target.mSurroundingSkinText = null;
    target.mDrainageTypeText = null;
    target.mDrainageAmountText = null;
    target.mMacerationText = null;
    target.mWoundOdorText = null;
    target.mUnderminingText = null;
    target.mTunnelingText = null;
    target.mWoundPainText = null;
    target.mWorseningOfWoundText = null;
    target.mSSOfInfectionText = null;
    target.mWoundCareOrderText = null;
    target.mTreatmentPerformedText = null;
    target.mCommentsText = null;
    target.mResponseToTreatmentText = null;
    target.mOrderMoreLessBtn = null;
    target.mTreatmentPerformedMoreLessBtn = null;
    target.mCommentsMoreLessBtn = null;
    target.mResponseMoreLessBtn = null;
    target.mInfoCard = null;
    target.mWoundScoreCard = null;
    target.mWoundDetailsCard = null;
    target.mWoundOrderCard = null;
    target.mTreatmentPerformedCard = null;
    target.mCommentsCard = null;
    target.mResponseToTreatmentCard = null;

    // Each listener captured the fragment, so removing it keeps these views from keeping the
    // fragment reachable.
    orderMoreLessView.setOnClickListener(null);
    orderMoreLessView = null;
    treatmentMoreLessView.setOnClickListener(null);
    treatmentMoreLessView = null;
    commentsMoreLessView.setOnClickListener(null);
    commentsMoreLessView = null;
    responseMoreLessView.setOnClickListener(null);
    responseMoreLessView = null;
    woundScoreHelpView.setOnClickListener(null);
    woundScoreHelpView = null;

    // The base bindings are released last, the reverse of the constructor, where the base class
    // bound first.
    super.unbind();
  }
}
