/*
 * Binds the time row's views into typed final fields. The inflate overloads load the time layout
 * and delegate to bind. bind resolves two images, an inner LinearLayout and a text view by id,
 * then wraps them with the root. Callers reach the views through the fields instead of repeated
 * lookups.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAnswerImage;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeValue;

  private TimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearAnswerImage,
      @NonNull ImageView clockImage, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.clearAnswerImage = clearAnswerImage;
    this.clockImage = clockImage;
    this.timeLayout = timeLayout;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the view. Attaching happens through addView only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order, so when several views are absent, the first of
    // clear_answer_image, clock_image, time_layout and time_value is the one reported.
    missingId: {
      id = R.id.clear_answer_image;
      // findViewById also matches the root itself, so any of these ids may name the root rather
      // than a child.
      ImageView clearAnswerImage = rootView.findViewById(id);
      if (clearAnswerImage == null) {
        break missingId;
      }

      id = R.id.clock_image;
      ImageView clockImage = rootView.findViewById(id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // The root is cast only after all four views are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new TimeBinding((LinearLayout) rootView, clearAnswerImage, clockImage, timeLayout,
          timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
