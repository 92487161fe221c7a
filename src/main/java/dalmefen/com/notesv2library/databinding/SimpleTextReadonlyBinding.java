/*
 * Binds the simple_text_readonly layout to typed fields: its LinearLayout root, which also serves
 * as layoutContainer, plus an inner text_container LinearLayout. bind makes a single ID lookup,
 * for text_container, and throws a NullPointerException naming that ID when the view is absent.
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

public final class SimpleTextReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind sets it from the cast root instead of from a lookup.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout textContainer;

  private SimpleTextReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_text_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextReadonlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before text_container is searched for. id is still unassigned here, but the only break
      // follows its assignment.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      return new SimpleTextReadonlyBinding((LinearLayout) rootView, layoutContainer, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
