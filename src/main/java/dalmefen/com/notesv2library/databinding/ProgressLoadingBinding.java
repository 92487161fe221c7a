/*
 * Binds the progress_loading layout, a message text and a progress bar inside a ConstraintLayout
 * root, to typed fields. The inflate methods build the tree and pass it to bind. bind looks up
 * both children by ID in order and throws a NullPointerException naming the first one absent; a
 * root that is not a ConstraintLayout fails with ClassCastException instead.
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

public final class ProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingMessageText;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from the parent
    // without attaching it; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw below, with id still holding the lookup that
    // failed.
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

      return new ProgressLoadingBinding((ConstraintLayout) rootView, loadingMessageText,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
