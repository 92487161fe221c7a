/*
 * Connects a CustomListOfDiagnoses to the views under a source view. Taps on the load-more button
 * go to onClickLoadMore. The other six bound views get fields only, with no listeners: the
 * container, the delete button, the spinner, and the three diagnosis code text views. unbind nulls
 * every field and detaches the one listener. A second call throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomListOfDiagnoses_ViewBinding implements Unbinder {
  private CustomListOfDiagnoses target;

  /**
   * Kept so that unbind can still remove the listener after the target's mLoadMore field has been
   * nulled.
   */
  private View loadMoreView;

  public CustomListOfDiagnoses_ViewBinding(CustomListOfDiagnoses target) {
    // The component serves as its own root, so every id is looked up inside it.
    this(target, target);
  }

  public CustomListOfDiagnoses_ViewBinding(final CustomListOfDiagnoses target, View source) {
    this.target = target;

    View view;
    target.mDiagnosesContainer = Utils.findRequiredViewAsType(source, R.id.list_of_diagnoses, "field 'mDiagnosesContainer'", LinearLayout.class);
    // Looked up and cast in separate steps because this one view needs both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.load_more, "field 'mLoadMore' and method 'onClickLoadMore'");
    target.mLoadMore = Utils.castView(view, R.id.load_more, "field 'mLoadMore'", Button.class);
    loadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoadMore();
      }
    });
    // The delete button is only stored in a field. This binding attaches nothing to it.
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", Button.class);
    target.mDiagnosisCodeValue1 = Utils.findRequiredViewAsType(source, R.id.diagnosis_code_value_1, "field 'mDiagnosisCodeValue1'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", AppCompatSpinner.class);
    target.mDiagnosisCodeValue2 = Utils.findRequiredViewAsType(source, R.id.diagnosis_code_value_2, "field 'mDiagnosisCodeValue2'", TextView.class);
    target.mDiagnosisCodeValue3 = Utils.findRequiredViewAsType(source, R.id.diagnosis_code_value_3, "field 'mDiagnosisCodeValue3'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomListOfDiagnoses target = this.target;
    // Guards against a second unbind. The target reference is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiagnosesContainer = null;
    target.mLoadMore = null;
    target.mDelete = null;
    target.mDiagnosisCodeValue1 = null;
    target.mSpinner = null;
    target.mDiagnosisCodeValue2 = null;
    target.mDiagnosisCodeValue3 = null;

    // The listener captured target. Detaching it keeps the button from holding the component after
    // unbind.
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
  }
}
