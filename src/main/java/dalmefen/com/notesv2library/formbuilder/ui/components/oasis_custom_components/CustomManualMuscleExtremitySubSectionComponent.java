/*
 * Builds a manual-muscle section of five rows. Each row pairs a score spinner and a position
 * spinner with an apply-all button, above a RecyclerView that shows one question. init inflates a
 * fixed layout, binds the views, then asks the base class for two question sets. The row questions
 * (upper or lower set, chosen by the field's data type) go to initQuestions, which gives each
 * RecyclerView its own FormComponentAdapter; the spinner questions fill every row's two spinners
 * and labels. A row's button runs save, which writes answers into that row's nested questions from
 * the spinner choices and refreshes that row's adapter.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are addressed by index 0 to 4 throughout: row n uses the fields numbered n + 1,
 * mQuestions.get(n) and formComponentAdapter(n + 1).
 */
public class CustomManualMuscleExtremitySubSectionComponent extends BaseFormComponent {

  @BindView(R2.id.score_spinner1)
  AppCompatSpinner mScoreSpinner1;
  @BindView(R2.id.score_spinner2)
  AppCompatSpinner mScoreSpinner2;
  @BindView(R2.id.score_spinner3)
  AppCompatSpinner mScoreSpinner3;
  @BindView(R2.id.score_spinner4)
  AppCompatSpinner mScoreSpinner4;
  @BindView(R2.id.score_spinner5)
  AppCompatSpinner mScoreSpinner5;

  @BindView(R2.id.score_label_1)
  TextView mScoreLabel1;
  @BindView(R2.id.score_label_2)
  TextView mScoreLabel2;
  @BindView(R2.id.score_label_3)
  TextView mScoreLabel3;
  @BindView(R2.id.score_label_4)
  TextView mScoreLabel4;
  @BindView(R2.id.score_label_5)
  TextView mScoreLabel5;

  @BindView(R2.id.position_label_1)
  TextView mPositionLabel1;
  @BindView(R2.id.position_label_2)
  TextView mPositionLabel2;
  @BindView(R2.id.position_label_3)
  TextView mPositionLabel3;
  @BindView(R2.id.position_label_4)
  TextView mPositionLabel4;
  @BindView(R2.id.position_label_5)
  TextView mPositionLabel5;

  @BindView(R2.id.apply_all_button1)
  Button mApplyAllButton1;
  @BindView(R2.id.apply_all_button2)
  Button mApplyAllButton2;
  @BindView(R2.id.apply_all_button3)
  Button mApplyAllButton3;
  @BindView(R2.id.apply_all_button4)
  Button mApplyAllButton4;
  @BindView(R2.id.apply_all_button5)
  Button mApplyAllButton5;

  @BindView(R2.id.position_spinner1)
  AppCompatSpinner mPositionSpinner1;
  @BindView(R2.id.position_spinner2)
  AppCompatSpinner mPositionSpinner2;
  @BindView(R2.id.position_spinner3)
  AppCompatSpinner mPositionSpinner3;
  @BindView(R2.id.position_spinner4)
  AppCompatSpinner mPositionSpinner4;
  @BindView(R2.id.position_spinner5)
  AppCompatSpinner mPositionSpinner5;

  @BindView(R2.id.manual_muscle_recycler_view_1)
  RecyclerView mRecyclerView1;
  @BindView(R2.id.manual_muscle_recycler_view_2)
  RecyclerView mRecyclerView2;
  @BindView(R2.id.manual_muscle_recycler_view_3)
  RecyclerView mRecyclerView3;
  @BindView(R2.id.manual_muscle_recycler_view_4)
  RecyclerView mRecyclerView4;
  @BindView(R2.id.manual_muscle_recycler_view_5)
  RecyclerView mRecyclerView5;

  /**
   * makeAdapter puts this hint first in every spinner's options, so position 0 of each spinner is
   * the hint rather than a real choice.
   */
  @BindString(R2.string.tap_to_choose_hint)
  String mTapToChooseHint;

  /**
   * One adapter per row, created only in initQuestions; save calls notifyDataSetChanged on them,
   * which is why save returns early while mQuestions is still empty.
   */
  private FormComponentAdapter formComponentAdapter1, formComponentAdapter2, formComponentAdapter3,
      formComponentAdapter4, formComponentAdapter5;

