/*
 * Renders a single-choice question as a row of segmented radio buttons, one per option, and keeps
 * the form field's saved answer in step with them. init inflates the layout, binds views and
 * builds the buttons from the options with the saved answer pre-checked. After layout it splits
 * the width evenly across them. Clicks go through onItemClicked, which can select or clear an
 * option, while setAnswer checks the button for a given value. mIndicesLookup maps option values
 * to button positions and must be filled by init before setAnswer can find anything.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomSegmentedButton extends BaseFormComponent {

  /**
   * Data Members
   */
  private Map<String, Integer> mIndicesLookup;

  @BindView(R2.id.layout_container)
  View mLayout;

  @BindView(R2.id.segmented)
  SegmentedGroup mSegmentedGroup;

  @BindDimen(R2.dimen.padding_component)
  int mLayoutPadding;

  @BindDimen(R2.dimen.segmented_control_border_width)
  int mBorderWidth;

  /**
   * Buttons in option order, so an index here matches the same index in the field's options.
   */
  private List<RadioButton> mButtons;
  private int mParentWidth;

  public CustomSegmentedButton(final Context context, final Question formField) {
    super(context, formField);
  }

  @Override
  public View init(int layoutId) {
    final View view = super.init(R.layout.custom_segmented_radio_button);
    ButterKnife.bind(this, view);

    mIndicesLookup = new HashMap<>();
    mButtons = new ArrayList<>();
    addOptions();

    // Split the available width evenly between the buttons once laid out
    mSegmentedGroup.post(() -> {
      // This runs after layout because widths are zero before it. For example, a 600px container
      // with 16px padding leaves 568px, and three buttons get 189px each by integer division.
      mParentWidth = mLayout.getWidth() - (2 * mLayoutPadding);
      for (RadioButton radioButton: mButtons) {
        ViewGroup.LayoutParams layoutParams = radioButton.getLayoutParams();
        layoutParams.width = mParentWidth/mButtons.size();
        radioButton.setLayoutParams(layoutParams);
      }
    });
    return view;
  }

  /**
   * Add the selection options for the form field
   */
  private void addOptions() {

    final List<Option> options = mFormField.getOptions();

    final int size = options.size();
    for (int i = 0; i < size; i++) {
      final String answer = mFormField.getAnswer();

      final Option option = options.get(i);
      final String value = option.getValue();
      mIndicesLookup.put(value, i);
      // A button starts checked only when the saved answer is non-empty and exactly equals its
      // value.
      final boolean checked = !Strings.isNullOrEmpty(answer) && answer.equals(value);

      final RadioButton radioButton = (RadioButton) mInflater.inflate(R.layout.radio_button_item, null);

      radioButton.setText(option.getLabel());
      radioButton.setChecked(checked);
      // A fixed copy of i, so each click lambda keeps its own index.
      final int index = i;
      radioButton.setOnClickListener(view -> onItemClicked(index));

      mButtons.add(radioButton);
      mSegmentedGroup.addView(radioButton);
      mSegmentedGroup.updateBackground();
    }
  }

  @Override
  public String getAnswer() {
    return mFormField.getAnswer();
  }

  @Override
  public void setAnswer(String enteredValue) {
    // Before init the lookup is null, and an unknown value has no entry; either way the index is
    // -1, the buttons are left alone, and the value is still saved.
    final Integer lookedUpIndex = mIndicesLookup == null ? null : mIndicesLookup.get(enteredValue);
    final int selectedIndex = lookedUpIndex == null ? -1 : lookedUpIndex;

    if (!Strings.isNullOrEmpty(enteredValue)
        && mButtons != null && selectedIndex > -1 && selectedIndex < mButtons.size()) {
      mButtons.get(selectedIndex).setChecked(true);
    }
    saveAnswer(enteredValue);
  }

  private void onItemClicked(final int selectedIndex) {
    final Option option = mFormField.getOptions().get(selectedIndex);
    final RadioButton button = mButtons.get(selectedIndex);

    final String answer = getAnswer();

    // isSelected is the button's state after the click. When checked, an answer already equal to
    // this option gives selected false, so the answer is cleared; any other answer gives true.
    // When unchecked, an empty answer gives true and a non-empty one gives false.
    final boolean isSelected = button.isChecked();
    // Clicking the option that is already the answer toggles it off
    final boolean selected = ((isSelected && answer != null && answer.equals(option.getValue()))
        || (!isSelected && Strings.isNullOrEmpty(answer))) != isSelected;

    // Passing -1 unchecks every button, which is the case when the click clears the answer.
    uncheckAllExcept(selected ? selectedIndex : -1);

    if (selected) {
      button.setChecked(true);
    }
    saveAnswer(selected ? option.getValue() : null);
  }

  /**
   * Leaves only the button at index checked; a null or empty list does nothing.
   */
  private void uncheckAllExcept(final int index) {
    if (!Collections.isNullOrEmpty(mButtons)) {
      for (int i = 0; i < mButtons.size(); i++) {
        if (i != index) {
          mButtons.get(i).setChecked(false);
        }
      }
    }
  }

}
