/*
 * Binds edema_list under a LinearLayout root: an add button and a RecyclerView. The inflate
 * overloads produce the view and hand it to bind. bind looks up both children by id and returns a
 * binding only when both exist, otherwise throwing with the first missing resource name.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class EdemaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAnotherEdemaListItemButton;

  @NonNull
  public final RecyclerView edemaListRecyclerView;

  private EdemaListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAnotherEdemaListItemButton,
      @NonNull RecyclerView edemaListRecyclerView) {
    this.rootView = rootView;
    this.addAnotherEdemaListItemButton = addAnotherEdemaListItemButton;
    this.edemaListRecyclerView = edemaListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdemaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdemaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.edema_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdemaListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // The button is checked before the RecyclerView, so if both are absent the exception names
    // add_another_edema_list_item_button.
    missingId: {
      id = R.id.add_another_edema_list_item_button;
      Button addAnotherEdemaListItemButton = rootView.findViewById(id);
      if (addAnotherEdemaListItemButton == null) {
        break missingId;
      }
      id = R.id.edema_list_recycler_view;
      RecyclerView edemaListRecyclerView = rootView.findViewById(id);
      if (edemaListRecyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new EdemaListBinding((LinearLayout) rootView, addAnotherEdemaListItemButton,
          edemaListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
