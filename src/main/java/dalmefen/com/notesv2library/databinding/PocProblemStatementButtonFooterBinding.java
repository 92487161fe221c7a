/*
 * Inflates or wraps the poc_problem_statement_button_footer layout, whose root LinearLayout is
 * itself exposed as a field alongside two Button children. bind takes the footer from the root,
 * then looks up the save-and-exit and save buttons in that order. The binding is constructed only
 * when both buttons exist; otherwise the first absent button id is named in a
 * NullPointerException.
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

public final class PocProblemStatementButtonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout pocProblemStatementButtonFooter;

  @NonNull
  public final Button pocSaveAndExitButton;

  @NonNull
  public final Button pocSaveButton;

  private PocProblemStatementButtonFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pocProblemStatementButtonFooter,
      @NonNull Button pocSaveAndExitButton, @NonNull Button pocSaveButton) {
    this.rootView = rootView;
    this.pocProblemStatementButtonFooter = pocProblemStatementButtonFooter;
    this.pocSaveAndExitButton = pocSaveAndExitButton;
    this.pocSaveButton = pocSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocProblemStatementButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocProblemStatementButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the footer itself; attaching happens below when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.poc_problem_statement_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocProblemStatementButtonFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before either button id is checked.
      LinearLayout pocProblemStatementButtonFooter = (LinearLayout) rootView;

      id = R.id.poc_save_and_exit_button;
      Button pocSaveAndExitButton = rootView.findViewById(id);
      if (pocSaveAndExitButton == null) {
        break missingId;
      }

      id = R.id.poc_save_button;
      Button pocSaveButton = rootView.findViewById(id);
      if (pocSaveButton == null) {
        break missingId;
      }

      return new PocProblemStatementButtonFooterBinding((LinearLayout) rootView,
          pocProblemStatementButtonFooter, pocSaveAndExitButton, pocSaveButton);
    }
    // For example, if poc_save_and_exit_button exists but poc_save_button does not, id was last
    // set to R.id.poc_save_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
