/*
 * Holds typed references to the views of the custom_bmi layout: its root LinearLayout, two
 * EditText inputs, the labels, the score text and the score image. Callers either use one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view to bind. bind
 * looks up ten child views in a fixed order and stops at the first one it cannot find, reporting
 * that view's resource name in a NullPointerException. The private constructor runs only when
 * every lookup succeeds, so each public field is non-null for as long as the binding exists.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomBmiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inchesLayout;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView scoreLevelImage;

  @NonNull
  public final EditText totalHeightInchesEt;

  @NonNull
  public final TextView totalHeightLabel;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  @NonNull
  public final EditText totalWeightInPndsEt;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView weightMeasurementLabel;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private CustomBmiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inchesLayout,
      @NonNull LinearLayout scoreContainer, @NonNull ImageView scoreLevelImage,
      @NonNull EditText totalHeightInchesEt, @NonNull TextView totalHeightLabel,
      @NonNull TextView totalScoreLabel, @NonNull TextView totalScoreValue,
      @NonNull EditText totalWeightInPndsEt, @NonNull LinearLayout weightLayout,
      @NonNull TextView weightMeasurementLabel) {
    this.rootView = rootView;
    this.inchesLayout = inchesLayout;
    this.scoreContainer = scoreContainer;
    this.scoreLevelImage = scoreLevelImage;
    this.totalHeightInchesEt = totalHeightInchesEt;
    this.totalHeightLabel = totalHeightLabel;
    this.totalScoreLabel = totalScoreLabel;
    this.totalScoreValue = totalScoreValue;
    this.totalWeightInPndsEt = totalWeightInPndsEt;
    this.weightLayout = weightLayout;
    this.weightMeasurementLabel = weightMeasurementLabel;
  }

  /**
   * The root is what a caller sets as content or adds to a container; every child field refers to
   * a view beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static CustomBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, which lets it build layout params from parent
   * without adding the view. When attachToParent is true the root is added afterwards with
   * addView, so parent must be non-null in that case or the call throws.
   */
  @NonNull
  public static CustomBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id is
    // assigned before each findViewById, so after a break it holds the ID of the missing view.
    // Example: if inches_layout is found but score_container is not, the break happens with id
    // equal to R.id.score_container, and the remaining eight views are never searched.
    missingId: {
      id = R.id.inches_layout;
      LinearLayout inchesLayout = rootView.findViewById(id);
      if (inchesLayout == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_level_image;
      ImageView scoreLevelImage = rootView.findViewById(id);
      if (scoreLevelImage == null) {
        break missingId;
      }

      id = R.id.total_height_inches_et;
      EditText totalHeightInchesEt = rootView.findViewById(id);
      if (totalHeightInchesEt == null) {
        break missingId;
      }

      id = R.id.total_height_label;
      TextView totalHeightLabel = rootView.findViewById(id);
      if (totalHeightLabel == null) {
        break missingId;
      }

      id = R.id.total_score_label;
      TextView totalScoreLabel = rootView.findViewById(id);
      if (totalScoreLabel == null) {
        break missingId;
      }

      id = R.id.total_score_value;
      TextView totalScoreValue = rootView.findViewById(id);
      if (totalScoreValue == null) {
        break missingId;
      }

      id = R.id.total_weight_in_pnds_et;
      EditText totalWeightInPndsEt = rootView.findViewById(id);
      if (totalWeightInPndsEt == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      LinearLayout weightLayout = rootView.findViewById(id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_measurement_label;
      TextView weightMeasurementLabel = rootView.findViewById(id);
      if (weightMeasurementLabel == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new CustomBmiBinding((LinearLayout) rootView, inchesLayout, scoreContainer,
          scoreLevelImage, totalHeightInchesEt, totalHeightLabel, totalScoreLabel, totalScoreValue,
          totalWeightInPndsEt, weightLayout, weightMeasurementLabel);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
