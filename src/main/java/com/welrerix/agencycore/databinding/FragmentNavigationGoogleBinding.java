/*
 * Holds direct references to the views of the navigation drawer layout: a RecyclerView list, an
 * avatar image, a header container, a separator and two text views. inflate creates the tree and
 * passes it to bind, which looks up each required id under the root and throws a
 * NullPointerException naming the first id it cannot find. Unlike the other fields, googleDrawer
 * is not searched for: it is the root itself, so googleDrawer and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FragmentNavigationGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final RelativeLayout googleDrawer;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RelativeLayout navigationHeader;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUsername;

  private FragmentNavigationGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull RelativeLayout googleDrawer,
      @NonNull ImageView imgAvatar, @NonNull RelativeLayout navigationHeader,
      @NonNull View separator, @NonNull TextView txtUserEmail, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.googleDrawer = googleDrawer;
    this.imgAvatar = imgAvatar;
    this.navigationHeader = navigationHeader;
    this.separator = separator;
    this.txtUserEmail = txtUserEmail;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root joins it only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationGoogleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.drawerList;
      RecyclerView drawerList = rootView.findViewById(id);
      if (drawerList == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the root is the drawer. If imgAvatar is
      // missing next, the reported id is imgAvatar's. The cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      RelativeLayout googleDrawer = (RelativeLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.navigationHeader;
      RelativeLayout navigationHeader = rootView.findViewById(id);
      if (navigationHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      return new FragmentNavigationGoogleBinding((RelativeLayout) rootView, drawerList,
          googleDrawer, imgAvatar, navigationHeader, separator, txtUserEmail, txtUsername);
    }
    // id still holds the id of the step that failed, for example R.id.separator when every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
