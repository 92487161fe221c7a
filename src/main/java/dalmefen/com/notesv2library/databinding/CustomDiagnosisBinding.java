/*
 * Binds the custom_diagnosis layout, whose LinearLayout root holds one Button and one
 * RecyclerView. Both inflate overloads inflate the layout, optionally add it to a parent, and then
 * call bind. bind resolves add_another_diagnosis_button first and diagnosis_recycler_view second.
 * It returns a binding with both fields non-null, or throws a NullPointerException that names the
 * first ID not found.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAnotherDiagnosisButton;

  @NonNull
  public final RecyclerView diagnosisRecyclerView;

  private CustomDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAnotherDiagnosisButton, @NonNull RecyclerView diagnosisRecyclerView) {
    this.rootView = rootView;
    this.addAnotherDiagnosisButton = addAnotherDiagnosisButton;
    this.diagnosisRecyclerView = diagnosisRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself. A true attachToParent leads to a separate addView on
   * parent, so a null parent would throw there.
   */
  @NonNull
  public static CustomDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break reports the failing view. Example: if the
    // button is present but the RecyclerView is missing, id equals R.id.diagnosis_recycler_view
    // and the message names that resource.
    missingId: {
      id = R.id.add_another_diagnosis_button;
      Button addAnotherDiagnosisButton = rootView.findViewById(id);
      if (addAnotherDiagnosisButton == null) {
        break missingId;
      }

      id = R.id.diagnosis_recycler_view;
      RecyclerView diagnosisRecyclerView = rootView.findViewById(id);
      if (diagnosisRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomDiagnosisBinding((LinearLayout) rootView, addAnotherDiagnosisButton,
          diagnosisRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
