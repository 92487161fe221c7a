/*
 * Draws a single checkbox whose answer is "1" when checked and "0" when not; each click saves that
 * answer and passes the opposite state to whatever controls the sibling fields. The hosting
 * Context must implement both ShowOrHideMQuestionsListener and ToggleChildItems, because init
 * casts it to each. The constructor stores its arguments, runs init to inflate the view and attach
 * the click handler, and then restores any saved answer. On a click, the Context is told when
 * there is no parent component, otherwise the parent chart or multiple component is. After its own
 * answer is saved, a grid adapter, when one is present, also gets the parent question's answer
 * extended with this option's value.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.callbacks.ShowOrHideMQuestionsListener;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.List;

public class NotaCheck extends FormComponent {
    final Context context;
    OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    String taskId;
    private final String parentDataType;
    private TextView label;
    private ImageView checkBox;
    private RelativeLayout notACheckLayout;
    private LayoutInflater inflater;
    private boolean itemToggle;
    private Question currentQuestion;
    private String answer;
    private ShowOrHideMQuestionsListener showOrHideMQuestionsListener;
    /**
     * Callback into the hosting Context, used at construction for a saved answer and on clicks
     * when this box has no parent component.
     */
    private ToggleChildItems toggleChildItem;
    /**
     * Sibling fields handed on to the visibility toggles; this class does not change the list
     * itself.
     */
    private List<FormComponent> multipleFieldList;
    String sectionLabel;

    /**
     * Implemented by the hosting Context; status is the inverse of the checked state, so false
     * means the box is checked.
     */
    public interface ToggleChildItems {
        void onChecked(boolean status, Context context, List<FormComponent> multipleFieldList);
    }

    private String subSectionLabel;

    public NotaCheck(Context context, Question question, List<FormComponent> multipleFieldList, String parentDataType, String taskId, String sectionLabel, String subSectionLabel) {
        super(context);
        this.context = context;
        // The saved answer is read before init so setInitialDrawable can restore it afterwards.
        answer = question.getAnswer();
        currentQuestion = question;
        this.multipleFieldList = multipleFieldList;
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;
        this.subSectionLabel = subSectionLabel;

        // init must run before the label text is set, because it finds the label and checkbox
        // views; subSectionLabel is already assigned, which the click-listener check inside init
        // needs.
        init();
        setFieldName(question.getLabel());
        setQuestionName(question.getName());
        setType(question.getDataType());

        label.setText(question.getLabel());
        this.parentDataType = parentDataType;
        setType(question.getDataType());
        setQuestion(question);
        setInitialDrawable(context);
    }

    /**
     * Only a saved answer of "1" changes anything: the box becomes checked, the Context is told
     * with false, and the checkmark is drawn. A null or any other answer keeps the empty box and
     * the false itemToggle left by init.
     */
    private void setInitialDrawable(Context context) {
        if (answer != null) {
            if (answer.equals("1")) {
                itemToggle = true;
                toggleChildItem.onChecked(!itemToggle, context, multipleFieldList);
                int drawableToSet = itemToggle ? R.drawable.checkbox_with_checkmark
                        : R.drawable.checkbox_empty;
                checkBox.setBackgroundDrawable(context.getResources().getDrawable(drawableToSet));
            }
        }
    }

    private void init() {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.oasis_notacheck, this, true);
        checkBox = (ImageView) findViewById(R.id.notacheck_checkboxx);
        label = (TextView) findViewById(R.id.notacheck_label);
        notACheckLayout = (RelativeLayout) findViewById(R.id.notacheck_layt);


        checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checkbox_empty));

        // Both casts throw ClassCastException if the Context does not implement the interface.
        showOrHideMQuestionsListener = (ShowOrHideMQuestionsListener) context;
        toggleChildItem = (ToggleChildItems) context;

        // The condition reduces to: clickable unless offline and the subsection label contains
        // M1011 or M1017. It is checked once, when the view is built.
        if (Utilities.hasInternet(context) || (!Utilities.hasInternet(context) && !subSectionLabel.contains("M1011") && !subSectionLabel.contains("M1017"))) {
            notACheckLayout.setOnClickListener(v -> {
                OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());
                Utilities.crashlyticsLog(Log.INFO, "Notacheck", "Clicked on the checkbox");
                // The state flips and "1" or "0" is written into the question before anything
                // below reads it.
                itemToggle = !itemToggle;
                String value = "";
                if (itemToggle)
                    value = "1";
                else
                    value = "0";
                currentQuestion.setAnswer(value);

                int drawableToSet = itemToggle ? R.drawable.checkbox_with_checkmark
                        : R.drawable.checkbox_empty;
                checkBox.setBackgroundDrawable(context.getResources().getDrawable(drawableToSet));
                // The inverse of the new state is passed on; checking the box sends false and
                // unchecking sends true.
                if (parentComponent == null)
                    toggleChildItem.onChecked(!itemToggle, context, multipleFieldList);
                else {
                    if (parentDataType.equalsIgnoreCase("chart")) {
                        ((ChartComponent) parentComponent).toggleComponentsVisibility(!itemToggle, multipleFieldList);
                    } else {
                        String answer = "";
                        if (parentComponent.getQuestion() != null) {
                            // For parent code M1060, checking stores "-" in the parent's first
                            // sub-question and unchecking stores an empty answer, which also
                            // clears that sub-question's model and the first child widget.
                            if (parentComponent.getQuestion().getCode().equals("M1060")) {
                                answer = itemToggle ? "-" : "";
                                if (answer.equals("")) {
                                    parentComponent.getQuestion().getQuestions().get(0).setAnswer("");
                                    parentComponent.getListOfChildFormComponent().get(0).resetAnswer("");
                                }
                                OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, parentComponent.getQuestion().getQuestions().get(0).getName(), answer, sectionLabel, new OnSavingSuccessCallback() {
                                    @Override
                                    public void onSavingSuccess(boolean success) {
                                    }
                                });


                            }
                        }
                        ((MultipleNonQuestionComponent) parentComponent).toggleComponentsVisibility(!itemToggle, multipleFieldList);
                    }
                }
                // This runs on every click, whichever way the box moved; a non-empty show list
                // takes precedence over the hide list, and each list is split on commas into
                // question names.
                if (!question.getShowQuestion().isEmpty() || !question.getHiddenQuestion().isEmpty()) {
                    if (!question.getShowQuestion().isEmpty()) {
                        String[] showQuestions = question.getShowQuestion().split(",");
                        showOrHideMQuestionsListener.showOrHideQuestion(true, showQuestions, "notacheck", null,false);
                    } else if (!question.getHiddenQuestion().isEmpty()) {
                        String[] hiddenQuestions = question.getHiddenQuestion().split(",");
                        showOrHideMQuestionsListener.showOrHideQuestion(false, hiddenQuestions, "notacheck", null,false);
                    }

                }
                // The box's own answer is saved first; only in its callback is the grid adapter
                // looked up, and the parent question's answer then gets this option's value
                // appended, so "2" with option value "5" is saved as "2,5".
                OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
                    @Override
                    public void onSavingSuccess(boolean success) {
                        childOptionSelectedListener = getGridViewAdapter();
                        if (childOptionSelectedListener != null) {
                            OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel, new OnSavingSuccessCallback() {
                                @Override
                                public void onSavingSuccess(boolean success) {
                                    // The adapter hears of the choice only after the parent save
                                    // reports back.
                                    childOptionSelectedListener.onChildOptionAnswered(getOption(),
                                            getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                                }
                            });
                        }
                    }
                });

            });
        }
    }

    public void setLabelText(String text) {
        label.setText(text);
    }

    @Override
    public String getValue() {
        // Reports the in-memory checked state rather than the question's stored answer.
        return itemToggle ? "1" : "0";
    }

    /**
     * Setting or resetting a value from outside does nothing; the box changes only by click or
     * from the saved answer at construction.
     */
    @Override
    public void resetAnswer(String value) {

    }

    @Override
    public boolean setValue(String value) {
        return false;
    }
}
