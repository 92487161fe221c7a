/*
 * Binds the table layout, a LinearLayout root that holds one RecyclerView under table_children.
 * inflate builds the tree and passes it to bind. bind returns the binding when that recycler
 * exists and otherwise throws a NullPointerException naming table_children.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tableChildren;

  /**
   * Private, so bind is the only place instances are made, after tableChildren has passed its null
   * check.
   */
  private TableBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tableChildren) {
    this.rootView = rootView;
    this.tableChildren = tableChildren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.table, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.table_children;
      RecyclerView tableChildren = rootView.findViewById(id);
      if (tableChildren == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new TableBinding((LinearLayout) rootView, tableChildren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
