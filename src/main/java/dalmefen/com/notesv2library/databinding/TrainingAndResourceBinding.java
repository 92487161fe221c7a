/*
 * Binds a row with two image buttons and a label into typed final fields. Both inflate overloads
 * lead to bind after loading the training_and_resource layout. bind finds training_info_button,
 * training_resource_label and training_video_button in that order. It then casts the root to
 * LinearLayout and builds the instance.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TrainingAndResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton trainingInfoButton;

  @NonNull
  public final TextView trainingResourceLabel;

  @NonNull
  public final ImageButton trainingVideoButton;

  private TrainingAndResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton trainingInfoButton, @NonNull TextView trainingResourceLabel,
      @NonNull ImageButton trainingVideoButton) {
    this.rootView = rootView;
    this.trainingInfoButton = trainingInfoButton;
    this.trainingResourceLabel = trainingResourceLabel;
    this.trainingVideoButton = trainingVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingAndResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, yielding a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingAndResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attachment, if asked for, is the
    // separate addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.training_and_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingAndResourceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup overwrites id before searching. After a break, id names the first absent view,
    // e.g. R.id.training_resource_label when the info button exists but the label does not.
    missingId: {
      id = R.id.training_info_button;
      ImageButton trainingInfoButton = rootView.findViewById(id);
      if (trainingInfoButton == null) {
        break missingId;
      }

      id = R.id.training_resource_label;
      TextView trainingResourceLabel = rootView.findViewById(id);
      if (trainingResourceLabel == null) {
        break missingId;
      }

      id = R.id.training_video_button;
      ImageButton trainingVideoButton = rootView.findViewById(id);
      if (trainingVideoButton == null) {
        break missingId;
      }

      // Only after all three buttons and the label are found is the root cast; a non-LinearLayout
      // root throws ClassCastException here.
      return new TrainingAndResourceBinding((LinearLayout) rootView, trainingInfoButton,
          trainingResourceLabel, trainingVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