  /**
   * Row questions in row order; each holds child groups at index 0 and 1, and each group's
   * children hold the left (0) and right (1) answer questions that saveAnswersForElements writes.
   */
  private List<Question> mQuestions;
  /**
   * Shared by all five rows: entry 0 supplies the score spinner's options and label, entry 1 the
   * position spinner's.
   */
  private List<Question> mSpinnerQuestions;

  public CustomManualMuscleExtremitySubSectionComponent(Context context, FormField formField) {
    super(context, formField);
  }

  /**
   * Always null, and setAnswer ignores its input: the component keeps no answer of its own, and
   * per-question answers leave through the adapters' forwarded save listener.
   */
  @Override public String getAnswer() {
    return null;
  }

  @Override public void setAnswer(String answer) {

  }

  /**
   * The id argument is not used; the layout is fixed. Both question requests are made after
   * binding because their callbacks touch bound views.
   */
  @Override public View init(int id) {
    final View rootView = super.init(R.layout.custom_manual_muscle_extremity);
    ButterKnife.bind(this, rootView);
    // Only an exact match with the upper-extremity label picks the upper set; any other data type
    // value, null included, selects the lower set.
    final String bundleKeyPath =
        DataType.MANUAL_MUSCLE_UPPER_EXTREMITY.getLabel().equals(mFormField.getDataType()) ? "ManualMuscleUpper"
            : "ManualMuscleLower";
    // Each callback fills its own field and neither reads the other's, though save needs both to
    // have run.
    getCustomQuestions(bundleKeyPath, questionResponse -> {
      mQuestions = questionResponse;
      initQuestions();
    });

    getCustomQuestions("ManualMuscleExtremitySpinners", questionResponse -> {
      mSpinnerQuestions = questionResponse;

      // The same two spinner questions feed all five rows, so every row offers identical score and
      // position choices.
      setUpSpinner(mScoreSpinner1, mPositionSpinner1, mScoreLabel1, mPositionLabel1);
      setUpSpinner(mScoreSpinner2, mPositionSpinner2, mScoreLabel2, mPositionLabel2);
      setUpSpinner(mScoreSpinner3, mPositionSpinner3, mScoreLabel3, mPositionLabel3);
      setUpSpinner(mScoreSpinner4, mPositionSpinner4, mScoreLabel4, mPositionLabel4);
      setUpSpinner(mScoreSpinner5, mPositionSpinner5, mScoreLabel5, mPositionLabel5);
    });
    return rootView;
  }

