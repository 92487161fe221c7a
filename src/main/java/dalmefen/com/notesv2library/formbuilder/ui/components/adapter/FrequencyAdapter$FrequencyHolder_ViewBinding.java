/*
 * Binds a FrequencyAdapter.FrequencyHolder to its chip row. The constructor assigns the text,
 * layout and delete icon views, loads the valid and invalid chip backgrounds, and routes delete
 * taps to deleteChip through a debouncing listener. unbind clears the view fields and the click
 * listener, and it throws if run a second time.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FrequencyAdapter$FrequencyHolder_ViewBinding implements Unbinder {
  private FrequencyAdapter.FrequencyHolder target;

  private View deleteChipView;

  public FrequencyAdapter$FrequencyHolder_ViewBinding(final FrequencyAdapter.FrequencyHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.freq_text_view, "field 'mTextView'", TextView.class);
    target.mChipLayout = Utils.findRequiredViewAsType(source, R.id.chip_layout, "field 'mChipLayout'", RelativeLayout.class);
    // The delete icon is both a field and the click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.delete_chip, "field 'mDeleteIcon' and method 'deleteChip'");
    target.mDeleteIcon = Utils.castView(view, R.id.delete_chip, "field 'mDeleteIcon'", ImageView.class);
    deleteChipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteChip();
      }
    });
    Context context = source.getContext();
    // Both drawables are loaded once per holder and shared by every bind, which picks one of them
    // per chip text.
    target.mValidChip = ContextCompat.getDrawable(context, R.drawable.shape_valid_chip);
    target.mInvalidChip = ContextCompat.getDrawable(context, R.drawable.shape_invalid_chip);
  }

  @Override
  public void unbind() {
    FrequencyAdapter.FrequencyHolder target = this.target;
    // Throwing here signals a double unbind; the drawables are left on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mChipLayout = null;
    target.mDeleteIcon = null;

    deleteChipView.setOnClickListener(null);
    deleteChipView = null;
  }
}
