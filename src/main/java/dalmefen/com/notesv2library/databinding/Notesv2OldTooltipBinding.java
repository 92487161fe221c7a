/*
 * Wraps a notesv2_old_tooltip hierarchy, rooted in a RelativeLayout, in an object that exposes
 * twelve descendants as typed fields: ten TextViews, a RelativeLayout header and a LinearLayout
 * layoutRoot. The two inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a hierarchy built elsewhere. bind fails fast with an exception naming the first
 * missing id, so a returned instance never holds a null field.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class Notesv2OldTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RelativeLayout header;

  /**
   * findViewById returns whatever view carries this id, and assigning it to a TextView casts it.
   * If the layout uses another view class under this id, binding fails with ClassCastException
   * rather than with the missing-id message.
   */
  @NonNull
  public final TextView imageViewCustomDialogClose;

  @NonNull
  public final TextView impact;

  @NonNull
  public final TextView impactLabel;

  @NonNull
  public final TextView intent;

  @NonNull
  public final TextView intentLabel;

  /**
   * This cannot be the root itself, because the root is cast to RelativeLayout, so a match here is
   * a LinearLayout descendant. Code that needs the outermost view should use getRoot rather than
   * this field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView tooltipText;

  private Notesv2OldTooltipBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView descriptionLabel, @NonNull RelativeLayout header,
      @NonNull TextView imageViewCustomDialogClose, @NonNull TextView impact,
      @NonNull TextView impactLabel, @NonNull TextView intent, @NonNull TextView intentLabel,
      @NonNull LinearLayout layoutRoot, @NonNull TextView title, @NonNull TextView titleLabel,
      @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.header = header;
    this.imageViewCustomDialogClose = imageViewCustomDialogClose;
    this.impact = impact;
    this.impactLabel = impactLabel;
    this.intent = intent;
    this.intentLabel = intentLabel;
    this.layoutRoot = layoutRoot;
    this.title = title;
    this.titleLabel = titleLabel;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Notesv2OldTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Notesv2OldTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the tooltip's own root and not the
    // parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.notesv2_old_tooltip, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Notesv2OldTooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The twelve lookups run in this fixed order. The first null jumps past the return with id
    // still set to that view's id, and views later in the order are never searched.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView_custom_dialog_close;
      TextView imageViewCustomDialogClose = rootView.findViewById(id);
      if (imageViewCustomDialogClose == null) {
        break missingId;
      }

      id = R.id.impact;
      TextView impact = rootView.findViewById(id);
      if (impact == null) {
        break missingId;
      }

      id = R.id.impact_label;
      TextView impactLabel = rootView.findViewById(id);
      if (impactLabel == null) {
        break missingId;
      }

      id = R.id.intent;
      TextView intent = rootView.findViewById(id);
      if (intent == null) {
        break missingId;
      }

      id = R.id.intent_label;
      TextView intentLabel = rootView.findViewById(id);
      if (intentLabel == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new Notesv2OldTooltipBinding((RelativeLayout) rootView, description, descriptionLabel,
          header, imageViewCustomDialogClose, impact, impactLabel, intent, intentLabel, layoutRoot,
          title, titleLabel, tooltipText);
    }
    // The reported name comes from the root's own resources, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
