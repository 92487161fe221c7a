/*
 * A radio button tied to an Option model. It shows the option's label as its text and flips its
 * checked state on every toggle, so clicking it again unchecks it.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers.multiselect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import dalmefen.com.notesv2library.common.model.notes.Option;

public class MultiSelectOption extends AppCompatRadioButton {

    private Option mOption;

    public MultiSelectOption(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the label text, and setOption later changes the model without
     * updating the text.
     */
    public MultiSelectOption(Context context, Option option) {
        this(context);
        this.mOption = option;
        init();
    }

    public MultiSelectOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A standard radio button's toggle only turns it on, but flipping the state lets a second
     * click turn it off.
     */
    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    private void init() {
        if (mOption != null) {
            setText(mOption.getLabel());
        }
    }

    public Option getOption() {
        return mOption;
    }

    public void setOption(Option option) {
        this.mOption = option;
    }

}
