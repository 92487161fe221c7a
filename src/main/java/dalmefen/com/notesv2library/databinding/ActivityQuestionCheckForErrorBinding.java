/*
 * Wraps activity_question_check_for_error, whose root must be a RelativeLayout, exposing six child
 * views plus a nested NotesLayoutLoadingBinding for the included loading layout. The inflate
 * overloads build the tree and delegate to bind, which looks up each ID in a fixed order and
 * throws a NullPointerException naming the first one absent. All fields are final and set once by
 * the private constructor.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ActivityQuestionCheckForErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkErrorCurrentQuestion;

  @NonNull
  public final ImageView checkErrorNext;

  @NonNull
  public final ImageView checkErrorPrevious;

  @NonNull
  public final TextView checkErrorTotalQuestions;

  @NonNull
  public final LinearLayout errorCheckLinearLayout;

  @NonNull
  public final TextView errorCodeDescription;

  /**
   * Holds a nested binding rather than a View; the loading widgets are reached through it.
   */
  @NonNull
  public final NotesLayoutLoadingBinding loading;

  private ActivityQuestionCheckForErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkErrorCurrentQuestion, @NonNull ImageView checkErrorNext,
      @NonNull ImageView checkErrorPrevious, @NonNull TextView checkErrorTotalQuestions,
      @NonNull LinearLayout errorCheckLinearLayout, @NonNull TextView errorCodeDescription,
      @NonNull NotesLayoutLoadingBinding loading) {
    this.rootView = rootView;
    this.checkErrorCurrentQuestion = checkErrorCurrentQuestion;
    this.checkErrorNext = checkErrorNext;
    this.checkErrorPrevious = checkErrorPrevious;
    this.checkErrorTotalQuestions = checkErrorTotalQuestions;
    this.errorCheckLinearLayout = errorCheckLinearLayout;
    this.errorCodeDescription = errorCodeDescription;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCheckForErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCheckForErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's LayoutParams; attaching happens below so bind is
    // given the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_question_check_for_error, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCheckForErrorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups use the resource names from the layout, which are snake_case while fields are
      // camelCase; renaming an ID in the XML means updating this reference, not the field.
      id = R.id.check_error_current_question;
      TextView checkErrorCurrentQuestion = rootView.findViewById(id);
      if (checkErrorCurrentQuestion == null) {
        break missingId;
      }

      id = R.id.check_error_next;
      ImageView checkErrorNext = rootView.findViewById(id);
      if (checkErrorNext == null) {
        break missingId;
      }

      id = R.id.check_error_previous;
      ImageView checkErrorPrevious = rootView.findViewById(id);
      if (checkErrorPrevious == null) {
        break missingId;
      }

      id = R.id.check_error_total_questions;
      TextView checkErrorTotalQuestions = rootView.findViewById(id);
      if (checkErrorTotalQuestions == null) {
        break missingId;
      }

      id = R.id.error_check_linear_layout;
      LinearLayout errorCheckLinearLayout = rootView.findViewById(id);
      if (errorCheckLinearLayout == null) {
        break missingId;
      }

      id = R.id.error_code_description;
      TextView errorCodeDescription = rootView.findViewById(id);
      if (errorCodeDescription == null) {
        break missingId;
      }

      // Checked last, so if the loading include and an earlier view are both missing, the earlier
      // ID is the one reported.
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // NotesLayoutLoadingBinding.bind receives the include's root view; any exception it throws
      // passes straight out of this method.
      NotesLayoutLoadingBinding bindingLoading = NotesLayoutLoadingBinding.bind(loading);

      // Casts to RelativeLayout only after all lookups pass; a different root type then fails with
      // ClassCastException.
      return new ActivityQuestionCheckForErrorBinding((RelativeLayout) rootView,
          checkErrorCurrentQuestion, checkErrorNext, checkErrorPrevious, checkErrorTotalQuestions,
          errorCheckLinearLayout, errorCodeDescription, bindingLoading);
    }
    // e.g. a missing error_code_description gives a message ending in id/error_code_description,
    // since getResourceName returns package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
