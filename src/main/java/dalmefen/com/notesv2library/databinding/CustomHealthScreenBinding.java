/*
 * Exposes seventeen views of the custom_health_screen layout as final fields: a score-value
 * TextView, twelve option CheckBoxes, a score TextView and three score-level TextViews. The root
 * must be a LinearLayout. The inflate overloads create the layout and pass its root to bind, and
 * bind can also take a view inflated elsewhere. bind looks up each view under that root and either
 * constructs the binding or throws at the first missing id, so a returned instance always has all
 * seventeen views.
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

public final class CustomHealthScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nutritionalAssessmentScoreValue;

  @NonNull
  public final CheckBox option1;

  @NonNull
  public final CheckBox option10;

  @NonNull
  public final CheckBox option11;

  @NonNull
  public final CheckBox option12;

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

  @NonNull
  public final TextView scoreLevel1;

  @NonNull
  public final TextView scoreLevel2;

  @NonNull
  public final TextView scoreLevel3;

  /**
   * Twelve CheckBox parameters and five TextView parameters are positional. Swapping two of the
   * same type still compiles but binds the wrong view, so the order option1, option10, option11,
   * option12, option2 … option9 must match bind's call.
   */
  private CustomHealthScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nutritionalAssessmentScoreValue, @NonNull CheckBox option1,
      @NonNull CheckBox option10, @NonNull CheckBox option11, @NonNull CheckBox option12,
      @NonNull CheckBox option2, @NonNull CheckBox option3, @NonNull CheckBox option4,
      @NonNull CheckBox option5, @NonNull CheckBox option6, @NonNull CheckBox option7,
      @NonNull CheckBox option8, @NonNull CheckBox option9, @NonNull TextView score,
      @NonNull TextView scoreLevel1, @NonNull TextView scoreLevel2, @NonNull TextView scoreLevel3) {
    this.rootView = rootView;
    this.nutritionalAssessmentScoreValue = nutritionalAssessmentScoreValue;
    this.option1 = option1;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.score = score;
    this.scoreLevel1 = scoreLevel1;
    this.scoreLevel2 = scoreLevel2;
    this.scoreLevel3 = scoreLevel3;
  }

  /**
   * Returns the LinearLayout that bind cast; the fields are all descendants of this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHealthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout parameters are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHealthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs to cast;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.custom_health_screen, parent, false);
    // Attachment is done by hand; when attachToParent is true, parent must not be null, or addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHealthScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in order and break on the first null. For example, if only score_level2 is
    // absent, the first fifteen lookups succeed, the sixteenth breaks, and score_level3 is never
    // searched.
    missingId: {
      id = R.id.nutritional_assessment_score_value;
      TextView nutritionalAssessmentScoreValue = rootView.findViewById(id);
      if (nutritionalAssessmentScoreValue == null) {
        break missingId;
      }

      // The option ids are the same constants other layouts use, but findViewById searches only
      // under rootView, so each binding finds the views of its own layout.
      id = R.id.option_1;
      CheckBox option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      // The options are looked up in the order 1, 10, 11, 12, 2 … 9; this matches the
      // constructor's parameter order and changes only which id is reported when several are
      // missing.
      id = R.id.option_10;
      CheckBox option10 = rootView.findViewById(id);
      if (option10 == null) {
        break missingId;
      }

      id = R.id.option_11;
      CheckBox option11 = rootView.findViewById(id);
      if (option11 == null) {
        break missingId;
      }

      id = R.id.option_12;
      CheckBox option12 = rootView.findViewById(id);
      if (option12 == null) {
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

      // The R.id.score constant is also looked up by other layouts; here, too, the search is
      // limited to this root.
      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The three score-level views are required; if the layout lacks any of them, bind fails even
      // though all checkboxes were found.
      id = R.id.score_level1;
      TextView scoreLevel1 = rootView.findViewById(id);
      if (scoreLevel1 == null) {
        break missingId;
      }

      id = R.id.score_level2;
      TextView scoreLevel2 = rootView.findViewById(id);
      if (scoreLevel2 == null) {
        break missingId;
      }

      id = R.id.score_level3;
      TextView scoreLevel3 = rootView.findViewById(id);
      if (scoreLevel3 == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new CustomHealthScreenBinding((LinearLayout) rootView, nutritionalAssessmentScoreValue,
          option1, option10, option11, option12, option2, option3, option4, option5, option6,
          option7, option8, option9, score, scoreLevel1, scoreLevel2, scoreLevel3);
    }
    // Reached only via break, with id holding the failed constant; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
