/*
 * Wraps the list_text layout in an object with typed references to its root LinearLayout, its add
 * button and its RecyclerView. Both inflate overloads end in bind, which looks up each child by
 * resource id and builds the object only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class ListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAnotherListTextButton;

  @NonNull
  public final RecyclerView listTextRecyclerView;

  private ListTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAnotherListTextButton, @NonNull RecyclerView listTextRecyclerView) {
    this.rootView = rootView;
    this.addAnotherListTextButton = addAnotherListTextButton;
    this.listTextRecyclerView = listTextRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params suited to it, while false makes
    // inflate return the layout root itself, which bind expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTextBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.add_another_list_text_button;
      Button addAnotherListTextButton = rootView.findViewById(id);
      if (addAnotherListTextButton == null) {
        break missingId;
      }

      id = R.id.list_text_recycler_view;
      RecyclerView listTextRecyclerView = rootView.findViewById(id);
      if (listTextRecyclerView == null) {
        break missingId;
      }

      return new ListTextBinding((LinearLayout) rootView, addAnotherListTextButton,
          listTextRecyclerView);
    }
    // getResourceName gives the full package:id/name form, so a missing RecyclerView yields a
    // message ending in id/list_text_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
