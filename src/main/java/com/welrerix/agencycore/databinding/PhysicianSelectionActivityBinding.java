/*
 * Binds the physician_selection_activity layout: a RelativeLayout holding a search field, a list,
 * a progress bar and a header section. bind checks header, physicanList, progressBar1 and
 * searchField in that order and throws on the first one absent. The header view goes to
 * FooterBinding.bind, so its children are reached through the nested header binding rather than
 * directly.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PhysicianSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FooterBinding because bind wraps the view found by R.id.header with
   * FooterBinding.bind.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ListView physicanList;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final EditText searchField;

  private PhysicianSelectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterBinding header, @NonNull ListView physicanList,
      @NonNull ProgressBar progressBar1, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.header = header;
    this.physicanList = physicanList;
    this.progressBar1 = progressBar1;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicianSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicianSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.physician_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicianSelectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, which uses the ID
    // held in id at that moment.
    missingId: {
      id = R.id.header;
      // Looked up as a plain View, since it is only handed on to FooterBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything thrown from FooterBinding.bind comes
      // out before the list, progress bar and search field are checked.
      FooterBinding binding_header = FooterBinding.bind(header);

      // The field name physicanList matches this ID and is used as it stands.
      id = R.id.physicanList;
      ListView physicanList = rootView.findViewById(id);
      if (physicanList == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new PhysicianSelectionActivityBinding((RelativeLayout) rootView, binding_header,
          physicanList, progressBar1, searchField);
    }
    // Resolves the last ID tried to its resource name for the error, e.g. a missing search field
    // yields a name ending in id/searchField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
