/*
 * Binds a list-row layout rooted in a LinearLayout to typed fields for its three named children:
 * an AppCompatSpinner, an EditText and an ImageView. inflate builds the tree from the layout
 * resource and passes it to bind, which finds every child before constructing the object, so a
 * returned instance has no null field. A missing child raises an exception naming it.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowEdemaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner locationSelect;

  @NonNull
  public final EditText locationText;

  @NonNull
  public final ImageView removeEdemaListItem;

  private ListRowEdemaListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner locationSelect, @NonNull EditText locationText,
      @NonNull ImageView removeEdemaListItem) {
    this.rootView = rootView;
    this.locationSelect = locationSelect;
    this.locationText = locationText;
    this.removeEdemaListItem = removeEdemaListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowEdemaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowEdemaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. The row is added afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_edema_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowEdemaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the absent view. With
    // location_text missing, location_select is found, the second lookup fails, and the message
    // names location_text.
    missingId: {
      id = R.id.location_select;
      AppCompatSpinner locationSelect = rootView.findViewById(id);
      if (locationSelect == null) {
        break missingId;
      }

      id = R.id.location_text;
      EditText locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.remove_edema_list_item;
      ImageView removeEdemaListItem = rootView.findViewById(id);
      if (removeEdemaListItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ListRowEdemaListBinding((LinearLayout) rootView, locationSelect, locationText,
          removeEdemaListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
