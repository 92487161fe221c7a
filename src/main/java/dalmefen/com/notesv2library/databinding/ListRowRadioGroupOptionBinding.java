/*
 * Binds one option row, rooted in a LinearLayout, to typed fields for its RadioButton and a nested
 * RecyclerView. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves both children before constructing the object and otherwise throws an exception naming
 * the first absent id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowRadioGroupOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nestedLayout;

  @NonNull
  public final RadioButton radioButton;

  private ListRowRadioGroupOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView nestedLayout, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.nestedLayout = nestedLayout;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowRadioGroupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowRadioGroupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The row is added explicitly afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_radio_group_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowRadioGroupOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run nested_layout first, then radio_button, and each stores its id beforehand. If
    // both were missing, the break would leave id at R.id.nested_layout, so only that one would be
    // reported.
    missingId: {
      id = R.id.nested_layout;
      RecyclerView nestedLayout = rootView.findViewById(id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      return new ListRowRadioGroupOptionBinding((LinearLayout) rootView, nestedLayout, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
