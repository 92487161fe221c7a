/*
 * Binds the sub_section_activity layout to typed fields: a RelativeLayout root with a custom
 * indeterminate progress bar, its container, a fragment container and a spinner. These are the
 * same four IDs the sections binding uses for these views, without the recycler, the complete-note
 * button or the check_error footer. bind looks the four up in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.ui.IndeterminateHorizontalProgressBar;

public final class SubSectionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndeterminateHorizontalProgressBar answerFlushProgress;

  @NonNull
  public final RelativeLayout answerProgressContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatSpinner loadPreviousNoteSpinner;

  private SubSectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IndeterminateHorizontalProgressBar answerFlushProgress,
      @NonNull RelativeLayout answerProgressContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatSpinner loadPreviousNoteSpinner) {
    this.rootView = rootView;
    this.answerFlushProgress = answerFlushProgress;
    this.answerProgressContainer = answerProgressContainer;
    this.fragmentContainer = fragmentContainer;
    this.loadPreviousNoteSpinner = loadPreviousNoteSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The root is added to
    // it by the next step, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.sub_section_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its ID, so the throw below names it. For
    // example, a missing fragment_container is reported by that name even if
    // load_previous_note_spinner is missing too.
    missingId: {
      id = R.id.answer_flush_progress;
      IndeterminateHorizontalProgressBar answerFlushProgress = rootView.findViewById(id);
      if (answerFlushProgress == null) {
        break missingId;
      }

      id = R.id.answer_progress_container;
      RelativeLayout answerProgressContainer = rootView.findViewById(id);
      if (answerProgressContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.load_previous_note_spinner;
      AppCompatSpinner loadPreviousNoteSpinner = rootView.findViewById(id);
      if (loadPreviousNoteSpinner == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new SubSectionActivityBinding((RelativeLayout) rootView, answerFlushProgress,
          answerProgressContainer, fragmentContainer, loadPreviousNoteSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
