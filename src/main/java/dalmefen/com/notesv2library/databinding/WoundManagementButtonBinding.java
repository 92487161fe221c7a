/*
 * Binds the wound_management_button layout, a LinearLayout root holding an icon, two TextViews and
 * an inner LinearLayout, to typed fields. Both inflate overloads create the tree and pass its top
 * view to bind. bind looks up the four camel-case ids in order and builds the binding only when
 * all are present, otherwise it throws naming the first one missing. Because the root and the
 * inner woundManagerLayout are both LinearLayouts, callers must use getRoot for the outer one and
 * the field for the inner one.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class WoundManagementButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkWoundStatusIcon;

  @NonNull
  public final TextView selectWoundManagerHere;

  @NonNull
  public final TextView woundManageStatus;

  /**
   * A separate LinearLayout found by id inside the root; it is not the root itself, which is
   * returned only by getRoot.
   */
  @NonNull
  public final LinearLayout woundManagerLayout;

  private WoundManagementButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkWoundStatusIcon, @NonNull TextView selectWoundManagerHere,
      @NonNull TextView woundManageStatus, @NonNull LinearLayout woundManagerLayout) {
    this.rootView = rootView;
    this.checkWoundStatusIcon = checkWoundStatusIcon;
    this.selectWoundManagerHere = selectWoundManagerHere;
    this.woundManageStatus = woundManageStatus;
    this.woundManagerLayout = woundManagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoundManagementButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoundManagementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the outer LinearLayout itself for bind to cast; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.wound_management_button, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoundManagementButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order sets which id gets reported: if both the icon and woundManageStatus are
      // missing, the exception names checkWoundStatusIcon.
      id = R.id.checkWoundStatusIcon;
      ImageView checkWoundStatusIcon = rootView.findViewById(id);
      if (checkWoundStatusIcon == null) {
        break missingId;
      }

      id = R.id.selectWoundManagerHere;
      TextView selectWoundManagerHere = rootView.findViewById(id);
      if (selectWoundManagerHere == null) {
        break missingId;
      }

      id = R.id.woundManageStatus;
      TextView woundManageStatus = rootView.findViewById(id);
      if (woundManageStatus == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so the root's own id could satisfy this lookup
      // if it were woundManagerLayout.
      id = R.id.woundManagerLayout;
      LinearLayout woundManagerLayout = rootView.findViewById(id);
      if (woundManagerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new WoundManagementButtonBinding((LinearLayout) rootView, checkWoundStatusIcon,
          selectWoundManagerHere, woundManageStatus, woundManagerLayout);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
