/*
 * Binds label_of_component: a LinearLayout root holding the asterisk, error, instructions and
 * label TextViews, a tooltip LinearLayout and two ImageViews. Inflate creates and optionally
 * attaches the tree, then bind looks up the seven children by id and passes them to the private
 * constructor. The root is kept privately for getRoot and is also exposed as componentLabelLayout,
 * so both refer to one object.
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

public final class LabelOfComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  /**
   * This is the same view as rootView, not a child; bind takes it from the root cast, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout componentLabelLayout;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView label;

  /**
   * layoutTooltipId is a LinearLayout field separate from the tooltip ImageView; bind finds each
   * by its own id.
   */
  @NonNull
  public final LinearLayout layoutTooltipId;

  @NonNull
  public final ImageView medlineLinkView;

  @NonNull
  public final ImageView tooltip;

  /**
   * The constructor does no checks; bind guarantees every argument is non-null before calling it.
   */
  private LabelOfComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView asterisk,
      @NonNull LinearLayout componentLabelLayout, @NonNull TextView errorLabel,
      @NonNull TextView instructions, @NonNull TextView label,
      @NonNull LinearLayout layoutTooltipId, @NonNull ImageView medlineLinkView,
      @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.componentLabelLayout = componentLabelLayout;
    this.errorLabel = errorLabel;
    this.instructions = instructions;
    this.label = label;
    this.layoutTooltipId = layoutTooltipId;
    this.medlineLinkView = medlineLinkView;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelOfComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelOfComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached by the inflater. The root stays the
    // layout's own LinearLayout, and addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.label_of_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups can fail; the eighth field comes from casting rootView.
   */
  @NonNull
  public static LabelOfComponentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = rootView.findViewById(id);
      if (asterisk == null) {
        break missingId;
      }

      // The cast sits between lookups. If asterisk is missing, the missing-view error comes first.
      // If asterisk is found but the root is not a LinearLayout, ClassCastException is thrown
      // before error_label is ever looked up.
      LinearLayout componentLabelLayout = (LinearLayout) rootView;

      id = R.id.error_label;
      TextView errorLabel = rootView.findViewById(id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The entry name here is camel case, unlike the snake-case ids around it, so the error
      // message shows it in that form.
      id = R.id.layoutTooltipId;
      LinearLayout layoutTooltipId = rootView.findViewById(id);
      if (layoutTooltipId == null) {
        break missingId;
      }

      id = R.id.medline_link_view;
      ImageView medlineLinkView = rootView.findViewById(id);
      if (medlineLinkView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once
      // componentLabelLayout has been assigned.
      return new LabelOfComponentBinding((LinearLayout) rootView, asterisk, componentLabelLayout,
          errorLabel, instructions, label, layoutTooltipId, medlineLinkView, tooltip);
    }
    // For example, if only tooltip is absent, all six earlier lookups pass, id holds R.id.tooltip
    // at the break, and the message ends in "id/tooltip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
