/*
 * Binds the views of the activity_validate_address layout to typed fields so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and passes it to
 * bind. bind looks up each required child by id and wraps the two included sub-layouts in their
 * own bindings. It then builds the immutable instance through the private constructor. A missing
 * child stops construction with a NullPointerException naming its resource, so a returned instance
 * has every field set.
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

public final class ActivityValidateAddressBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. It is a different object from the public rootView
   * field, which is a ConstraintLayout found inside it under R.id.root_view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout llFooterButtons;

  /**
   * Holds a binding for an included sub-layout rather than a raw view; bind wraps the view found
   * under R.id.lo_network_error in it.
   */
  @NonNull
  public final NotesNetworkErrorBinding loNetworkError;

  @NonNull
  public final NotesLayoutLoadingBinding loNetworkLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressValidationTitle;

  @NonNull
  public final TextView tvValidationHint;

  private ActivityValidateAddressBinding(@NonNull LinearLayout rootView_,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull View dividerLine,
      @NonNull LinearLayout llFooterButtons, @NonNull NotesNetworkErrorBinding loNetworkError,
      @NonNull NotesLayoutLoadingBinding loNetworkLoading, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvAddressValidationTitle,
      @NonNull TextView tvValidationHint) {
    this.rootLayout = rootView_;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.dividerLine = dividerLine;
    this.llFooterButtons = llFooterButtons;
    this.loNetworkError = loNetworkError;
    this.loNetworkLoading = loNetworkLoading;
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.tvAddressValidationTitle = tvAddressValidationTitle;
    this.tvValidationHint = tvValidationHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityValidateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // parameters and attaching is done separately below. When attachToParent is true, the parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_validate_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateAddressBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the missing view. The
    // checks run in this order, so when several views are absent only the first in this sequence
    // is reported.
    missingId: {
      id = R.id.button_cancel;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view under this id is not a Button.
      Button buttonCancel = (Button) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = (Button) rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ll_footer_buttons;
      LinearLayout llFooterButtons = (LinearLayout) rootView.findViewById(id);
      if (llFooterButtons == null) {
        break missingId;
      }

      id = R.id.lo_network_error;
      View loNetworkError = rootView.findViewById(id);
      if (loNetworkError == null) {
        break missingId;
      }
      // The nested binding is created only after the included view is confirmed present, so its
      // bind is never handed null from here.
      NotesNetworkErrorBinding binding_loNetworkError = NotesNetworkErrorBinding.bind(loNetworkError);

      id = R.id.lo_network_loading;
      View loNetworkLoading = rootView.findViewById(id);
      if (loNetworkLoading == null) {
        break missingId;
      }
      NotesLayoutLoadingBinding binding_loNetworkLoading = NotesLayoutLoadingBinding.bind(loNetworkLoading);

      id = R.id.root_view;
      // Named rootView_ because the parameter is already called rootView. In the constructor the
      // names swap, and rootView_ there is the outer layout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = (RecyclerView) rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_validation_title;
      TextView tvAddressValidationTitle = (TextView) rootView.findViewById(id);
      if (tvAddressValidationTitle == null) {
        break missingId;
      }

      id = R.id.tv_validation_hint;
      TextView tvValidationHint = (TextView) rootView.findViewById(id);
      if (tvValidationHint == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout rather than looked up, so a layout whose top view
      // is another type fails here with ClassCastException.
      return new ActivityValidateAddressBinding((LinearLayout) rootView, buttonCancel, buttonSave,
          dividerLine, llFooterButtons, binding_loNetworkError, binding_loNetworkLoading, rootView_,
          rvAddress, tvAddressValidationTitle, tvValidationHint);
    }
    // getResourceName turns the numeric id into its full "package:type/name" form; for example, an
    // absent divider gives a message ending in "id/divider_line" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
