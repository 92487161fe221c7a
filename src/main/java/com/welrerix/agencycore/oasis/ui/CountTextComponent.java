/*
 * Shows a read-only count for one question as its label followed by a value, and stores that value
 * as the question's answer. Values arrive through the ICountTextValueCalculator methods
 * setTotalValue, which route to setValueToCountTextComponent. That method writes the answer to the
 * Question, updates the label and saves the answer under the task's storage key. When the
 * component sits in a grid adapter, a successful save is followed by a second save of the parent
 * question's answer and a call to onChildOptionAnswered. For the question named TinettiTotal, the
 * incoming value is ignored and the total is summed from the saved balance and gait totals.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ICountTextValueCalculator;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.google.common.base.Strings;

import java.util.Map;

public class CountTextComponent extends FormComponent implements ICountTextValueCalculator {

  private Context mContext;
  private LayoutInflater inflater;
  private LinearLayout mCountTextLayout;
  private TextView mLabel;
  private Question mCurrentQuestion;
  private String mTaskId;
  /**
   * A snapshot taken at construction and used only for the first label text.
   */
  private String mAnswer;
  private String sectionLabel;
  private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
  private TextView mInstructionsText;


  public CountTextComponent(Context context, Question oasisQuestion, String taskId, String sectionTitle) {
    super(context);

    this.mContext = context;
    this.mCurrentQuestion = oasisQuestion;
    this.mTaskId = taskId;
    this.mAnswer = oasisQuestion.getAnswer();
    this.sectionLabel = sectionTitle;

    init();
  }

  private void init() {

    inflater = (LayoutInflater) mContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.oasis_count_text, this, true);

    mCountTextLayout = (LinearLayout) findViewById(R.id.count_text_layout);

    mLabel = (TextView) findViewById(R.id.text_label);
    mLabel.setText(mCurrentQuestion.getLabel());

    // When a length is set, setText truncates the label text at label length + 3 + that length;
    // for example, a 5-character label with length "2" is capped at 10 characters. The 3 equals
    // the length of the " : " separator that setValue inserts. A non-numeric length makes parseInt
    // throw NumberFormatException.
    if (mCurrentQuestion != null && !mCurrentQuestion.getLength().isEmpty()) {
      int maxLength = mCurrentQuestion.getLabel().length() + 3 + Integer.parseInt(mCurrentQuestion.getLength());
      InputFilter[] FilterArray = new InputFilter[1];
      FilterArray[0] = new InputFilter.LengthFilter(maxLength);
      mLabel.setFilters(FilterArray);
    }
    setQuestion(mCurrentQuestion);

    mInstructionsText = (TextView) findViewById(R.id.instructions_text);
    if (!Strings.isNullOrEmpty(mCurrentQuestion.getInstructions())) {
      mInstructionsText.setText(mCurrentQuestion.getInstructions());
      mInstructionsText.setVisibility(View.VISIBLE);
    } else {
      // The weight sum is fixed at 1.0 only when no instructions are shown.
      mCountTextLayout.setWeightSum(1.0f);
    }

    // A saved answer is shown after a single space, the same format that
    // setValueToCountTextComponent uses.
    if (!Strings.isNullOrEmpty(mAnswer)) {
      mLabel.setText(mCurrentQuestion.getLabel() + " " + mAnswer);
    }

  }

  /**
   * Changes only the label, using a " : " separator, and leaves the question's answer untouched;
   * it always reports false.
   */
  @Override
  public boolean setValue(String value) {
    mLabel.setText(mCurrentQuestion.getLabel() + " : " + value);
    return false;
  }

  /**
   * Returns the stored answer rather than the label text, so text shown through setValue does not
   * appear here.
   */
  @Override
  public String getValue() {
    return mCurrentQuestion.getAnswer();
  }

  @Override
  public void resetAnswer(String expression) {

  }

  public void setValueToCountTextComponent(final String value, final Question currentQuestion) {
    // The name match ignores case. On this branch the label of this component is rebuilt from the
    // passed question's label, which can be a different question from mCurrentQuestion when
    // setTotalValue(value, question) is used.
    if (!"TinettiTotal".equalsIgnoreCase(currentQuestion.getName())) {
      currentQuestion.setAnswer(value);
      mLabel.setText(currentQuestion.getLabel() + " " + value);
      // The parent save waits for this save's callback, and the adapter is notified only after the
      // parent save reports back; both steps run whatever isSuccess says.
      OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
        @Override
        public void onSavingSuccess(boolean isSuccess) {
          childOptionSelectedListener = getGridViewAdapter();
          if (childOptionSelectedListener != null) {
            // The parent's answer is extended with a comma and this option's value: a current
            // answer "1" and option value "3" are saved as "1,3".
            OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel, new OnSavingSuccessCallback() {
              @Override
              public void onSavingSuccess(boolean isSuccess) {
                childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition);
              }
            });
          }
        }


      });
    } else {
      // On the TinettiTotal path the passed value is dropped, and mCurrentQuestion, not the passed
      // question, receives the computed sum.
      int tinettiTotal = getTotalCountValues();
      mCurrentQuestion.setAnswer(String.valueOf(tinettiTotal));
      mLabel.setText(mCurrentQuestion.getLabel() + " " + tinettiTotal);
      OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, mCurrentQuestion.getName(), mCurrentQuestion.getAnswer(), sectionLabel,
          new OnSavingSuccessCallback() {
            @Override
            public void onSavingSuccess(boolean isSuccess) {
              childOptionSelectedListener = getGridViewAdapter();
              if (childOptionSelectedListener != null) {
                OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel,
                    new OnSavingSuccessCallback() {
                      @Override
                      public void onSavingSuccess(boolean isSuccess) {
                        childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                      }
                    });
              }
            }
          });
    }
  }

  @Override
  public void setTotalValue(String value) {
    setValueToCountTextComponent(value, mCurrentQuestion);
  }

  @Override
  public void setTotalValue(String value, Question question) {
    setValueToCountTextComponent(value, question);
  }


  /**
   * Sums the saved TinettiBalanceTotal and TinettiGaitTotal answers, treating an empty one as 0:
   * balance "12" and gait "" give 12. If either is null, or this component's question is not
   * TinettiTotal, the result is 0. A non-numeric saved value makes Integer.valueOf throw.
   */
  private int getTotalCountValues() {
    Map<String, Answer> mapAnswers = OasisUtils.getAnswersArray();
    if ("TinettiTotal".equalsIgnoreCase(mCurrentQuestion.getName())) {
      String balance = OasisUtils.readAnswersFromSaved("TinettiBalanceTotal", mapAnswers);
      String gait = OasisUtils.readAnswersFromSaved("TinettiGaitTotal", mapAnswers);
      if (balance != null && gait != null) {
        balance = balance.isEmpty() ? "0" : balance;
        gait = gait.isEmpty() ? "0" : gait;

        int balanceTotal = Integer.valueOf(balance);
        int gaitTotal = Integer.valueOf(gait);

        return balanceTotal + gaitTotal;
      }
    }
    return 0;
  }
}
