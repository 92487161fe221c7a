/*
 * Binds the check_box layout, a RelativeLayout root holding two text views, an image view and an
 * inner RelativeLayout, into final fields. Both inflate overloads funnel into bind, which looks
 * each child up in a fixed order and stops at the first absent one, naming its id in a
 * NullPointerException. The field chkboxLayt is not looked up; it is the root itself, so it and
 * getRoot refer to one object.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chckBoxLabel;

  @NonNull
  public final RelativeLayout chckboxLayoutt;

  @NonNull
  public final TextView chechkboxTextLabel;

  @NonNull
  public final ImageView chkBox;

  @NonNull
  public final RelativeLayout chkboxLayt;

  private CheckBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView chckBoxLabel,
      @NonNull RelativeLayout chckboxLayoutt, @NonNull TextView chechkboxTextLabel,
      @NonNull ImageView chkBox, @NonNull RelativeLayout chkboxLayt) {
    this.rootView = rootView;
    this.chckBoxLabel = chckBoxLabel;
    this.chckboxLayoutt = chckboxLayoutt;
    this.chechkboxTextLabel = chechkboxTextLabel;
    this.chkBox = chkBox;
    this.chkboxLayt = chkboxLayt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    // id holds the id being tried, so after a break it names the missing view. If chck_box_label
    // and chckbox_layoutt are found but chechkbox_textLabel is not, the message names
    // chechkbox_textLabel and chk_box is never searched.
    int id;
    missingId: {
      id = R.id.chck_box_label;
      TextView chckBoxLabel = rootView.findViewById(id);
      if (chckBoxLabel == null) {
        break missingId;
      }

      id = R.id.chckbox_layoutt;
      RelativeLayout chckboxLayoutt = rootView.findViewById(id);
      if (chckboxLayoutt == null) {
        break missingId;
      }

      id = R.id.chechkbox_textLabel;
      TextView chechkboxTextLabel = rootView.findViewById(id);
      if (chechkboxTextLabel == null) {
        break missingId;
      }

      id = R.id.chk_box;
      ImageView chkBox = rootView.findViewById(id);
      if (chkBox == null) {
        break missingId;
      }

      // The root is cast here and again for rootView. A root that is not a RelativeLayout fails
      // with ClassCastException rather than with the missing-view error.
      RelativeLayout chkboxLayt = (RelativeLayout) rootView;

      return new CheckBoxBinding((RelativeLayout) rootView, chckBoxLabel, chckboxLayoutt,
          chechkboxTextLabel, chkBox, chkboxLayt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
