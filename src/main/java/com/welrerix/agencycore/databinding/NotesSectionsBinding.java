/*
 * Binds the views of the notes_sections layout into one holder of typed fields: a ScrollView, two
 * ImageButtons, three Buttons, TextViews and layouts. The inflate overloads build the tree from
 * R.layout.notes_sections and pass it to bind. bind resolves thirteen child IDs in turn and wraps
 * the header include in a FooterBinding. Only then does it construct the binding, so a returned
 * instance has every field non-null.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class NotesSectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final RelativeLayout doneBtnLayt;

  /**
   * Holds the nested binding for the header view, so that view's own children are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ImageButton leftSection;

  /**
   * Bound as a plain View, so any kind of view with this ID is accepted and no widget type is
   * assumed.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nextSectionName;

  @NonNull
  public final ScrollView notesSectionsScroll;

  @NonNull
  public final TextView prevSectionName;

  @NonNull
  public final ImageButton rightSection;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button sections;

  @NonNull
  public final RelativeLayout switchSectionLyt;

  private NotesSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull Button doneBtn,
      @NonNull RelativeLayout doneBtnLayt, @NonNull FooterBinding header,
      @NonNull ImageButton leftSection, @NonNull View line, @NonNull TextView nextSectionName,
      @NonNull ScrollView notesSectionsScroll, @NonNull TextView prevSectionName,
      @NonNull ImageButton rightSection, @NonNull Button saveBtn, @NonNull Button sections,
      @NonNull RelativeLayout switchSectionLyt) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.doneBtn = doneBtn;
    this.doneBtnLayt = doneBtnLayt;
    this.header = header;
    this.leftSection = leftSection;
    this.line = line;
    this.nextSectionName = nextSectionName;
    this.notesSectionsScroll = notesSectionsScroll;
    this.prevSectionName = prevSectionName;
    this.rightSection = rightSection;
    this.saveBtn = saveBtn;
    this.sections = sections;
    this.switchSectionLyt = switchSectionLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens through addView below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notes_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesSectionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with a
    // single break. Lookups run in this fixed order, so when several IDs are missing only the
    // first one is reported.
    missingId: {
      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = (Button) rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.done_btn_layt;
      RelativeLayout doneBtnLayt = (RelativeLayout) rootView.findViewById(id);
      if (doneBtnLayt == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to FooterBinding.bind, which checks the
      // included layout's own children before the remaining lookups here continue.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.left_section;
      ImageButton leftSection = (ImageButton) rootView.findViewById(id);
      if (leftSection == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_section_name;
      TextView nextSectionName = (TextView) rootView.findViewById(id);
      if (nextSectionName == null) {
        break missingId;
      }

      id = R.id.notes_sections_scroll;
      ScrollView notesSectionsScroll = (ScrollView) rootView.findViewById(id);
      if (notesSectionsScroll == null) {
        break missingId;
      }

      id = R.id.prev_section_name;
      TextView prevSectionName = (TextView) rootView.findViewById(id);
      if (prevSectionName == null) {
        break missingId;
      }

      id = R.id.right_section;
      ImageButton rightSection = (ImageButton) rootView.findViewById(id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = (Button) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sections;
      Button sections = (Button) rootView.findViewById(id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.switch_section_lyt;
      RelativeLayout switchSectionLyt = (RelativeLayout) rootView.findViewById(id);
      if (switchSectionLyt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; this happens only
      // after all thirteen lookups have succeeded.
      return new NotesSectionsBinding((RelativeLayout) rootView, contentLinearLayout, doneBtn,
          doneBtnLayt, binding_header, leftSection, line, nextSectionName, notesSectionsScroll,
          prevSectionName, rightSection, saveBtn, sections, switchSectionLyt);
    }
    // For example, if save_btn alone is absent, id holds R.id.save_btn and the message ends in
    // id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
