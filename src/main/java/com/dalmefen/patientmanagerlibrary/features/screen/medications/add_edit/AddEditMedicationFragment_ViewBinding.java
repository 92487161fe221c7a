/*
 * Binds the add/edit medication fragment to its inflated layout with Butter Knife. The constructor
 * looks up each required view by resource id and stores it in a field of the fragment. It attaches
 * click or checked-change listeners that forward to the fragment's handler methods, and it reads
 * two strings from resources. Views that carry a listener are also kept in fields of this class,
 * because unbind needs them to detach those listeners after it has nulled the fragment's own
 * fields. Base-class bindings are set up first through super and torn down last, and a second
 * unbind throws.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

/**
 * Each listener here only calls a method on target and reads or writes no state of the fragment
 * itself, so the handlers' behaviour lives entirely in the fragment.
 */
public class AddEditMedicationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment between construction and unbind. unbind sets it to null and uses that null
   * as its only sign that the bindings were already cleared.
   */
  private AddEditMedicationFragment target;

  /**
   * Views with click listeners are held here, apart from the fragment's fields, so unbind can
   * still reach them to remove the listener after the fragment's references have been nulled.
   */
  private View descriptionCardClickable;
  private View newButtonClickable;
  private View changedButtonClickable;
  private View unchangedButtonClickable;
  /**
   * These three are switches. unbind casts them back to CompoundButton to clear their
   * checked-change listeners, which holds because Switch is a CompoundButton.
   */
  private View longStandingCheckable;
  private View createOrderCheckable;
  private View medicationFoundCheckable;
  private View startDateImageClickable;
  private View throughDateImageClickable;
  private View completeButtonClickable;
  private View completeAddAnotherClickable;
  private View saveButtonClickable;
  private View deleteButtonClickable;
  private View activateButtonClickable;
  private View discontinueButtonClickable;
  private View startDateContainerClickable;
  private View throughDateContainerClickable;

  /**
   * super binds the base fragment's views before any of these lookups. Every lookup here is
   * required: findRequiredView throws IllegalStateException naming the quoted field or method when
   * the id is absent from source. A layout missing one of these ids therefore fails at bind time
   * rather than at first use.
   */
  public AddEditMedicationFragment_ViewBinding(final AddEditMedicationFragment target, View source) {
    super(target, source);

    this.target = target;
    // Reused for each view that needs both a field and a listener, so the same instance is cast
    // into the fragment and also kept for unbind.
    View view;
    // Views without handlers are found and cast in one step. A view of the wrong class makes the
    // cast fail, and the quoted field is named in the error.
    target.mMedicationDescriptionView = Utils.findRequiredViewAsType(source, R.id.medication_detail_description, "field 'mMedicationDescriptionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.medication_description_card_view, "field 'mMedicationDescriptionCardView' and method 'onDescriptionClicked'");
    target.mMedicationDescriptionCardView = Utils.castView(view, R.id.medication_description_card_view, "field 'mMedicationDescriptionCardView'", CardView.class);
    descriptionCardClickable = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap on the card calls onDescriptionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClicked();
      }
    });
    target.mClassificationSpinner = Utils.findRequiredViewAsType(source, R.id.medication_classification_spinner, "field 'mClassificationSpinner'", AppCompatSpinner.class);
    target.mMedicationQuantityView = Utils.findRequiredViewAsType(source, R.id.medication_amount_edittext, "field 'mMedicationQuantityView'", EditText.class);
    target.mMedicationFrequencyView = Utils.findRequiredViewAsType(source, R.id.medication_frequency_edittext, "field 'mMedicationFrequencyView'", EditText.class);
    target.mRouteView = Utils.findRequiredViewAsType(source, R.id.medication_route_autocomplete, "field 'mRouteView'", AppCompatAutoCompleteTextView.class);
    target.mPhysicianSpinner = Utils.findRequiredViewAsType(source, R.id.medication_physician_spinner, "field 'mPhysicianSpinner'", AppCompatSpinner.class);
    // New, changed and unchanged are three separate buttons, each with its own handler. Any choice
    // among them is made by the fragment, not here.
    view = Utils.findRequiredView(source, R.id.medication_new_button, "field 'mNewButton' and method 'onNewClicked'");
    target.mNewButton = Utils.castView(view, R.id.medication_new_button, "field 'mNewButton'", Button.class);
    newButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_changed_button, "field 'mChangedButton' and method 'onChangedClicked'");
    target.mChangedButton = Utils.castView(view, R.id.medication_changed_button, "field 'mChangedButton'", Button.class);
    changedButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_unchanged_button, "field 'mUnchangedButton' and method 'onUnchangedClicked'");
    target.mUnchangedButton = Utils.castView(view, R.id.medication_unchanged_button, "field 'mUnchangedButton'", Button.class);
    unchangedButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnchangedClicked();
      }
    });
    // Checked-change listeners are not debounced. On Android they also fire when code calls
    // setChecked, so the handler runs for programmatic changes as well as taps.
    view = Utils.findRequiredView(source, R.id.long_standing_switch, "field 'mLongStandingSwitch' and method 'onLongStandingSelected'");
    target.mLongStandingSwitch = Utils.castView(view, R.id.long_standing_switch, "field 'mLongStandingSwitch'", Switch.class);
    longStandingCheckable = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the switch and its new checked state unchanged. The other two switches follow
        // the same pattern with their own handlers.
        target.onLongStandingSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_create_order_switch, "field 'mCreateOrderSwitch' and method 'onOrderCreationSelected'");
    target.mCreateOrderSwitch = Utils.castView(view, R.id.medication_create_order_switch, "field 'mCreateOrderSwitch'", Switch.class);
    createOrderCheckable = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOrderCreationSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_found_at_home_switch, "field 'mMedicationFoundSwitch' and method 'onMedicationAtHomeSelected'");
    target.mMedicationFoundSwitch = Utils.castView(view, R.id.medication_found_at_home_switch, "field 'mMedicationFoundSwitch'", Switch.class);
    medicationFoundCheckable = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMedicationAtHomeSelected(p0, p1);
      }
    });
    // The calendar image and, further down, the whole start-date container each have their own
    // click handler. The fragment therefore gets separate calls for a tap on the icon and a tap
    // elsewhere in the container.
    view = Utils.findRequiredView(source, R.id.medication_start_date_calendar_image, "field 'mStartDateImage' and method 'onStartDateImageClicked'");
    target.mStartDateImage = Utils.castView(view, R.id.medication_start_date_calendar_image, "field 'mStartDateImage'", ImageView.class);
    startDateImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateImageClicked();
      }
    });
    // The clear-date images get a field but no listener here, so any click handling for them has
    // to be attached by the fragment.
    target.mStartClearDateImage = Utils.findRequiredViewAsType(source, R.id.medication_start_date_clear_image, "field 'mStartClearDateImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.medication_date_through_image, "field 'mThroughDateImage' and method 'onThroughDateImageClicked'");
    target.mThroughDateImage = Utils.castView(view, R.id.medication_date_through_image, "field 'mThroughDateImage'", ImageView.class);
    throughDateImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThroughDateImageClicked();
      }
    });
    target.mThroughClearDateImage = Utils.findRequiredViewAsType(source, R.id.medication_date_through_clear_image, "field 'mThroughClearDateImage'", ImageView.class);
    target.mStartDateTextView = Utils.findRequiredViewAsType(source, R.id.medication_start_date, "field 'mStartDateTextView'", TextView.class);
    target.mThroughDateTextView = Utils.findRequiredViewAsType(source, R.id.medication_through_date, "field 'mThroughDateTextView'", TextView.class);
    // The complete, complete-and-add-another, save, delete, activate and discontinue buttons below
    // all use the same find, cast, keep and debounce steps.
    view = Utils.findRequiredView(source, R.id.medication_complete_button, "field 'mMedicationCompleteButton' and method 'onMedicationCompleteClick'");
    target.mMedicationCompleteButton = Utils.castView(view, R.id.medication_complete_button, "field 'mMedicationCompleteButton'", Button.class);
    completeButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMedicationCompleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_complete_add_another_button, "field 'mMedicationCompleteAddAnotherButton' and method 'onCompleteAddMedicationClick'");
    target.mMedicationCompleteAddAnotherButton = Utils.castView(view, R.id.medication_complete_add_another_button, "field 'mMedicationCompleteAddAnotherButton'", Button.class);
    completeAddAnotherClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteAddMedicationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_save_button, "field 'mMedicationSaveButton' and method 'onSaveMedicationClick'");
    target.mMedicationSaveButton = Utils.castView(view, R.id.medication_save_button, "field 'mMedicationSaveButton'", Button.class);
    saveButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveMedicationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_delete_button, "field 'mMedicationDeleteButton' and method 'onDeleteMedicationClick'");
    target.mMedicationDeleteButton = Utils.castView(view, R.id.medication_delete_button, "field 'mMedicationDeleteButton'", Button.class);
    deleteButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteMedicationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_activate_button, "field 'mMedicationActivateButton' and method 'onActivateMedicationClick'");
    target.mMedicationActivateButton = Utils.castView(view, R.id.medication_activate_button, "field 'mMedicationActivateButton'", Button.class);
    activateButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateMedicationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_discontinue_button, "field 'mMedicationDiscontinueButton' and method 'onDiscontinueMedicationClick'");
    target.mMedicationDiscontinueButton = Utils.castView(view, R.id.medication_discontinue_button, "field 'mMedicationDiscontinueButton'", Button.class);
    discontinueButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscontinueMedicationClick();
      }
    });
    // These cards and labels are bound only as fields, with no listener, for the fragment to read
    // or restyle.
    target.mDateThroughCardView = Utils.findRequiredViewAsType(source, R.id.medication_date_through_cardview, "field 'mDateThroughCardView'", CardView.class);
    target.mDosageLabelTextView = Utils.findRequiredViewAsType(source, R.id.medication_dosage_label, "field 'mDosageLabelTextView'", TextView.class);
    target.mClassificationLabelTextView = Utils.findRequiredViewAsType(source, R.id.medication_classification_label, "field 'mClassificationLabelTextView'", TextView.class);
    target.mAmountLabelTextView = Utils.findRequiredViewAsType(source, R.id.medication_amount_label, "field 'mAmountLabelTextView'", TextView.class);
    target.mFrequencyLabelTextView = Utils.findRequiredViewAsType(source, R.id.medication_frequency_label, "field 'mFrequencyLabelTextView'", TextView.class);
    target.mRouteLabelTextView = Utils.findRequiredViewAsType(source, R.id.medication_route_label, "field 'mRouteLabelTextView'", TextView.class);
    // A RelativeLayout is clickable like any View, so the container uses the same debounced click
    // path as the buttons.
    view = Utils.findRequiredView(source, R.id.medication_start_date_container, "field 'mStartDateContainer' and method 'onStartDateContainerClicked'");
    target.mStartDateContainer = Utils.castView(view, R.id.medication_start_date_container, "field 'mStartDateContainer'", RelativeLayout.class);
    startDateContainerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_date_through_container, "field 'mThroughDateContainer' and method 'onThroughDateContainerClicked'");
    target.mThroughDateContainer = Utils.castView(view, R.id.medication_date_through_container, "field 'mThroughDateContainer'", RelativeLayout.class);
    throughDateContainerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThroughDateContainerClicked();
      }
    });
    // The two strings are read from the source view's resources once, at bind time. They follow
    // the locale and configuration in effect when the view was bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAddMedicationString = res.getString(R.string.add_medications);
    target.mMedicationDetailsString = res.getString(R.string.medication_details);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of unbind can still reach the
    // fragment.
    AddEditMedicationFragment target = this.target;
    // A second call to unbind lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the view tree. Fragment code
    // that touches these fields after unbind sees null.
    target.mMedicationDescriptionView = null;
    target.mMedicationDescriptionCardView = null;
    target.mClassificationSpinner = null;
    target.mMedicationQuantityView = null;
    target.mMedicationFrequencyView = null;
    target.mRouteView = null;
    target.mPhysicianSpinner = null;
    target.mNewButton = null;
    target.mChangedButton = null;
    target.mUnchangedButton = null;
    target.mLongStandingSwitch = null;
    target.mCreateOrderSwitch = null;
    target.mMedicationFoundSwitch = null;
    target.mStartDateImage = null;
    target.mStartClearDateImage = null;
    target.mThroughDateImage = null;
    target.mThroughClearDateImage = null;
    target.mStartDateTextView = null;
    target.mThroughDateTextView = null;
    target.mMedicationCompleteButton = null;
    target.mMedicationCompleteAddAnotherButton = null;
    target.mMedicationSaveButton = null;
    target.mMedicationDeleteButton = null;
    target.mMedicationActivateButton = null;
    target.mMedicationDiscontinueButton = null;
    target.mDateThroughCardView = null;
    target.mDosageLabelTextView = null;
    target.mClassificationLabelTextView = null;
    target.mAmountLabelTextView = null;
    target.mFrequencyLabelTextView = null;
    target.mRouteLabelTextView = null;
    target.mStartDateContainer = null;
    target.mThroughDateContainer = null;

    // Each kept view has its listener removed before the reference is dropped, so a view that
    // outlives the binding no longer calls into the fragment. The switches are cast to
    // CompoundButton to clear the checked-change listener instead of a click listener.
    descriptionCardClickable.setOnClickListener(null);
    descriptionCardClickable = null;
    newButtonClickable.setOnClickListener(null);
    newButtonClickable = null;
    changedButtonClickable.setOnClickListener(null);
    changedButtonClickable = null;
    unchangedButtonClickable.setOnClickListener(null);
    unchangedButtonClickable = null;
    ((CompoundButton) longStandingCheckable).setOnCheckedChangeListener(null);
    longStandingCheckable = null;
    ((CompoundButton) createOrderCheckable).setOnCheckedChangeListener(null);
    createOrderCheckable = null;
    ((CompoundButton) medicationFoundCheckable).setOnCheckedChangeListener(null);
    medicationFoundCheckable = null;
    startDateImageClickable.setOnClickListener(null);
    startDateImageClickable = null;
    throughDateImageClickable.setOnClickListener(null);
    throughDateImageClickable = null;
    completeButtonClickable.setOnClickListener(null);
    completeButtonClickable = null;
    completeAddAnotherClickable.setOnClickListener(null);
    completeAddAnotherClickable = null;
    saveButtonClickable.setOnClickListener(null);
    saveButtonClickable = null;
    deleteButtonClickable.setOnClickListener(null);
    deleteButtonClickable = null;
    activateButtonClickable.setOnClickListener(null);
    activateButtonClickable = null;
    discontinueButtonClickable.setOnClickListener(null);
    discontinueButtonClickable = null;
    startDateContainerClickable.setOnClickListener(null);
    startDateContainerClickable = null;
    throughDateContainerClickable.setOnClickListener(null);
    throughDateContainerClickable = null;

    // Runs the base binding's unbind only after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
