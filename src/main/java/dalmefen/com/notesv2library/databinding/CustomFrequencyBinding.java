/*
 * Holds the EditText and RecyclerView of the custom_frequency layout, whose root must be a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind; bind can also
 * be called on an existing view. bind finds each view by id and either builds the instance through
 * the private constructor or throws, naming the first id it could not find.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText freqEditId;

  @NonNull
  public final RecyclerView freqRecyclerView;

  private CustomFrequencyBinding(@NonNull LinearLayout rootView, @NonNull EditText freqEditId,
      @NonNull RecyclerView freqRecyclerView) {
    this.rootView = rootView;
    this.freqEditId = freqEditId;
    this.freqRecyclerView = freqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // can cast; when attachToParent is true, it is added to parent by hand on the next line.
    View root = inflater.inflate(R.layout.custom_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFrequencyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A break on either null jumps past the return to the throw below; the second lookup is
    // skipped if the first fails.
    missingId: {
      id = R.id.freq_edit_id;
      EditText freqEditId = rootView.findViewById(id);
      if (freqEditId == null) {
        break missingId;
      }

      id = R.id.freq_recycler_view;
      RecyclerView freqRecyclerView = rootView.findViewById(id);
      if (freqRecyclerView == null) {
        break missingId;
      }

      // With a root that is not a LinearLayout, this cast throws ClassCastException even though
      // both children were found.
      return new CustomFrequencyBinding((LinearLayout) rootView, freqEditId, freqRecyclerView);
    }
    // id still holds the constant of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
