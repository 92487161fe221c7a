/*
 * Wires a VisitNoteActivity to its views, listeners and resource values under a root view, and
 * undoes that wiring on unbind. The constructor looks up the fragment container, the progress bar
 * and the previous-note spinner, and stores them in the activity's fields. It forwards spinner
 * selections to onPreviousNoteSelected and try-again clicks to onTryAgainClick. It then copies a
 * flag, two colors and several strings from resources into the activity. unbind clears the view
 * fields and listeners and may be called only once.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.ui.IndeterminateHorizontalProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VisitNoteActivity_ViewBinding implements Unbinder {
  private VisitNoteActivity target;

  private View loadPreviousNoteSpinnerView;

  private View tryAgainButton;

  public VisitNoteActivity_ViewBinding(VisitNoteActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window; the
    // window must exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VisitNoteActivity_ViewBinding(final VisitNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mFlushProgressView = Utils.findRequiredViewAsType(source, R.id.answer_flush_progress, "field 'mFlushProgressView'", IndeterminateHorizontalProgressBar.class);
    // The raw view is kept in loadPreviousNoteSpinnerView so that unbind can later remove its
    // listener even after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.load_previous_note_spinner, "field 'mLoadPreviousNoteSpinner' and method 'onPreviousNoteSelected'");
    target.mLoadPreviousNoteSpinner = Utils.castView(view, R.id.load_previous_note_spinner, "field 'mLoadPreviousNoteSpinner'", Spinner.class);
    loadPreviousNoteSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected view and its position are passed on; the row id in p3 is dropped.
        target.onPreviousNoteSelected(p1, p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again_button, "method 'onTryAgainClick'");
    tryAgainButton = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are read once at bind time and are not refreshed if the configuration
    // changes later.
    target.mIsTablet = res.getBoolean(R.bool.is_tablet);
    target.mBlue = ContextCompat.getColor(context, R.color.blue_400);
    target.mGrey = ContextCompat.getColor(context, R.color.grey600);
    target.mTryAgainLater = res.getString(R.string.please_try_later);
    target.mWarningLoadPrevNote = res.getString(R.string.warning_load_prev_note);
    target.mSuccessMessage = res.getString(R.string.success_default);
    target.mErrorMessage = res.getString(R.string.error_default);
    target.mNoPreviousNote = res.getString(R.string.no_previous_notes_available);
  }

  @Override
  public void unbind() {
    VisitNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind reaches the check above and
    // throws instead of running twice.
    this.target = null;

    // Only the view fields are cleared here; the colors, strings and tablet flag stay set on the
    // activity.
    target.mFragmentContainer = null;
    target.mFlushProgressView = null;
    target.mLoadPreviousNoteSpinner = null;
    ((AdapterView<?>) loadPreviousNoteSpinnerView).setOnItemSelectedListener(null);
    loadPreviousNoteSpinnerView = null;
    tryAgainButton.setOnClickListener(null);
    tryAgainButton = null;
  }
}
