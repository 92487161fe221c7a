/*
 * Binds ImmunizationDetailFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it on the fragment, attaches click listeners that call fragment methods,
 * attaches selection listeners to the four spinners, and copies colors and strings from resources
 * into fragment fields. unbind nulls the view fields and detaches the click listeners; it can run
 * only once, because it clears target and throws when target is already null. The fragment's view
 * fields are null before construction and after unbind.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class ImmunizationDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null as already unbound.
   */
  private ImmunizationDetailFragment target;

  /**
   * view0 to view9 keep the ten clicked views in wiring order (comorbid yes, comorbid no, the two
   * date rows, the two clear-date icons, decline, contraindicated, save and add another, save and
   * exit) so unbind can detach their listeners.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  @UiThread
  public ImmunizationDetailFragment_ViewBinding(ImmunizationDetailFragment target, View source) {
    // Runs the superclass binding first; unbind mirrors this by calling super last.
    super(target, source);
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is missing from the layout or the view has another type, so a layout change fails here at
    // bind time and not later as a null field.
    target.mImmunizationTypeSpinner = Utils.findRequiredViewAsType(source, R.id.type_of_immunization_spinner, "field 'mImmunizationTypeSpinner'", AppCompatSpinner.class);
    target.mComorbidYes = Utils.findRequiredViewAsType(source, R.id.comorbid_yes, "field 'mComorbidYes'", Button.class);
    target.mComorbidNo = Utils.findRequiredViewAsType(source, R.id.comorbid_no, "field 'mComorbidNo'", Button.class);
    target.mAdministeredBySpinner = Utils.findRequiredViewAsType(source, R.id.administered_by_spinner, "field 'mAdministeredBySpinner'", AppCompatSpinner.class);
    target.mPersonAdministering = Utils.findRequiredViewAsType(source, R.id.person_administering, "field 'mPersonAdministering'", EditText.class);
    target.mLotNumber = Utils.findRequiredViewAsType(source, R.id.lot_number, "field 'mLotNumber'", EditText.class);
    target.mDateAdministeredInput = Utils.findRequiredViewAsType(source, R.id.immunization_date_input, "field 'mDateAdministeredInput'", TextView.class);
    target.mDateAdministeredCalendarView = Utils.findRequiredViewAsType(source, R.id.immunization_calendar, "field 'mDateAdministeredCalendarView'", ImageView.class);
    target.mDateAdministeredClearDateView = Utils.findRequiredViewAsType(source, R.id.immunization_clear_date, "field 'mDateAdministeredClearDateView'", ImageView.class);
    target.mDateDocumentedInput = Utils.findRequiredViewAsType(source, R.id.date_documented_input, "field 'mDateDocumentedInput'", TextView.class);
    target.mDateDocumentedCalendarView = Utils.findRequiredViewAsType(source, R.id.date_documented_calendar, "field 'mDateDocumentedCalendarView'", ImageView.class);
    target.mDateDocumentedClearDateView = Utils.findRequiredViewAsType(source, R.id.date_documented_clear_date, "field 'mDateDocumentedClearDateView'", ImageView.class);
    target.mDueDateInput = Utils.findRequiredViewAsType(source, R.id.due_date_input, "field 'mDueDateInput'", TextView.class);
    target.mDeclineReasonOtherInput = Utils.findRequiredViewAsType(source, R.id.decline_reason_input, "field 'mDeclineReasonOtherInput'", EditText.class);
    target.mDeclineButton = Utils.findRequiredViewAsType(source, R.id.decline, "field 'mDeclineButton'", Button.class);
    target.mReasonSpinner = Utils.findRequiredViewAsType(source, R.id.reason_spinner, "field 'mReasonSpinner'", AppCompatSpinner.class);
    target.mContraindicatedButton = Utils.findRequiredViewAsType(source, R.id.contraindicated, "field 'mContraindicatedButton'", Button.class);
    target.mDueDateCardView = Utils.findRequiredViewAsType(source, R.id.due_date_card_view, "field 'mDueDateCardView'", CardView.class);
    target.mDateDocumentedCardView = Utils.findRequiredViewAsType(source, R.id.date_documented_card_view, "field 'mDateDocumentedCardView'", CardView.class);
    target.mAdministeredByCardView = Utils.findRequiredViewAsType(source, R.id.administered_by_card_view, "field 'mAdministeredByCardView'", CardView.class);
    target.mPersonAdministeringCardView = Utils.findRequiredViewAsType(source, R.id.person_administering_card_view, "field 'mPersonAdministeringCardView'", CardView.class);
    target.mLotNumberCardView = Utils.findRequiredViewAsType(source, R.id.lot_number_card_view, "field 'mLotNumberCardView'", CardView.class);
    target.mDateAdministeredCardView = Utils.findRequiredViewAsType(source, R.id.immunizations_date_card_view, "field 'mDateAdministeredCardView'", CardView.class);
    target.mManufacturerCardView = Utils.findRequiredViewAsType(source, R.id.manufacturer_card_view, "field 'mManufacturerCardView'", CardView.class);
    target.mDeclineContraindicatedCardView = Utils.findRequiredViewAsType(source, R.id.decline_contraindicate_card_view, "field 'mDeclineContraindicatedCardView'", CardView.class);
    target.mReasonCardView = Utils.findRequiredViewAsType(source, R.id.other_reason_card_view, "field 'mReasonCardView'", CardView.class);
    target.mSaveAndAddAnother = Utils.findRequiredViewAsType(source, R.id.save_and_add_another, "field 'mSaveAndAddAnother'", Button.class);
    target.mSaveAndExit = Utils.findRequiredViewAsType(source, R.id.save_and_exit, "field 'mSaveAndExit'", Button.class);
    target.mOtherReasonLabel = Utils.findRequiredViewAsType(source, R.id.other_reason_title, "field 'mOtherReasonLabel'", TextView.class);
    target.mManufacturerSpinner = Utils.findRequiredViewAsType(source, R.id.manufacturer_spinner, "field 'mManufacturerSpinner'", AppCompatSpinner.class);
    // The same comorbid_yes view is fetched again for its click listener; the quoted text names
    // the handler in any error.
    view = Utils.findRequiredView(source, R.id.comorbid_yes, "method 'onComorbidityYesClick'");
    view0 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame runs, and its enabled
    // flag is shared by all debounced listeners, so a quick double tap, or a tap on another
    // debounced view in the same frame, calls only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComorbidityYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comorbid_no, "method 'onComorbidityNoClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComorbidityNoClick();
      }
    });
    // The view with id immunization_date_documented calls onDateAdministeredClick, while
    // date_documented calls onDateDocumentedClick; the two calendar icons are bound as fields only
    // and get no listener.
    view = Utils.findRequiredView(source, R.id.immunization_date_documented, "method 'onDateAdministeredClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateAdministeredClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_documented, "method 'onDateDocumentedClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateDocumentedClick();
      }
    });
    // Each clear-date icon is both a field above and a click target here.
    view = Utils.findRequiredView(source, R.id.immunization_clear_date, "method 'onClearDateAdministeredClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDateAdministeredClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_documented_clear_date, "method 'onClearDateDocumentedClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDateDocumentedClick();
      }
    });
    // Decline and contraindicated are also fields above, so the fragment can both restyle them and
    // handle their clicks.
    view = Utils.findRequiredView(source, R.id.decline, "method 'onImmunizationDeclineClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImmunizationDeclineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contraindicated, "method 'onImmunizationContraindicatedClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImmunizationContraindicatedClick();
      }
    });
    // The two save buttons each call their own handler and are also bound as fields above.
    view = Utils.findRequiredView(source, R.id.save_and_add_another, "method 'onSaveAndAddAnotherClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAndAddAnotherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_and_exit, "method 'onSaveAndExitClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAndExitClick();
      }
    });

    // Each spinner reports only a position; Android calls onItemSelected once after layout for a
    // spinner's starting selection, so these handlers can run without any user tap. These
    // listeners are not kept in view0 to view9.
    itemSelected(target.mImmunizationTypeSpinner, target::onImmunizationTypeItemSelected);
    itemSelected(target.mManufacturerSpinner, target::onManufacturerItemSelected);
    itemSelected(target.mAdministeredBySpinner, target::onAdministeredByItemSelected);
    itemSelected(target.mReasonSpinner, target::onImmunizationReasonItemSelected);

    // Resources come from the source view's context, so colors and strings follow that view's
    // theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor gives the resolved color int, not the resource id.
    target.mBlueColor = ContextCompat.getColor(context, R.color.blue);
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    // All values are copied once at bind time; the fragment sees other resources only after a new
    // binding.
    target.mTypeOfImmunization = res.getStringArray(R.array.immunization_types);
    target.mManufacturer = res.getStringArray(R.array.manufacturer);
    target.mOther = res.getString(R.string.other);
    target.mClinic = res.getString(R.string.occurrence_clinic);
    target.mPharmacist = res.getString(R.string.occurrence_pharmacist);
    target.mSkilledNurse = res.getString(R.string.occurrence_skilled_nurse);
    target.mTapToChooseHint = res.getString(R.string.tap_to_choose);
    target.mPatient = res.getString(R.string.occurrence_patient);
    target.mDeclined = res.getString(R.string.occurrence_declined);
    target.mDeclinedReason1 = res.getString(R.string.occurrence_declined_reason_1);
    target.mDeclinedReason2 = res.getString(R.string.occurrence_declined_reason_2);
    target.mDeclinedReason3 = res.getString(R.string.occurrence_declined_reason_3);
    target.mDeclinedReason4 = res.getString(R.string.occurrence_declined_reason_4);
    target.mContraindicated = res.getString(R.string.occurrence_contraindicated);
    target.mContraindicatedReason1 = res.getString(R.string.occurrence_contraindicated_reason_1);
    target.mContraindicatedReason2 = res.getString(R.string.occurrence_contraindicated_reason_2);
    target.mContraindicatedReason3 = res.getString(R.string.occurrence_contraindicated_reason_3);
    target.mContraindicatedReason4 = res.getString(R.string.occurrence_contraindicated_reason_4);
    target.mPhysicianOffice = res.getString(R.string.occurrence_physician_office);
    target.mCovidFirstDose = res.getString(R.string.covid_19_first_shot_vaccine);
    target.mCovidSecondDose = res.getString(R.string.covid_19_second_shot_vaccine);
    target.mCovidSingleDose = res.getString(R.string.covid_19_single_shot_vaccine);
    target.mPfizer = res.getString(R.string.occurrence_pfizer);
    target.mModerna = res.getString(R.string.occurrence_moderna);
    target.mAddImmunization = res.getString(R.string.add_immunization);
    target.mDeclineContraindicateImmunization = res.getString(R.string.decline_contraindicated_immunization);
    target.mAddAnother = res.getString(R.string.add_another);
  }

  /** The @OnItemSelected hooks: each spinner hands its selected position to the fragment. */
  private static void itemSelected(AdapterView<?> spinner, ObjectCallback<Integer> onSelected) {
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed on; parent, row view and row id are dropped.
        onSelected.onCallback(position);
      }

      // Losing the selection is ignored, so the fragment keeps whatever the last selected position
      // set.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    ImmunizationDetailFragment target = this.target;
    // Copied into a local so the field can be cleared before the views; a second unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked unbound before any of the steps below run.
    this.target = null;

    // Nulling each view field lets the fragment outlive its destroyed view without holding on to
    // it.
    target.mImmunizationTypeSpinner = null;
    target.mComorbidYes = null;
    target.mComorbidNo = null;
    target.mAdministeredBySpinner = null;
    target.mPersonAdministering = null;
    target.mLotNumber = null;
    target.mDateAdministeredInput = null;
    target.mDateAdministeredCalendarView = null;
    target.mDateAdministeredClearDateView = null;
    target.mDateDocumentedInput = null;
    target.mDateDocumentedCalendarView = null;
    target.mDateDocumentedClearDateView = null;
    target.mDueDateInput = null;
    target.mDeclineReasonOtherInput = null;
    target.mDeclineButton = null;
    target.mReasonSpinner = null;
    target.mContraindicatedButton = null;
    target.mDueDateCardView = null;
    target.mDateDocumentedCardView = null;
    target.mAdministeredByCardView = null;
    target.mPersonAdministeringCardView = null;
    target.mLotNumberCardView = null;
    target.mDateAdministeredCardView = null;
    target.mManufacturerCardView = null;
    target.mDeclineContraindicatedCardView = null;
    target.mReasonCardView = null;
    target.mSaveAndAddAnother = null;
    target.mSaveAndExit = null;
    target.mOtherReasonLabel = null;
    target.mManufacturerSpinner = null;

    // Detaching the listener drops the view's reference to it, and with it the captured target;
    // the slot is then cleared as well.
    view0.setOnClickListener(null);
    view0 = null;

    view1.setOnClickListener(null);
    view1 = null;

    view2.setOnClickListener(null);
    view2 = null;

    view3.setOnClickListener(null);
    view3 = null;

    view4.setOnClickListener(null);
    view4 = null;

    view5.setOnClickListener(null);
    view5 = null;

    view6.setOnClickListener(null);
    view6 = null;

    view7.setOnClickListener(null);
    view7 = null;

    view8.setOnClickListener(null);
    view8 = null;

    view9.setOnClickListener(null);
    view9 = null;

    // The superclass unbinds last, the reverse of the constructor.
    super.unbind();
  }
}
