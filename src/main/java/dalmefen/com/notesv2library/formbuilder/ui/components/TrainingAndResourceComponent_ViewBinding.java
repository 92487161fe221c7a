/*
 * Binds the training component's label and wires both buttons to their click methods through
 * debouncing listeners, which drop rapid repeat taps. The constructor keeps references to the
 * buttons so that unbind can detach their listeners as well as clear the label field.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrainingAndResourceComponent_ViewBinding implements Unbinder {
  private TrainingAndResourceComponent target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View trainingVideoButton;
  private View trainingInfoButton;

  public TrainingAndResourceComponent_ViewBinding(TrainingAndResourceComponent target) {
    // Uses the component itself as the view tree to search.
    this(target, target);
  }

  public TrainingAndResourceComponent_ViewBinding(final TrainingAndResourceComponent target, View source) {
    this.target = target;

    target.mTrainingResourceLabel = Utils.findRequiredViewAsType(source, R.id.training_resource_label, "field 'mTrainingResourceLabel'", TextView.class);
    View view;
    // A required view, so binding fails with the quoted description if the button is missing.
    view = Utils.findRequiredView(source, R.id.training_video_button, "method 'onTrainingVideoButtonClick'");
    trainingVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrainingVideoButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.training_info_button, "method 'onTrainingInfoButtonClick'");
    trainingInfoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrainingInfoButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingAndResourceComponent target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingResourceLabel = null;

    // Removing the listeners stops the buttons from calling into a component that is no longer
    // bound.
    trainingVideoButton.setOnClickListener(null);
    trainingVideoButton = null;
    trainingInfoButton.setOnClickListener(null);
    trainingInfoButton = null;
  }
}
