/*
 * Binds the check_for_error_item layout, which has a RelativeLayout root, to two text views, an
 * icon, two LinearLayout sections and a horizontal scroll view. inflate creates the view tree and
 * passes it to bind. bind resolves each child by id in turn and throws a NullPointerException with
 * the resource name of the first missing view. Only a fully resolved set reaches the private
 * constructor.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CheckForErrorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkForErrorDescription;

  @NonNull
  public final TextView checkForErrorHead;

  @NonNull
  public final ImageView errorCheckIcon;

  @NonNull
  public final LinearLayout errorCodeSection;

  @NonNull
  public final LinearLayout errorHeaderSection;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * Private, so only bind can create an instance, and only after all six views were found.
   */
  private CheckForErrorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkForErrorDescription, @NonNull TextView checkForErrorHead,
      @NonNull ImageView errorCheckIcon, @NonNull LinearLayout errorCodeSection,
      @NonNull LinearLayout errorHeaderSection, @NonNull HorizontalScrollView horizontalScroll) {
    this.rootView = rootView;
    this.checkForErrorDescription = checkForErrorDescription;
    this.checkForErrorHead = checkForErrorHead;
    this.errorCheckIcon = errorCheckIcon;
    this.errorCodeSection = errorCodeSection;
    this.errorHeaderSection = errorHeaderSection;
    this.horizontalScroll = horizontalScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckForErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckForErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; attaching happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.check_for_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckForErrorItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The ids mix naming styles (checkForErrorDescription and horizontalScroll against
      // check_for_error_head and the rest), and each must match the layout's id exactly. For
      // example, if only the icon and scroll view are absent, id is error_check_icon when the
      // block breaks, so that name is reported.
      id = R.id.checkForErrorDescription;
      TextView checkForErrorDescription = (TextView) rootView.findViewById(id);
      if (checkForErrorDescription == null) {
        break missingId;
      }

      id = R.id.check_for_error_head;
      TextView checkForErrorHead = (TextView) rootView.findViewById(id);
      if (checkForErrorHead == null) {
        break missingId;
      }

      id = R.id.error_check_icon;
      ImageView errorCheckIcon = (ImageView) rootView.findViewById(id);
      if (errorCheckIcon == null) {
        break missingId;
      }

      id = R.id.error_code_section;
      LinearLayout errorCodeSection = (LinearLayout) rootView.findViewById(id);
      if (errorCodeSection == null) {
        break missingId;
      }

      id = R.id.error_header_section;
      LinearLayout errorHeaderSection = (LinearLayout) rootView.findViewById(id);
      if (errorHeaderSection == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      // A view under this id that is not a HorizontalScrollView makes the cast throw
      // ClassCastException rather than the missing-view error.
      HorizontalScrollView horizontalScroll = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top view fails here with
      // ClassCastException.
      return new CheckForErrorItemBinding((RelativeLayout) rootView, checkForErrorDescription,
          checkForErrorHead, errorCheckIcon, errorCodeSection, errorHeaderSection, horizontalScroll);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
