/*
 * Wraps the view tree of the allergies fragment layout in one object whose final fields point at
 * thirteen child views and one nested FooterBinding, so callers reach them without repeated
 * lookups. Either inflate overload creates the tree from the layout resource and hands it to bind.
 * bind looks up each required id under the root, wraps the included header in a FooterBinding, and
 * only then calls the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a returned binding has every field set. The root must be
 * a RelativeLayout, because bind casts it to one.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FragmentAllergiesBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it so the
   * caller can attach or display the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final RelativeLayout activeList;

  @NonNull
  public final RecyclerView activeRecyclerView;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final Button addAllergyButton;

  @NonNull
  public final RelativeLayout allergiesListHolder;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView deletedTitle;

  @NonNull
  public final TextView discontinued;

  /**
   * This is not a view but a binding over the included header view, built by FooterBinding.bind
   * during bind; the header's own children are reached through it.
   */
  @NonNull
  public final FooterBinding headerAllergies;

  @NonNull
  public final RelativeLayout inactiveList;

  @NonNull
  public final RecyclerView inactiveRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timestampAllergies;

  /**
   * Private so that instances come only from bind, which calls this after every lookup has
   * returned non-null; the constructor itself just stores the references and checks nothing.
   */
  private FragmentAllergiesBinding(@NonNull RelativeLayout rootView, @NonNull TextView active,
      @NonNull RelativeLayout activeList, @NonNull RecyclerView activeRecyclerView,
      @NonNull TextView activeTitle, @NonNull Button addAllergyButton,
      @NonNull RelativeLayout allergiesListHolder, @NonNull RelativeLayout bottomBar,
      @NonNull TextView deletedTitle, @NonNull TextView discontinued,
      @NonNull FooterBinding headerAllergies, @NonNull RelativeLayout inactiveList,
      @NonNull RecyclerView inactiveRecyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView timestampAllergies) {
    this.rootView = rootView;
    this.active = active;
    this.activeList = activeList;
    this.activeRecyclerView = activeRecyclerView;
    this.activeTitle = activeTitle;
    this.addAllergyButton = addAllergyButton;
    this.allergiesListHolder = allergiesListHolder;
    this.bottomBar = bottomBar;
    this.deletedTitle = deletedTitle;
    this.discontinued = discontinued;
    this.headerAllergies = headerAllergies;
    this.inactiveList = inactiveList;
    this.inactiveRecyclerView = inactiveRecyclerView;
    this.scrollView = scrollView;
    this.timestampAllergies = timestampAllergies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach false, so it can supply layout parameters
    // while the tree stays detached; attaching happens in the next step instead. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException; the
    // one-argument overload avoids this by passing null and false.
    View root = inflater.inflate(R.layout.fragment_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllergiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported even if several are absent; findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.active;
      TextView active = rootView.findViewById(id);
      if (active == null) {
        break missingId;
      }

      id = R.id.active_list;
      RelativeLayout activeList = rootView.findViewById(id);
      if (activeList == null) {
        break missingId;
      }

      id = R.id.active_recycler_view;
      RecyclerView activeRecyclerView = rootView.findViewById(id);
      if (activeRecyclerView == null) {
        break missingId;
      }

      id = R.id.active_title;
      TextView activeTitle = rootView.findViewById(id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.add_allergy_button;
      Button addAllergyButton = rootView.findViewById(id);
      if (addAllergyButton == null) {
        break missingId;
      }

      id = R.id.allergies_listHolder;
      RelativeLayout allergiesListHolder = rootView.findViewById(id);
      if (allergiesListHolder == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.deleted_title;
      TextView deletedTitle = rootView.findViewById(id);
      if (deletedTitle == null) {
        break missingId;
      }

      id = R.id.discontinued;
      TextView discontinued = rootView.findViewById(id);
      if (discontinued == null) {
        break missingId;
      }

      id = R.id.header_allergies;
      View headerAllergies = rootView.findViewById(id);
      if (headerAllergies == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to FooterBinding.bind, whose result, not
      // the view, goes into headerAllergies.
      FooterBinding binding_headerAllergies = FooterBinding.bind(headerAllergies);

      id = R.id.inactive_list;
      RelativeLayout inactiveList = rootView.findViewById(id);
      if (inactiveList == null) {
        break missingId;
      }

      id = R.id.inactive_recycler_view;
      RecyclerView inactiveRecyclerView = rootView.findViewById(id);
      if (inactiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timestamp_allergies;
      TextView timestampAllergies = rootView.findViewById(id);
      if (timestampAllergies == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new FragmentAllergiesBinding((RelativeLayout) rootView, active, activeList,
          activeRecyclerView, activeTitle, addAllergyButton, allergiesListHolder, bottomBar,
          deletedTitle, discontinued, binding_headerAllergies, inactiveList, inactiveRecyclerView,
          scrollView, timestampAllergies);
    }
    // Turns the numeric id kept from the failed step into its full resource name for the message,
    // so a layout without add_allergy_button yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
