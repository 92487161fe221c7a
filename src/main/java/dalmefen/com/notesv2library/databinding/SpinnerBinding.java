/*
 * Binds the spinner layout, a LinearLayout root holding an AppCompatSpinner, to typed fields. bind
 * looks up the spinner by ID and throws a NullPointerException naming it if absent; the second
 * field is the root itself.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Holds the root LinearLayout itself, set by bind from the cast root, so this field and rootView
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout spinnerParentLayoutId;

  private SpinnerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spinner,
      @NonNull LinearLayout spinnerParentLayoutId) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinnerParentLayoutId = spinnerParentLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, addView is called on the parent, which then must be non-null.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    int id = R.id.spinner;
    AppCompatSpinner spinner = rootView.findViewById(id);
    if (spinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the spinner lookup succeeds, so a missing spinner is reported
    // before a wrong root type would be.
    LinearLayout spinnerParentLayoutId = (LinearLayout) rootView;
    return new SpinnerBinding((LinearLayout) rootView, spinner, spinnerParentLayoutId);
  }
}
