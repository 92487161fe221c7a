/*
 * Wraps the poc_list_row layout, whose root is a CardView, and exposes that card, a label TextView
 * and a RelativeLayout as typed fields. Inflation feeds bind, which takes the card from the root
 * itself and then looks up two children by id. The binding is built only when both children exist;
 * otherwise a NullPointerException names the first missing id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class PocListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final CardView problemStatementCardView;

  @NonNull
  public final TextView problemStatementLabel;

  @NonNull
  public final RelativeLayout problemStatementRowLayout;

  private PocListRowBinding(@NonNull CardView rootView,
      @NonNull CardView problemStatementCardView, @NonNull TextView problemStatementLabel,
      @NonNull RelativeLayout problemStatementRowLayout) {
    this.rootView = rootView;
    this.problemStatementCardView = problemStatementCardView;
    this.problemStatementLabel = problemStatementLabel;
    this.problemStatementRowLayout = problemStatementRowLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PocListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, when requested, happens afterwards, so bind receives
    // the card rather than the parent.
    View root = inflater.inflate(R.layout.poc_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException at once. id
      // need not be set yet, because the error path is reached only through a break that follows
      // an assignment.
      CardView problemStatementCardView = (CardView) rootView;

      id = R.id.problem_statement_label;
      TextView problemStatementLabel = rootView.findViewById(id);
      if (problemStatementLabel == null) {
        break missingId;
      }

      id = R.id.problem_statement_row_layout;
      RelativeLayout problemStatementRowLayout = rootView.findViewById(id);
      if (problemStatementRowLayout == null) {
        break missingId;
      }

      return new PocListRowBinding((CardView) rootView, problemStatementCardView,
          problemStatementLabel, problemStatementRowLayout);
    }
    // Names only the first missing id, checking problem_statement_label before
    // problem_statement_row_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
