/*
 * Binds the check_error_button_footer layout, whose LinearLayout root also serves as the footer
 * field, along with two buttons. inflate builds the view tree and delegates to bind. bind casts
 * the root, finds each button by id, and throws a NullPointerException naming the first absent
 * one.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CheckErrorButtonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), because bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout checkErrorButtonFooter;

  @NonNull
  public final Button checkErrorCheckForErrorButton;

  @NonNull
  public final Button checkErrorSaveAndExitButton;

  private CheckErrorButtonFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkErrorButtonFooter,
      @NonNull Button checkErrorCheckForErrorButton, @NonNull Button checkErrorSaveAndExitButton) {
    this.rootView = rootView;
    this.checkErrorButtonFooter = checkErrorButtonFooter;
    this.checkErrorCheckForErrorButton = checkErrorCheckForErrorButton;
    this.checkErrorSaveAndExitButton = checkErrorSaveAndExitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckErrorButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckErrorButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only through addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.check_error_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckErrorButtonFooterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The root is taken as the footer without a lookup, so this step cannot fail for a missing
      // view and sets no id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout checkErrorButtonFooter = (LinearLayout) rootView;

      // If both buttons are missing, the message names check_error_check_for_error_button, because
      // it is checked first.
      id = R.id.check_error_check_for_error_button;
      Button checkErrorCheckForErrorButton = (Button) rootView.findViewById(id);
      if (checkErrorCheckForErrorButton == null) {
        break missingId;
      }

      id = R.id.check_error_save_and_exit_button;
      Button checkErrorSaveAndExitButton = (Button) rootView.findViewById(id);
      if (checkErrorSaveAndExitButton == null) {
        break missingId;
      }

      return new CheckErrorButtonFooterBinding((LinearLayout) rootView, checkErrorButtonFooter,
          checkErrorCheckForErrorButton, checkErrorSaveAndExitButton);
    }
    // getResourceName converts the stored int into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
