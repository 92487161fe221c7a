/*
 * Binds the views of the hhrg_health_resource_group layout to typed final fields under a
 * LinearLayout root: a title, nine TextView pairs and a ConstraintLayout. inflate builds the
 * layout and passes its root to bind. bind looks up each id in a fixed order inside a labeled
 * block and calls the private constructor only once all twenty views are found. The first lookup
 * that finds nothing ends the search, and its id names the NullPointerException thrown, so callers
 * never receive a binding with a null field.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dalmefen.com.notesv2library.R;

public final class HhrgHealthResourceGroupBinding implements ViewBinding {
  /**
   * The layout's root view, exposed through getRoot; bind casts the view it is given to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hhrgTitle;

  /**
   * Each value view from here on is paired with a view whose id is the same with _2nd appended,
   * held in the field that follows it.
   */
  @NonNull
  public final TextView hhrgAdmissionSource;

  @NonNull
  public final TextView hhrgAdmissionSource2nd;

  @NonNull
  public final TextView hhrgCaseMix;

  @NonNull
  public final TextView hhrgCaseMix2nd;

  @NonNull
  public final TextView hhrgClinicalGrouping;

  @NonNull
  public final TextView hhrgClinicalGrouping2nd;

  @NonNull
  public final TextView hhrgComorbidityAdjustment;

  @NonNull
  public final TextView hhrgComorbidityAdjustment2nd;

  @NonNull
  public final TextView hhrgExpectedPayment;

  @NonNull
  public final TextView hhrgExpectedPayment2nd;

  @NonNull
  public final TextView hhrgFunctionalImpairment;

  @NonNull
  public final TextView hhrgFunctionalImpairment2nd;

  @NonNull
  public final TextView hhrgHipps;

  @NonNull
  public final TextView hhrgHipps2nd;

  @NonNull
  public final TextView hhrgLupaThreshold;

  @NonNull
  public final TextView hhrgLupaThreshold2nd;

  @NonNull
  public final TextView hhrgPrimaryDiagnosis;

  @NonNull
  public final TextView hhrgPrimaryDiagnosis2nd;

  /**
   * The only field that is not a TextView. bind assigns it from findViewById, so a view of another
   * type under this id fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout hhrgConstraintLayout;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   */
  private HhrgHealthResourceGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView hhrgTitle, @NonNull TextView hhrgAdmissionSource, @NonNull TextView hhrgAdmissionSource2nd, @NonNull TextView hhrgCaseMix, @NonNull TextView hhrgCaseMix2nd, @NonNull TextView hhrgClinicalGrouping, @NonNull TextView hhrgClinicalGrouping2nd, @NonNull TextView hhrgComorbidityAdjustment, @NonNull TextView hhrgComorbidityAdjustment2nd, @NonNull TextView hhrgExpectedPayment, @NonNull TextView hhrgExpectedPayment2nd, @NonNull TextView hhrgFunctionalImpairment, @NonNull TextView hhrgFunctionalImpairment2nd, @NonNull TextView hhrgHipps, @NonNull TextView hhrgHipps2nd, @NonNull TextView hhrgLupaThreshold, @NonNull TextView hhrgLupaThreshold2nd, @NonNull TextView hhrgPrimaryDiagnosis, @NonNull TextView hhrgPrimaryDiagnosis2nd, @NonNull ConstraintLayout hhrgConstraintLayout) {
    this.rootView = rootView;
    this.hhrgTitle = hhrgTitle;
    this.hhrgAdmissionSource = hhrgAdmissionSource;
    this.hhrgAdmissionSource2nd = hhrgAdmissionSource2nd;
    this.hhrgCaseMix = hhrgCaseMix;
    this.hhrgCaseMix2nd = hhrgCaseMix2nd;
    this.hhrgClinicalGrouping = hhrgClinicalGrouping;
    this.hhrgClinicalGrouping2nd = hhrgClinicalGrouping2nd;
    this.hhrgComorbidityAdjustment = hhrgComorbidityAdjustment;
    this.hhrgComorbidityAdjustment2nd = hhrgComorbidityAdjustment2nd;
    this.hhrgExpectedPayment = hhrgExpectedPayment;
    this.hhrgExpectedPayment2nd = hhrgExpectedPayment2nd;
    this.hhrgFunctionalImpairment = hhrgFunctionalImpairment;
    this.hhrgFunctionalImpairment2nd = hhrgFunctionalImpairment2nd;
    this.hhrgHipps = hhrgHipps;
    this.hhrgHipps2nd = hhrgHipps2nd;
    this.hhrgLupaThreshold = hhrgLupaThreshold;
    this.hhrgLupaThreshold2nd = hhrgLupaThreshold2nd;
    this.hhrgPrimaryDiagnosis = hhrgPrimaryDiagnosis;
    this.hhrgPrimaryDiagnosis2nd = hhrgPrimaryDiagnosis2nd;
    this.hhrgConstraintLayout = hhrgConstraintLayout;
  }

  /**
   * Returns the root that bind received, not any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must not be null,
   * because the root is then added to it directly.
   */
  @NonNull
  public static HhrgHealthResourceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, since
    // inflating into the parent would return the parent instead; parent still supplies the layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.hhrg_health_resource_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that already holds this layout, such as one inflated elsewhere; rootView must
   * itself be a LinearLayout, or the final cast throws.
   */
  @NonNull
  public static HhrgHealthResourceGroupBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // A labeled block: each missing view breaks out of it to the error path, and only a full set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.hhrg_title;
      // findViewById checks rootView itself and then its descendants, so these ids may sit at any
      // depth below the root.
      TextView hhrgTitle = rootView.findViewById(id);
      if (hhrgTitle == null) {
        break missingId;
      }

      id = R.id.hhrg_admission_source;
      TextView hhrgAdmissionSource = rootView.findViewById(id);
      if (hhrgAdmissionSource == null) {
        break missingId;
      }

      id = R.id.hhrg_admission_source_2nd;
      TextView hhrgAdmissionSource2nd = rootView.findViewById(id);
      if (hhrgAdmissionSource2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_case_mix;
      TextView hhrgCaseMix = rootView.findViewById(id);
      if (hhrgCaseMix == null) {
        break missingId;
      }

      id = R.id.hhrg_case_mix_2nd;
      TextView hhrgCaseMix2nd = rootView.findViewById(id);
      if (hhrgCaseMix2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_clinical_grouping;
      TextView hhrgClinicalGrouping = rootView.findViewById(id);
      if (hhrgClinicalGrouping == null) {
        break missingId;
      }

      id = R.id.hhrg_clinical_grouping_2nd;
      TextView hhrgClinicalGrouping2nd = rootView.findViewById(id);
      if (hhrgClinicalGrouping2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_comorbidity_adjustment;
      TextView hhrgComorbidityAdjustment = rootView.findViewById(id);
      if (hhrgComorbidityAdjustment == null) {
        break missingId;
      }

      id = R.id.hhrg_comorbidity_adjustment_2nd;
      TextView hhrgComorbidityAdjustment2nd = rootView.findViewById(id);
      if (hhrgComorbidityAdjustment2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_expected_payment;
      TextView hhrgExpectedPayment = rootView.findViewById(id);
      if (hhrgExpectedPayment == null) {
        break missingId;
      }

      id = R.id.hhrg_expected_payment_2nd;
      TextView hhrgExpectedPayment2nd = rootView.findViewById(id);
      if (hhrgExpectedPayment2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_functional_impairment;
      TextView hhrgFunctionalImpairment = rootView.findViewById(id);
      if (hhrgFunctionalImpairment == null) {
        break missingId;
      }

      id = R.id.hhrg_functional_impairment_2nd;
      TextView hhrgFunctionalImpairment2nd = rootView.findViewById(id);
      if (hhrgFunctionalImpairment2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_hipps;
      TextView hhrgHipps = rootView.findViewById(id);
      if (hhrgHipps == null) {
        break missingId;
      }

      id = R.id.hhrg_hipps_2nd;
      TextView hhrgHipps2nd = rootView.findViewById(id);
      if (hhrgHipps2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_lupa_threshold;
      TextView hhrgLupaThreshold = rootView.findViewById(id);
      if (hhrgLupaThreshold == null) {
        break missingId;
      }

      id = R.id.hhrg_lupa_threshold_2nd;
      TextView hhrgLupaThreshold2nd = rootView.findViewById(id);
      if (hhrgLupaThreshold2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_primary_diagnosis;
      TextView hhrgPrimaryDiagnosis = rootView.findViewById(id);
      if (hhrgPrimaryDiagnosis == null) {
        break missingId;
      }

      id = R.id.hhrg_primary_diagnosis_2nd;
      TextView hhrgPrimaryDiagnosis2nd = rootView.findViewById(id);
      if (hhrgPrimaryDiagnosis2nd == null) {
        break missingId;
      }

      id = R.id.hhrg_constraint_layout;
      ConstraintLayout hhrgConstraintLayout = rootView.findViewById(id);
      if (hhrgConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the views are passed in the constructor's
      // parameter order.
      return new HhrgHealthResourceGroupBinding((LinearLayout) rootView, hhrgTitle, hhrgAdmissionSource, hhrgAdmissionSource2nd, hhrgCaseMix, hhrgCaseMix2nd, hhrgClinicalGrouping, hhrgClinicalGrouping2nd, hhrgComorbidityAdjustment, hhrgComorbidityAdjustment2nd, hhrgExpectedPayment, hhrgExpectedPayment2nd, hhrgFunctionalImpairment, hhrgFunctionalImpairment2nd, hhrgHipps, hhrgHipps2nd, hhrgLupaThreshold, hhrgLupaThreshold2nd, hhrgPrimaryDiagnosis, hhrgPrimaryDiagnosis2nd, hhrgConstraintLayout);
    }
    // getResourceName gives the full name of the id in the form package:id/entry, so a missing
    // title yields a message ending in id/hhrg_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind either return a complete
    // binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

