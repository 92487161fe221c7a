/*
 * Binds the pin layout: a LinearLayout root holding agency name, agency user and label text views
 * followed by four separate EditText fields. bind looks up all seven children by ID in declared
 * order. It throws, naming the first one missing, before any binding is built. Since inflate also
 * goes through bind, callers get either a binding with every field set or an exception.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView agencyUser;

  @NonNull
  public final TextView pinLabel;

  /**
   * pinText1 to pinText4 are distinct EditText views, each found by its own ID; nothing in this
   * class links their contents.
   */
  @NonNull
  public final EditText pinText1;

  @NonNull
  public final EditText pinText2;

  @NonNull
  public final EditText pinText3;

  @NonNull
  public final EditText pinText4;

  private PinBinding(@NonNull LinearLayout rootView, @NonNull TextView agencyName,
      @NonNull TextView agencyUser, @NonNull TextView pinLabel, @NonNull EditText pinText1,
      @NonNull EditText pinText2, @NonNull EditText pinText3, @NonNull EditText pinText4) {
    this.rootView = rootView;
    this.agencyName = agencyName;
    this.agencyUser = agencyUser;
    this.pinLabel = pinLabel;
    this.pinText1 = pinText1;
    this.pinText2 = pinText2;
    this.pinText3 = pinText3;
    this.pinText4 = pinText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only for layout params; addView below attaches on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just looked up, so breaking out reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.agency_name;
      TextView agencyName = rootView.findViewById(id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.agency_user;
      TextView agencyUser = rootView.findViewById(id);
      if (agencyUser == null) {
        break missingId;
      }

      id = R.id.pin_label;
      TextView pinLabel = rootView.findViewById(id);
      if (pinLabel == null) {
        break missingId;
      }

      // The four fields are checked from 1 to 4, so if pinText2 and pinText4 are both absent the
      // error names pinText2.
      id = R.id.pinText1;
      EditText pinText1 = rootView.findViewById(id);
      if (pinText1 == null) {
        break missingId;
      }

      id = R.id.pinText2;
      EditText pinText2 = rootView.findViewById(id);
      if (pinText2 == null) {
        break missingId;
      }

      id = R.id.pinText3;
      EditText pinText3 = rootView.findViewById(id);
      if (pinText3 == null) {
        break missingId;
      }

      id = R.id.pinText4;
      EditText pinText4 = rootView.findViewById(id);
      if (pinText4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PinBinding((LinearLayout) rootView, agencyName, agencyUser, pinLabel, pinText1,
          pinText2, pinText3, pinText4);
    }
    // Turns the failing ID into its resource name, e.g. a missing label view gives a name ending
    // in id/pin_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