  /**
   * Reads entries 0 to 4 of mQuestions, one per row, so a non-empty list must hold at least five
   * questions or get throws IndexOutOfBoundsException. Each row gets a fresh adapter over a
   * single-question list.
   */
  private void initQuestions() {

    if (!Collections.isNullOrEmpty(mQuestions)) {

      List<Question> questionList1 = new ArrayList<>();
      questionList1.add(mQuestions.get(0));
      formComponentAdapter1 = new FormComponentAdapter(getContext());
      // The field is read when a save happens, not when the lambda is made, so a listener set
      // after initQuestions is still reached.
      formComponentAdapter1.setOnQuestionSavedListener((question, answer) -> {
        if (mOnQuestionSavedListener != null) {
          mOnQuestionSavedListener.onQuestionSaved(question, answer);
        }
      });
      formComponentAdapter1.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
      formComponentAdapter1.updateItems(questionList1, null);
      mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView1.setAdapter(formComponentAdapter1);
      mRecyclerView1.setNestedScrollingEnabled(false);

      // Rows 2 to 5 repeat the same steps with the next question index, their own adapter and
      // their own RecyclerView.
      List<Question> questionList2 = new ArrayList<>();
      questionList2.add(mQuestions.get(1));
      formComponentAdapter2 = new FormComponentAdapter(getContext());
      formComponentAdapter2.setOnQuestionSavedListener((question, answer) -> {
        if (mOnQuestionSavedListener != null) {
          mOnQuestionSavedListener.onQuestionSaved(question, answer);
        }
      });
      formComponentAdapter2.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
      formComponentAdapter2.updateItems(questionList2, null);
      mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView2.setAdapter(formComponentAdapter2);
      mRecyclerView2.setNestedScrollingEnabled(false);

      List<Question> questionList3 = new ArrayList<>();
      questionList3.add(mQuestions.get(2));
      formComponentAdapter3 = new FormComponentAdapter(getContext());
      formComponentAdapter3.setOnQuestionSavedListener((question, answer) -> {
        if (mOnQuestionSavedListener != null) {
          mOnQuestionSavedListener.onQuestionSaved(question, answer);
        }
      });
      formComponentAdapter3.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
      formComponentAdapter3.updateItems(questionList3, null);
      mRecyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView3.setAdapter(formComponentAdapter3);
      mRecyclerView3.setNestedScrollingEnabled(false);

      List<Question> questionList4 = new ArrayList<>();
      questionList4.add(mQuestions.get(3));
      formComponentAdapter4 = new FormComponentAdapter(getContext());
      formComponentAdapter4.setOnQuestionSavedListener((question, answer) -> {
        if (mOnQuestionSavedListener != null) {
          mOnQuestionSavedListener.onQuestionSaved(question, answer);
        }
      });
      formComponentAdapter4.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
      formComponentAdapter4.updateItems(questionList4, null);
      mRecyclerView4.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView4.setAdapter(formComponentAdapter4);
      mRecyclerView4.setNestedScrollingEnabled(false);

      List<Question> questionList5 = new ArrayList<>();
      questionList5.add(mQuestions.get(4));
      formComponentAdapter5 = new FormComponentAdapter(getContext());
      formComponentAdapter5.setOnQuestionSavedListener((question, answer) -> {
        if (mOnQuestionSavedListener != null) {
          mOnQuestionSavedListener.onQuestionSaved(question, answer);
        }
      });
      formComponentAdapter5.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
      formComponentAdapter5.updateItems(questionList5, null);
      mRecyclerView5.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView5.setAdapter(formComponentAdapter5);
      mRecyclerView5.setNestedScrollingEnabled(false);
    }
  }

  /**
   * Needs at least two entries in mSpinnerQuestions; it is called only from the spinner-questions
   * callback, after that field is set.
   */
  private void setUpSpinner(Spinner scoreSpinner, Spinner positionSpinner, TextView scoreSpinnerLabel,
      TextView positionSpinnerLabel) {

    // The custom background is applied from API 22 upward; on API 21 and lower the spinners keep
    // their default background.
    if (Build.VERSION.SDK_INT > 21) {
      scoreSpinner.setBackgroundResource(R.drawable.spinner_background);
      positionSpinner.setBackgroundResource(R.drawable.spinner_background);
    }
    scoreSpinner.setAdapter(makeAdapter(mSpinnerQuestions.get(0).getOptionNames()));
    scoreSpinnerLabel.setText(mSpinnerQuestions.get(0).getLabel());
    positionSpinner.setAdapter(makeAdapter(mSpinnerQuestions.get(1).getOptionNames()));
    positionSpinnerLabel.setText(mSpinnerQuestions.get(1).getLabel());
  }

