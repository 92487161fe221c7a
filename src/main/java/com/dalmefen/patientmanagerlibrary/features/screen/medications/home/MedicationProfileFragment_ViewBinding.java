/*
 * Connects a MedicationProfileFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It attaches click listeners that
 * call the fragment's handlers, and resolves colors, drawables and strings from the layout's
 * context into further fields. unbind reverses the view side, nulling the view fields and removing
 * the listeners, then hands off to the base binding. The constructor must run before the fragment
 * touches any of these fields, and unbind may run only once per binding.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class MedicationProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MedicationProfileFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners; the fragment
   * gets no field for the add and sign views.
   */
  private View warningMessageView;

  private View addMedicationView;

  private View signMedicationProfileButtonView;

  public MedicationProfileFragment_ViewBinding(final MedicationProfileFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field or method in that error message.
    target.mNoActiveMedicationsFound = Utils.findRequiredViewAsType(source, R.id.no_active_medications_found, "field 'mNoActiveMedicationsFound'", TextView.class);
    target.mNoInActiveMedicationsFound = Utils.findRequiredViewAsType(source, R.id.no_inactive_medications_found, "field 'mNoInActiveMedicationsFound'", TextView.class);
    target.mActiveMedicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_medications_recycler_view, "field 'mActiveMedicationRecyclerView'", RecyclerView.class);
    target.mInActiveMedicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.inactive_medications_recycler_view, "field 'mInActiveMedicationRecyclerView'", RecyclerView.class);
    target.mMedicationRefreshLayout = Utils.findRequiredViewAsType(source, R.id.medication_swipe_refresh, "field 'mMedicationRefreshLayout'", SwipeRefreshLayout.class);
    // The warning view is looked up once and used twice: it is cast to RelativeLayout for
    // mWarningView and it is given the click handler, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.warning_message, "field 'mWarningView' and method 'onWarningClicked'");
    target.mWarningView = Utils.castView(view, R.id.warning_message, "field 'mWarningView'", RelativeLayout.class);
    warningMessageView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a fast double tap calls onWarningClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarningClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.warning_message_text, "field 'mMessage'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_medication, "method 'addMedications'");
    addMedicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMedications();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_medication_profile_button, "method 'onSignClicked'");
    signMedicationProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignClicked();
      }
    });
    // Colors, drawables and strings are read once here from the layout's context, so later
    // configuration changes reach the fragment only through a new binding; unbind leaves these
    // values on the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    target.mRedColor = ContextCompat.getColor(context, R.color.red);
    target.mBlueColor = ContextCompat.getColor(context, R.color.dalmefen_blue);
    target.mModerateTextColor = ContextCompat.getColor(context, R.color.moderate_text);
    target.mModerateBackgroundColor = ContextCompat.getColor(context, R.color.moderate_background);
    target.mSevereTextColor = ContextCompat.getColor(context, R.color.dalmefen_red);
    target.mSevereBackgroundColor = ContextCompat.getColor(context, R.color.major_background);
    target.mNoInteractionBackground = ContextCompat.getColor(context, R.color.no_interaction_background);
    target.mDefaultTextColor = ContextCompat.getColor(context, R.color.textPrimary);
    target.mDeleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_text);
    target.mInactivateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inactivate_text);
    target.mActivateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_activate_text);
    target.mMedicationTitle = res.getString(R.string.medication_title);
    target.mCancel = res.getString(R.string.cancel);
    target.mDelete = res.getString(R.string.delete);
    target.mActivate = res.getString(R.string.activate);
    target.mInactivate = res.getString(R.string.inactivate);
    target.mConfirmDelete = res.getString(R.string.delete_medication_confirm);
    target.mConfirmActivate = res.getString(R.string.activate_medication_confirm);
    target.mConfirmInactivate = res.getString(R.string.inactivate_medication_confirm);
    target.mDeleteNotAllowed = res.getString(R.string.delete_not_allowed);
    target.mDruginteractionMessage = res.getString(R.string.drug_interaction_effect);
    target.mWarningTitle = res.getString(R.string.warning_title);
    target.mNoInteractionsMessage = res.getString(R.string.no_interactions_message);
    target.mNoInteractionTiltle = res.getString(R.string.no_interactions_title);
  }

  @Override
  public void unbind() {
    MedicationProfileFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoActiveMedicationsFound = null;
    target.mNoInActiveMedicationsFound = null;
    target.mActiveMedicationRecyclerView = null;
    target.mInActiveMedicationRecyclerView = null;
    target.mMedicationRefreshLayout = null;
    target.mWarningView = null;
    target.mTitle = null;
    target.mMessage = null;
    target.mArrow = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // handlers.
    warningMessageView.setOnClickListener(null);
    warningMessageView = null;
    addMedicationView.setOnClickListener(null);
    addMedicationView = null;
    signMedicationProfileButtonView.setOnClickListener(null);
    signMedicationProfileButtonView = null;

    // The base binding's own cleanup runs last, after this class's fields are released.
    super.unbind();
  }
}
