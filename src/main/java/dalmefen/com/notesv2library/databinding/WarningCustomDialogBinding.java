/*
 * Binds the warning_custom_dialog layout, a LinearLayout root holding a RelativeLayout header and
 * an ImageView close control, to typed fields. Inflating hands the top view to bind, which checks
 * header first and then warning_close. bind constructs the binding only when both are found;
 * otherwise it throws an exception naming the first missing id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class WarningCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView warningClose;

  private WarningCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView warningClose) {
    this.rootView = rootView;
    this.header = header;
    this.warningClose = warningClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout itself for bind to cast; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.warning_custom_dialog, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningCustomDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Reached only after header was found, so when both views are missing the exception names
      // header, not warning_close.
      id = R.id.warning_close;
      ImageView warningClose = rootView.findViewById(id);
      if (warningClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WarningCustomDialogBinding((LinearLayout) rootView, header, warningClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
