package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.UserLookUp;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.DropdownAdapterValueHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CustomDropdown extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {

  /**
   * This helper is shared by every dropdown, so values cached per field name outlive any single
   * component.
   */
  private static final DropdownAdapterValueHelper sDropdownAdapterValueHelper = new DropdownAdapterValueHelper();
  /**
   * Name of the question that holds the selected user's name ("&lt;field name&gt;-name").
   */
  private String mSupQuestionName;
  /**
   * This is the name of the question that holds the selected user's id ("<field name>-id").
   */
  private String mSupQuestionId;
  private AppCompatSpinner mSpinner;
  private Subscription mItemSelectSubscription;
  /**
   * This counts selection events, so the first one can be ignored.
   */
  private int mUserInteracted;
  private LinearLayout mSpinnerParentLayout;
  private BaseFormComponent mTextFieldComponent;
  private String mTapToChooseHint;
  private String mReasonHint;
  private int mDarkestGrayColor;
  private int mBlueColor;

  // The text that are displayed in the dropdown for user selection, map onto with the value that is being stored
  // for each dropdown item, only used for user dropdown fields.
  private Map<String, String> mDropdownValueMap = new HashMap<>();

  public CustomDropdown(Context context) {
    super(context);
  }

  public CustomDropdown(Context context, FormField formField) {
    super(context, formField);
    // For example, a field named "md" reads its name from "md-name" and its id from "md-id".
    mSupQuestionName = String.format("%s-name", formField.getName());
    mSupQuestionId = String.format("%s-id", formField.getName());
    initColorValuesFromRes();
    initStringValuesFromRes();
  }

  private void initStringValuesFromRes() {
    mTapToChooseHint = getContext().getString(R.string.tap_to_choose_hint);
    mReasonHint = getContext().getString(R.string.enter_reason_hint);

  }

  private void initColorValuesFromRes() {
    mDarkestGrayColor = ContextCompat.getColor(getContext(), R.color.DarkestGray);
    mBlueColor = ContextCompat.getColor(getContext(), R.color.dalmefen_blue);
  }

  @Override
  public View init(int layoutResId) {
    // Inflate the default layout.
    View containerView = super.init(R.layout.spinner);
    initViews();

    // Read-only fields get a single-item adapter. They never load options or attach the saved
    // listener.
    if (isReadOnlyComponent(mFormField) || isReadOnlyComponentInCovidScreening()) {
      handleReadOnlyView(mSpinner);
      // Initialization is done.  Can safely return here.
      return containerView;
    }

    // This empties an adapter left from an earlier init, so its items are not shown while the new
    // list loads.
    if (mSpinner.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) mSpinner.getAdapter()).clear();
    }

    // Disable manual interaction on the spinner because at this point we don't have its options yet.
    mSpinner.setEnabled(false);
    // The callback runs at once for option and user-lookup fields, and later for fetched values.
    // Without any behaviour it never runs, and the spinner stays disabled.
    setupSpinner((adapter) -> {
      mSpinner.setEnabled(true); // Allow the user to start selecting options below.
      mSpinner.setAdapter(adapter);
      // The selection is restored only after the adapter is set, because setSelection needs the
      // items to be present.
      setAnswer(getAnswerToShow());
      // The adapter is now populated, so we are now safe to emit the event.
      setOnQuestionSavedListener(mOnQuestionSavedListener);
    });

    return containerView;
  }

  private void initViews() {
    mSpinner = findViewById(R.id.spinner);
    mSpinnerParentLayout = findViewById(R.id.spinner_parent_layout_id);
    mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        CustomDropdown.this.onItemSelected(pos);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void handleReadOnlyView(View view) {
    mSpinner.setEnabled(false);
    mSpinner.setClickable(false);
    mSpinner.setBackgroundColor(mLightGreyColor);

    // A DATA_SELECT field without a saved name shows one blank item. Only null clears the adapter.
    String answerToShow = getAnswerToShow();
    if (answerToShow == null) {
      mSpinner.setAdapter(null);
    } else {
      // Ensures there's only one item.
      List<String> answerList = new ArrayList<>();
      answerList.add(answerToShow);
      mSpinner.setAdapter(new ArrayAdapter(getContext(), R.layout.custom_spinner_item, answerList));
      mSpinner.setSelection(0);
    }
  }

  /**
   * DATA_SELECT shows the saved name from the question or key mapping, else "". Read-only SELECT
   * turns the stored value into its label, and gives "" when nothing matches.
   */
  private String getAnswerToShow() {
    if (mFormField.getDataType().equals(DataType.DATA_SELECT.getLabel())) {
      Question nameQuestion = getQuestion(mSupQuestionName);
      if (nameQuestion != null) {
        // as question and keyValue will both have the same answer (name) just return the answer
        return nameQuestion.getAnswer();
      } else {
        KeyMappings keyValue = getKeyMapping(mSupQuestionName);
        if (keyValue != null) {
          //as KeyMapping and Question will have the same answer return the keyValue
          return keyValue.getAnswer();
        } else {
          return "";
        }
      }
    } else if (mFormField.getDataType().equals(DataType.SELECT.getLabel())) {
      // If this is "read-only", the answer that got saved to the FormField is actually the actual "Value", not
      // the user friendly "Label".  In this case, we need to get he Option that has that value, find the Label,
      // and display that.
      if ("read-only".equalsIgnoreCase(mFormField.getAccessType())) {
        String answer = mFormField.getAnswer();
        for (Option option : mFormField.getOptions()) {
          if (option.getValue().equalsIgnoreCase(answer)) {
            return option.getLabel();
          }
        }
        return "";
      } else {
        return mFormField.getAnswer();
      }
    } else {
      return mFormField.getAnswer();
    }
  }

  private void setupSpinner(ObjectCallback<ArrayAdapter<String>> callback) {
    // Option-based types build their adapter synchronously from the form options. Every other type
    // needs a behaviour, and only the first one is used.
    if (DataType.DROPDOWN.getLabel().equals(mFormField.getDataType()) ||
      DataType.SELECT.getLabel().equals(mFormField.getDataType()) ||
      DataType.RADIO.getLabel().equals(mFormField.getDataType())) {   // DataType.Select should be same as radio_button
      callback.onCallback(makeAdapter(mFormField.getOptions()));
    } else {
      List<Behavior> behaviors = mFormField.getBehaviors();
      // The dropdown should have at least one behaviour associated with it.
      if (!Collections.isNullOrEmpty(behaviors)) {
        // We will only get one behaviour from the list.
        String behaviorName = behaviors.get(0).getName();
        // Check if the behaviour name we got above is a user lookup or not.
        if (isUserLookup(behaviorName)) {
          callback.onCallback(makeUserListAdapter());
        } else {
          fetchDropdownValues(behaviorName, callback);
        }
      }
    }
  }

  private void fetchDropdownValues(String behaviourName, ObjectCallback<ArrayAdapter<String>> callback) {
    sDropdownAdapterValueHelper
      .getDropdownValues(mFormField.getName(), behaviourName, (dropdownValue) -> {
        mDropdownValueMap.clear();
        mDropdownValueMap.putAll(dropdownValue.getValueMap());
        callback.onCallback(createAdapterFromValueList(dropdownValue.getValueList()));
      }, mVisitDetailsDatabase.getPatientId());
  }

  private ArrayAdapter<String> makeUserListAdapter() {
    List<String> optionList = new ArrayList<>();
    // The dropdown should have at least one behaviour associated with it.
    if (!Collections.isNullOrEmpty(mFormField.getBehaviors())) {
      // We will only get one behaviour from the list.
      String behaviorName = mFormField.getBehaviors().get(0).getName();
      // Get the name of the visit the dropdown list holds users for (i.e HHA visit, OT visit, etc).
      String visit = getVisitName(behaviorName);
      // The map is replaced here, whereas fetched values are merged into it after a clear.
      mDropdownValueMap = createDropdownValueMapForUsers(visit);
      // The displayed user names become the lines of the adapter, after the hint.
      optionList.add(mTapToChooseHint);
      if (!Collections.isNullOrEmpty(mDropdownValueMap) && !Collections.isNullOrEmpty(mDropdownValueMap.keySet())) {
        optionList.addAll(mDropdownValueMap.keySet());
      }
    }
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, optionList);
    arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);

    return arrayAdapter;
  }

  private ArrayAdapter<String> createAdapterFromValueList(List<String> valueList) {
    List<String> optionList = new ArrayList<>(valueList);
    // The list is copied and the hint goes at index 0, so every value sits one position later in
    // the spinner.
    optionList.add(0, mTapToChooseHint);
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, optionList);
    arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
    return arrayAdapter;
  }

  /**
   * Only the UserLookUp kinds map to a visit name. Any other behaviour gives "", which
   * isUserLookup reads as "not a lookup".
   */
  private String getVisitName(String behaviourName) {
    UserLookUp userLookUp = UserLookUp.fromLabel(behaviourName);
    if (userLookUp != null) {
      switch (userLookUp) {
        case HHA:
          return "HHA";
        case PT:
          return "PT";
        case OT:
          return "OT";
        case NURSING:
          return "Nursing";
      }
    }
    return "";
  }

  private boolean isUserLookup(String behaviourName) {
    String visit = getVisitName(behaviourName);
    return !Strings.isNullOrEmpty(visit);
  }

  private ArrayAdapter<String> makeAdapter(List<Option> options) {
    List<String> optionList = new ArrayList<>();
    optionList.add(mTapToChooseHint);
    if (!Collections.isNullOrEmpty(options)) {
      for (int i = 0; i < options.size(); i++) {
        // Labels may hold HTML. Only the plain text is shown.
        optionList.add(String.valueOf(Html.fromHtml(options.get(i).getLabel())));
      }
    }

    // Grey out options that should be disabled.
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(),
      R.layout.custom_spinner_item, optionList) {

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getDropDownView(position, convertView, parent);
        TextView textView = (TextView) itemView;
        if (textView.getTag() == null) {
          textView.setTag(textView.getTextColors());
        }
        // Position 0 is the hint. It gets the view's original colour back and is always enabled.
        // Option rows use option index position - 1.
        if (position > 0) {
          if (mFormField.getOptions().get(position - 1).isShouldDisable()) {
            textView.setTextColor(mDarkestGrayColor);
          } else {
            textView.setTextColor(mBlueColor);
          }
        } else {
          textView.setTextColor((ColorStateList) textView.getTag());
        }
        return itemView;
      }

      @Override
      public boolean isEnabled(int position) {
        if (position > 0) {
          return !mFormField.getOptions().get(position - 1).isShouldDisable();
        } else {
          return true;
        }
      }
    };
    arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);

    return arrayAdapter;
  }

  /**
   * The first selection event comes from the spinner's own setup, so it is counted and skipped.
   * Position 0 is the hint and clears the answer and both key mappings. Higher positions map to
   * option pos - 1.
   */
  private void onItemSelected(int pos) {
    // The first selection event fires while the spinner is being initialized.
    // Therefore, skip the first call on this method so that we get only the intended events.
    mUserInteracted++;
    if (mUserInteracted > 1) {
      if (pos > 0) {
        if (DataType.SELECT.getLabel().equals(mFormField.getDataType()) || DataType.RADIO.getLabel().equals(mFormField.getDataType())) {
          Option option = mFormField.getOptions().get(pos - 1);
          handleNestedOption(option);
          // The option's value is saved, not its label.
          saveAnswer(mFormField.getOptions().get(pos - 1).getValue());
          Option selectedOption = mFormField.getOptions().get(pos - 1);
          // Display popup message if there's one associated with the chosen option.
          if (!Strings.isNullOrEmpty(selectedOption.getDescription())) {
            Ui.showDialog(getContext(), mWarning, selectedOption.getDescription(), true,
              null, mOkMessage, null, null, null);
          }
        } else if (DataType.DROPDOWN.getLabel().equals(mFormField.getDataType())) {
          saveAnswer(mFormField.getOptions().get(pos - 1).getValue());
        } else {
          Question qId = getQuestion(mSupQuestionId); // Corresponding ID Question.
          Question qName = getQuestion(mSupQuestionName); // Corresponding Name Question.
          // The shown text is the key into the map. The map gives the stored value that is saved
          // as the id.
          String userSelectedName = mSpinner.getSelectedItem().toString();

          if (mDropdownValueMap.containsKey(userSelectedName)) {
            // The id and name questions are saved together only when both exist. Otherwise each
            // key mapping that is present is saved on its own.
            if (qId != null && qName != null) {
              // Only save the answer when both have not been undefined.
              saveTwoQuestions(qId, mDropdownValueMap.get(userSelectedName), qName, userSelectedName, () -> {
              });
            } else {
              // Check if we have a keyValue for the ID question.
              KeyMappings keyMappingId = getKeyMapping(mSupQuestionId);
              if (keyMappingId != null) {
                saveKeyMapping(keyMappingId, mDropdownValueMap.get(userSelectedName));
              }

              // Check if we have a KeyValue for the Name question.
              KeyMappings keyMappingName = getKeyMapping(mSupQuestionName);
              if (keyMappingName != null) {
                saveKeyMapping(keyMappingName, userSelectedName);
              }
            }
          }
        }
      } else {
        saveAnswer(null);
        Question qIdToClear = getQuestion(mSupQuestionId);
        Question qNameToClear = getQuestion(mSupQuestionName);
        if (qIdToClear != null && qNameToClear != null) {
          saveTwoQuestions(qIdToClear, null, qNameToClear, null, () -> {
          });
        }
        KeyMappings userIdKeyValue = getKeyMapping(mSupQuestionId);
        if (userIdKeyValue != null) {
          saveKeyMapping(userIdKeyValue, null);
        }

        KeyMappings userNameKeyValue = getKeyMapping(mSupQuestionName);
        if (userNameKeyValue != null) {
          saveKeyMapping(userNameKeyValue, null);
        }
      }
    }
  }

  /**
   * Each call with a typed option builds a new component under the spinner, replacing the previous one. An option
   * without a data type only hides the last one built.
   */
  private void handleNestedOption(Option option) {
    if (option.getDataType() != null) {
      if (mTextFieldComponent != null) {
        mSpinnerParentLayout.removeView(mTextFieldComponent);
      }
      mTextFieldComponent = FormBuilder.createComponent(getContext(), option, null);
      mSpinnerParentLayout.addView(mTextFieldComponent);
      mTextFieldComponent.setVisibility(VISIBLE);
      mTextFieldComponent.init();
      customizeTextField(mTextFieldComponent);
    } else if (mTextFieldComponent != null) {
      mTextFieldComponent.setVisibility(GONE);
    }
  }

  private void customizeTextField(BaseFormComponent textFieldComponent) {
    // Hide the label, set custom hint and adjust the padding so it looks better
    if (textFieldComponent instanceof TextField) {
      TextField textField = ((TextField) textFieldComponent);
      textField.mLabelLayout.setVisibility(GONE);
      textField.mTextFieldLayout.setPadding(0, 0, 0, 0);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(0, 0, 0, 0);
      textField.setLayoutParams(layoutParams);
      textField.setHintForInputView(mReasonHint);
    }
  }

  @Override
  public void unbind() {
    super.unbind();
    unSubscribeItemSelect();
  }

  @Override
  public String getAnswer() {
    // This returns the selected position as text, not the stored value. For example, "0" means the
    // hint is showing and "3" means the third option is selected.
    return mSpinner == null ? null : Integer.toString(mSpinner.getSelectedItemPosition());
  }

  /**
   * The stored value is located and shifted by one for the hint. For example, a match at index 2
   * selects position 3. No match gives -1, which becomes 0 and selects the hint.
   */
  @Override
  public void setAnswer(String answer) {
    try {
      int savedOptionPosition;
      if (mFormField.getDataType().equals(DataType.DATA_SELECT.getLabel())) {
        savedOptionPosition = getAnswerPositionForDataSelect(answer);
        // We need to this as the DATA_SELECT dropdowns always begin with a prompt i.e Name of Consulting MD.
        // As a result of this savedOptionPosition + 1 so the item selected refers to the right index.
        savedOptionPosition = savedOptionPosition + 1;
        if (mSpinner != null && !Collections.isNullOrEmpty(mDropdownValueMap) && !Collections.isNullOrEmpty(mDropdownValueMap.keySet()) &&
          savedOptionPosition >= 0 && savedOptionPosition <= mDropdownValueMap.keySet().size()) {
          mSpinner.setSelection(savedOptionPosition);
        }
      } else {
        savedOptionPosition = getAnswerPosition(answer);
        // We need to this as the dropdowns always begin with a prompt i.e Select
        // As a result of this savedOptionPosition + 1 so the item selected refers to the right index.
        savedOptionPosition = savedOptionPosition + 1;
        if (mSpinner != null && !Collections.isNullOrEmpty(mFormField.getOptions()) &&
          savedOptionPosition >= 0 && savedOptionPosition <= mFormField.getOptions().size()) {
          mSpinner.setSelection(savedOptionPosition);
          if (savedOptionPosition > 0) {
            Option selectedOption = mFormField.getOptions().get(savedOptionPosition - 1);
            if (selectedOption.getDataType() != null) {
              handleNestedOption(selectedOption);
            }
          }
        }
      }
    } catch (NumberFormatException ignored) {
    }
  }

  /**
   * The cached value list is preferred over the map's key set. Listed values are trimmed before
   * comparing, but the answer is not. An empty answer, or no match, gives -1.
   */
  private int getAnswerPositionForDataSelect(String answer) {
    List<String> options = null;
    if (Strings.isNullOrEmpty(answer)) {
      // If the answer is undefined.
      return -1;
    }

    // reverse dropDownValueMap to get answer position.
    if (sDropdownAdapterValueHelper.hasDropdownValuesInCache(mFormField.getName())) {
      options = sDropdownAdapterValueHelper.getCachedDropdownValues(mFormField.getName()).getValueList();
    } else if (mDropdownValueMap != null) {
      options = new ArrayList<>(mDropdownValueMap.keySet());
    }

    if (!Collections.isNullOrEmpty(options)) {
      for (int index = 0; index < options.size(); index ++) {
        String value = options.get(index);
        if (!Strings.isNullOrEmpty(value) && value.trim().equals(answer)) {
          return index;
        }
      }
    }

    return -1;
  }

  private void unSubscribeItemSelect() {
    if (mItemSelectSubscription != null && !mItemSelectSubscription.isUnsubscribed()) {
      mItemSelectSubscription.unsubscribe();
    }
  }

  /**
   * This is an exact, case-sensitive match on the option value, unlike the read-only label lookup.
   */
  private int getAnswerPosition(String answer) {
    List<Option> options;
    if (Strings.isNullOrEmpty(answer)) {
      // If the answer is undefined.
      return -1;
    }
    options = mFormField.getOptions();
    if (!Collections.isNullOrEmpty(options)) {
      for (int pos = 0; pos < options.size(); pos++) {
        String savedAnswer = options.get(pos).getValue();
        if (!Strings.isNullOrEmpty(savedAnswer) && savedAnswer.equals(answer)) {
          return pos;
        }
      }
    }
    return -1;
  }
}
