/*
 * Binds the notacheck layout, a RelativeLayout row holding an ImageView and a TextView. inflate
 * builds the layout and passes it to bind. bind looks up notacheck_checkboxx and then
 * notacheck_label, and throws a NullPointerException naming the first one it cannot find. The root
 * itself fills both rootView and notacheckLayt.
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

/**
 * The constructor is private, so an instance comes only from bind, directly or through one of the
 * inflate overloads.
 */
public final class NotacheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notacheckCheckboxx;

  @NonNull
  public final TextView notacheckLabel;

  /**
   * This is the same object as the private rootView. bind fills it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final RelativeLayout notacheckLayt;

  private NotacheckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notacheckCheckboxx, @NonNull TextView notacheckLabel,
      @NonNull RelativeLayout notacheckLayt) {
    this.rootView = rootView;
    this.notacheckCheckboxx = notacheckCheckboxx;
    this.notacheckLabel = notacheckLabel;
    this.notacheckLayt = notacheckLayt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotacheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotacheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notacheck, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws. Attaching here, after an
      // unattached inflate, keeps the new root as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotacheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the two ID lookups can break out of this block. The root cast below has no ID check and
    // so cannot trigger the missing-ID path.
    missingId: {
      id = R.id.notacheck_checkboxx;
      ImageView notacheckCheckboxx = rootView.findViewById(id);
      if (notacheckCheckboxx == null) {
        break missingId;
      }

      id = R.id.notacheck_label;
      TextView notacheckLabel = rootView.findViewById(id);
      if (notacheckLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after both
      // lookups have already succeeded.
      RelativeLayout notacheckLayt = (RelativeLayout) rootView;

      return new NotacheckBinding((RelativeLayout) rootView, notacheckCheckboxx, notacheckLabel,
          notacheckLayt);
    }
    // id holds the ID of the lookup that returned null. For example, if only notacheck_label is
    // missing, id was set to R.id.notacheck_label just before the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
