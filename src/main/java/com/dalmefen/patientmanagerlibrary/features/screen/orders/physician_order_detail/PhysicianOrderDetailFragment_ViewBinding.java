/*
 * Connects a PhysicianOrderDetailFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It attaches debounced click
 * listeners that forward to the fragment's handler methods, and it loads strings, a string array
 * and drawables from resources into further fields. The base binding is constructed first, and
 * this class wires its own views and listeners only after that returns. unbind reverses the view
 * wiring and may run only once per binding; the click-target views are kept in private fields so
 * that unbind can detach their listeners.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;
import com.dalmefen.patientmanagerlibrary.customview.AsteriskTextView;

public class PhysicianOrderDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound. It is set in the constructor and nulled first thing in unbind, where a
   * null value marks the binding as already released.
   */
  private PhysicianOrderDetailFragment target;

  /**
   * Each of these holds a view that received a click listener, including views never stored on the
   * fragment, so unbind can reach them and set their listener back to null.
   */
  private View nextEpisodeSwitchClickView;
  private View interimOrderClickView;
  private View frequencyStartDateClickView;
  private View readBackAndVerifiedClickView;
  private View signatureTimeClickView;
  private View dateClickView;
  private View timeClickView;
  private View effectiveDateClickView;
  private View medicationOrdersClickView;
  private View woundCareOrdersClickView;
  private View pocOrdersClickView;
  private View disciplineFrequencyClickView;
  private View suppliesClickView;
  private View otherOrdersClickView;
  private View saveClickView;
  private View completeClickView;

  /**
   * Binds target against source, the root of the fragment's layout. If a required id is missing
   * from that tree, or a view has the wrong class, the lookup helpers throw IllegalStateException
   * and binding stops at that point. For example, a layout without R.id.physician_order_save fails
   * at the save lookup after every earlier field and listener has already been set on target.
   */
  public PhysicianOrderDetailFragment_ViewBinding(final PhysicianOrderDetailFragment target,
      View source) {
    // The base binding runs before any lookup here, so its own fields are already in place even
    // when a later lookup in this constructor throws.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener, because
    // the listener is attached after the field has been assigned.
    View view;
    // The quoted description is used only to build the exception message when the id is absent or
    // the view is of another type.
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.physician_order_patient_name, "field 'mPatientName'", TextView.class);
    target.mEpisodeSpinner = Utils.findRequiredViewAsType(source, R.id.physician_order_episode_spinner, "field 'mEpisodeSpinner'", AppCompatSpinner.class);
    target.mPhysician = Utils.findRequiredViewAsType(source, R.id.physician_order_physician, "field 'mPhysician'", AutoCompleteTextView.class);
    target.mPhysicianSendToLabel = Utils.findRequiredViewAsType(source, R.id.physician_order_send_to_label, "field 'mPhysicianSendToLabel'", AsteriskTextView.class);
    target.mPhysicianSendTo = Utils.findRequiredViewAsType(source, R.id.physician_order_send_to, "field 'mPhysicianSendTo'", AutoCompleteTextView.class);
    target.mDoNotSendCheckBox = Utils.findRequiredViewAsType(source, R.id.physician_order_do_not_send, "field 'mDoNotSendCheckBox'", CheckBox.class);
    target.mPhysicianCopyTo = Utils.findRequiredViewAsType(source, R.id.physician_order_copy_to, "field 'mPhysicianCopyTo'", AutoCompleteTextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.physician_order_date, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.physician_order_time, "field 'mTime'", TextView.class);
    target.mEffectiveDate = Utils.findRequiredViewAsType(source, R.id.physician_order_effective_date, "field 'mEffectiveDate'", TextView.class);
    // Found as a plain View and then cast separately, because the same view must fill a typed
    // field and also receive a click listener. The description names both uses, so a missing id
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.physician_order_next_episode_switch, "field 'mOrderIsForNextEpisodeSwitch' and method 'onNextEpisodeClick'");
    target.mOrderIsForNextEpisodeSwitch = Utils.castView(view, R.id.physician_order_next_episode_switch, "field 'mOrderIsForNextEpisodeSwitch'", Switch.class);
    nextEpisodeSwitchClickView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been released, so a quick double tap calls onNextEpisodeClick once. The handler runs on a
    // click, not on a change of checked state, so calling setChecked from code does not reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextEpisodeClick();
      }
    });
    target.mMedicationOrdersDescription = Utils.findRequiredViewAsType(source, R.id.physician_order_medication_orders_description, "field 'mMedicationOrdersDescription'", EditText.class);
    target.mPocOrdersDescription = Utils.findRequiredViewAsType(source, R.id.physician_order_poc_orders_description, "field 'mPocOrdersDescription'", EditText.class);
    target.mWoundOrdersDescription = Utils.findRequiredViewAsType(source, R.id.physician_order_wound_orders_description, "field 'mWoundOrdersDescription'", EditText.class);
    target.mDisciplineFrequencyImageView = Utils.findRequiredViewAsType(source, R.id.discipline_frequency_arrow, "field 'mDisciplineFrequencyImageView'", ImageView.class);
    // The interim-order card is kept only as a field. Clicks are bound to the separate
    // R.id.physician_order_interim_order view below.
    target.mInterimOrderCardView = Utils.findRequiredViewAsType(source, R.id.physician_order_interim_order_card_view, "field 'mInterimOrderCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.physician_order_interim_order, "field 'mInterimOrderCheckBox' and method 'onInterimOrderClick'");
    target.mInterimOrderCheckBox = Utils.castView(view, R.id.physician_order_interim_order, "field 'mInterimOrderCheckBox'", CheckBox.class);
    interimOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInterimOrderClick();
      }
    });
    // Here the card itself is the click target, so a tap anywhere on it invokes
    // onFrequencyStartDateClick. The text view mFrequencyStartDate is bound as a separate id.
    view = Utils.findRequiredView(source, R.id.physician_order_frequency_start_date_card_view, "field 'mFrequencyStartDateCardView' and method 'onFrequencyStartDateClick'");
    target.mFrequencyStartDateCardView = Utils.castView(view, R.id.physician_order_frequency_start_date_card_view, "field 'mFrequencyStartDateCardView'", CardView.class);
    frequencyStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequencyStartDateClick();
      }
    });
    target.mFrequencyStartDate = Utils.findRequiredViewAsType(source, R.id.physician_order_frequency_start_date, "field 'mFrequencyStartDate'", TextView.class);
    // This card gets no listener from this binding. onDisciplineFrequencyClick is tied to the
    // different id R.id.physician_order_discipline_frequency_card_view further down.
    target.mDisciplineFrequencyCardView = Utils.findRequiredViewAsType(source, R.id.physician_order_frequency_card_view, "field 'mDisciplineFrequencyCardView'", CardView.class);
    target.mSampleRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.sample_recycler_view_1, "field 'mSampleRecyclerView1'", RecyclerView.class);
    target.mSampleRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.sample_recycler_view_2, "field 'mSampleRecyclerView2'", RecyclerView.class);
    target.mDisciplineFrequencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.physician_order_frequency_recycler_view, "field 'mDisciplineFrequencyRecyclerView'", RecyclerView.class);
    target.mFrequencyOrderCardView = Utils.findRequiredViewAsType(source, R.id.physician_order_frequency_order_card_view, "field 'mFrequencyOrderCardView'", CardView.class);
    target.mAdditionalFrequencyDescription = Utils.findRequiredViewAsType(source, R.id.physician_order_additional_frequency_description, "field 'mAdditionalFrequencyDescription'", EditText.class);
    target.mSupplyOrdersImageView = Utils.findRequiredViewAsType(source, R.id.supply_orders_arrow, "field 'mSupplyOrdersImageView'", ImageView.class);
    target.mSuppliesDescription = Utils.findRequiredViewAsType(source, R.id.physician_order_supplies_orders_description, "field 'mSuppliesDescription'", EditText.class);
    target.mOtherOrdersImageView = Utils.findRequiredViewAsType(source, R.id.other_orders_arrow, "field 'mOtherOrdersImageView'", ImageView.class);
    target.mOtherOrdersWarning = Utils.findRequiredViewAsType(source, R.id.physician_order_other_orders_warning, "field 'mOtherOrdersWarning'", TextView.class);
    target.mOtherOrdersDescription = Utils.findRequiredViewAsType(source, R.id.physician_order_other_orders_description, "field 'mOtherOrdersDescription'", EditText.class);
    target.mPhysicianOrderSummary = Utils.findRequiredViewAsType(source, R.id.physician_order_summary, "field 'mPhysicianOrderSummary'", EditText.class);
    // A CheckBox toggles its own checked state before its click listener fires. By the time
    // onOrderReadBackAndVerifiedClick runs, the box therefore already reports its new state.
    view = Utils.findRequiredView(source, R.id.physician_order_read_back_and_verified, "field 'mOrderReadBackAndVerifiedCheckBox' and method 'onOrderReadBackAndVerifiedClick'");
    target.mOrderReadBackAndVerifiedCheckBox = Utils.castView(view, R.id.physician_order_read_back_and_verified, "field 'mOrderReadBackAndVerifiedCheckBox'", CheckBox.class);
    readBackAndVerifiedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderReadBackAndVerifiedClick();
      }
    });
    // As with the frequency start date, the whole card is clickable, while the time text and its
    // required-text label are bound as separate views just after.
    view = Utils.findRequiredView(source, R.id.physician_order_signature_time_card_view, "field 'mSignatureTimeCardView' and method 'onSignatureTimeClick'");
    target.mSignatureTimeCardView = Utils.castView(view, R.id.physician_order_signature_time_card_view, "field 'mSignatureTimeCardView'", CardView.class);
    signatureTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureTimeClick();
      }
    });
    target.mSignatureTime = Utils.findRequiredViewAsType(source, R.id.physician_order_signature_time, "field 'mSignatureTime'", TextView.class);
    target.mSignatureTimeRequiredText = Utils.findRequiredViewAsType(source, R.id.signature_time_required_text, "field 'mSignatureTimeRequiredText'", TextView.class);
    // From here on the views are only click targets: no field on target receives them, so the
    // description names just the method. They stay reachable only through the private fields
    // above.
    view = Utils.findRequiredView(source, R.id.physician_order_date_card_view, "method 'onDateClick'");
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_time_card_view, "method 'onTimeClick'");
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_effective_date_card_view, "method 'onEffectiveDateClick'");
    effectiveDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEffectiveDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_medication_orders_card_view, "method 'onMedicationOrdersClick'");
    medicationOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMedicationOrdersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_wound_care_orders_card_view, "method 'onWoundCareOrdersClick'");
    woundCareOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWoundCareOrdersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_poc_orders_card_view, "method 'onPocOrdersClick'");
    pocOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPocOrdersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_discipline_frequency_card_view, "method 'onDisciplineFrequencyClick'");
    disciplineFrequencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisciplineFrequencyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_supplies_card_view, "method 'onSuppliesClick'");
    suppliesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuppliesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_other_card_view, "method 'onOtherOrdersClick'");
    otherOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherOrdersClick();
      }
    });
    // A rapid double tap on save is collapsed by the debouncing listener into a single onSaveClick
    // call, and the same holds for complete below.
    view = Utils.findRequiredView(source, R.id.physician_order_save, "method 'onSaveClick'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.physician_order_complete, "method 'onCompleteClick'");
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });

    // Resources are read from the context of the bound layout, once per binding. Unlike the views,
    // these fields are not cleared by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The array is stored as returned, so its length and order follow the resource definition.
    target.mDisciplineFrequencyArray = res.getStringArray(R.array.discipline_frequency_array);
    // ContextCompat.getDrawable resolves the drawable against the context's theme in the same way
    // on every API level the compat library supports.
    target.mInvalidBorder = ContextCompat.getDrawable(context, R.drawable.freq_dotted);
    target.mArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_up);
    target.mArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down);
    // Plain strings resolved once for the configuration current at bind time. If the configuration
    // changes while this binding lives, these fields keep the values read here.
    target.mAddOrders = res.getString(R.string.add_orders);
    target.mSelectTime = res.getString(R.string.select_time);
    target.mSampleFrequencyChips = res.getString(R.string.sample_frequency_chips);
    target.mDefaultError = res.getString(R.string.error_default);
    target.mMedicationProfileOpen =
        res.getString(R.string.medication_profile_open);
    target.mRequiredFields = res.getString(R.string.required_fields);
    target.mOk = res.getString(R.string.ok);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    PhysicianOrderDetailFragment target = this.target;
    // A second unbind call finds target null and throws here, before it could call
    // setOnClickListener on click fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The strings, array and drawables assigned at the end of the
    // constructor remain on the fragment.
    target.mPatientName = null;
    target.mEpisodeSpinner = null;
    target.mPhysician = null;
    target.mPhysicianSendToLabel = null;
    target.mPhysicianSendTo = null;
    target.mDoNotSendCheckBox = null;
    target.mPhysicianCopyTo = null;
    target.mDate = null;
    target.mTime = null;
    target.mEffectiveDate = null;
    target.mOrderIsForNextEpisodeSwitch = null;
    target.mMedicationOrdersDescription = null;
    target.mPocOrdersDescription = null;
    target.mWoundOrdersDescription = null;
    target.mDisciplineFrequencyImageView = null;
    target.mInterimOrderCardView = null;
    target.mInterimOrderCheckBox = null;
    target.mFrequencyStartDateCardView = null;
    target.mFrequencyStartDate = null;
    target.mDisciplineFrequencyCardView = null;
    target.mSampleRecyclerView1 = null;
    target.mSampleRecyclerView2 = null;
    target.mDisciplineFrequencyRecyclerView = null;
    target.mFrequencyOrderCardView = null;
    target.mAdditionalFrequencyDescription = null;
    target.mSupplyOrdersImageView = null;
    target.mSuppliesDescription = null;
    target.mOtherOrdersImageView = null;
    target.mOtherOrdersWarning = null;
    target.mOtherOrdersDescription = null;
    target.mPhysicianOrderSummary = null;
    target.mOrderReadBackAndVerifiedCheckBox = null;
    target.mSignatureTimeCardView = null;
    target.mSignatureTime = null;
    target.mSignatureTimeRequiredText = null;

    // Detaching each listener removes the anonymous listener's reference to target, so a view that
    // outlives this binding no longer calls into the fragment. Nulling the field then stops this
    // binding from holding the view.
    nextEpisodeSwitchClickView.setOnClickListener(null);
    nextEpisodeSwitchClickView = null;
    interimOrderClickView.setOnClickListener(null);
    interimOrderClickView = null;
    frequencyStartDateClickView.setOnClickListener(null);
    frequencyStartDateClickView = null;
    readBackAndVerifiedClickView.setOnClickListener(null);
    readBackAndVerifiedClickView = null;
    signatureTimeClickView.setOnClickListener(null);
    signatureTimeClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    effectiveDateClickView.setOnClickListener(null);
    effectiveDateClickView = null;
    medicationOrdersClickView.setOnClickListener(null);
    medicationOrdersClickView = null;
    woundCareOrdersClickView.setOnClickListener(null);
    woundCareOrdersClickView = null;
    pocOrdersClickView.setOnClickListener(null);
    pocOrdersClickView = null;
    disciplineFrequencyClickView.setOnClickListener(null);
    disciplineFrequencyClickView = null;
    suppliesClickView.setOnClickListener(null);
    suppliesClickView = null;
    otherOrdersClickView.setOnClickListener(null);
    otherOrdersClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;

    // The base unbind runs last, after this class has cleared everything it bound; this is the
    // reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
