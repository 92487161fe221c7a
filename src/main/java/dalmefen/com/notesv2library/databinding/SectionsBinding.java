/*
 * Binds the sections layout under a RelativeLayout root to typed fields: a custom indeterminate
 * progress bar and its container, a complete-note button, a fragment container, a spinner, a
 * recycler and a check_error footer. bind looks up each child in turn and throws a
 * NullPointerException naming the first missing ID. The footer is the one view not stored
 * directly; it is wrapped in its own CheckErrorButtonFooterBinding, and callers reach it through
 * that object.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.ui.IndeterminateHorizontalProgressBar;

public final class SectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndeterminateHorizontalProgressBar answerFlushProgress;

  @NonNull
  public final RelativeLayout answerProgressContainer;

  /**
   * Holds a nested binding rather than a view; that binding is built from the view found under
   * check_error.
   */
  @NonNull
  public final CheckErrorButtonFooterBinding checkError;

  @NonNull
  public final Button completeNote;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatSpinner loadPreviousNoteSpinner;

  @NonNull
  public final RecyclerView sectionsRecycler;

  private SectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull IndeterminateHorizontalProgressBar answerFlushProgress,
      @NonNull RelativeLayout answerProgressContainer,
      @NonNull CheckErrorButtonFooterBinding checkError, @NonNull Button completeNote,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatSpinner loadPreviousNoteSpinner,
      @NonNull RecyclerView sectionsRecycler) {
    this.rootView = rootView;
    this.answerFlushProgress = answerFlushProgress;
    this.answerProgressContainer = answerProgressContainer;
    this.checkError = checkError;
    this.completeNote = completeNote;
    this.fragmentContainer = fragmentContainer;
    this.loadPreviousNoteSpinner = loadPreviousNoteSpinner;
    this.sectionsRecycler = sectionsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the throw, with id naming the lookup that failed.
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

      id = R.id.check_error;
      // Looked up as a plain View and null-checked here before it is handed to the nested
      // binding's bind.
      View checkError = rootView.findViewById(id);
      if (checkError == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Any exception from
      // CheckErrorButtonFooterBinding.bind passes out of this method unchanged, and if a later
      // lookup fails, the binding just made is dropped.
      CheckErrorButtonFooterBinding binding_checkError = CheckErrorButtonFooterBinding.bind(checkError);

      id = R.id.complete_note;
      Button completeNote = rootView.findViewById(id);
      if (completeNote == null) {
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

      id = R.id.sections_recycler;
      RecyclerView sectionsRecycler = rootView.findViewById(id);
      if (sectionsRecycler == null) {
        break missingId;
      }

      // Passes binding_checkError, not the raw check_error view, into the constructor.
      return new SectionsBinding((RelativeLayout) rootView, answerFlushProgress,
          answerProgressContainer, binding_checkError, completeNote, fragmentContainer,
          loadPreviousNoteSpinner, sectionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
