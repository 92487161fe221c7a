/*
 * Binds the activity_permission_denied layout, whose root is a ScrollView holding two text views,
 * an image and a settings button. Both inflate overloads end in bind, which looks up those four
 * ids and fails with a NullPointerException naming the first one absent. The scrollLayout field is
 * the root itself rather than a separate view.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ActivityPermissionDeniedBinding implements ViewBinding {
  /**
   * Private; getRoot returns the same ScrollView that scrollLayout holds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView grantAccess;

  @NonNull
  public final ImageView permissionImageView;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final Button permissionsSettingsBtn;

  @NonNull
  public final ScrollView scrollLayout;

  /**
   * Private, so only bind builds instances; it stores its arguments without checking them.
   */
  private ActivityPermissionDeniedBinding(@NonNull ScrollView rootView,
      @NonNull TextView grantAccess, @NonNull ImageView permissionImageView,
      @NonNull TextView permissionText, @NonNull Button permissionsSettingsBtn,
      @NonNull ScrollView scrollLayout) {
    this.rootView = rootView;
    this.grantAccess = grantAccess;
    this.permissionImageView = permissionImageView;
    this.permissionText = permissionText;
    this.permissionsSettingsBtn = permissionsSettingsBtn;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the branch below does it and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.grantAccess;
      TextView grantAccess = rootView.findViewById(id);
      if (grantAccess == null) {
        break missingId;
      }

      id = R.id.permission_image_view;
      ImageView permissionImageView = rootView.findViewById(id);
      if (permissionImageView == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.permissions_settings_btn;
      Button permissionsSettingsBtn = rootView.findViewById(id);
      if (permissionsSettingsBtn == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast to ScrollView, so scrollLayout and getRoot() are
      // the same object. A root of any other type fails with ClassCastException at this point,
      // before the constructor is called.
      ScrollView scrollLayout = (ScrollView) rootView;

      return new ActivityPermissionDeniedBinding((ScrollView) rootView, grantAccess,
          permissionImageView, permissionText, permissionsSettingsBtn, scrollLayout);
    }
    // Example: if permission_text is the first absent view, id equals R.id.permission_text and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
