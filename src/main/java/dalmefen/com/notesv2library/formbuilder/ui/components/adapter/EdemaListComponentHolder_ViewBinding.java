/*
 * Connects an EdemaListComponentHolder to the views inside its row layout. The constructor fills
 * the holder's text and spinner fields, reads a hint string from resources, and wires spinner
 * selection and the remove button to holder methods. unbind reverses the view side by clearing the
 * view fields and detaching both listeners, and it may run only once per binding.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EdemaListComponentHolder_ViewBinding implements Unbinder {
  private EdemaListComponentHolder target;

  private View locationSelectView;

  private View removeEdemaListItemView;

  /**
   * Each required lookup fails at once if the id is missing from source or the view has another
   * type, so the row layout must contain location_text, location_select and
   * remove_edema_list_item.
   */
  public EdemaListComponentHolder_ViewBinding(final EdemaListComponentHolder target, View source) {
    this.target = target;

    View view;
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mLocationText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.location_select, "field 'mLocationSpinner' and method 'onItemSelected'");
    target.mLocationSpinner = Utils.castView(view, R.id.location_select, "field 'mLocationSpinner'", AppCompatSpinner.class);
    locationSelectView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_edema_list_item, "method 'onRemoveItemClick'");
    removeEdemaListItemView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap removes
    // one item, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveItemClick();
      }
    });
    Context context = source.getContext();
    target.mTapToChooseHint = context.getResources().getString(R.string.tap_to_choose_hint);
  }

  @Override
  public void unbind() {
    EdemaListComponentHolder target = this.target;
    // A second call throws because the first call nulled target; the hint string stays on the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationText = null;
    target.mLocationSpinner = null;

    ((AdapterView<?>) locationSelectView).setOnItemSelectedListener(null);
    locationSelectView = null;

    removeEdemaListItemView.setOnClickListener(null);
    removeEdemaListItemView = null;
  }
}
