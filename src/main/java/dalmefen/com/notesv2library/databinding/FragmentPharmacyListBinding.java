/*
 * Holds typed references to the views of the pharmacy list layout, so callers need no lookups of
 * their own. A caller gets an instance from inflate, which builds the layout and hands its root to
 * bind, or from bind directly with a view that is already inflated. bind finds every required
 * child by ID and wraps the primary item in a PharmacyListItemBinding. Only after all of that does
 * it call the private constructor. Every field is final and set once, so the references stay fixed
 * for the life of the instance.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class FragmentPharmacyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPharmacy;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llPrimaryPharmacy;

  /**
   * Holds a nested binding rather than a raw view: bind passes the view found under this ID to
   * PharmacyListItemBinding.bind and stores the result here.
   */
  @NonNull
  public final PharmacyListItemBinding loPrimaryPharmacy;

  @NonNull
  public final TextView noAdditionalPharmacy;

  @NonNull
  public final TextView noPrimaryPharmacy;

  @NonNull
  public final RecyclerView rvPharmacyList;

  @NonNull
  public final TextView tvAdditionalPharmacies;

  @NonNull
  public final TextView tvPrimaryPharmacy;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up views is null.
   */
  private FragmentPharmacyListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPharmacy,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout llPrimaryPharmacy,
      @NonNull PharmacyListItemBinding loPrimaryPharmacy, @NonNull TextView noAdditionalPharmacy,
      @NonNull TextView noPrimaryPharmacy, @NonNull RecyclerView rvPharmacyList,
      @NonNull TextView tvAdditionalPharmacies, @NonNull TextView tvPrimaryPharmacy) {
    this.rootView = rootView;
    this.btnAddPharmacy = btnAddPharmacy;
    this.layoutRoot = layoutRoot;
    this.llPrimaryPharmacy = llPrimaryPharmacy;
    this.loPrimaryPharmacy = loPrimaryPharmacy;
    this.noAdditionalPharmacy = noAdditionalPharmacy;
    this.noPrimaryPharmacy = noPrimaryPharmacy;
    this.rvPharmacyList = rvPharmacyList;
    this.tvAdditionalPharmacies = tvAdditionalPharmacies;
    this.tvPrimaryPharmacy = tvPrimaryPharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it; the explicit addView below then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_pharmacy_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_add_pharmacy;
      Button btnAddPharmacy = rootView.findViewById(id);
      if (btnAddPharmacy == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ll_primary_pharmacy;
      LinearLayout llPrimaryPharmacy = rootView.findViewById(id);
      if (llPrimaryPharmacy == null) {
        break missingId;
      }

      id = R.id.lo_primary_pharmacy;
      View loPrimaryPharmacy = rootView.findViewById(id);
      if (loPrimaryPharmacy == null) {
        break missingId;
      }
      // Runs only once the view is known to exist; if PharmacyListItemBinding.bind throws, the
      // lookups below never run and its exception propagates instead of the one at the end.
      PharmacyListItemBinding binding_loPrimaryPharmacy = PharmacyListItemBinding.bind(loPrimaryPharmacy);

      id = R.id.no_additional_pharmacy;
      TextView noAdditionalPharmacy = rootView.findViewById(id);
      if (noAdditionalPharmacy == null) {
        break missingId;
      }

      id = R.id.no_primary_pharmacy;
      TextView noPrimaryPharmacy = rootView.findViewById(id);
      if (noPrimaryPharmacy == null) {
        break missingId;
      }

      id = R.id.rv_pharmacy_list;
      RecyclerView rvPharmacyList = rootView.findViewById(id);
      if (rvPharmacyList == null) {
        break missingId;
      }

      id = R.id.tv_additional_pharmacies;
      TextView tvAdditionalPharmacies = rootView.findViewById(id);
      if (tvAdditionalPharmacies == null) {
        break missingId;
      }

      id = R.id.tv_primary_pharmacy;
      TextView tvPrimaryPharmacy = rootView.findViewById(id);
      if (tvPrimaryPharmacy == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new FragmentPharmacyListBinding((LinearLayout) rootView, btnAddPharmacy, layoutRoot,
          llPrimaryPharmacy, binding_loPrimaryPharmacy, noAdditionalPharmacy, noPrimaryPharmacy,
          rvPharmacyList, tvAdditionalPharmacies, tvPrimaryPharmacy);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null; for
    // example, if tv_additional_pharmacies is absent, the block breaks there and its name, not
    // tv_primary_pharmacy's, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required view resolved to null; the message carries
    // the resource name rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
