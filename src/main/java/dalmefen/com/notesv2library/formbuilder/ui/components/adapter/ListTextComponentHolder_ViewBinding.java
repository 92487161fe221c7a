/*
 * Binds a ListTextComponentHolder to its row. The constructor assigns the input, character-count
 * and asterisk views, routes remove taps to onRemoveListTextClick through a debouncing listener,
 * and loads two colours and the character template from resources. unbind detaches the remove
 * listener and clears the view fields, and it throws if called twice.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListTextComponentHolder_ViewBinding implements Unbinder {
  private ListTextComponentHolder target;

  private View removeTextView;

  /**
   * The holder reads mInputView and the colours in its own constructor right after
   * ButterKnife.bind, so this constructor must fill them first or those reads fail.
   */
  public ListTextComponentHolder_ViewBinding(final ListTextComponentHolder target, View source) {
    this.target = target;

    View view;
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputView'", EditText.class);
    target.mCharCountLabel = Utils.findRequiredViewAsType(source, R.id.list_char_cnt, "field 'mCharCountLabel'", TextView.class);
    target.mAsteriskLabel = Utils.findRequiredViewAsType(source, R.id.asterisk_error_label, "field 'mAsteriskLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_et, "method 'onRemoveListTextClick'");
    removeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveListTextClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The colours resolve through ContextCompat against the source view's context.
    target.mLightGreyColor = ContextCompat.getColor(context, R.color.grey300);
    target.mDarkGrayColor = ContextCompat.getColor(context, R.color.grey_disabled);
    target.mCharLeftTemplate = res.getString(R.string.poc_char_left_template);
  }

  @Override
  public void unbind() {
    ListTextComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resource values such as the colours and the template stay on the holder; only the views and
    // the listener are released.
    this.target = null;

    target.mInputView = null;
    target.mCharCountLabel = null;
    target.mAsteriskLabel = null;

    removeTextView.setOnClickListener(null);
    removeTextView = null;
  }
}
