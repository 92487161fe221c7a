/*
 * Exposes nine views of the custom_gg layout, whose root must be a LinearLayout: a code label
 * TextView, three AppCompatSpinners, an ImageView, an instructions TextView and three label
 * TextViews. Instances come only from bind, which the inflate overloads call after inflating. bind
 * looks up each id in order and stops at the first one not found, throwing with that id's resource
 * name. The fields are final, so a binding keeps the same views for its lifetime.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomGgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ggCodeLabel;

  @NonNull
  public final AppCompatSpinner ggSpinner1;

  @NonNull
  public final AppCompatSpinner ggSpinner2;

  @NonNull
  public final AppCompatSpinner ggSpinner3;

  @NonNull
  public final ImageView ggTooltipImage;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Three spinner parameters and five TextView parameters share types, so argument order alone
   * decides which spinner or label lands in which field.
   */
  private CustomGgBinding(@NonNull LinearLayout rootView, @NonNull TextView ggCodeLabel,
      @NonNull AppCompatSpinner ggSpinner1, @NonNull AppCompatSpinner ggSpinner2,
      @NonNull AppCompatSpinner ggSpinner3, @NonNull ImageView ggTooltipImage,
      @NonNull TextView instructions, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.ggCodeLabel = ggCodeLabel;
    this.ggSpinner1 = ggSpinner1;
    this.ggSpinner2 = ggSpinner2;
    this.ggSpinner3 = ggSpinner3;
    this.ggTooltipImage = ggTooltipImage;
    this.instructions = instructions;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast; it is the root whose descendants were searched
    // for the fields.
    return rootView;
  }

  @NonNull
  public static CustomGgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and not sized by any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of parent; passing parent
    // still lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.custom_gg, parent, false);
    // With attachToParent true the root is added here, before bind runs, so a null parent throws
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every lookup breaks out of this block on the first null, so the constructor is called only
    // when all nine views exist under rootView.
    missingId: {
      id = R.id.ggCodeLabel;
      TextView ggCodeLabel = rootView.findViewById(id);
      if (ggCodeLabel == null) {
        break missingId;
      }

      // The value is assigned to an AppCompatSpinner variable, so a view at this id of another
      // type throws ClassCastException on assignment instead of reaching the null check.
      id = R.id.gg_spinner_1;
      AppCompatSpinner ggSpinner1 = rootView.findViewById(id);
      if (ggSpinner1 == null) {
        break missingId;
      }

      id = R.id.gg_spinner_2;
      AppCompatSpinner ggSpinner2 = rootView.findViewById(id);
      if (ggSpinner2 == null) {
        break missingId;
      }

      id = R.id.gg_spinner_3;
      AppCompatSpinner ggSpinner3 = rootView.findViewById(id);
      if (ggSpinner3 == null) {
        break missingId;
      }

      // The tooltip image is required like the text views; if it is absent, the lookup breaks and
      // the whole bind fails.
      id = R.id.gg_tooltip_image;
      ImageView ggTooltipImage = rootView.findViewById(id);
      if (ggTooltipImage == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      // Casting the root happens last, after all lookups; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new CustomGgBinding((LinearLayout) rootView, ggCodeLabel, ggSpinner1, ggSpinner2,
          ggSpinner3, ggTooltipImage, instructions, label1, label2, label3);
    }
    // id still holds the constant of the lookup that broke out, so the message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
