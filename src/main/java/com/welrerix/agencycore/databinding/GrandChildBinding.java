/*
 * Binds a layout holding a content LinearLayout, a done button with its container, and an included
 * header wrapped in a FooterBinding. inflate creates the tree and hands it to bind. bind checks
 * each id in turn and throws a NullPointerException naming the first missing one. Otherwise it
 * calls the private constructor with the root cast to RelativeLayout.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class GrandChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout2;

  @NonNull
  public final Button doneBtn2;

  @NonNull
  public final RelativeLayout doneBtnLayt;

  /**
   * A FooterBinding over the view with id header, not that view itself.
   */
  @NonNull
  public final FooterBinding header;

  private GrandChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLinearLayout2, @NonNull Button doneBtn2,
      @NonNull RelativeLayout doneBtnLayt, @NonNull FooterBinding header) {
    this.rootView = rootView;
    this.contentLinearLayout2 = contentLinearLayout2;
    this.doneBtn2 = doneBtn2;
    this.doneBtnLayt = doneBtnLayt;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent contributes layout parameters only; the addView below
    // adds the root when asked, and needs parent non-null then.
    View root = inflater.inflate(R.layout.grand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentLinearLayout2;
      LinearLayout contentLinearLayout2 = rootView.findViewById(id);
      if (contentLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.done_btn2;
      Button doneBtn2 = rootView.findViewById(id);
      if (doneBtn2 == null) {
        break missingId;
      }

      id = R.id.done_btn_layt;
      RelativeLayout doneBtnLayt = rootView.findViewById(id);
      if (doneBtnLayt == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view was found, so FooterBinding.bind never receives null from
      // this call.
      FooterBinding binding_header = FooterBinding.bind(header);

      return new GrandChildBinding((RelativeLayout) rootView, contentLinearLayout2, doneBtn2,
          doneBtnLayt, binding_header);
    }
    // id is left at the last id assigned before the break, for example R.id.done_btn_layt when the
    // two earlier views exist but that container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
