/*
 * Binds the fill_in_the_blank layout, a LinearLayout root holding a FillInTheBlankTextView.
 * inflate creates the layout, attached to the parent only when attachToParent is true, and passes
 * the root to bind. bind checks for the text view by id and throws, naming that id, when it is
 * absent. The rootView and fillInTheBlankLayout fields both refer to the same LinearLayout.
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
import dalmefen.com.notesv2library.formbuilder.ui.helpers.fill_in_the_blank.FillInTheBlankTextView;

public final class FillInTheBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fillInTheBlankLayout;

  /**
   * Typed as the custom view, so the view with this id in the layout must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FillInTheBlankTextView fillInTheBlankTextView;

  private FillInTheBlankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fillInTheBlankLayout,
      @NonNull FillInTheBlankTextView fillInTheBlankTextView) {
    this.rootView = rootView;
    this.fillInTheBlankLayout = fillInTheBlankLayout;
    this.fillInTheBlankTextView = fillInTheBlankTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillInTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the lines below, so bind always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.fill_in_the_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInTheBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the text view is searched for.
      LinearLayout fillInTheBlankLayout = (LinearLayout) rootView;

      id = R.id.fill_in_the_blank_text_view;
      FillInTheBlankTextView fillInTheBlankTextView = rootView.findViewById(id);
      if (fillInTheBlankTextView == null) {
        break missingId;
      }

      return new FillInTheBlankBinding((LinearLayout) rootView, fillInTheBlankLayout,
          fillInTheBlankTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
