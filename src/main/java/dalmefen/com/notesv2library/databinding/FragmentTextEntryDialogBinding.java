/*
 * Gives typed access to the views of a text entry dialog layout rooted in a RelativeLayout: an
 * EditText, an ImageView, a nested RelativeLayout and three TextViews. inflate builds the layout
 * and hands the root to bind, which finds all six children by ID before it calls the private
 * constructor. No field can therefore be null.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class FragmentTextEntryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText answer;

  /**
   * Declared as TextView, so any view under this ID that is a TextView or one of its subclasses,
   * such as Button, satisfies the lookup.
   */
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ImageView close;

  /**
   * A separate RelativeLayout found by ID inside the root, not the root itself, even though both
   * share the same type.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  private FragmentTextEntryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText answer, @NonNull TextView clearButton, @NonNull ImageView close,
      @NonNull RelativeLayout header, @NonNull TextView okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.clearButton = clearButton;
    this.close = close;
    this.header = header;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is added below only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_entry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextEntryDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.answer;
      EditText answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      TextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentTextEntryDialogBinding((RelativeLayout) rootView, answer, clearButton,
          close, header, okButton, title);
    }
    // For example, if clear_button is missing, the block breaks after the second lookup, so close,
    // header, ok_button and title are never searched and clear_button's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
