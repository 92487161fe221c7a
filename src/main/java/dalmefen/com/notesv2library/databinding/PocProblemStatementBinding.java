/*
 * Inflates or wraps the poc_problem_statement layout, whose root must be a RelativeLayout, and
 * exposes the ExpandableListView found under oasis_poc_problem_statements_list_view. Both inflate
 * overloads hand the new root to bind, which checks that one id. It then either builds the binding
 * or throws a NullPointerException naming the id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class PocProblemStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView oasisPocProblemStatementsListView;

  private PocProblemStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView oasisPocProblemStatementsListView) {
    this.rootView = rootView;
    this.oasisPocProblemStatementsListView = oasisPocProblemStatementsListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocProblemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocProblemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own top view; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.poc_problem_statement, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocProblemStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oasis_poc_problem_statements_list_view;
      ExpandableListView oasisPocProblemStatementsListView = rootView.findViewById(id);
      if (oasisPocProblemStatementsListView == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root of another type throws ClassCastException only
      // after the list view was found.
      return new PocProblemStatementBinding((RelativeLayout) rootView,
          oasisPocProblemStatementsListView);
    }
    // The only id that can reach here is oasis_poc_problem_statements_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
