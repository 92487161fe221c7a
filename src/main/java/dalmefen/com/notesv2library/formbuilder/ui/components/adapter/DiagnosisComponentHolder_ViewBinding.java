/*
 * Connects a DiagnosisComponentHolder to the views of its layout and strings from resources. The
 * constructor looks up each required view under the source view and stores it in the holder's
 * fields. It also attaches listeners that forward clicks, spinner selections and checkbox changes
 * to the holder's handler methods, then copies ten strings into the holder. Each view that
 * received a listener is also kept in a private field here so that unbind can detach it later.
 * unbind works once: it nulls the holder's view fields, removes every listener and drops the
 * holder reference, so a second call throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiagnosisComponentHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is set to null by unbind and doubles as the flag that
   * detects a second unbind.
   */
  private DiagnosisComponentHolder target;

  /**
   * This and the other view fields below are kept only so unbind can reset their listeners to
   * null. mSeverity and the three plain labels get no listener, so they have no field here.
   */
  private View primaryDiagnosisTextFieldView;

  private View severitySpinnerView;

  private View checkBoxView;

  private View clearResolvedUnderlyingDiagnosisView;

  private View resolvedUnderlyingDiagnosisTextFieldView;

  private View clearMultipleDiagnosisView;

  private View multipleDiagnosisTextFieldView;

  private View clearDiagnosisView;

  private View deleteDiagnosisView;

  private View toolTipView;

  private View optionalTooltipView;

  private View medlineLinkView;

  private View layoutTooltipView;

  public DiagnosisComponentHolder_ViewBinding(final DiagnosisComponentHolder target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is what the lookup reports when the id is absent from the layout or
    // the view has the wrong type. In either case binding fails right here instead of leaving a
    // null field.
    target.mDiagnosisHeaderLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mDiagnosisHeaderLabel'", TextView.class);
    target.mDiagnosisListLabel = Utils.findRequiredViewAsType(source, R.id.diagnosis_list_label, "field 'mDiagnosisListLabel'", TextView.class);
    target.mInstructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'mInstructions'", TextView.class);
    // The view is found once and then cast, so the same object both fills the holder field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.primary_diagnosis_text_field, "field 'mPrimaryDiagnosisTextField' and method 'onPrimaryDiagnosisTextFieldClick'");
    target.mPrimaryDiagnosisTextField = Utils.castView(view, R.id.primary_diagnosis_text_field, "field 'mPrimaryDiagnosisTextField'", TextView.class);
    primaryDiagnosisTextFieldView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one. Its gate is shared by all such listeners, so a fast double tap
    // across any of these views reaches only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimaryDiagnosisTextFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.severity_spinner, "field 'mSeveritySpinner' and method 'onItemSelected'");
    target.mSeveritySpinner = Utils.castView(view, R.id.severity_spinner, "field 'mSeveritySpinner'", AppCompatSpinner.class);
    severitySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded; the row view and id are dropped. Clearing the
        // selection reaches nothing, because onNothingSelected is empty.
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.m1025_checkbox, "field 'mCheckBox' and method 'onCheckChanged'");
    target.mCheckBox = Utils.castView(view, R.id.m1025_checkbox, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on, so the handler cannot tell a user tap from a
        // programmatic setChecked.
        target.onCheckChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_resolved_underlying_diagnosis, "field 'mResolvedUnderlyingDiagnosis' and method 'onClearResolvedUnderlyingDiagnosisClick'");
    // The whole LinearLayout for the resolved underlying diagnosis is the click target for
    // clearing it, not a separate button.
    target.mResolvedUnderlyingDiagnosis = Utils.castView(view, R.id.clear_resolved_underlying_diagnosis, "field 'mResolvedUnderlyingDiagnosis'", LinearLayout.class);
    clearResolvedUnderlyingDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearResolvedUnderlyingDiagnosisClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.resolved_underlying_diagnosis_text_field, "field 'mResolvedUnderlyingDiagnosisTextField' and method 'onResolvedUnderlyingDiagnosisTextFieldClick'");
    target.mResolvedUnderlyingDiagnosisTextField = Utils.castView(view, R.id.resolved_underlying_diagnosis_text_field, "field 'mResolvedUnderlyingDiagnosisTextField'", TextView.class);
    resolvedUnderlyingDiagnosisTextFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResolvedUnderlyingDiagnosisTextFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_multiple_diagnosis, "field 'mMultipleDiagnosis' and method 'onClearMultipleDiagnosisClick'");
    target.mMultipleDiagnosis = Utils.castView(view, R.id.clear_multiple_diagnosis, "field 'mMultipleDiagnosis'", LinearLayout.class);
    clearMultipleDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearMultipleDiagnosisClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.multiple_diagnosis_text_field, "field 'mMultipleDiagnosisTextField' and method 'onMultipleDiagnosisTextFieldClick'");
    target.mMultipleDiagnosisTextField = Utils.castView(view, R.id.multiple_diagnosis_text_field, "field 'mMultipleDiagnosisTextField'", TextView.class);
    multipleDiagnosisTextFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultipleDiagnosisTextFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_diagnosis, "field 'mClearDiagnosis' and method 'onClearDiagnosisClick'");
    target.mClearDiagnosis = Utils.castView(view, R.id.clear_diagnosis, "field 'mClearDiagnosis'", TextView.class);
    clearDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDiagnosisClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_diagnosis, "field 'mDeleteDiagnosis' and method 'onDeleteDiagnosisClick'");
    target.mDeleteDiagnosis = Utils.castView(view, R.id.delete_diagnosis, "field 'mDeleteDiagnosis'", TextView.class);
    deleteDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteDiagnosisClick();
      }
    });
    // This tooltip icon and the layoutTooltipId view further down both call
    // onDiagnosisTooltipClicked, so both taps behave the same.
    view = Utils.findRequiredView(source, R.id.tooltip, "field 'mToolTip' and method 'onDiagnosisTooltipClicked'");
    target.mToolTip = Utils.castView(view, R.id.tooltip, "field 'mToolTip'", ImageView.class);
    toolTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiagnosisTooltipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.optional_tooltip, "field 'mOptionalTooltip' and method 'onOptionalTooltipClicked'");
    target.mOptionalTooltip = Utils.castView(view, R.id.optional_tooltip, "field 'mOptionalTooltip'", ImageView.class);
    optionalTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionalTooltipClicked();
      }
    });
    target.mSeverity = Utils.findRequiredViewAsType(source, R.id.severity, "field 'mSeverity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.medline_link_view, "field 'mMedlineView' and method 'onMedlineLinkClicked'");
    target.mMedlineView = Utils.castView(view, R.id.medline_link_view, "field 'mMedlineView'", ImageView.class);
    medlineLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMedlineLinkClicked();
      }
    });
    // This view gets no field in the holder, only a listener, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.layoutTooltipId, "method 'onDiagnosisTooltipClicked'");
    layoutTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiagnosisTooltipClicked();
      }
    });
    // Strings are resolved once, through the source view's context and its current configuration.
    // They are not refreshed unless the holder is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTapToChooseHint = res.getString(R.string.tap_to_choose_hint);
    target.mPrimaryDiagnosisLabel = res.getString(R.string.m1021_primary_diagnosis);
    target.mInstructionsLabel = res.getString(R.string.diagnosis_instructions_oasis);
    target.mInstructionsOasisDLabel = res.getString(R.string.diagnosis_instructions_oasis_d);
    target.mOtherDiagnosisLabel = res.getString(R.string.m1023_other_diagnosis);
    target.mDeleteDiagnosisText = res.getString(R.string.delete_diagnosis);
    target.mConfirmDeleteText = res.getString(R.string.do_you_want_to_delete_this_diagnosis);
    target.mNoText = res.getString(R.string.no);
    target.mYesText = res.getString(R.string.yes);
    target.mNoTooltipText = res.getString(R.string.no_tooltips_text);
  }

  @Override
  public void unbind() {
    DiagnosisComponentHolder target = this.target;
    // A second unbind, or unbind on an already cleared binding, fails loudly here rather than
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the resource strings copied in the constructor stay on the
    // holder.
    target.mDiagnosisHeaderLabel = null;
    target.mDiagnosisListLabel = null;
    target.mInstructions = null;
    target.mPrimaryDiagnosisTextField = null;
    target.mSeveritySpinner = null;
    target.mCheckBox = null;
    target.mResolvedUnderlyingDiagnosis = null;
    target.mResolvedUnderlyingDiagnosisTextField = null;
    target.mMultipleDiagnosis = null;
    target.mMultipleDiagnosisTextField = null;
    target.mClearDiagnosis = null;
    target.mDeleteDiagnosis = null;
    target.mToolTip = null;
    target.mOptionalTooltip = null;
    target.mSeverity = null;
    target.mMedlineView = null;

    // Removing the listeners matters because each anonymous listener captures the holder. A view
    // that outlives the binding would otherwise keep the holder reachable and still call its
    // handlers.
    primaryDiagnosisTextFieldView.setOnClickListener(null);
    primaryDiagnosisTextFieldView = null;
    ((AdapterView<?>) severitySpinnerView).setOnItemSelectedListener(null);
    severitySpinnerView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    clearResolvedUnderlyingDiagnosisView.setOnClickListener(null);
    clearResolvedUnderlyingDiagnosisView = null;
    resolvedUnderlyingDiagnosisTextFieldView.setOnClickListener(null);
    resolvedUnderlyingDiagnosisTextFieldView = null;
    clearMultipleDiagnosisView.setOnClickListener(null);
    clearMultipleDiagnosisView = null;
    multipleDiagnosisTextFieldView.setOnClickListener(null);
    multipleDiagnosisTextFieldView = null;
    clearDiagnosisView.setOnClickListener(null);
    clearDiagnosisView = null;
    deleteDiagnosisView.setOnClickListener(null);
    deleteDiagnosisView = null;
    toolTipView.setOnClickListener(null);
    toolTipView = null;
    optionalTooltipView.setOnClickListener(null);
    optionalTooltipView = null;
    medlineLinkView.setOnClickListener(null);
    medlineLinkView = null;
    // This view was bound only for its listener, so resetting the listener is the only cleanup it
    // needs.
    layoutTooltipView.setOnClickListener(null);
    layoutTooltipView = null;
  }
}
