/*
 * Fills the pain scale component's annotated fields from an inflated view and its resources, and
 * clears the view fields on unbind. The one-argument constructor searches the component itself.
 * Views are found by id with a type check, while arrays, drawables and strings come from the
 * resources of the view's context. unbind works only once: the target reference is cleared on the
 * first call, so a second call throws.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WongBakerPainRatingScaleComponent_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are gone.
     */
    private WongBakerPainRatingScaleComponent target;

    public WongBakerPainRatingScaleComponent_ViewBinding(WongBakerPainRatingScaleComponent target)
    {
        this(target, target);
    }

    public WongBakerPainRatingScaleComponent_ViewBinding(WongBakerPainRatingScaleComponent target, View source)
    {
        this.target = target;

        // Each lookup requires a view of that id and type; the quoted field name goes into the
        // error raised otherwise.
        target.mPainFace = Utils.findRequiredViewAsType(source, R.id.pain_face, "field 'mPainFace'", ImageView.class);
        target.mHurtLevelText = Utils.findRequiredViewAsType(source, R.id.hurt_level_text, "field 'mHurtLevelText'", TextView.class);
        target.mHurtLevelValue = Utils.findRequiredViewAsType(source, R.id.hurt_level_value, "field 'mHurtLevelValue'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.mWongBakerScale = res.getIntArray(R.array.wong_baker_scale);
        target.mWongBakerValues = res.getIntArray(R.array.wong_baker_values);

        target.mPainLevel1 = ContextCompat.getDrawable(context, R.drawable.pain_scale_1);
        target.mPainLevel2 = ContextCompat.getDrawable(context, R.drawable.pain_scale_2);
        target.mPainLevel3 = ContextCompat.getDrawable(context, R.drawable.pain_scale_3);
        target.mPainLevel4 = ContextCompat.getDrawable(context, R.drawable.pain_scale_4);
        target.mPainLevel5 = ContextCompat.getDrawable(context, R.drawable.pain_scale_5);
        target.mPainLevel6 = ContextCompat.getDrawable(context, R.drawable.pain_scale_6);

        target.mNoHurt = res.getString(R.string.no_hurt);
        target.mHurtsLittleBit = res.getString(R.string.hurts_little_bit);
        target.mHurtsLittleMore = res.getString(R.string.hurts_little_more);
        target.mHurtsWholeLot = res.getString(R.string.hurts_whole_lot);
        target.mHurtsEvenMore = res.getString(R.string.hurts_even_more);
        target.mHurtsWorst = res.getString(R.string.hurts_worst);
    }

    @Override
    public void unbind()
    {
        WongBakerPainRatingScaleComponent target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the four view fields are nulled; arrays, drawables and strings stay on the
        // component.
        this.target = null;

        target.mPainFace = null;
        target.mHurtLevelText = null;
        target.mHurtLevelValue = null;
        target.mSeekBar = null;
    }
}
