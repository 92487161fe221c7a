/*
 * Binds the banner layout's views to typed fields: two text views, an image view and two
 * LinearLayouts. inflate builds the view tree from the layout and delegates to bind. bind resolves
 * the children by id and stops with a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final TextView label;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root itself to this
   * field.
   */
  @NonNull
  public final LinearLayout textFieldLayout;

  @NonNull
  public final ImageView warning;

  private BannerBinding(@NonNull LinearLayout rootView, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull TextView label,
      @NonNull LinearLayout textFieldLayout, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.label = label;
    this.textFieldLayout = textFieldLayout;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout parameters. addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.instructions;
      TextView instructions = (TextView) rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      // The resource id must match the view id in the layout exactly, including its camel-case
      // spelling.
      id = R.id.instructionsLayout;
      LinearLayout instructionsLayout = (LinearLayout) rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // No lookup happens for this field: the root is cast directly, so it can never be missing
      // and id is left unchanged. If the root is not a LinearLayout, this cast throws
      // ClassCastException.
      LinearLayout textFieldLayout = (LinearLayout) rootView;

      id = R.id.warning;
      ImageView warning = (ImageView) rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      return new BannerBinding((LinearLayout) rootView, instructions, instructionsLayout, label,
          textFieldLayout, warning);
    }
    // The message uses the full resource name of the id held when the block was left, e.g. the
    // warning icon's name if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
