/*
 * Turns a set of option views into a multi-choice answer and converts their checked states to and
 * from a comma-separated string. Every child added through addView must be a MultiSelectView, and
 * its MultiSelectOption is appended to mOptions, so an option's position in that list is the index
 * used by setAnswer and reported to the click listener. setAnswer reads indices such as "0,2",
 * while getAnswer writes the Option values of the checked options. Only the minimum-selection
 * count is kept across state save and restore.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers.multiselect;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.FormComponent;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectGroup extends LinearLayout implements FormComponent {

    /**
     * Stays 0 unless restored from saved state, and only a positive value makes
     * isSelectionRequired return true.
     */
    private int mMinSelectionRequired;

    /**
     * Holds options in the order their views were added, and this order matches the child views
     * added through addView.
     */
    private final List<MultiSelectOption> mOptions = new ArrayList<>();

    /**
     * Receives the list index of the option that was clicked.
     */
    private ObjectCallback<Integer> mOnItemClickListener;

    public MultiSelectGroup(Context context) {
        super(context);
    }

    public MultiSelectGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getMinSelectionRequired() {
        return mMinSelectionRequired;
    }

    private void setMinSelectionRequired(int minSelectionRequired) {
        mMinSelectionRequired = minSelectionRequired;
    }

    /**
     * Registers the option before attaching the view, so a child that is not a MultiSelectView
     * throws before it is added. Only this single-argument overload performs the registration.
     */
    @Override
    public void addView(View child) {
        addChild(child);
        super.addView(child);
    }

    private void addChild(View child) {
        if (!(child instanceof MultiSelectView)) {
            throw new IllegalStateException("Child view must be a " + MultiSelectOption.class.getName());
        }
        final MultiSelectOption radioOption = ((MultiSelectView) child).getRadioOption();
        // The index is looked up when the click happens, so it reflects the option's current
        // position in mOptions.
        radioOption.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCallback(mOptions.indexOf(radioOption));
            }
        });
        mOptions.add(radioOption);
    }

    /**
     * Parses a list such as "0,2" into [0, 2] and checks those options. An entry that is not a
     * plain integer, such as "a" or " 2" with a space, is logged and skipped. A null or empty
     * string unchecks every option.
     */
    private void checkOptions(String options) {
        if (mOptions != null) {
            if (Strings.isNullOrEmpty(options)) {
                clearCheckedOptions();
            } else {
                String[] optionsIndices = options.split(",");
                List<Integer> indices = new ArrayList<>();
                for (String optionsIndice : optionsIndices) {
                    try{
                        indices.add(Integer.parseInt(optionsIndice));
                    } catch(NumberFormatException e){
                        NotesV2Log.e("ExceptionTag", e.getMessage());
                    }
                }

                checkOptions(indices);
            }
        }
    }

    /**
     * Only sets checks: options that are not listed keep their current state. Null entries are
     * skipped, and a null or empty list clears every check.
     */
    private void checkOptions(List<Integer> checkList) {
        if (mOptions != null) {
            if (Collections.isNullOrEmpty(checkList)) {
                clearCheckedOptions();
            } else {
                for (Integer checkProp : checkList) {
                    if (checkProp != null) {
                        checkOption(checkProp);
                    }
                }
            }
        }
    }

    private void checkOption(int value) {
        // Out-of-range indices are ignored. With three options, -1 and 3 do nothing, while 2
        // checks the last option.
        if (value > -1 && value < mOptions.size()) {
            mOptions.get(value).setChecked(true);
        }
    }

    private void clearCheckedOptions() {
        if (mOptions != null) {
            for (MultiSelectOption mOption : mOptions) {
                mOption.setChecked(false);
            }
        }
    }

    /*
     * Unchecks every option whose data type is UN_CHECK
     * */
    public void clearUncheckOptions() {
        // The label is compared with equals, so an option whose data type is null is left as it
        // is.
        if (mOptions != null) {
            for (MultiSelectOption mOption : mOptions) {
                if (DataType.UN_CHECK.getLabel().equals(mOption.getOption().getDataType())) {
                    mOption.setChecked(false);
                }
            }
        }
    }

    /**
     * Unchecks the options at the listed indices and skips entries that are out of range or not
     * numeric. A null or empty string changes nothing here.
     */
    private void unCheckOptions(String options) {
        if (!Strings.isNullOrEmpty(options)) {
            String[] optionsIndices = options.split(",");

            for (String optionsIndice : optionsIndices) {
                try{
                    int index = Integer.parseInt(optionsIndice);
                    if (index > -1 && index < mOptions.size()) {
                        mOptions.get(index).setChecked(false);
                    }
                } catch(NumberFormatException e){
                    NotesV2Log.e("ExceptionTag", e.getMessage());
                }
            }
        }
    }

    /**
     * Returns a new list in option order, which is empty when nothing is checked.
     */
    public List<MultiSelectOption> getCheckedOptions() {

        List<MultiSelectOption> options = new ArrayList<>();

        if (!Collections.isNullOrEmpty(mOptions)) {
            for (MultiSelectOption selectOption : mOptions) {
                if (selectOption.isChecked()) {
                    options.add(selectOption);
                }
            }
        }

        return options;
    }

    /**
     * Replaces all options. The list and the child views are cleared first, then each view goes
     * through addView so that its option is registered and wired to the click listener.
     */
    public void setOptions(List<MultiSelectView> optionViews) {
        this.mOptions.clear();
        removeAllViews();
        if (!Collections.isNullOrEmpty(optionViews)) {
            for (int i = 0; i < optionViews.size(); i++) {
                addView(optionViews.get(i));
            }
        }
    }

    public boolean isSelectionRequired() {
        return getMinSelectionRequired() > 0;
    }

    public void setOnItemClickListener(ObjectCallback<Integer> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Joins the Option values of checked options in list order, putting a comma after each one.
     * For example, checked values "A" and "C" give "A,C,". Checked options without an Option are
     * skipped, and when nothing is checked the result is an empty string. This format differs from
     * the index list that setAnswer parses.
     */
    private String getCheckedOptionsAsString() {
        StringBuilder builder = new StringBuilder();
        if (!Collections.isNullOrEmpty(mOptions)) {
            for (int i = 0; i < mOptions.size(); i++) {
                MultiSelectOption option = mOptions.get(i);
                Option questionOption = option.getOption();

                if (option.isChecked() && questionOption != null) {
                    builder.append(questionOption.getValue());
                    builder.append(",");
                }
            }
        }
        return builder.toString();
    }

    @Override
    public String getAnswer() {
        return getCheckedOptionsAsString();
    }

    /**
     * Unchecking and then checking the same indices leaves the listed options checked and does not
     * touch the others. For example, with option 0 checked, setAnswer("1") ends with options 0 and
     * 1 checked. Only a null or empty answer clears every option.
     */
    @Override
    public void setAnswer(String answer) {
        unCheckOptions(answer);
        checkOptions(answer);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the minimum-selection count is added to the superclass state; checked states are
        // not stored here.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.minSelectionRequired = getMinSelectionRequired();
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setMinSelectionRequired(savedState.minSelectionRequired);
        requestLayout();
    }

    /**
     * Carries the minimum-selection count through a Parcel. The superclass state is written first
     * and the int second, and the Parcel constructor reads them back in that same order.
     */
    private static class SavedState extends BaseSavedState {

        int minSelectionRequired;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.minSelectionRequired = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.minSelectionRequired);
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        @Override
        public String toString() {
            return MultiSelectGroup.class.getName()
                    + ".SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " minSelectionRequired=" + minSelectionRequired + "}";
        }
    }
}
