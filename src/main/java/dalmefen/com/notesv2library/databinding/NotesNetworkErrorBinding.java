/*
 * Wraps the notes_network_error layout, exposing a message TextView, a retry Button and the root
 * LinearLayout. bind looks up the two children by resource id and builds the object only if both
 * exist, reporting the first absent one through a NullPointerException.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class NotesNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkErrorMessage;

  @NonNull
  public final LinearLayout networkErrorMessageLayout;

  @NonNull
  public final Button tryAgainButton;

  private NotesNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkErrorMessage,
      @NonNull LinearLayout networkErrorMessageLayout,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.networkErrorMessage = networkErrorMessage;
    this.networkErrorMessageLayout = networkErrorMessageLayout;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is deferred, so root is the layout's own
    // top view, which bind requires.
    View root = inflater.inflate(R.layout.notes_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesNetworkErrorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.network_error_message;
      TextView networkErrorMessage = rootView.findViewById(id);
      if (networkErrorMessage == null) {
        break missingId;
      }

      // networkErrorMessageLayout is the root itself rather than a child, so it needs no null
      // check and is the same object getRoot() returns.
      LinearLayout networkErrorMessageLayout = (LinearLayout) rootView;

      // Checked after the message view, so when both are missing the exception names
      // network_error_message.
      id = R.id.try_again_button;
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new NotesNetworkErrorBinding((LinearLayout) rootView, networkErrorMessage,
          networkErrorMessageLayout, tryAgainButton);
    }
    // id holds whichever lookup failed; getResourceName expands it to package:id/name for the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
