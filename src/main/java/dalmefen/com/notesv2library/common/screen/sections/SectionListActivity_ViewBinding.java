/*
 * Binds SectionListActivity's views, listeners and resource values from a root view, and later
 * releases them. The constructor looks up each view by id and stores it on the activity. It
 * attaches click or selection listeners that forward to the activity's handler methods, keeps
 * every view that got a listener in a field, and then copies booleans, colors and strings from
 * resources. unbind undoes the view work exactly once: it clears the activity's view fields and
 * listeners and drops every held reference, but leaves the resource values in place.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SectionListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SectionListActivity target;

  /**
   * view29 through view24 hold each view that received a listener, so unbind can detach it even
   * after the activity's fields are cleared; three of these views have no field on the activity at
   * all.
   */
  private View view29;

  private View view56;

  private View view84;

  private View view18;

  private View view24;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the window's current
   * content when this runs.
   */
  public SectionListActivity_ViewBinding(SectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SectionListActivity_ViewBinding(final SectionListActivity target, View source) {
    this.target = target;

    View view;
    target.mSectionRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.sections_recycler, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.mFragmentContainer =
        Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.complete_note, "field 'mCompleteButton' and method 'onCompleteButtonClicked'");
    target.mCompleteButton = Utils.castView(view, R.id.complete_note, "field 'mCompleteButton'", Button.class);
    view29 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so rapid taps reach onCompleteButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.load_previous_note_spinner, "field 'mLoadPreviousNoteSpinner' and method 'onPreviousNoteSelected'");
    target.mLoadPreviousNoteSpinner = Utils.castView(view, R.id.load_previous_note_spinner, "field 'mLoadPreviousNoteSpinner'", Spinner.class);
    view56 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPreviousNoteSelected(p1, p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The try-again, check-for-error and save-and-exit buttons are bound only for their click
    // methods, with no activity field.
    view = Utils.findRequiredView(source, R.id.try_again_button, "method 'onTryAgainClick'");
    view84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_error_check_for_error_button, "method 'onCheckForErrorClick'");
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckForErrorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_error_save_and_exit_button, "method 'onSaveAndExitClick'");
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAndExitClick();
      }
    });
    // Non-view values come from the root view's context and are copied once; unbind does not reset
    // them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mIsTablet = res.getBoolean(R.bool.is_tablet);
    target.mGrey = ContextCompat.getColor(context, R.color.grey600);
    target.mBlue = ContextCompat.getColor(context, R.color.blue_400);
    target.mNoPreviousNote = res.getString(R.string.no_previous_notes_available);
    target.mSuccessMessage = res.getString(R.string.success_default);
    target.mErrorMessage = res.getString(R.string.error_default);
    target.mWarningLoadPrevNote = res.getString(R.string.warning_load_prev_note);
    target.mWarning = res.getString(R.string.warning);
    target.mTryAgainLater = res.getString(R.string.please_try_later);
    target.mCompleteNoteTimeError = res.getString(R.string.complete_note_time_error);
    target.mAlertDialogButtonText = res.getString(R.string.ok);
  }

  @Override
  public void unbind() {
    SectionListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRecyclerView = null;
    target.mFragmentContainer = null;
    target.mCompleteButton = null;
    target.mLoadPreviousNoteSpinner = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that refer back to the activity.
    view29.setOnClickListener(null);
    view29 = null;
    ((AdapterView<?>) view56).setOnItemSelectedListener(null);
    view56 = null;
    view84.setOnClickListener(null);
    view84 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view24.setOnClickListener(null);
    view24 = null;
  }
}
