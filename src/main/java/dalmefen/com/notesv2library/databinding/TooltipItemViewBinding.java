/*
 * Binds a tooltip card's three text views into typed final fields. The inflate overloads load the
 * tooltip_item_view layout and pass its root to bind. bind treats the root as a CardView and finds
 * the title, description and view-more texts by id. An instance exists only when all three are
 * found.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TooltipItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemActiveOrderCardView;

  @NonNull
  public final TextView tooltipDescriptionText;

  @NonNull
  public final TextView tooltipTitleText;

  @NonNull
  public final TextView viewMoreText;

  private TooltipItemViewBinding(@NonNull CardView rootView,
      @NonNull CardView itemActiveOrderCardView, @NonNull TextView tooltipDescriptionText,
      @NonNull TextView tooltipTitleText, @NonNull TextView viewMoreText) {
    this.rootView = rootView;
    this.itemActiveOrderCardView = itemActiveOrderCardView;
    this.tooltipDescriptionText = tooltipDescriptionText;
    this.tooltipTitleText = tooltipTitleText;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false supplies layout params while deferring attachment to
    // the addView call. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Only the three text views are looked up, so the reported id is always one of
    // tooltip_description_text, tooltip_title_text or view_more_text.
    missingId: {
      // The root itself serves as this card and is not looked up by id, so it can never be the
      // missing view. The cast throws ClassCastException before any lookup if the root is not a
      // CardView.
      CardView itemActiveOrderCardView = (CardView) rootView;

      id = R.id.tooltip_description_text;
      TextView tooltipDescriptionText = rootView.findViewById(id);
      if (tooltipDescriptionText == null) {
        break missingId;
      }

      id = R.id.tooltip_title_text;
      TextView tooltipTitleText = rootView.findViewById(id);
      if (tooltipTitleText == null) {
        break missingId;
      }

      id = R.id.view_more_text;
      TextView viewMoreText = rootView.findViewById(id);
      if (viewMoreText == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootView and itemActiveOrderCardView
      // always refer to one card.
      return new TooltipItemViewBinding((CardView) rootView, itemActiveOrderCardView,
          tooltipDescriptionText, tooltipTitleText, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
