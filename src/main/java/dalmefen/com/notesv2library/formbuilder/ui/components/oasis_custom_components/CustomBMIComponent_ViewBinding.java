/*
 * Fills the BMI component's six view fields and two drawable fields from a view tree, then clears
 * the views on unbind. The constructor must run before the component reads any of these fields,
 * and unbind may run only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomBMIComponent_ViewBinding implements Unbinder {
  private CustomBMIComponent target;

  /**
   * Uses the component itself as the root for the view lookups.
   */
  public CustomBMIComponent_ViewBinding(CustomBMIComponent target) {
    this(target, target);
  }

  public CustomBMIComponent_ViewBinding(CustomBMIComponent target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; otherwise ButterKnife throws,
    // naming the field in its message.
    target.mTotalScoreValue = Utils.findRequiredViewAsType(source, R.id.total_score_value, "field 'mTotalScoreValue'", TextView.class);
    target.mTotalHeightLabel = Utils.findRequiredViewAsType(source, R.id.total_height_label, "field 'mTotalHeightLabel'", TextView.class);
    target.mTotalHeightInchesInput = Utils.findRequiredViewAsType(source, R.id.total_height_inches_et, "field 'mTotalHeightInchesInput'", EditText.class);
    target.mWeightInPounds = Utils.findRequiredViewAsType(source, R.id.total_weight_in_pnds_et, "field 'mWeightInPounds'", EditText.class);
    target.mInchesLayout = Utils.findRequiredViewAsType(source, R.id.inches_layout, "field 'mInchesLayout'", LinearLayout.class);
    target.mScoreLevelImage = Utils.findRequiredViewAsType(source, R.id.score_level_image, "field 'mScoreLevelImage'", ImageView.class);

    // The drawables are resolved from the source view's context through ContextCompat rather than
    // looked up as views.
    Context context = source.getContext();
    target.mRedWarning = ContextCompat.getDrawable(context, R.drawable.red_warning);
    target.mGreenCheckMark = ContextCompat.getDrawable(context, R.drawable.green_checkmark);
  }

  @Override
  public void unbind() {
    CustomBMIComponent target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two drawables keep their references.
    target.mTotalScoreValue = null;
    target.mTotalHeightLabel = null;
    target.mTotalHeightInchesInput = null;
    target.mWeightInPounds = null;
    target.mInchesLayout = null;
    target.mScoreLevelImage = null;
  }
}
