/*
 * Lets the user check one of a form field's options in a list shown in a RecyclerView, and keeps
 * the field's single answer in step with that list. init builds one OptionView per option, checked
 * where its value equals the stored answer, and hands them to a RadioGroupOptionAdapter that
 * reports check changes back here. A check tags the option with a parent name, unchecks its
 * siblings and saves its value. An uncheck saves null and, for an option with children or a data
 * type, first clears its nested fields.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.OptionView;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.RadioGroupOptionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a customized radio group. All options are shown together in a {@link RecyclerView}.
 * Unchecking a checked option is allowed and clears the answer.
 */
public class CustomRadioGroup extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {

  /**
   * Created in init before the option list is built, because building that list passes the form
   * field to it.
   */
  private RadioGroupOptionAdapter mOptionAdapter;
  public CustomRadioGroup(Context context, FormField mFormField) {
    super(context, mFormField);
  }

  public CustomRadioGroup(Context context) {
    super(context);
  }

  @Override
  public View init(int layoutResId) {
    // layoutResId is ignored; this component always inflates its own layout.
    View containerView = super.init(R.layout.custom_radio_group);
    RecyclerView optionRecyclerView = findViewById(R.id.radio_group);
    // Called on every init; it only greys the container when the field is read-only.
    handleReadOnlyView(findViewById(R.id.layout_container));

    // Set the listener before the OptionAdapter.
    setOnQuestionSavedListener(mOnQuestionSavedListener);

    mOptionAdapter = new RadioGroupOptionAdapter(getContext());
    mOptionAdapter.setOnOptionSelectedChangedListener(this::onOptionSelectChanged);
    mOptionAdapter.setReadOnlyComponent(isReadOnlyComponent(mFormField) || isReadOnlyComponentInCovidScreening());
    // Must run after the adapter is created, because initOptionsAndLookup calls setFormField on
    // it.
    mOptionAdapter.updateOptions(initOptionsAndLookup());
    mOptionAdapter.setOnQuestionSavedListener(mOnQuestionSavedListener);
    mOptionAdapter.setOnOptionSavedListener(mOnOptionSavedListener);
    optionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    optionRecyclerView.setAdapter(mOptionAdapter);
    optionRecyclerView.setNestedScrollingEnabled(false);
    return containerView;
  }

  private List<OptionView> initOptionsAndLookup() {
    List<OptionView> optionViews = new ArrayList<>();

    // A null field or one without options yields an empty list, and the adapter then never
    // receives the form field.
    if (mFormField != null && !Collections.isNullOrEmpty(mFormField.getOptions())) {
      mOptionAdapter.setFormField(mFormField);
      List<Option> options = mFormField.getOptions();
      String answer = mFormField.getAnswer();
      for (int index = 0; index < options.size(); index++) {
        Option option = options.get(index);
        OptionView optionView = new OptionView(option);
        String optionValue = option.getValue();
        // An empty answer leaves every option unchecked; for example, the answer "2" checks only
        // the option whose value is "2".
        optionView.setIsChecked(!Strings.isNullOrEmpty(answer) && answer.equals(optionValue));
        optionViews.add(optionView);
      }
    }

    return optionViews;
  }

  private void onOptionSelectChanged(Option option, boolean isChecked) {
    // Found with indexOf, so the sibling unchecking below depends on the option matching an entry
    // of the field's list; it is -1 if there is no match.
    int index = mFormField.getOptions().indexOf(option);
    // Always remove existing children nested option when this option transitions from
    // checked to un-checked state.
    if ((option.hasChildren() || option.getDataType() != null) && !isChecked) {
      clearNestedChildren(option);
    }

    if (isChecked) {
      // Establishes a parent name for the current selected option.
      // The option and it's children can be associated with the parent
      // field. The association is established through the parent name.
      mNotesDatabase.setParentNameForOption(option, mFormField);
      mOptionAdapter.unCheckSiblingOptions(index);
      saveAnswer(option.getValue());
    } else {
      saveAnswer(null);
    }
  }

  private void clearNestedChildren(Option option) {
    mNotesDatabase.clearNestedFormFields(option);
  }

  @Override
  public String getAnswer() {
    return mFormField.getAnswer();
  }

  @Override
  public void setAnswer(String answer) {
    // Only persists the value; the check states shown by the adapter are built from the answer in
    // init.
    saveAnswer(answer);
  }

  @Override
  public void handleReadOnlyView(View view) {
    if (isReadOnlyComponent(mFormField) || isReadOnlyComponentInCovidScreening()) {
      view.setBackgroundColor(mLightGreyColor);
    }
  }

}
