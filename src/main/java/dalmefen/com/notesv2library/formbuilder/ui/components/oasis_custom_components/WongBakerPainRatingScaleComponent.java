/*
 * Shows a pain rating as a seek bar, face image, label and number, and saves the chosen number as
 * the answer to the first question loaded for "PainStatusWongBaker". init inflates its own layout,
 * binds resources and views, attaches the seek bar listener, then requests the questions. Each
 * seek bar change goes through setLevel, which picks a label and face and passes them to
 * setSeekBarValues to update the views and save.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class WongBakerPainRatingScaleComponent extends BaseFormComponent
{

    /**
     * Seek bar positions, indexed by the stored answer when the component loads.
     */
    @BindArray(R2.array.wong_baker_scale)
    int[]           mWongBakerScale;
    /**
     * Numbers shown and saved for each seek bar position, indexed by position.
     */
    @BindArray(R2.array.wong_baker_values)
    int[]           mWongBakerValues;
    @BindDrawable(R2.drawable.pain_scale_1)
    Drawable        mPainLevel1;
    @BindDrawable(R2.drawable.pain_scale_2)
    Drawable        mPainLevel2;
    @BindDrawable(R2.drawable.pain_scale_3)
    Drawable        mPainLevel3;
    @BindDrawable(R2.drawable.pain_scale_4)
    Drawable        mPainLevel4;
    @BindDrawable(R2.drawable.pain_scale_5)
    Drawable        mPainLevel5;
    @BindDrawable(R2.drawable.pain_scale_6)
    Drawable        mPainLevel6;
    @BindString(R2.string.no_hurt)
    String          mNoHurt;
    @BindString(R2.string.hurts_little_bit)
    String          mHurtsLittleBit;
    @BindString(R2.string.hurts_little_more)
    String          mHurtsLittleMore;
    @BindString(R2.string.hurts_whole_lot)
    String          mHurtsWholeLot;
    @BindString(R2.string.hurts_even_more)
    String          mHurtsEvenMore;
    @BindString(R2.string.hurts_worst)
    String          mHurtsWorst;
    @BindView(R2.id.pain_face)
    ImageView       mPainFace;
    @BindView(R2.id.hurt_level_text)
    TextView        mHurtLevelText;
    @BindView(R2.id.hurt_level_value)
    TextView        mHurtLevelValue;
    @BindView(R2.id.seek_bar)
    SeekBar         mSeekBar;

    /**
     * Filled only by the question callback in init; only the first element is read or written.
     */
    private List<Question> mWongBakerQuestions;

    public WongBakerPainRatingScaleComponent(final Context context, final FormField field)
    {
        super(context, field);
    }

    public WongBakerPainRatingScaleComponent(final Context context)
    {
        super(context);
    }

    /**
     * Always null; the value is written through saveChildAnswer instead.
     */
    @Override
    public String getAnswer()
    {
        return null;
    }

    @Override
    public void setAnswer(final String answer)
    {

    }

    @Override
    public View init(final int layout)
    {
        // The layout argument is ignored. Binding has to happen before setSeekBar, which uses the
        // bound seek bar.
        View view = super.init(R.layout.wong_baker_pain_rating_scale);
        ButterKnife.bind(this, view);

        setSeekBar();

        // The list is stored before setLevel runs because setSeekBarValues saves into its first
        // element. A stored answer is parsed as an index, so "2" selects mWongBakerScale[2] as
        // both shown level and seek bar position; a null or empty answer keeps the default.
        // setProgress also triggers the listener when the position changes.
        getCustomQuestions("PainStatusWongBaker", (list) -> {
            mWongBakerQuestions = list;
            String answer = list.get(0).getAnswer();
            if(!Strings.isNullOrEmpty(answer)) {
                setLevel(mWongBakerScale[Integer.parseInt(answer)]);
                mSeekBar.setProgress(mWongBakerScale[Integer.parseInt(answer)]);
            }
        });

        return view;
    }

    private void setLevel(final int progress)
    {
        // Only positions 0 to 5 update the display and save; other values change nothing.
        switch(progress)
        {
            case 0:
                setSeekBarValues(progress, mNoHurt, mPainLevel1);
                break;
            case 1:
                setSeekBarValues(progress, mHurtsLittleBit, mPainLevel2);
                break;
            case 2:
                setSeekBarValues(progress, mHurtsLittleMore, mPainLevel3);
                break;
            case 3:
                setSeekBarValues(progress, mHurtsEvenMore, mPainLevel4);
                break;
            case 4:
                setSeekBarValues(progress, mHurtsWholeLot, mPainLevel5);
                break;
            case 5:
                setSeekBarValues(progress, mHurtsWorst, mPainLevel6);
                break;
        }
    }

    private void setSeekBar()
    {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser)
            {
                // Runs for user drags and for setProgress calls alike, so every change is saved.
                setLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar)
            {

            }
        });
    }

    /**
     * progress must be a valid index into the values array; the same number is shown and saved as
     * a string.
     */
    private void setSeekBarValues(final int progress, final String level, final Drawable image)
    {
        mHurtLevelValue.setText(String.valueOf(mWongBakerValues[progress]));
        mHurtLevelText.setText(level);
        mPainFace.setImageDrawable(image);
        saveChildAnswer(mWongBakerQuestions.get(0), String.valueOf(mWongBakerValues[progress]));
    }
}
