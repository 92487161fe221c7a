/*
 * Connects FirstVisitDialogFragment to its inflated layout. The constructor looks up each view by
 * id and assigns it to the matching field, attaches click listeners that call the fragment's close
 * and view-more handlers, and reads three strings from resources. unbind reverses this, clearing
 * the view fields and listeners so that this binding no longer reaches the views or the fragment.
 * The constructor runs on the main thread once the layout exists, and unbind may be called only
 * once.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

/**
 * Keeps the target and the three clickable views, because unbind needs them again to remove the
 * listeners.
 */
public class FirstVisitDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private FirstVisitDialogFragment target;

  private View viewdialog_close_button;

  private View viewfirst_visit_view_more_comment_text;

  private View viewfirst_visit_view_more_treatment_text;

  @UiThread
  public FirstVisitDialogFragment_ViewBinding(final FirstVisitDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the copy kept in a field is what unbind uses.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mFirstCommentLabel = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'mFirstCommentLabel'", TextView.class);
    target.mDrainagePresent = Utils.findRequiredViewAsType(source, R.id.drainage_present_text_view, "field 'mDrainagePresent'", TextView.class);
    target.mFirstAdditionalLocationLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_additional_location_label, "field 'mFirstAdditionalLocationLabel'", TextView.class);
    target.mFirstClinicianNamelabel = Utils.findRequiredViewAsType(source, R.id.first_visit_clinician_name_label, "field 'mFirstClinicianNamelabel'", TextView.class);
    target.mFirstDrainageAmountLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_drainage_amount_label, "field 'mFirstDrainageAmountLabel'", TextView.class);
    target.mFirstDrainageTypeLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_drainage_type_label, "field 'mFirstDrainageTypeLabel'", TextView.class);
    target.mFirstMeasurementLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_measurement_label, "field 'mFirstMeasurementLabel'", TextView.class);
    target.mFirstPainLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_pain_label, "field 'mFirstPainLabel'", TextView.class);
    target.mFirstResponseToTreatmentLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_response_to_treatment_label, "field 'mFirstResponseToTreatmentLabel'", TextView.class);
    target.mFirstSignsOfInfectionLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_signs_of_infection_label, "field 'mFirstSignsOfInfectionLabel'", TextView.class);
    target.mFirstSquareAreaLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_square_area_label, "field 'mFirstSquareAreaLabel'", TextView.class);
    target.mFirstSurroundingSkinLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_surrounding_skin_label, "field 'mFirstSurroundingSkinLabel'", TextView.class);
    target.mFirstTissueAmountLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_tissue_amount_label, "field 'mFirstTissueAmountLabel'", TextView.class);
    target.mFirstTissueInjuryLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_tissue_injury_label, "field 'mFirstTissueInjuryLabel'", TextView.class);
    target.mFirstTissueTypeLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_tissue_type_label, "field 'mFirstTissueTypeLabel'", TextView.class);
    target.mFirstTreatmentPerformedLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_treatment_performed_label, "field 'mFirstTreatmentPerformedLabel'", TextView.class);
    target.mFirstTunnelingLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_tunneling_label, "field 'mFirstTunnelingLabel'", TextView.class);
    target.mFirstUnderminingLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_undermining_label, "field 'mFirstUnderminingLabel'", TextView.class);
    // This view is bound as a label here and also gets a click listener below, so tapping the
    // view-more text runs onViewMoreCommentTextClicked.
    target.mFirstViewMoreCommentLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_view_more_comment_text, "field 'mFirstViewMoreCommentLabel'", TextView.class);
    target.mFirstViewMoreTreatmentLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_view_more_treatment_text, "field 'mFirstViewMoreTreatmentLabel'", TextView.class);
    target.mFirstVisitDateLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_date_label, "field 'mFirstVisitDateLabel'", TextView.class);
    target.mFirstWoundEdgeLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_wound_edge_label, "field 'mFirstWoundEdgeLabel'", TextView.class);
    target.mFirstWoundOdorLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_wound_odor_label, "field 'mFirstWoundOdorLabel'", TextView.class);
    target.mFirstWoundOrderLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_wound_order_label, "field 'mFirstWoundOrderLabel'", TextView.class);
    // The only ImageView; every other field here is a TextView.
    target.mFirstWoundPicture = Utils.findRequiredViewAsType(source, R.id.first_visit_wound_picture, "field 'mFirstWoundPicture'", ImageView.class);
    target.mFirstWoundScoreLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_wound_score_label, "field 'mFirstWoundScoreLabel'", TextView.class);
    target.mFirstWoundStatusLabel = Utils.findRequiredViewAsType(source, R.id.first_visit_wound_status_label, "field 'mFirstWoundStatusLabel'", TextView.class);
    target.mNoImageProvidedLabel = Utils.findRequiredViewAsType(source, R.id.no_image_provided_label, "field 'mNoImageProvidedLabel'", TextView.class);
    target.mWoundMeasure = Utils.findRequiredViewAsType(source, R.id.wound_measure_label, "field 'mWoundMeasure'", TextView.class);
    // For views bound only for a listener, the quoted text names the method to be called.
    view = Utils.findRequiredView(source, R.id.dialog_close_button, "method 'onCloseDialogClicked'");
    viewdialog_close_button = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDialogClicked();
      }
    });
    // The comment view-more text is looked up by id a second time here, for its listener.
    view = Utils.findRequiredView(source, R.id.first_visit_view_more_comment_text, "method 'onViewMoreCommentTextClicked'");
    viewfirst_visit_view_more_comment_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMoreCommentTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_visit_view_more_treatment_text, "method 'onViewMoreTreatmentClicked'");
    viewfirst_visit_view_more_treatment_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMoreTreatmentClicked();
      }
    });
    // Strings are read once, from the bound layout's context, into plain fields; unbind leaves
    // them in place, since they hold no view.
    target.mFailureMessage = source.getContext().getResources().getString(R.string.failure_message);
    target.mViewLessText = source.getContext().getResources().getString(R.string.view_less_text);
    target.mViewMoreText = source.getContext().getResources().getString(R.string.view_more_text);
  }

  @Override
  public void unbind() {
    FirstVisitDialogFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding stops referring to the fragment before the
    // fields are cleared.
    this.target = null;

    // Clearing the view fields lets the fragment outlive its views without holding on to them.
    target.mFirstCommentLabel = null;
    target.mDrainagePresent = null;
    target.mFirstAdditionalLocationLabel = null;
    target.mFirstClinicianNamelabel = null;
    target.mFirstDrainageAmountLabel = null;
    target.mFirstDrainageTypeLabel = null;
    target.mFirstMeasurementLabel = null;
    target.mFirstPainLabel = null;
    target.mFirstResponseToTreatmentLabel = null;
    target.mFirstSignsOfInfectionLabel = null;
    target.mFirstSquareAreaLabel = null;
    target.mFirstSurroundingSkinLabel = null;
    target.mFirstTissueAmountLabel = null;
    target.mFirstTissueInjuryLabel = null;
    target.mFirstTissueTypeLabel = null;
    target.mFirstTreatmentPerformedLabel = null;
    target.mFirstTunnelingLabel = null;
    target.mFirstUnderminingLabel = null;
    target.mFirstViewMoreCommentLabel = null;
    target.mFirstViewMoreTreatmentLabel = null;
    target.mFirstVisitDateLabel = null;
    target.mFirstWoundEdgeLabel = null;
    target.mFirstWoundOdorLabel = null;
    target.mFirstWoundOrderLabel = null;
    target.mFirstWoundPicture = null;
    target.mFirstWoundScoreLabel = null;
    target.mFirstWoundStatusLabel = null;
    target.mNoImageProvidedLabel = null;
    target.mWoundMeasure = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    viewdialog_close_button.setOnClickListener(null);
    viewdialog_close_button = null;

    viewfirst_visit_view_more_comment_text.setOnClickListener(null);
    viewfirst_visit_view_more_comment_text = null;

    viewfirst_visit_view_more_treatment_text.setOnClickListener(null);
    viewfirst_visit_view_more_treatment_text = null;
  }
}
