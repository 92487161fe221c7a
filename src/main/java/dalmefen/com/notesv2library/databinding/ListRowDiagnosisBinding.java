/*
 * Binds one diagnosis list-row layout, rooted in a CardView, to typed fields for its twelve named
 * children: text views, two LinearLayout containers, a CheckBox, an ImageView and an
 * AppCompatSpinner. inflate builds the tree from the layout resource and passes it to bind, and
 * bind can also be called alone on a tree that already exists. bind looks up every child in a
 * fixed order and constructs the object only after all twelve are found, so no field of a returned
 * instance is null. A missing child stops the lookup and raises an exception that names it.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowDiagnosisBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose return type narrows the View declared by
   * ViewBinding to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clearDiagnosis;

  /**
   * Typed as LinearLayout, unlike clearDiagnosis. If the layout declared a different view class
   * under this id, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout clearMultipleDiagnosis;

  @NonNull
  public final LinearLayout clearResolvedUnderlyingDiagnosis;

  @NonNull
  public final TextView deleteDiagnosis;

  @NonNull
  public final TextView diagnosisListLabel;

  @NonNull
  public final CheckBox m1025Checkbox;

  @NonNull
  public final TextView multipleDiagnosisTextField;

  @NonNull
  public final ImageView optionalTooltip;

  @NonNull
  public final TextView primaryDiagnosisTextField;

  @NonNull
  public final TextView resolvedUnderlyingDiagnosisTextField;

  @NonNull
  public final TextView severity;

  @NonNull
  public final AppCompatSpinner severitySpinner;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ListRowDiagnosisBinding(@NonNull CardView rootView, @NonNull TextView clearDiagnosis,
      @NonNull LinearLayout clearMultipleDiagnosis,
      @NonNull LinearLayout clearResolvedUnderlyingDiagnosis,
      @NonNull TextView deleteDiagnosis, @NonNull TextView diagnosisListLabel,
      @NonNull CheckBox m1025Checkbox, @NonNull TextView multipleDiagnosisTextField,
      @NonNull ImageView optionalTooltip, @NonNull TextView primaryDiagnosisTextField,
      @NonNull TextView resolvedUnderlyingDiagnosisTextField, @NonNull TextView severity,
      @NonNull AppCompatSpinner severitySpinner) {
    this.rootView = rootView;
    this.clearDiagnosis = clearDiagnosis;
    this.clearMultipleDiagnosis = clearMultipleDiagnosis;
    this.clearResolvedUnderlyingDiagnosis = clearResolvedUnderlyingDiagnosis;
    this.deleteDiagnosis = deleteDiagnosis;
    this.diagnosisListLabel = diagnosisListLabel;
    this.m1025Checkbox = m1025Checkbox;
    this.multipleDiagnosisTextField = multipleDiagnosisTextField;
    this.optionalTooltip = optionalTooltip;
    this.primaryDiagnosisTextField = primaryDiagnosisTextField;
    this.resolvedUnderlyingDiagnosisTextField = resolvedUnderlyingDiagnosisTextField;
    this.severity = severity;
    this.severitySpinner = severitySpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout file are not applied
    // against any container, so this form suits rows that are sized or attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends its layout parameters. The row is then
    // added explicitly, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each stores its id first, so a break leaves id on the
    // first absent view. If both optional_tooltip and severity were missing, the block would stop
    // after eight lookups and only optional_tooltip would be reported.
    missingId: {
      id = R.id.clear_diagnosis;
      TextView clearDiagnosis = rootView.findViewById(id);
      if (clearDiagnosis == null) {
        break missingId;
      }

      id = R.id.clear_multiple_diagnosis;
      LinearLayout clearMultipleDiagnosis = rootView.findViewById(id);
      if (clearMultipleDiagnosis == null) {
        break missingId;
      }

      id = R.id.clear_resolved_underlying_diagnosis;
      LinearLayout clearResolvedUnderlyingDiagnosis = rootView.findViewById(id);
      if (clearResolvedUnderlyingDiagnosis == null) {
        break missingId;
      }

      id = R.id.delete_diagnosis;
      TextView deleteDiagnosis = rootView.findViewById(id);
      if (deleteDiagnosis == null) {
        break missingId;
      }

      id = R.id.diagnosis_list_label;
      TextView diagnosisListLabel = rootView.findViewById(id);
      if (diagnosisListLabel == null) {
        break missingId;
      }

      id = R.id.m1025_checkbox;
      CheckBox m1025Checkbox = rootView.findViewById(id);
      if (m1025Checkbox == null) {
        break missingId;
      }

      id = R.id.multiple_diagnosis_text_field;
      TextView multipleDiagnosisTextField = rootView.findViewById(id);
      if (multipleDiagnosisTextField == null) {
        break missingId;
      }

      id = R.id.optional_tooltip;
      ImageView optionalTooltip = rootView.findViewById(id);
      if (optionalTooltip == null) {
        break missingId;
      }

      id = R.id.primary_diagnosis_text_field;
      TextView primaryDiagnosisTextField = rootView.findViewById(id);
      if (primaryDiagnosisTextField == null) {
        break missingId;
      }

      id = R.id.resolved_underlying_diagnosis_text_field;
      TextView resolvedUnderlyingDiagnosisTextField = rootView.findViewById(id);
      if (resolvedUnderlyingDiagnosisTextField == null) {
        break missingId;
      }

      id = R.id.severity;
      TextView severity = rootView.findViewById(id);
      if (severity == null) {
        break missingId;
      }

      id = R.id.severity_spinner;
      AppCompatSpinner severitySpinner = rootView.findViewById(id);
      if (severitySpinner == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; another root type fails the cast with
      // ClassCastException.
      return new ListRowDiagnosisBinding((CardView) rootView, clearDiagnosis,
          clearMultipleDiagnosis, clearResolvedUnderlyingDiagnosis, deleteDiagnosis,
          diagnosisListLabel, m1025Checkbox, multipleDiagnosisTextField, optionalTooltip,
          primaryDiagnosisTextField, resolvedUnderlyingDiagnosisTextField, severity,
          severitySpinner);
    }
    // Only a break reaches here; getResourceName expands the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
