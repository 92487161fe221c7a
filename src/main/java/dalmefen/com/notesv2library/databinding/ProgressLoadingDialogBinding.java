/*
 * Binds the progress_loading_dialog layout to typed fields for its message text and progress bar,
 * held under a ConstraintLayout root. It uses the same two IDs as the progress_loading binding but
 * inflates a different layout. bind checks both IDs in turn and throws a NullPointerException
 * naming the first one it cannot find, while a root of another type fails at the cast.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ProgressLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingMessageText;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingMessageText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingMessageText = loadingMessageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the following addView
    // when attachToParent is true, and that call then needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_message_text;
      TextView loadingMessageText = rootView.findViewById(id);
      if (loadingMessageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressLoadingDialogBinding((ConstraintLayout) rootView, loadingMessageText,
          progressBar);
    }
    // Runs only after a break; id then names the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
