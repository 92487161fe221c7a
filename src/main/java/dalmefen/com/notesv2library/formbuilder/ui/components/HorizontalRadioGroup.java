/*
 * Renders a form field's options as a row of equal-width toggle buttons that act as a
 * single-choice group. init inflates the layout, finds the button row and a shared RecyclerView,
 * then builds one button per option and preselects the one whose value matches the stored answer.
 * Selecting a button saves its option value and shows that option's children, or the option
 * itself, in the shared RecyclerView. Deselecting clears the answer and hides those children.
 * mActiveButton is the only selection state, and every button reads the colors and drawables
 * loaded in the constructor.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.util.ArrayList;
import java.util.List;

public class HorizontalRadioGroup extends BaseFormComponent {
    private static final String TAG = "HorizontalRadioGroup";
    private int mTextColorActive;
    private int mTextColorNormal;
    private Drawable mBackgroundNormal;
    private Drawable mBackgroundActive;
    /**
     * The one selected button, or null when nothing is selected; only updateButtonSelection and
     * updateButtonToGrey change it.
     */
    private IRadioButton mActiveButton;
    private LinearLayout mRadioLayout;
    /**
     * Shared by every button's toggle handler, so only the active button's children can be on
     * screen at a time.
     */
    private RecyclerView mRecyclerView;

    public HorizontalRadioGroup(Context context, FormField field) {
        super(context, field);
        // Colors and drawables are loaded here, ahead of init, because every RadioButton reads
        // them for its default and active look.
        initColorValuesFromRes();
        initDrawables();
    }

    private void initDrawables() {
        mBackgroundNormal = AppCompatResources.getDrawable(getContext(), R.drawable.radio_item_normal);
        mBackgroundActive = AppCompatResources.getDrawable(getContext(), R.drawable.radio_item_active);
    }

    private void initColorValuesFromRes() {
        mTextColorActive = ContextCompat.getColor(getContext(), R.color.white);
        mTextColorNormal = ContextCompat.getColor(getContext(), R.color.grey600);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(layoutId);
        // Runs after super.init so that the container and RecyclerView from layoutId can be found.
        initViews();

        List<Option> options = mFormField.getOptions();
        createRadioButtons(options);
        return view;
    }

    private void initViews() {
        mRadioLayout = findViewById(R.id.radio_container);
        mRecyclerView = findViewById(R.id.radio_children);
    }

    @Override
    public void init() {
        init(R.layout.horizontal_radio_group);
    }

    private void createRadioButtons(List<Option> options) {
        // Clearing first keeps a repeated init from stacking a second set of buttons.
        mRadioLayout.removeAllViews();
        if (!Collections.isNullOrEmpty(options)) {
            int optionsCount = options.size();

            // The parent question is looked up through the first option only, so all options are
            // taken to share it.
            String parentQuestionName = options.get(0).getParentQuestionName();
            Question question = getQuestion(parentQuestionName);

            // Fall back to this field itself when no parent question is found
            int indexToSelect = getIndexAnswer(question == null && mFormField instanceof Question
                    ? (Question) mFormField : question);

            for (int i = 0; i < options.size(); i++) {
                Option option = options.get(i);
                // At most one button matches indexToSelect; with -1 none is preselected.
                boolean isSelected = (i == indexToSelect);

                RadioButton button = createRadioButtonFromOption(option);

                // Preselecting goes through updateButtonSelection, so onSelect also runs: it saves
                // the answer again and shows that option's children while the view is being built.
                if (isSelected)
                    updateButtonSelection(button);

                // In read-only mode no click listener is attached. Only the preselected button,
                // which is active at this point, is disabled and greyed, and mActiveButton is
                // reset to null.
                if (isReadOnlyComponentInCovidScreening())
                    updateButtonToGrey(button);
                else
                    button.setOnClickListener(view -> updateButtonSelection(button));

                mRadioLayout.addView(button);
            }

            // Each button has weight 1, so a sum equal to the count gives equal widths; with 4
            // options each takes a quarter of the row.
            mRadioLayout.setWeightSum(optionsCount);
        }

    }


    /**
     * setOption must come before init, because init reads the option's questions and options to
     * choose the toggle handler.
     */
    @NonNull
    private RadioButton createRadioButtonFromOption(Option option) {
        RadioButton button = new RadioButton(getContext());
        button.setOption(option);
        button.setText(option.getLabel());
        button.setDefaultAppearance();

        button.setGravity(Gravity.CENTER);
        button.init();

        // A width of 0 lets the row split its space by weight instead of by label width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        params.weight = 1;
        params.gravity = Gravity.TOP;
        button.setLayoutParams(params);
        return button;
    }


    /**
     * Returns the position in this field's options whose value equals the question's answer. It
     * returns -1 when the question is null, the answer is empty or nothing matches. For example,
     * the answer "no" against options valued "yes" and "no" returns 1. The options searched are
     * mFormField's, not the question's.
     */
    private int getIndexAnswer(@Nullable Question question) {
        if (question != null) {
            String answer = question.getAnswer();
            if (!Strings.isNullOrEmpty(answer)) {
                List<Option> opt = mFormField.getOptions();
                for (int i = 0; i < opt.size(); i++) {
                    if (answer.equals(opt.get(i).getValue()))
                        return i;
                }
            }
        }
        return -1;
    }


    /**
     * Tapping the active button deselects it and leaves nothing selected. Otherwise the old button
     * is deselected before the new one is selected. The order matters: deselecting clears the
     * answer and empties the shared RecyclerView, which would wipe out what the new selection had
     * just set.
     */
    private void updateButtonSelection(IRadioButton button) {
        if (button.equals(mActiveButton)) {
            mActiveButton.onDeselect();
            mActiveButton = null;
        } else {
            if (mActiveButton != null)
                mActiveButton.onDeselect();

            mActiveButton = button;
            mActiveButton.onSelect();
        }
    }

    /**
     * Acts only on the active button; other buttons are left as they are.
     */
    private void updateButtonToGrey(RadioButton button) {
        if (button.equals(mActiveButton)) {
            mActiveButton.onDisableButton();
            mActiveButton = null;
        }
    }

    @Override
    protected void onPostQuestionSaved() {
        //do nothing
    }

    /**
     * Returns null because each button's onSelect saves the answer and onDeselect clears it; the
     * group keeps no answer of its own.
     */
    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {}


    /**
     * Shows or hides the content tied to one option in the shared RecyclerView.
     */
    interface IChildToggle {
        void toggleChildren(boolean show);
    }

    /**
     * Callbacks driven by updateButtonSelection and updateButtonToGrey.
     */
    interface IRadioButton {
        void onSelect();

        void onDeselect();

        void onDisableButton();
    }

    /**
     * Shows an option's nested questions and options in the shared RecyclerView. On hide it
     * removes them, along with their stored values through clearNestedFormFields.
     */
    class NestedChildrenToggle implements IChildToggle {
        FormField mField;
        boolean mIsShowingChildren;

        NestedChildrenToggle(FormField field) {
            this.mField = field;
        }

        protected FormComponentAdapter createAdapter() {
            return new NestedFormComponentAdapter(getContext(), mField.getQuestions(), mField.getOptions());
        }

        @Override
        public void toggleChildren(boolean shouldShow) {
            // Does nothing when the RecyclerView was not found or init has not run.
            if (mRecyclerView != null) {
                if (shouldShow) {
                    FormComponentAdapter adapter = createAdapter();
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    mRecyclerView.setNestedScrollingEnabled(false);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mIsShowingChildren = true;

                    NotesV2Log.i(TAG, "Showing child questions for => " + mField.getName());
                } else {
                    // Only a handler that is showing its children clears them, so a repeated hide
                    // does not touch the database again.
                    if (mIsShowingChildren) {
                        mNotesDatabase.clearNestedFormFields(mField);

                        mRecyclerView.setAdapter(null);
                        // INVISIBLE keeps the RecyclerView's space in the layout, unlike GONE.
                        mRecyclerView.setVisibility(View.INVISIBLE);
                        mIsShowingChildren = false;

                        NotesV2Log.i(TAG, "Clearing child questions from => " + mField.getName());
                    }
                }
            }
        }
    }

    /**
     * Used for options without nested questions or options: the field itself becomes the single
     * item shown.
     */
    class SingleChildToggle extends NestedChildrenToggle {
        SingleChildToggle(FormField field) {
            super(field);
        }

        @Override
        public FormComponentAdapter createAdapter() {
            List<Question> questions = new ArrayList<>();
            List<Option> options = new ArrayList<>();

            // The field goes in the question list when it is a Question; otherwise it is cast to
            // Option.
            if (this.mField instanceof Question)
                questions.add((Question) mField);
            else
                options.add((Option) mField);

            return new NestedFormComponentAdapter(getContext(), questions, options);
        }
    }

    static class NestedFormComponentAdapter extends FormComponentAdapter {
        NestedFormComponentAdapter(@NonNull Context context, List<Question> questions, List<Option> options) {
            super(context, questions, options);
        }
    }

    /**
     * A button tied to one Option. Its selection callbacks change its look, save or clear the
     * answer and drive its toggle handler.
     */
    class RadioButton extends AppCompatButton implements IRadioButton {
        private Option mOption;
        private IChildToggle mToggleHandler;

        RadioButton(Context context) {
            super(context);
        }

        RadioButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        void setOption(Option option) {
            mOption = option;
        }

        public void init() {
            // Options with nested questions or options get the nested handler; all others get the
            // single-item handler.
            mToggleHandler = hasNestedChildren() ? new NestedChildrenToggle(mOption) : new SingleChildToggle(mOption);
        }

        private boolean hasNestedChildren() {
            return !Collections.isNullOrEmpty(mOption.getQuestions()) || !Collections.isNullOrEmpty(mOption.getOptions());
        }

        @Override
        public void onSelect() {
            setTextColor(mTextColorActive);
            setBackground(mBackgroundActive);
            saveAnswer(mOption.getValue());

            toggleChildren(true);
        }

        @Override
        public void onDeselect() {
            setDefaultAppearance();
            clearAnswer();

            toggleChildren(false);
        }

        @Override
        public void onDisableButton() {
            setClickable(false);
            // Greys the button by using the normal text color as its background, and stops it
            // reacting to clicks.
            setBackgroundColor(mTextColorNormal);
        }

        private void toggleChildren(boolean isActive) {
            mToggleHandler.toggleChildren(isActive);
        }

        private void setDefaultAppearance() {
            setTextColor(mTextColorNormal);
            setBackground(mBackgroundNormal);
            // Keeps each label on one line inside its equal-width slot.
            setSingleLine(true);
        }
    }
}