  /**
   * Returns a raw ArrayAdapter over a new list holding the hint followed by the given options, so
   * option k sits at spinner position k + 1. For options 3 and 4 the list is hint, 3, 4, and
   * choosing 4 gives position 2. The caller's list is copied, not modified.
   */
  private ArrayAdapter makeAdapter(List<String> list) {
    List<String> optionNames = new ArrayList<>();
    optionNames.add(mTapToChooseHint);
    optionNames.addAll(list);
    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
        getContext(), R.layout.custom_spinner_item, optionNames);
    spinnerArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
    return spinnerArrayAdapter;
  }

  /**
   * Applies one row's spinner choices to that row's nested questions, then refreshes that row's
   * adapter so its views show the new answers; index is the zero-based row of the pressed button.
   */
  private void save(AppCompatSpinner positionSpinner, AppCompatSpinner scoreSpinner, int index) {

    // Until the row questions arrive there are no rows or adapters to update.
    if (Collections.isNullOrEmpty(mQuestions)) {
      return;
    }

    // Position 0 is the hint; 1 applies to the left side, 2 to the right side, 3 to both.
    switch (positionSpinner.getSelectedItemPosition()) {
      case 1:
        // score is the selected item's text, which is the hint string when no score is chosen;
        // saveAnswersForElements then skips the score writes but still writes WFL.
        saveAnswersForElements(index, scoreSpinner.getSelectedItem().toString(), scoreSpinner, true, false);
        break;
      case 2:
        saveAnswersForElements(index, scoreSpinner.getSelectedItem().toString(), scoreSpinner, false, true);
        break;
      case 3:
        saveAnswersForElements(index, scoreSpinner.getSelectedItem().toString(), scoreSpinner, true, true);
        break;
    }

    // The refresh runs even when the position spinner shows the hint and nothing was written; an
    // index outside 0 to 4 refreshes nothing.
    switch (index) {
      case 0:
        formComponentAdapter1.notifyDataSetChanged();
        break;
      case 1:
        formComponentAdapter2.notifyDataSetChanged();
        break;
      case 2:
        formComponentAdapter3.notifyDataSetChanged();
        break;
      case 3:
        formComponentAdapter4.notifyDataSetChanged();
        break;
      case 4:
        formComponentAdapter5.notifyDataSetChanged();
        break;
    }
  }

  /**
   * Group 0 (shoulders) gets the chosen score and group 1 (lowerBody) gets the fixed answer WFL.
   * In every child of either group, nested question 0 is the left side and 1 the right. Example:
   * isLeft true and isRight false writes only question 0 of each child.
   */
  private void saveAnswersForElements(int manualMuscleIndex, String score, Spinner scoreSpinner, boolean isLeft, boolean isRight) {

    @SuppressWarnings("ConstantConditions")
    List<Question> questions = mQuestions.get(manualMuscleIndex).getQuestions();
    List<Question> shoulders = questions.get(0).getQuestions();
    List<Question> lowerBody = questions.get(1).getQuestions();

    // The shoulder group gets the selected score on each chosen side; nothing is written while the
    // score spinner still shows the hint.
    for (int i = 0; scoreSpinner.getSelectedItemPosition() > 0 && i < shoulders.size(); i++) {

      if (isLeft) {
        setAnswerForCustomQuestion(shoulders.get(i).getQuestions().get(0), score);
      }

      if (isRight) {
        setAnswerForCustomQuestion(shoulders.get(i).getQuestions().get(1), score);
      }
    }

    // Unlike the loop above, this loop ignores the score spinner, so WFL is written whenever a
    // side is chosen, even with the score still on the hint.
    for (int i = 0; i < lowerBody.size(); i++) {
      if (isLeft && isRight) {
        setAnswerForCustomQuestion(lowerBody.get(i).getQuestions().get(0), "WFL");
        setAnswerForCustomQuestion(lowerBody.get(i).getQuestions().get(1), "WFL");
      } else if (isLeft) {
        setAnswerForCustomQuestion(lowerBody.get(i).getQuestions().get(0), "WFL");
      } else if (isRight) {
        setAnswerForCustomQuestion(lowerBody.get(i).getQuestions().get(1), "WFL");
      }
    }
  }

  /**
   * Each handler passes its own row's spinners and a zero-based row index: buttons 1 to 5 map to
   * indices 0 to 4.
   */
  @OnClick(R2.id.apply_all_button1)
  public void onMApplyAllButton1Clicked() {
    save(mPositionSpinner1, mScoreSpinner1, 0);
  }

  @OnClick(R2.id.apply_all_button2)
  public void onMApplyAllButton2Clicked() {
    save(mPositionSpinner2, mScoreSpinner2, 1);
  }

  @OnClick(R2.id.apply_all_button3)
  public void onMApplyAllButton3Clicked() {
    save(mPositionSpinner3, mScoreSpinner3, 2);
  }

  @OnClick(R2.id.apply_all_button4)
  public void onMApplyAllButton4Clicked() {
    save(mPositionSpinner4, mScoreSpinner4, 3);
  }

  @OnClick(R2.id.apply_all_button5)
  public void onMApplyAllButton5Clicked() {
    save(mPositionSpinner5, mScoreSpinner5, 4);
  }
}
