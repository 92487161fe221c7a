/*
 * Wraps the new_tooltip_dialog_layout layout, exposing a close Button, a header TextView and a
 * RecyclerView under a LinearLayout root. Each inflate overload hands the inflated view to bind,
 * which finds the three children by resource id in declaration order and only then calls the
 * private constructor. A child missing from the layout surfaces as a NullPointerException naming
 * its id rather than as a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class NewTooltipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeTooltipButton;

  @NonNull
  public final TextView tooltipHeaderTitle;

  @NonNull
  public final RecyclerView tooltipRecyclerView;

  private NewTooltipDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeTooltipButton, @NonNull TextView tooltipHeaderTitle,
      @NonNull RecyclerView tooltipRecyclerView) {
    this.rootView = rootView;
    this.closeTooltipButton = closeTooltipButton;
    this.tooltipHeaderTitle = tooltipHeaderTitle;
    this.tooltipRecyclerView = tooltipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTooltipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTooltipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it, so root stays this layout's
    // top view for bind; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.new_tooltip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTooltipDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // findViewById searches rootView and all its descendants, so the children may sit at any
    // depth.
    missingId: {
      id = R.id.close_tooltip_button;
      Button closeTooltipButton = rootView.findViewById(id);
      if (closeTooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltip_header_title;
      TextView tooltipHeaderTitle = rootView.findViewById(id);
      if (tooltipHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tooltip_recycler_view;
      RecyclerView tooltipRecyclerView = rootView.findViewById(id);
      if (tooltipRecyclerView == null) {
        break missingId;
      }

      return new NewTooltipDialogLayoutBinding((LinearLayout) rootView, closeTooltipButton,
          tooltipHeaderTitle, tooltipRecyclerView);
    }
    // Reached only through a break, with id set to the failed lookup, e.g.
    // R.id.tooltip_header_title when the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
