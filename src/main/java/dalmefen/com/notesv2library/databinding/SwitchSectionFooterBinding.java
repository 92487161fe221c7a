/*
 * Binds the switch_section_footer layout, a LinearLayout bar holding the views it exposes. These
 * are six buttons, four inner LinearLayouts, two image buttons for left and right, and three text
 * views. inflate builds the tree and calls bind, which finds the fifteen children by id in a fixed
 * sequence before constructing the binding. SubSectionsBinding reuses this bind for its
 * switch_section_bar view, so an id change here affects both. A lookup failure throws a
 * NullPointerException naming the first missing id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class SwitchSectionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonCompleteNote;

  /**
   * buttonSaveAndExit and checkErrorSaveAndExitButton are separate views with separate ids, so a
   * listener set on one does not apply to the other.
   */
  @NonNull
  public final Button buttonSaveAndExit;

  @NonNull
  public final Button buttonSaveNote;

  @NonNull
  public final Button checkErrorCheckForErrorButton;

  @NonNull
  public final Button checkErrorSaveAndExitButton;

  @NonNull
  public final LinearLayout layoutCancelAndSaveExitFooter;

  @NonNull
  public final LinearLayout layoutCheckForErrorFooter;

  @NonNull
  public final LinearLayout layoutSaveAndCompleteNoteFooter;

  @NonNull
  public final ImageButton leftSection;

  @NonNull
  public final TextView nextSectionName;

  @NonNull
  public final TextView prevSectionName;

  @NonNull
  public final ImageButton rightSection;

  @NonNull
  public final TextView showSections;

  @NonNull
  public final LinearLayout switchSection;

  /**
   * Same object as rootView; unlike the other LinearLayout fields it is not found by id.
   */
  @NonNull
  public final LinearLayout switchSectionBar;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed its
   * null check; each field is therefore non-null once a binding exists.
   */
  private SwitchSectionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonCompleteNote,
      @NonNull Button buttonSaveAndExit, @NonNull Button buttonSaveNote,
      @NonNull Button checkErrorCheckForErrorButton, @NonNull Button checkErrorSaveAndExitButton,
      @NonNull LinearLayout layoutCancelAndSaveExitFooter,
      @NonNull LinearLayout layoutCheckForErrorFooter,
      @NonNull LinearLayout layoutSaveAndCompleteNoteFooter, @NonNull ImageButton leftSection,
      @NonNull TextView nextSectionName, @NonNull TextView prevSectionName,
      @NonNull ImageButton rightSection, @NonNull TextView showSections,
      @NonNull LinearLayout switchSection, @NonNull LinearLayout switchSectionBar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCompleteNote = buttonCompleteNote;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.buttonSaveNote = buttonSaveNote;
    this.checkErrorCheckForErrorButton = checkErrorCheckForErrorButton;
    this.checkErrorSaveAndExitButton = checkErrorSaveAndExitButton;
    this.layoutCancelAndSaveExitFooter = layoutCancelAndSaveExitFooter;
    this.layoutCheckForErrorFooter = layoutCheckForErrorFooter;
    this.layoutSaveAndCompleteNoteFooter = layoutSaveAndCompleteNoteFooter;
    this.leftSection = leftSection;
    this.nextSectionName = nextSectionName;
    this.prevSectionName = prevSectionName;
    this.rightSection = rightSection;
    this.showSections = showSections;
    this.switchSection = switchSection;
    this.switchSectionBar = switchSectionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards if asked. This keeps root as
    // the footer's LinearLayout for bind, whereas inflating with attachment would return parent
    // instead.
    View root = inflater.inflate(R.layout.switch_section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSectionFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at the break id holds exactly the failed one.
    // For example, if layout_check_for_error_footer is absent, the seven lookups before it
    // succeeded and the message names layout_check_for_error_footer. The remaining seven lookups
    // are never tried.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_complete_note;
      Button buttonCompleteNote = rootView.findViewById(id);
      if (buttonCompleteNote == null) {
        break missingId;
      }

      id = R.id.button_save_and_exit;
      Button buttonSaveAndExit = rootView.findViewById(id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.button_save_note;
      Button buttonSaveNote = rootView.findViewById(id);
      if (buttonSaveNote == null) {
        break missingId;
      }

      id = R.id.check_error_check_for_error_button;
      Button checkErrorCheckForErrorButton = rootView.findViewById(id);
      if (checkErrorCheckForErrorButton == null) {
        break missingId;
      }

      id = R.id.check_error_save_and_exit_button;
      Button checkErrorSaveAndExitButton = rootView.findViewById(id);
      if (checkErrorSaveAndExitButton == null) {
        break missingId;
      }

      id = R.id.layout_cancel_and_save_exit_footer;
      LinearLayout layoutCancelAndSaveExitFooter = rootView.findViewById(id);
      if (layoutCancelAndSaveExitFooter == null) {
        break missingId;
      }

      id = R.id.layout_check_for_error_footer;
      LinearLayout layoutCheckForErrorFooter = rootView.findViewById(id);
      if (layoutCheckForErrorFooter == null) {
        break missingId;
      }

      id = R.id.layout_save_and_complete_note_footer;
      LinearLayout layoutSaveAndCompleteNoteFooter = rootView.findViewById(id);
      if (layoutSaveAndCompleteNoteFooter == null) {
        break missingId;
      }

      id = R.id.left_section;
      ImageButton leftSection = rootView.findViewById(id);
      if (leftSection == null) {
        break missingId;
      }

      id = R.id.next_section_name;
      TextView nextSectionName = rootView.findViewById(id);
      if (nextSectionName == null) {
        break missingId;
      }

      id = R.id.prev_section_name;
      TextView prevSectionName = rootView.findViewById(id);
      if (prevSectionName == null) {
        break missingId;
      }

      id = R.id.right_section;
      ImageButton rightSection = rootView.findViewById(id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.show_sections;
      TextView showSections = rootView.findViewById(id);
      if (showSections == null) {
        break missingId;
      }

      // Last lookup; past it no check can fail, so the binding below is built with all fifteen
      // children non-null.
      id = R.id.switch_section;
      LinearLayout switchSection = rootView.findViewById(id);
      if (switchSection == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else it throws ClassCastException; the
      // same root also becomes rootView.
      LinearLayout switchSectionBar = (LinearLayout) rootView;

      return new SwitchSectionFooterBinding((LinearLayout) rootView, buttonCancel, buttonCompleteNote,
          buttonSaveAndExit, buttonSaveNote, checkErrorCheckForErrorButton,
          checkErrorSaveAndExitButton, layoutCancelAndSaveExitFooter, layoutCheckForErrorFooter,
          layoutSaveAndCompleteNoteFooter, leftSection, nextSectionName, prevSectionName,
          rightSection, showSections, switchSection, switchSectionBar);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id's
    // resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
