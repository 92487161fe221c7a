/*
 * Holds a TextView and three RecyclerViews from the custom_frequency_component layout, whose root
 * must be a LinearLayout. Both inflate overloads and direct calls to bind go through bind. bind
 * checks the four ids in turn and either builds the instance through the private constructor or
 * throws, naming the first id it could not find. The three RecyclerView parameters share a type,
 * so only the argument order ties each list to its field.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomFrequencyComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frequencyRequiredId;

  @NonNull
  public final RecyclerView phq2RecyclerView;

  @NonNull
  public final RecyclerView sampleRecyclerView1;

  @NonNull
  public final RecyclerView sampleRecyclerView2;

  /**
   * Three parameters are RecyclerView, so exchanging any two of them compiles and silently swaps
   * which list each field refers to.
   */
  private CustomFrequencyComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frequencyRequiredId, @NonNull RecyclerView phq2RecyclerView,
      @NonNull RecyclerView sampleRecyclerView1, @NonNull RecyclerView sampleRecyclerView2) {
    this.rootView = rootView;
    this.frequencyRequiredId = frequencyRequiredId;
    this.phq2RecyclerView = phq2RecyclerView;
    this.sampleRecyclerView1 = sampleRecyclerView1;
    this.sampleRecyclerView2 = sampleRecyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFrequencyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached, so the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFrequencyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // it while still returning the layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.custom_frequency_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFrequencyComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The first null lookup breaks here and skips the remaining ones, so at most one missing id is
    // reported per call.
    missingId: {
      id = R.id.frequencyRequiredId;
      TextView frequencyRequiredId = rootView.findViewById(id);
      if (frequencyRequiredId == null) {
        break missingId;
      }

      // Because the result is assigned to a RecyclerView variable, a view of another type found at
      // this id fails with ClassCastException rather than at the null check.
      id = R.id.phq2_recycler_view;
      RecyclerView phq2RecyclerView = rootView.findViewById(id);
      if (phq2RecyclerView == null) {
        break missingId;
      }

      id = R.id.sample_recycler_view_1;
      RecyclerView sampleRecyclerView1 = rootView.findViewById(id);
      if (sampleRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.sample_recycler_view_2;
      RecyclerView sampleRecyclerView2 = rootView.findViewById(id);
      if (sampleRecyclerView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all four lookups
      // succeed.
      return new CustomFrequencyComponentBinding((LinearLayout) rootView, frequencyRequiredId,
          phq2RecyclerView, sampleRecyclerView1, sampleRecyclerView2);
    }
    // Reached only by a break, with id left at the constant that failed, so the resource name in
    // the message is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
