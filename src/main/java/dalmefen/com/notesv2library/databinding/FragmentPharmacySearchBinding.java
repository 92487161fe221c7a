/*
 * Gives typed access to the views of the pharmacy search layout, whose root is a ConstraintLayout.
 * inflate builds the layout and passes its root to bind, which finds each required child by ID and
 * only then calls the private constructor, so no field is null. layoutRoot is the exception: it is
 * not looked up, because bind reuses the root itself for it.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class FragmentPharmacySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNewPharmacy;

  @NonNull
  public final ImageView ivToolTip;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvExistingPharmacyList;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView textView2;

  private FragmentPharmacySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNewPharmacy, @NonNull ImageView ivToolTip,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView rvExistingPharmacyList,
      @NonNull EditText searchView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnAddNewPharmacy = btnAddNewPharmacy;
    this.ivToolTip = ivToolTip;
    this.layoutRoot = layoutRoot;
    this.rvExistingPharmacyList = rvExistingPharmacyList;
    this.searchView = searchView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here while attachToRoot stays false; the root is added
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pharmacy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_add_new_pharmacy;
      Button btnAddNewPharmacy = rootView.findViewById(id);
      if (btnAddNewPharmacy == null) {
        break missingId;
      }

      id = R.id.iv_tool_tip;
      ImageView ivToolTip = rootView.findViewById(id);
      if (ivToolTip == null) {
        break missingId;
      }

      // No lookup or null check here, because the root doubles as layoutRoot; the cast throws
      // ClassCastException right away if the root is not a ConstraintLayout, before the remaining
      // lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rv_existing_pharmacy_list;
      RecyclerView rvExistingPharmacyList = rootView.findViewById(id);
      if (rvExistingPharmacyList == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast a second time, and both casts yield the same reference, so getRoot and
      // layoutRoot refer to one view.
      return new FragmentPharmacySearchBinding((ConstraintLayout) rootView, btnAddNewPharmacy,
          ivToolTip, layoutRoot, rvExistingPharmacyList, searchView, textView2);
    }
    // id names the lookup that failed; for example, a missing searchView stops binding at that
    // step, so textView2 is never checked and searchView's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
