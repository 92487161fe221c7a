/*
 * Binds the date layout under a LinearLayout root: a calendar image, a clear-answer image, a
 * TextView showing the date and an inner LinearLayout. Both inflate overloads inflate the layout
 * and defer to bind. bind resolves the four children by id in order, and a binding exists only
 * when all were found.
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

public final class DateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ImageView clearAnswerImage;

  @NonNull
  public final TextView dateInput;

  /**
   * A child LinearLayout found by the date_layout id, separate from the root that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout dateLayout;

  private DateBinding(@NonNull LinearLayout rootView, @NonNull ImageView calendarImage,
      @NonNull ImageView clearAnswerImage, @NonNull TextView dateInput,
      @NonNull LinearLayout dateLayout) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.clearAnswerImage = clearAnswerImage;
    this.dateInput = dateInput;
    this.dateLayout = dateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind gets the layout root; with attachToParent true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Order is calendar_image, clear_answer_image, date_input, date_layout; if both images are
    // absent, only calendar_image is named in the exception.
    missingId: {
      id = R.id.calendar_image;
      ImageView calendarImage = rootView.findViewById(id);
      if (calendarImage == null) {
        break missingId;
      }
      id = R.id.clear_answer_image;
      ImageView clearAnswerImage = rootView.findViewById(id);
      if (clearAnswerImage == null) {
        break missingId;
      }
      id = R.id.date_input;
      TextView dateInput = rootView.findViewById(id);
      if (dateInput == null) {
        break missingId;
      }
      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here.
      return new DateBinding((LinearLayout) rootView, calendarImage, clearAnswerImage, dateInput,
          dateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
