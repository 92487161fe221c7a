/*
 * Holds typed references to the views of the check-for-error layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate methods or pass an existing root to
 * bind. Both paths end in bind, which looks up each child by id and returns the binding only when
 * every one is found. The included loading layout is wrapped in its own NotesLayoutLoadingBinding,
 * so its children are reached through the loading field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ActivityCheckForErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkErrorText;

  @NonNull
  public final RecyclerView checkForErrorRecyclerView;

  /**
   * Wraps the included loading layout instead of holding a raw view; bind builds it from the view
   * with id loading.
   */
  @NonNull
  public final NotesLayoutLoadingBinding loading;

  @NonNull
  public final Button oasisScrubber;

  @NonNull
  public final Button saveContinueButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCheckForErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkErrorText, @NonNull RecyclerView checkForErrorRecyclerView,
      @NonNull NotesLayoutLoadingBinding loading, @NonNull Button oasisScrubber,
      @NonNull Button saveContinueButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.checkErrorText = checkErrorText;
    this.checkForErrorRecyclerView = checkForErrorRecyclerView;
    this.loading = loading;
    this.oasisScrubber = oasisScrubber;
    this.saveContinueButton = saveContinueButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckForErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckForErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, and passing the
    // parent still lets the inflater use it for the root's layout parameters. A null parent with
    // attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.activity_check_for_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckForErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so whichever findViewById returns null, breaking out
    // of this block leaves that id for the error message below.
    missingId: {
      id = R.id.checkErrorText;
      TextView checkErrorText = rootView.findViewById(id);
      if (checkErrorText == null) {
        break missingId;
      }

      id = R.id.checkForErrorRecyclerView;
      RecyclerView checkForErrorRecyclerView = rootView.findViewById(id);
      if (checkForErrorRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Built only after the included view is found, so a missing include fails with its own id
      // before any of its children are bound.
      NotesLayoutLoadingBinding binding_loading = NotesLayoutLoadingBinding.bind(loading);

      id = R.id.oasis_scrubber;
      Button oasisScrubber = rootView.findViewById(id);
      if (oasisScrubber == null) {
        break missingId;
      }

      id = R.id.save_continue_button;
      Button saveContinueButton = rootView.findViewById(id);
      if (saveContinueButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's root; a view of another type throws
      // ClassCastException.
      return new ActivityCheckForErrorBinding((LinearLayout) rootView, checkErrorText,
          checkForErrorRecyclerView, binding_loading, oasisScrubber, saveContinueButton,
          swipeRefreshLayout);
    }
    // getResourceName turns the id recorded at the failing lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
