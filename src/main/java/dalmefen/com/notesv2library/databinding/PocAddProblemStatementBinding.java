/*
 * Inflates or wraps the poc_add_problem_statement layout, whose root must be a LinearLayout, and
 * exposes two text views, a RecyclerView and a RelativeLayout as typed fields. The inflate
 * overloads pass the new root to bind, which resolves four ids in order and calls the private
 * constructor only when all of them are found. The first missing id in that order is named in a
 * NullPointerException, and later ids are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class PocAddProblemStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView problemStatementsRecyclerView;

  @NonNull
  public final RelativeLayout toolbarRelative;

  private PocAddProblemStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialog, @NonNull TextView dialogTitle,
      @NonNull RecyclerView problemStatementsRecyclerView,
      @NonNull RelativeLayout toolbarRelative) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.dialogTitle = dialogTitle;
    this.problemStatementsRecyclerView = problemStatementsRecyclerView;
    this.toolbarRelative = toolbarRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocAddProblemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocAddProblemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.poc_add_problem_statement, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocAddProblemStatementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id that failed. For example, with
    // cancel_dialog and dialog_title present but problem_statements_recycler_view absent, the
    // message names problem_statements_recycler_view.
    missingId: {
      id = R.id.cancel_dialog;
      TextView cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.problem_statements_recycler_view;
      RecyclerView problemStatementsRecyclerView = rootView.findViewById(id);
      if (problemStatementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_relative;
      RelativeLayout toolbarRelative = rootView.findViewById(id);
      if (toolbarRelative == null) {
        break missingId;
      }

      // The cast runs last, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      return new PocAddProblemStatementBinding((LinearLayout) rootView, cancelDialog, dialogTitle,
          problemStatementsRecyclerView, toolbarRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
