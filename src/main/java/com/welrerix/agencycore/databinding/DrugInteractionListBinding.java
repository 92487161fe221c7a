/*
 * Binds the drug_interaction_list layout: two ListViews, their count text views and surrounding
 * RelativeLayouts, an OK button, a ScrollView and an included layout bound through FooterBinding.
 * inflate builds the layout and hands its root to bind. bind looks the views up one at a time and
 * stops at the first missing one, throwing an exception with its resource name. Only when all nine
 * lookups succeed does the private constructor store them. The header1 field is itself a binding,
 * so views of the included layout are reached through it rather than directly.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class DrugInteractionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView MajorListview;

  @NonNull
  public final Button buttonOk;

  /**
   * Wraps the included view with the id header1; FooterBinding.bind resolves its children during
   * this class's bind.
   */
  @NonNull
  public final FooterBinding header1;

  @NonNull
  public final TextView majorCount;

  @NonNull
  public final RelativeLayout majorLayout;

  @NonNull
  public final TextView minorCount;

  @NonNull
  public final RelativeLayout minorLayout;

  @NonNull
  public final ListView minorListview;

  @NonNull
  public final ScrollView scrollView;

  private DrugInteractionListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView MajorListview, @NonNull Button buttonOk, @NonNull FooterBinding header1,
      @NonNull TextView majorCount, @NonNull RelativeLayout majorLayout,
      @NonNull TextView minorCount, @NonNull RelativeLayout minorLayout,
      @NonNull ListView minorListview, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.MajorListview = MajorListview;
    this.buttonOk = buttonOk;
    this.header1 = header1;
    this.majorCount = majorCount;
    this.majorLayout = majorLayout;
    this.minorCount = minorCount;
    this.minorLayout = minorLayout;
    this.minorListview = minorListview;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugInteractionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugInteractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return this layout's root rather than parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.drug_interaction_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugInteractionListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so if a lookup returns null, id still names that view when the
    // block is left.
    int id;
    missingId: {
      id = R.id.Major_listview;
      ListView MajorListview = rootView.findViewById(id);
      if (MajorListview == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.header1;
      View header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }
      // Runs only once header1 is known to exist; the lookups inside it belong to
      // FooterBinding.bind.
      FooterBinding header1Binding = FooterBinding.bind(header1);

      id = R.id.major_count;
      TextView majorCount = rootView.findViewById(id);
      if (majorCount == null) {
        break missingId;
      }

      id = R.id.major_layout;
      RelativeLayout majorLayout = rootView.findViewById(id);
      if (majorLayout == null) {
        break missingId;
      }

      id = R.id.minor_count;
      TextView minorCount = rootView.findViewById(id);
      if (minorCount == null) {
        break missingId;
      }

      id = R.id.minor_layout;
      RelativeLayout minorLayout = rootView.findViewById(id);
      if (minorLayout == null) {
        break missingId;
      }

      id = R.id.minor_listview;
      ListView minorListview = rootView.findViewById(id);
      if (minorListview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all views were found.
      return new DrugInteractionListBinding((LinearLayout) rootView, MajorListview, buttonOk,
          header1Binding, majorCount, majorLayout, minorCount, minorLayout, minorListview,
          scrollView);
    }
    // For a missing minor_listview, for example, the returned name ends in id/minor_listview and
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
