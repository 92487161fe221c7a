/*
 * Wraps an inflated layout whose root must be a LinearLayout and exposes thirteen of its
 * descendant views as final public fields: two TextViews, ten option CheckBoxes and a score
 * TextView. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each view once and builds
 * the instance through the private constructor. After construction the references never change, so
 * callers read and wire the views directly.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomFallRiskAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fallAssessmentRiskText;

  @NonNull
  public final TextView fallAssessmentScoreValue;

  @NonNull
  public final CheckBox option1;

  @NonNull
  public final CheckBox option10;

  @NonNull
  public final CheckBox option2;

  @NonNull
  public final CheckBox option3;

  @NonNull
  public final CheckBox option4;

  @NonNull
  public final CheckBox option5;

  @NonNull
  public final CheckBox option6;

  @NonNull
  public final CheckBox option7;

  @NonNull
  public final CheckBox option8;

  @NonNull
  public final CheckBox option9;

  @NonNull
  public final TextView score;

  /**
   * The parameters are positional and ten of them share the type CheckBox, so swapping two option
   * arguments still compiles but wires the wrong box to a field. The order option1, option10,
   * option2 … option9 must stay the same here, in the field assignments and in the call from bind.
   */
  private CustomFallRiskAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fallAssessmentRiskText, @NonNull TextView fallAssessmentScoreValue,
      @NonNull CheckBox option1, @NonNull CheckBox option10, @NonNull CheckBox option2,
      @NonNull CheckBox option3, @NonNull CheckBox option4, @NonNull CheckBox option5,
      @NonNull CheckBox option6, @NonNull CheckBox option7, @NonNull CheckBox option8,
      @NonNull CheckBox option9, @NonNull TextView score) {
    this.rootView = rootView;
    this.fallAssessmentRiskText = fallAssessmentRiskText;
    this.fallAssessmentScoreValue = fallAssessmentScoreValue;
    this.option1 = option1;
    this.option10 = option10;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.score = score;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
   * root to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFallRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is built without a parent's layout
    // parameters and comes back detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFallRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the layout's own root, and bind would then search and cast the
    // parent. The parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.custom_fall_risk_assessment, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent;
    // with a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFallRiskAssessmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup below breaks out of this labeled block on the first null and skips the rest, so
    // the return inside the block runs only when all thirteen views are found.
    missingId: {
      // findViewById searches rootView and its descendants only, so a view with this id elsewhere
      // in the window is not picked up.
      id = R.id.fall_assessment_risk_text;
      TextView fallAssessmentRiskText = rootView.findViewById(id);
      if (fallAssessmentRiskText == null) {
        break missingId;
      }

      id = R.id.fall_assessment_score_value;
      TextView fallAssessmentScoreValue = rootView.findViewById(id);
      if (fallAssessmentScoreValue == null) {
        break missingId;
      }

      id = R.id.option_1;
      CheckBox option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported first when several are absent; it
      // has no effect on the result when all are present.
      id = R.id.option_10;
      CheckBox option10 = rootView.findViewById(id);
      if (option10 == null) {
        break missingId;
      }

      id = R.id.option_2;
      CheckBox option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      CheckBox option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      CheckBox option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      CheckBox option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option_6;
      CheckBox option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.option_7;
      CheckBox option7 = rootView.findViewById(id);
      if (option7 == null) {
        break missingId;
      }

      id = R.id.option_8;
      CheckBox option8 = rootView.findViewById(id);
      if (option8 == null) {
        break missingId;
      }

      id = R.id.option_9;
      CheckBox option9 = rootView.findViewById(id);
      if (option9 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded, so a root of another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new CustomFallRiskAssessmentBinding((LinearLayout) rootView, fallAssessmentRiskText,
          fallAssessmentScoreValue, option1, option10, option2, option3, option4, option5, option6,
          option7, option8, option9, score);
    }
    // Reached only through a break, so id is assigned. getResourceName turns the integer into its
    // full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
