/*
 * Inflates or wraps the poc_profile layout, whose root must be a CoordinatorLayout, and exposes
 * eight child views as typed fields: buttons, an app bar, text views, an image, a RecyclerView and
 * a SwipeRefreshLayout. The inflate overloads pass the new root to bind, which searches the root's
 * subtree for each id in a fixed order. It calls the private constructor only after all eight are
 * found. A missing id stops the search at once and is reported by resource name in a
 * NullPointerException, so later ids are never checked.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

import com.google.android.material.appbar.AppBarLayout;

public final class PocProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addPocOrdersButton;

  @NonNull
  public final AppBarLayout myAppbarContainer;

  @NonNull
  public final TextView noActiveOrdersFound;

  @NonNull
  public final Button pocExpandButton;

  @NonNull
  public final ImageView pocProfileTooltipImage;

  @NonNull
  public final RecyclerView pocStatementsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private PocProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addPocOrdersButton, @NonNull AppBarLayout myAppbarContainer,
      @NonNull TextView noActiveOrdersFound, @NonNull Button pocExpandButton,
      @NonNull ImageView pocProfileTooltipImage, @NonNull RecyclerView pocStatementsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.addPocOrdersButton = addPocOrdersButton;
    this.myAppbarContainer = myAppbarContainer;
    this.noActiveOrdersFound = noActiveOrdersFound;
    this.pocExpandButton = pocExpandButton;
    this.pocProfileTooltipImage = pocProfileTooltipImage;
    this.pocStatementsList = pocStatementsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type, so callers get its methods without
   * a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params; use the three-argument form
    // to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.poc_profile, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocProfileBinding bind(@NonNull View rootView) {
    int id;
    // The search order is fixed. For example, if add_poc_orders_button and my_appbar_container are
    // found but no_active_orders_found is missing, the break leaves id set to
    // R.id.no_active_orders_found and the later ids are never looked up.
    missingId: {
      id = R.id.add_poc_orders_button;
      Button addPocOrdersButton = rootView.findViewById(id);
      if (addPocOrdersButton == null) {
        break missingId;
      }

      id = R.id.my_appbar_container;
      AppBarLayout myAppbarContainer = rootView.findViewById(id);
      if (myAppbarContainer == null) {
        break missingId;
      }

      id = R.id.no_active_orders_found;
      TextView noActiveOrdersFound = rootView.findViewById(id);
      if (noActiveOrdersFound == null) {
        break missingId;
      }

      id = R.id.poc_expand_button;
      Button pocExpandButton = rootView.findViewById(id);
      if (pocExpandButton == null) {
        break missingId;
      }

      id = R.id.poc_profile_tooltip_image;
      ImageView pocProfileTooltipImage = rootView.findViewById(id);
      if (pocProfileTooltipImage == null) {
        break missingId;
      }

      id = R.id.poc_statements_list;
      RecyclerView pocStatementsList = rootView.findViewById(id);
      if (pocStatementsList == null) {
        break missingId;
      }

      // findViewById walks the root's whole subtree, so this view can sit nested inside other
      // containers and still be found.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException only once all eight views exist.
      return new PocProfileBinding((CoordinatorLayout) rootView, addPocOrdersButton,
          myAppbarContainer, noActiveOrdersFound, pocExpandButton, pocProfileTooltipImage,
          pocStatementsList, swipeRefreshLayout, title);
    }
    // getResourceName renders the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
