/*
 * Binds a DiagnosisComponent's list and add button for ButterKnife and routes button clicks to
 * onAddAnotherClick. unbind nulls both fields, removes the click listener and detaches the target,
 * so a second unbind throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiagnosisComponent_ViewBinding implements Unbinder {
  private DiagnosisComponent target;

  /**
   * Keeps the button view so that unbind can remove the click listener set on it.
   */
  private View view2116;

  public DiagnosisComponent_ViewBinding(DiagnosisComponent target) {
    this(target, target);
  }

  public DiagnosisComponent_ViewBinding(final DiagnosisComponent target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.diagnosis_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method; its description names both in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.add_another_diagnosis_button, "field 'mAddAnotherDiagnosisButton' and method 'onAddAnotherClick'");
    target.mAddAnotherDiagnosisButton = Utils.castView(view, R.id.add_another_diagnosis_button, "field 'mAddAnotherDiagnosisButton'", Button.class);
    view2116 = view;
    // The debouncing listener passes clicks to doClick and filters out repeats that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnotherClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosisComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAddAnotherDiagnosisButton = null;

    view2116.setOnClickListener(null);
    view2116 = null;
  }
}
