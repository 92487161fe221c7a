/*
 * Groups the child questions of a "chart" question into one container and shows or hides them
 * together. On construction it inflates the chart layout and hands the child questions to
 * OasisUtils.constructComponents. In that method's callback it keeps the returned components and
 * re-parents each one into the content layout. When a grid adapter is attached, it also saves the
 * parent question's answer and notifies that adapter. As a NotaCheck.ToggleChildItems it receives
 * checkbox changes through onChecked, which hides the child components and clears their stored
 * answers, or shows them again.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.List;

public class ChartComponent extends FormComponent implements NotaCheck.ToggleChildItems {
  private Context mContext;
  private String taskId;
  private TextView label;
  private TextView mInstructionsText;
  private LinearLayout content;
  private LayoutInflater inflater;
  private Question mCurrentQuestion;
  OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
  private List<Question> questions;
  /**
   * Assigned only inside the constructComponents callback, so setAnswer depends on that callback
   * having run.
   */
  private List<FormComponent> fieldList;
  private int measuredWidth;
  private String sectionLabel;
  private String subSectionLabel;
  private List<String> questionNames;
  private List<String> dataTypes;
  private LinearLayout mFeatureNotAvailableLayout;
  private String dataTypeOfSubSection;
  private String parentDataType;
  private String mVisitDate;


  public ChartComponent(Context context, String visitDate, Question oasisQuestion, String taskId, int measuredWidth, String sectionTitle, String subSectionTitle, String dataTypeOfSubSection, String parentDataType) {
    super(context);
    this.mCurrentQuestion = oasisQuestion;
    this.mContext = context;
    this.taskId = taskId;
    this.measuredWidth = measuredWidth;
    this.sectionLabel = sectionTitle;
    this.subSectionLabel = subSectionTitle;
    this.parentDataType = parentDataType;
    this.dataTypeOfSubSection = dataTypeOfSubSection;
    this.mVisitDate = visitDate;

    setFieldName(oasisQuestion.getLabel());
    setType(oasisQuestion.getDataType());
    setQuestion(oasisQuestion);

    init();
  }

  private void init() {

    inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.oasis_chart_component, this, true);

    label = (TextView) findViewById(R.id.label);
    label.setText(mCurrentQuestion.getLabel());

    mInstructionsText = (TextView) findViewById(R.id.instructions_text);
    if (!Strings.isNullOrEmpty(mCurrentQuestion.getInstructions())) {
      mInstructionsText.setText(mCurrentQuestion.getInstructions());
      mInstructionsText.setVisibility(View.VISIBLE);
    }

    content = (LinearLayout) view.findViewById(R.id.oasis_chart_layout);

    // questions is assigned only for the "chart" data type; for any other type it is still null
    // when handed to the OasisUtils helpers below.
    if (mCurrentQuestion.getDataType().equals("chart"))
      questions = mCurrentQuestion.getQuestions();

    questionNames = OasisUtils.getQuestionNames(questions);
    dataTypes = OasisUtils.getDataTypes(questions);

    // The components arrive through a callback instead of a return value, so fieldList, the
    // children of content and the checkbox link are all set inside the lambda; answers are stored
    // under the task-specific prefix plus taskId.
    OasisUtils.constructComponents(mContext, mVisitDate, dataTypes, questionNames, questions, fieldList, mCurrentQuestion.getDataType(), false, measuredWidth, "", sectionLabel, subSectionLabel, dataTypeOfSubSection, "", mfieldList -> {
        fieldList = mfieldList;

        // These are exact label matches, unlike the offline check further down, which uses
        // contains.
        if (subSectionLabel.equals("OASIS M1313")
                || subSectionLabel.equals("OASIS M1017")) {
          // attaching all childs to parent checkbox
          setListOfChildFormComponents(fieldList);
        }

        // Clearing first means a repeated callback replaces the children instead of adding them a
        // second time.
        if (content != null) {
          content.removeAllViews();
        }

        for (int i = 0; i < fieldList.size(); i++) {

          FormComponent v = fieldList.get(i);
          // An Android View can have only one parent, and addView throws IllegalStateException for
          // a child that is still attached elsewhere, so each one is detached first.
          if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
          }
          // This is the FormComponent link back to this chart, separate from the Android view
          // parent handled just above.
          v.setParent(ChartComponent.this);
          // This is looked up again for each child, so with a grid adapter present the parent save
          // and notification run once per built child.
          childOptionSelectedListener = getGridViewAdapter();

          if(childOptionSelectedListener != null){
            // The parent's new answer is its current answer, a comma, then this option's value: an
            // answer "1" with option value "3" is saved as "1,3"; the adapter is told only after
            // that save reports back.
            OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel, new OnSavingSuccessCallback() {
              @Override
              public void onSavingSuccess(boolean isSuccess) {
                childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition);
              }
            });
          }

          content.addView(v);
        }

    }, taskId);
    // When offline, subsections whose label contains M1011 or M1017 show the feature-not-available
    // panel; the components above are still built and attached.
    if (!Utilities.hasInternet(mContext)) {
      if (subSectionLabel.contains("M1011")
              || subSectionLabel.contains("M1017")) {
        mFeatureNotAvailableLayout = (LinearLayout) findViewById(R.id.feature_not_available_layout);
        mFeatureNotAvailableLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Walks every linked child except the last entry in the list. Hiding also blanks each answer in
   * three places: in saved storage for the task, in the Question model, and in the component's
   * display through resetAnswer. Showing only restores visibility, so answers that were cleared
   * stay empty.
   */
  public void toggleComponentsVisibility(boolean visibility, List<FormComponent> multipleFieldList) {
    for (int i = 0; i < getListOfChildFormComponent().size() - 1; i++) {
      FormComponent component = getListOfChildFormComponent().get(i);
      if (component != null) {
        if (!visibility) {
          OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, component.getQuestionName(), "", sectionLabel, new OnSavingSuccessCallback() {
            @Override
            public void onSavingSuccess(boolean isSuccess) {

            }
          });
          Question question = component.getQuestion();
          question.setAnswer("");
          component.setQuestion(question);
          component.resetAnswer("");
        }
        // GONE, unlike INVISIBLE, also removes the component's space from the layout.
        component.setVisibility(visibility ? View.VISIBLE : View.GONE);
      }
    }
  }

  /**
   * The chart has no answer of its own; setValue likewise accepts nothing, because answers live in
   * the child components.
   */
  @Override
  public String getValue() {
    return null;
  }

  @Override
  public boolean setValue(String str) {
    return false;
  }

  public void setAnswer(final boolean toSetAnswer) {


    // Like toggleComponentsVisibility, this stops one short of the end of the list, so the last
    // component keeps its answer.
    for (int i = 0; i < fieldList.size() - 1; i++) {
      FormComponent component = fieldList.get(i);
      if (component != null) {
        component.resetAnswer("");
      }
    }
  }

  @Override
  public void resetAnswer(String answer) {

  }

  @Override
  public void onChecked(boolean isChecked, Context context, List<FormComponent> fieldList) {
    // The checkbox state maps directly: checked shows the children, and unchecked hides and clears
    // them.
    toggleComponentsVisibility(isChecked, fieldList);
  }
}
