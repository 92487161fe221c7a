/*
 * Binds the sub_section layout, whose root is a NestedScrollView holding a RecyclerView, so
 * callers reach both as typed fields after one setup. Either inflate overload creates the view
 * tree and hands it to bind. bind finds the recycler by id and, if it is absent, throws a
 * NullPointerException naming that id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class SubSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView formComponentsRecycler;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  private SubSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView formComponentsRecycler,
      @NonNull NestedScrollView nestedScrollViewContainer) {
    this.rootView = rootView;
    this.formComponentsRecycler = formComponentsRecycler;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root instead of parent,
    // while a given parent still supplies the layout parameters. Attaching is then done by hand,
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.form_components_recycler;
      RecyclerView formComponentsRecycler = rootView.findViewById(id);
      if (formComponentsRecycler == null) {
        break missingId;
      }

      NestedScrollView nestedScrollViewContainer = (NestedScrollView) rootView;

      return new SubSectionBinding((NestedScrollView) rootView, formComponentsRecycler,
          nestedScrollViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
