/*
 * Holds typed references to the fifteen child views of the custom_diagnoses layout under its
 * LinearLayout root: two Buttons, an AppCompatSpinner, and three numbered sets of label, layout
 * and value views, plus a few more layouts and TextViews. Callers obtain an instance from either
 * inflate overload, which inflates the layout and calls bind, or from bind directly on an existing
 * view. bind checks the children one at a time in a fixed order and builds the binding only when
 * all fifteen are found. Otherwise it throws a NullPointerException naming the first ID that came
 * back null.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomDiagnosesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  /**
   * The label, layout and value fields are grouped by the suffixes 1 to 3. Each is looked up under
   * its own ID, so a layout that omits any one set fails bind.
   */
  @NonNull
  public final TextView diagnosisCodeLabel1;

  @NonNull
  public final TextView diagnosisCodeLabel2;

  @NonNull
  public final TextView diagnosisCodeLabel3;

  @NonNull
  public final LinearLayout diagnosisCodeLayout1;

  @NonNull
  public final LinearLayout diagnosisCodeLayout2;

  @NonNull
  public final LinearLayout diagnosisCodeLayout3;

  @NonNull
  public final TextView diagnosisCodeValue1;

  @NonNull
  public final TextView diagnosisCodeValue2;

  @NonNull
  public final TextView diagnosisCodeValue3;

  @NonNull
  public final LinearLayout listOfDiagnoses;

  @NonNull
  public final Button loadMore;

  @NonNull
  public final TextView severityLabel;

  @NonNull
  public final LinearLayout severityLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Takes sixteen arguments, the root followed by the fifteen children in the order bind finds
   * them. It is private, so every argument has already been checked against null.
   */
  private CustomDiagnosesBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull TextView diagnosisCodeLabel1, @NonNull TextView diagnosisCodeLabel2,
      @NonNull TextView diagnosisCodeLabel3, @NonNull LinearLayout diagnosisCodeLayout1,
      @NonNull LinearLayout diagnosisCodeLayout2, @NonNull LinearLayout diagnosisCodeLayout3,
      @NonNull TextView diagnosisCodeValue1, @NonNull TextView diagnosisCodeValue2,
      @NonNull TextView diagnosisCodeValue3, @NonNull LinearLayout listOfDiagnoses,
      @NonNull Button loadMore, @NonNull TextView severityLabel,
      @NonNull LinearLayout severityLayout, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.delete = delete;
    this.diagnosisCodeLabel1 = diagnosisCodeLabel1;
    this.diagnosisCodeLabel2 = diagnosisCodeLabel2;
    this.diagnosisCodeLabel3 = diagnosisCodeLabel3;
    this.diagnosisCodeLayout1 = diagnosisCodeLayout1;
    this.diagnosisCodeLayout2 = diagnosisCodeLayout2;
    this.diagnosisCodeLayout3 = diagnosisCodeLayout3;
    this.diagnosisCodeValue1 = diagnosisCodeValue1;
    this.diagnosisCodeValue2 = diagnosisCodeValue2;
    this.diagnosisCodeValue3 = diagnosisCodeValue3;
    this.listOfDiagnoses = listOfDiagnoses;
    this.loadMore = loadMore;
    this.severityLabel = severityLabel;
    this.severityLayout = severityLayout;
    this.spinner = spinner;
  }

  /**
   * Every public field refers to a view inside this root, so detaching or replacing the root takes
   * all of them with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiagnosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only supplies layout params during inflation. When it is
   * true, parent must be non-null, because addView is called on it before bind runs.
   */
  @NonNull
  public static CustomDiagnosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_diagnoses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiagnosesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below, and id is updated before each one. If, say, delete and
    // the three labels are found but the view under R.id.diagnosis_code_layout1 is not, the break
    // leaves id on that ID and the remaining ten lookups are skipped. The reported view is
    // therefore the first missing one in this order, not necessarily the only one missing.
    missingId: {
      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_label_1;
      TextView diagnosisCodeLabel1 = rootView.findViewById(id);
      if (diagnosisCodeLabel1 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_label_2;
      TextView diagnosisCodeLabel2 = rootView.findViewById(id);
      if (diagnosisCodeLabel2 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_label_3;
      TextView diagnosisCodeLabel3 = rootView.findViewById(id);
      if (diagnosisCodeLabel3 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_layout1;
      LinearLayout diagnosisCodeLayout1 = rootView.findViewById(id);
      if (diagnosisCodeLayout1 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_layout_2;
      LinearLayout diagnosisCodeLayout2 = rootView.findViewById(id);
      if (diagnosisCodeLayout2 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_layout_3;
      LinearLayout diagnosisCodeLayout3 = rootView.findViewById(id);
      if (diagnosisCodeLayout3 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_value_1;
      TextView diagnosisCodeValue1 = rootView.findViewById(id);
      if (diagnosisCodeValue1 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_value_2;
      TextView diagnosisCodeValue2 = rootView.findViewById(id);
      if (diagnosisCodeValue2 == null) {
        break missingId;
      }

      id = R.id.diagnosis_code_value_3;
      TextView diagnosisCodeValue3 = rootView.findViewById(id);
      if (diagnosisCodeValue3 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses;
      LinearLayout listOfDiagnoses = rootView.findViewById(id);
      if (listOfDiagnoses == null) {
        break missingId;
      }

      id = R.id.load_more;
      Button loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.severity_label;
      TextView severityLabel = rootView.findViewById(id);
      if (severityLabel == null) {
        break missingId;
      }

      id = R.id.severity_layout;
      LinearLayout severityLayout = rootView.findViewById(id);
      if (severityLayout == null) {
        break missingId;
      }

      // findViewById returns its generic type here, so a view under R.id.spinner that is not an
      // AppCompatSpinner throws ClassCastException at this assignment instead of reaching the null
      // check.
      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here even
      // after all fifteen children were found.
      return new CustomDiagnosesBinding((LinearLayout) rootView, delete, diagnosisCodeLabel1,
          diagnosisCodeLabel2, diagnosisCodeLabel3, diagnosisCodeLayout1, diagnosisCodeLayout2,
          diagnosisCodeLayout3, diagnosisCodeValue1, diagnosisCodeValue2, diagnosisCodeValue3,
          listOfDiagnoses, loadMore, severityLabel, severityLayout, spinner);
    }
    // getResourceName gives the full name of the missing view's ID, which becomes the suffix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
