/*
 * Gives typed access to a view tree holding three buttons. Either inflate overload loads the
 * three_segmented_options layout and passes its root to bind. bind finds option_one, option_three
 * and option_two, casts the root to LinearLayout and calls the private constructor. bind is the
 * only caller of that constructor, so every instance holds non-null views.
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

public final class ThreeSegmentedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button optionOne;

  @NonNull
  public final Button optionThree;

  @NonNull
  public final Button optionTwo;

  private ThreeSegmentedOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button optionOne,
      @NonNull Button optionThree, @NonNull Button optionTwo) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSegmentedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gives the root no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeSegmentedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the root detached until the explicit addView below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.three_segmented_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSegmentedOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup; for example, a missing option_three leaves id at R.id.option_three, and that
    // resource name appears in the message.
    missingId: {
      id = R.id.option_one;
      Button optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_three;
      Button optionThree = rootView.findViewById(id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_two;
      Button optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // raises ClassCastException.
      return new ThreeSegmentedOptionsBinding((LinearLayout) rootView, optionOne, optionThree,
          optionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
