package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import dalmefen.com.notesv2library.common.model.notes.Option;

/**
 * One option row of a radio group or multi-select list, with its checked state.
 */
public class OptionView {
    private final Option mOption;
    private boolean mIsChecked;

    public OptionView(Option option) {
        mOption = option;
    }

    public Option getOption() {
        return mOption;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        mIsChecked = isChecked;
    }
}
