/*
 * Binds a two-button segmented control into typed final fields. The inflate overloads load the
 * two_segmented_options layout and delegate to bind. bind finds option_one then option_two and
 * casts the root to LinearLayout. Only then does it construct the binding.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TwoSegmentedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button optionOne;

  @NonNull
  public final Button optionTwo;

  private TwoSegmentedOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button optionOne,
      @NonNull Button optionTwo) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSegmentedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSegmentedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater compute layout params without attaching. The
    // addView below attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.two_segmented_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSegmentedOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // If option_one is missing, the break leaves id at R.id.option_one and option_two is never
    // searched.
    missingId: {
      id = R.id.option_one;
      Button optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_two;
      Button optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing button is reported before a wrong root
      // type raises ClassCastException.
      return new TwoSegmentedOptionsBinding((LinearLayout) rootView, optionOne, optionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
