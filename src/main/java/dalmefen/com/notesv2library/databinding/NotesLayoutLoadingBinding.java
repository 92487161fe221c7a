/*
 * Wraps the notes_layout_loading layout, whose root LinearLayout is also exposed as notesLoading;
 * binding needs no child lookups, so it fails only on a null or non-LinearLayout root.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class NotesLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notesLoading;

  private NotesLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notesLoading) {
    this.rootView = rootView;
    this.notesLoading = notesLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params suited to it while returning the root
    // itself, which addView then attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.notes_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesLayoutLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // notesLoading and getRoot() refer to the same view, since both come from this one root.
    LinearLayout notesLoading = (LinearLayout) rootView;

    return new NotesLayoutLoadingBinding((LinearLayout) rootView, notesLoading);
  }
}
