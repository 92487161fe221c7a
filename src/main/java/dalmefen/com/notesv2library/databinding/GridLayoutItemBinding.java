/*
 * Gives typed access to a grid item layout whose root is a RelativeLayout holding a nested
 * RelativeLayout, an ImageView and a TextView. inflate builds the layout and passes the root to
 * bind. bind looks up two children by ID, reuses the root itself as freqRelativeLayout and then
 * looks up the last child. Only then does it construct the binding, with all four references
 * non-null.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class GridLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chipLayout;

  @NonNull
  public final ImageView deleteChip;

  /**
   * The same view as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout freqRelativeLayout;

  @NonNull
  public final TextView freqTextView;

  private GridLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chipLayout, @NonNull ImageView deleteChip,
      @NonNull RelativeLayout freqRelativeLayout, @NonNull TextView freqTextView) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
    this.deleteChip = deleteChip;
    this.freqRelativeLayout = freqRelativeLayout;
    this.freqTextView = freqTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false; the root is added below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.grid_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.chip_layout;
      RelativeLayout chipLayout = rootView.findViewById(id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.delete_chip;
      ImageView deleteChip = rootView.findViewById(id);
      if (deleteChip == null) {
        break missingId;
      }

      // Not searched for: the root is cast and reused, and the cast throws ClassCastException here
      // if the root is not a RelativeLayout, before freq_text_view is looked up.
      RelativeLayout freqRelativeLayout = (RelativeLayout) rootView;

      id = R.id.freq_text_view;
      TextView freqTextView = rootView.findViewById(id);
      if (freqTextView == null) {
        break missingId;
      }

      return new GridLayoutItemBinding((RelativeLayout) rootView, chipLayout, deleteChip,
          freqRelativeLayout, freqTextView);
    }
    // id can only be one of the three looked-up IDs, since the reused root never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
