/*
 * Binds the vital_stats layout, a LinearLayout root, to 18 required TextView references named from
 * editText1 to editText20, with no editText8 or editText16. inflate passes the inflated root to
 * bind, which looks up each ID and either builds the binding or throws NullPointerException naming
 * the first ID it could not find. Fields, constructor parameters and lookups all follow the string
 * order of the names, in which editText10 to editText19 come before editText2.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class VitalStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so a more specific type used in the layout needs a cast to reach.
   */
  @NonNull
  public final TextView editText1;

  @NonNull
  public final TextView editText10;

  @NonNull
  public final TextView editText11;

  @NonNull
  public final TextView editText12;

  @NonNull
  public final TextView editText13;

  @NonNull
  public final TextView editText14;

  @NonNull
  public final TextView editText15;

  /**
   * There is no editText8 or editText16 field, and bind never looks those IDs up, so the layout
   * need not contain them.
   */
  @NonNull
  public final TextView editText17;

  @NonNull
  public final TextView editText18;

  @NonNull
  public final TextView editText19;

  @NonNull
  public final TextView editText2;

  @NonNull
  public final TextView editText20;

  @NonNull
  public final TextView editText3;

  @NonNull
  public final TextView editText4;

  @NonNull
  public final TextView editText5;

  @NonNull
  public final TextView editText6;

  @NonNull
  public final TextView editText7;

  @NonNull
  public final TextView editText9;

  /**
   * All 18 view parameters are TextView and passed by position. A swap in bind's call would
   * compile and silently bind one field to another field's view, so this order must stay matched
   * to that call.
   */
  private VitalStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView editText1,
      @NonNull TextView editText10, @NonNull TextView editText11, @NonNull TextView editText12,
      @NonNull TextView editText13, @NonNull TextView editText14, @NonNull TextView editText15,
      @NonNull TextView editText17, @NonNull TextView editText18, @NonNull TextView editText19,
      @NonNull TextView editText2, @NonNull TextView editText20, @NonNull TextView editText3,
      @NonNull TextView editText4, @NonNull TextView editText5, @NonNull TextView editText6,
      @NonNull TextView editText7, @NonNull TextView editText9) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText19 = editText19;
    this.editText2 = editText2;
    this.editText20 = editText20;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText9 = editText9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams. Add the root
   * to a parent with explicit params, or use the three-argument form.
   */
  @NonNull
  public static VitalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the parent only supplies
    // LayoutParams. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.vital_stats, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // bind then runs with the root already attached, so a missing view throws after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the message when several IDs are absent. With editText2 and editText10
   * both missing, editText10 is checked first and reported, and editText2 is never reached.
   */
  @NonNull
  public static VitalStatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.editText1;
      // findViewById matches the root as well as its descendants, and its result is cast to
      // TextView on assignment. A view with this ID that is not a TextView throws
      // ClassCastException instead of taking the missing-ID path.
      TextView editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText10;
      TextView editText10 = rootView.findViewById(id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.editText11;
      TextView editText11 = rootView.findViewById(id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      TextView editText12 = rootView.findViewById(id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText13;
      TextView editText13 = rootView.findViewById(id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.editText14;
      TextView editText14 = rootView.findViewById(id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.editText15;
      TextView editText15 = rootView.findViewById(id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.editText17;
      TextView editText17 = rootView.findViewById(id);
      if (editText17 == null) {
        break missingId;
      }

      id = R.id.editText18;
      TextView editText18 = rootView.findViewById(id);
      if (editText18 == null) {
        break missingId;
      }

      id = R.id.editText19;
      TextView editText19 = rootView.findViewById(id);
      if (editText19 == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextView editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText20;
      TextView editText20 = rootView.findViewById(id);
      if (editText20 == null) {
        break missingId;
      }

      id = R.id.editText3;
      TextView editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      TextView editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      TextView editText5 = rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      TextView editText6 = rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      TextView editText7 = rootView.findViewById(id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText9;
      TextView editText9 = rootView.findViewById(id);
      if (editText9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 18 lookups pass, so another root type
      // fails with ClassCastException instead of the missing-ID message.
      return new VitalStatsBinding((LinearLayout) rootView, editText1, editText10, editText11,
          editText12, editText13, editText14, editText15, editText17, editText18, editText19,
          editText2, editText20, editText3, editText4, editText5, editText6, editText7, editText9);
    }
    // Reached only by a break, with id left at the failing lookup. The name is resolved from
    // rootView's resources when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
