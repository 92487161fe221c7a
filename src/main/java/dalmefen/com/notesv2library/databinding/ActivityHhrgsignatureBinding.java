/*
 * Holds typed references to the HHRG signature layout, rooted at a ConstraintLayout. It covers two
 * guidelines, a nested footer layout, three buttons, a scroll view and six included layouts. Each
 * include is wrapped in its own binding type, four Hhrg section bindings plus the loading and
 * network bindings, so their inner views are reached through those fields. Both inflate methods
 * end in bind, which looks up the thirteen child views in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ActivityHhrgsignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views inside a ConstraintLayout, but bind still fails if either
   * guideline is missing from the layout.
   */
  @NonNull
  public final Guideline buttonFooterHorizontalGuideline;

  @NonNull
  public final Guideline buttonFooterVerticalGuideline;

  /**
   * A nested ConstraintLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout checkErrorButtonFooter;

  @NonNull
  public final Button hhrgCancelButton;

  /**
   * This field and the next three Hhrg fields wrap included layouts. Each is built by passing the
   * found include view to that binding type's bind method.
   */
  @NonNull
  public final HhrgGcodePlanCareBinding hhrgGcodePlanCare;

  @NonNull
  public final HhrgHealthResourceGroupBinding hhrgHealthResourceGroup;

  @NonNull
  public final HhrgOasisCaseMixBinding hhrgOasisCaseMix;

  @NonNull
  public final Button hhrgSaveAndExitButton;

  @NonNull
  public final HhrgTimeComponentBinding hhrgTimeComponent;

  @NonNull
  public final NotesLayoutLoadingBinding loading;

  @NonNull
  public final NotesNetworkErrorBinding network;

  @NonNull
  public final Button oasisScrubber;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private, so instances come only from bind, which supplies each argument only after its lookup
   * has succeeded.
   */
  private ActivityHhrgsignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonFooterHorizontalGuideline,
      @NonNull Guideline buttonFooterVerticalGuideline,
      @NonNull ConstraintLayout checkErrorButtonFooter, @NonNull Button hhrgCancelButton,
      @NonNull HhrgGcodePlanCareBinding hhrgGcodePlanCare,
      @NonNull HhrgHealthResourceGroupBinding hhrgHealthResourceGroup,
      @NonNull HhrgOasisCaseMixBinding hhrgOasisCaseMix, @NonNull Button hhrgSaveAndExitButton,
      @NonNull HhrgTimeComponentBinding hhrgTimeComponent,
      @NonNull NotesLayoutLoadingBinding loading, @NonNull NotesNetworkErrorBinding network,
      @NonNull Button oasisScrubber, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.buttonFooterHorizontalGuideline = buttonFooterHorizontalGuideline;
    this.buttonFooterVerticalGuideline = buttonFooterVerticalGuideline;
    this.checkErrorButtonFooter = checkErrorButtonFooter;
    this.hhrgCancelButton = hhrgCancelButton;
    this.hhrgGcodePlanCare = hhrgGcodePlanCare;
    this.hhrgHealthResourceGroup = hhrgHealthResourceGroup;
    this.hhrgOasisCaseMix = hhrgOasisCaseMix;
    this.hhrgSaveAndExitButton = hhrgSaveAndExitButton;
    this.hhrgTimeComponent = hhrgTimeComponent;
    this.loading = loading;
    this.network = network;
    this.oasisScrubber = oasisScrubber;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhrgsignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhrgsignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hhrgsignature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhrgsignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break from any check leaves the failing id for the
    // message after the block.
    missingId: {
      id = R.id.button_footer_horizontal_guideline;
      Guideline buttonFooterHorizontalGuideline = rootView.findViewById(id);
      if (buttonFooterHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.button_footer_vertical_guideline;
      Guideline buttonFooterVerticalGuideline = rootView.findViewById(id);
      if (buttonFooterVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.check_error_button_footer;
      ConstraintLayout checkErrorButtonFooter = rootView.findViewById(id);
      if (checkErrorButtonFooter == null) {
        break missingId;
      }

      id = R.id.hhrg_cancel_button;
      Button hhrgCancelButton = rootView.findViewById(id);
      if (hhrgCancelButton == null) {
        break missingId;
      }

      id = R.id.hhrg_gcode_plan_care;
      View hhrgGcodePlanCare = rootView.findViewById(id);
      if (hhrgGcodePlanCare == null) {
        break missingId;
      }
      // Each include is wrapped only after its null check, so a missing include is reported by its
      // own id, and the wrapping bind calls run in the same order as the lookups.
      HhrgGcodePlanCareBinding binding_hhrgGcodePlanCare = HhrgGcodePlanCareBinding.bind(hhrgGcodePlanCare);

      id = R.id.hhrg_health_resource_group;
      View hhrgHealthResourceGroup = rootView.findViewById(id);
      if (hhrgHealthResourceGroup == null) {
        break missingId;
      }
      HhrgHealthResourceGroupBinding binding_hhrgHealthResourceGroup = HhrgHealthResourceGroupBinding.bind(hhrgHealthResourceGroup);

      id = R.id.hhrg_oasis_case_mix;
      View hhrgOasisCaseMix = rootView.findViewById(id);
      if (hhrgOasisCaseMix == null) {
        break missingId;
      }
      HhrgOasisCaseMixBinding binding_hhrgOasisCaseMix = HhrgOasisCaseMixBinding.bind(hhrgOasisCaseMix);

      id = R.id.hhrg_save_and_exit_button;
      Button hhrgSaveAndExitButton = rootView.findViewById(id);
      if (hhrgSaveAndExitButton == null) {
        break missingId;
      }

      id = R.id.hhrg_time_component;
      View hhrgTimeComponent = rootView.findViewById(id);
      if (hhrgTimeComponent == null) {
        break missingId;
      }
      HhrgTimeComponentBinding binding_hhrgTimeComponent = HhrgTimeComponentBinding.bind(hhrgTimeComponent);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The loading and network includes use shared binding types. NotesLayoutLoadingBinding is
      // also built the same way in the check-for-error and embedded PDF bindings.
      NotesLayoutLoadingBinding binding_loading = NotesLayoutLoadingBinding.bind(loading);

      id = R.id.network;
      View network = rootView.findViewById(id);
      if (network == null) {
        break missingId;
      }
      NotesNetworkErrorBinding binding_network = NotesNetworkErrorBinding.bind(network);

      id = R.id.oasis_scrubber;
      Button oasisScrubber = rootView.findViewById(id);
      if (oasisScrubber == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // All thirteen references are non-null here, and the root cast requires bind to receive the
      // layout's ConstraintLayout root.
      return new ActivityHhrgsignatureBinding((ConstraintLayout) rootView,
          buttonFooterHorizontalGuideline, buttonFooterVerticalGuideline, checkErrorButtonFooter,
          hhrgCancelButton, binding_hhrgGcodePlanCare, binding_hhrgHealthResourceGroup,
          binding_hhrgOasisCaseMix, hhrgSaveAndExitButton, binding_hhrgTimeComponent,
          binding_loading, binding_network, oasisScrubber, scrollView2);
    }
    // getResourceName converts the numeric id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
