/*
 * Gives typed access to the sub_section_button_footer layout: a LinearLayout root holding two
 * buttons, found by mark_section_completed and save_and_continue_button. inflate builds the tree
 * and passes it to bind. bind looks the buttons up in a fixed order and either returns a binding
 * or throws a NullPointerException naming the first id it could not find.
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

public final class SubSectionButtonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button markSectionCompleted;

  @NonNull
  public final Button saveAndContinueButton;

  @NonNull
  public final LinearLayout subsectionButtonFooter;

  private SubSectionButtonFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button markSectionCompleted, @NonNull Button saveAndContinueButton,
      @NonNull LinearLayout subsectionButtonFooter) {
    this.rootView = rootView;
    this.markSectionCompleted = markSectionCompleted;
    this.saveAndContinueButton = saveAndContinueButton;
    this.subsectionButtonFooter = subsectionButtonFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSectionButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSectionButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_section_button_footer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSectionButtonFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path with id
    // still set to the failed lookup. For example, if save_and_continue_button is absent, id holds
    // that id and the message names it.
    missingId: {
      id = R.id.mark_section_completed;
      Button markSectionCompleted = rootView.findViewById(id);
      if (markSectionCompleted == null) {
        break missingId;
      }

      id = R.id.save_and_continue_button;
      Button saveAndContinueButton = rootView.findViewById(id);
      if (saveAndContinueButton == null) {
        break missingId;
      }

      // The root doubles as subsectionButtonFooter; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      LinearLayout subsectionButtonFooter = (LinearLayout) rootView;

      return new SubSectionButtonFooterBinding((LinearLayout) rootView, markSectionCompleted,
          saveAndContinueButton, subsectionButtonFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
