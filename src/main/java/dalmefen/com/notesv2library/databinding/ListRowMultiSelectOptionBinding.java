/*
 * Binds one option row, rooted in a LinearLayout, to typed fields for its CheckBox and a
 * RecyclerView nested inside the row. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds both children before constructing the object and otherwise throws an
 * exception naming the first absent id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowMultiSelectOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView nestedLayout;

  private ListRowMultiSelectOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RecyclerView nestedLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.nestedLayout = nestedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The row is added explicitly, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_multi_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowMultiSelectOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If checkbox is found but nested_layout is not, the break
    // leaves id at R.id.nested_layout and the message names it.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      RecyclerView nestedLayout = rootView.findViewById(id);
      if (nestedLayout == null) {
        break missingId;
      }

      return new ListRowMultiSelectOptionBinding((LinearLayout) rootView, checkbox, nestedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
