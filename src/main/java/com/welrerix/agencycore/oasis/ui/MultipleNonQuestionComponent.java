/*
 * Builds a form block that lays out the child form components of a "multiple" question, inflating
 * its layout and building the children through OasisUtils.constructComponents. Adding the children
 * to the content layout, setting their visibility and setting up the tooltip all happen in that
 * call's callback. A parentradio or notacheck child's answer decides whether its sibling
 * components are shown; hiding them also clears and saves their answers. For diagnosis blocks, the
 * add and delete buttons append or remove rows, and a delete clears every nested answer and saves
 * them as one JSON array. fieldList, mContent and listOfAnswersToSave are shared by these paths.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ICountTextValueCalculator;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the toggle receiver for NotaCheck children, as the count calculator when its parent is a
 * CountTextComponent, and as the click listener for its own add and delete diagnosis buttons.
 */
public class MultipleNonQuestionComponent extends FormComponent implements NotaCheck.ToggleChildItems, ICountTextValueCalculator, View.OnClickListener {

    private LinearLayout mAddOrDeleteDiagnosesLayout, mContent, mMultipleComponentLayout, mLabelLayout;
    private TextView mLoadMoreDiagnosisCodes, mDeleteDiagnosisCodes, mInstructionsText, mLabel;
    /**
     * Set in init; isDiagnosisComponent decides whether rows are capped and whether the add and
     * delete controls are shown.
     */
    private boolean isParentRadioPresent, isNotACheckPresent, isOneOrTwoColumnView, isDiagnosisComponent;
    /**
     * Child components in question order; replaced by the list the constructComponents callback
     * returns, and indexed in step with currentQuestion.getQuestions() in addTotalCountText.
     */
    private List<FormComponent> fieldList;
    Question currentQuestion = null;
    Context mContext;
    /**
     * The last parentradio or notacheck child question found in init; its answer drives sibling
     * visibility.
     */
    private Question subQuestion;
    private String mVisitDate, taskId, membership;
    /**
     * Row counter for the load-more loop; it is reset from the shown child count on each load-more
     * click, so the later increments and decrements do not build up.
     */
    private int size;
    private LayoutInflater inflator;
    private ImageView toolTip;
    private LinearLayout mFeatureNotAvailableLayout;
    private String parentDataType;
    private String dataTypeOfSubSection;
    private int measuredWidth;
    private String sectionLabel, subSectionLabel;
    /**
     * Collects the cleared answers of a deleted diagnosis row; replaced with an empty array only
     * when the save callback runs.
     */
    private JSONArray listOfAnswersToSave = new JSONArray();

    /**
     * Every argument is stored before setQuestion and init run, because init reads the question,
     * the labels, the data types and membership; calling init earlier would find those fields
     * null.
     */
    public MultipleNonQuestionComponent(Context context, String mVisitDate, Question question, String taskId, int width, String sectionLabel, String subSectionLabel, boolean isOneOrTwoColumnView, String dataTypeOfSubSection, String parentDataType, String membership) {
        super(context);
        this.mContext = context;
        this.taskId = taskId;
        currentQuestion = question;
        this.mContext = context;
        fieldList = new ArrayList<>();
        measuredWidth = width;
        this.sectionLabel = sectionLabel;
        this.subSectionLabel = subSectionLabel;
        this.isOneOrTwoColumnView = isOneOrTwoColumnView;
        this.dataTypeOfSubSection = dataTypeOfSubSection;
        this.parentDataType = parentDataType;
        this.membership = membership;
        this.mVisitDate = mVisitDate;
        setQuestion(question);
        init();
    }

    private void init() {
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.oasis_multiple_non_question_component, this, true);
        mMultipleComponentLayout = (LinearLayout) v.findViewById(R.id.multiple_component_layout);
        mAddOrDeleteDiagnosesLayout = (LinearLayout) v.findViewById(R.id.add_or_delete_diagnoses_layout);
        mLoadMoreDiagnosisCodes = (TextView) v.findViewById(R.id.load_more_diagnoses_codes);
        mDeleteDiagnosisCodes = (TextView) v.findViewById(R.id.delete_diagnoses_codes);
        // The rounded white background is applied in every case except a one or two column view on
        // a tablet.
        if (!isOneOrTwoColumnView || !Utilities.isTablet(mContext)) {
            mMultipleComponentLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
        }
        mLabelLayout = (LinearLayout) v.findViewById(R.id.label_layout);
        mLabel = (TextView) v.findViewById(R.id.label);
        toolTip = (ImageView) v.findViewById(R.id.tooltip);
        mInstructionsText = findViewById(R.id.instructions_text);
        // Instructions are shown only when non-empty; otherwise the view keeps the visibility set
        // in the layout.
        if (!currentQuestion.getInstructions().isEmpty()) {
            mInstructionsText.setText(currentQuestion.getInstructions());
            mInstructionsText.setVisibility(View.VISIBLE);
        }

        // Example: a subsection type of "diagnoses" with a parent type of "multiple" gives true,
        // while "diagnoses" under any other parent type gives false.
        isDiagnosisComponent = !dataTypeOfSubSection.isEmpty() && (dataTypeOfSubSection.equals("diagnoses") && parentDataType.equals("multiple"));
        if (!currentQuestion.getLabel().isEmpty()) {
            mLabelLayout.setVisibility(View.VISIBLE);
            mLabel.setText(currentQuestion.getLabel());
        }

        mContent = (LinearLayout) v.findViewById(R.id.content_layout);
        mAddOrDeleteDiagnosesLayout.setVisibility(isDiagnosisComponent ? View.VISIBLE : View.GONE);

        List<Question> list = new ArrayList<>();
        // Only a "multiple" question contributes children; any other type passes empty lists to
        // constructComponents.
        if (currentQuestion.getDataType().equals("multiple")) {
            list = currentQuestion.getQuestions();
        }
        // The flags are cleared before the scan, so a child list without parentradio or notacheck
        // leaves both false and subQuestion null.
        isParentRadioPresent = false;
        isNotACheckPresent = false;
        subQuestion = null;

        // The loop below uses index i in listOfDataTypes to pick list.get(i), so these lists are
        // expected to line up with list. Note that "parentradio" is matched case-sensitively and
        // "notacheck" case-insensitively.
        List<String> listOfQuestionNames = OasisUtils.getQuestionNames(list);
        List<String> listOfDataTypes = OasisUtils.getDataTypes(list);

        // Each matching entry sets its flag, and the last parentradio or notacheck entry found
        // becomes subQuestion.
        for (int i = 0; i < listOfDataTypes.size(); i++) {
            if ("parentradio".equals(listOfDataTypes.get(i))) {
                isParentRadioPresent = true;
                subQuestion = list.get(i);
            } else if ("notacheck".equalsIgnoreCase(listOfDataTypes.get(i))) {
                isNotACheckPresent = true;
                subQuestion = list.get(i);
            }
        }

        // All work that needs the built components happens in this callback. The offline check
        // after the call runs once the call returns, whether or not the callback has fired.
        OasisUtils.constructComponents(mContext, mVisitDate, listOfDataTypes, listOfQuestionNames, list, fieldList, "multiple", true, measuredWidth, "", sectionLabel, subSectionLabel, dataTypeOfSubSection, "", listFormComponent -> {
            fieldList = listFormComponent;
            setListOfChildFormComponents(listFormComponent);
            // For the M1313 subsection the same list is registered a second time, through
            // fieldList, which holds listFormComponent at this point.
            if (subSectionLabel.equals("OASIS M1313")) {
                setListOfChildFormComponents(fieldList);
            }
            // Non-diagnosis blocks show every child; diagnosis blocks start at three rows, and the
            // scan below may change that.
            int loopCount = fieldList.size();
            if (isDiagnosisComponent) {
                loopCount = 3;
            }
            List<Question> questionList = currentQuestion.getQuestions();
            if (isDiagnosisComponent) {
                try {
                    mLabel.setTextColor(mContext.getResources().getColor(R.color.DarkestGray));
                    mLabel.setTypeface(null, Typeface.BOLD);
                    // show every diagnosis row up to the last one that has an answer, at least three
                    for (int j = 0; j < questionList.size(); j++) {
                        List<Question> rowQuestions = questionList.get(j).getQuestions();
                        // Each row needs at least six sub-questions, and the sixth needs two
                        // questions with at least two fields each. A shorter row throws
                        // IndexOutOfBoundsException, which is logged and ends the scan, keeping
                        // whatever loopCount was reached.
                        List<Question> diagnosisList = rowQuestions.get(5).getQuestions();
                        String answer1 = rowQuestions.get(0).getFields().get(0).getAnswer();
                        String answer2 = rowQuestions.get(1).getAnswer();
                        String answer3 = rowQuestions.get(2).getAnswer();
                        String answer4 = rowQuestions.get(3).getAnswer();
                        String answer5 = rowQuestions.get(4).getAnswer();
                        String answer6 = diagnosisList.get(0).getFields().get(0).getAnswer();
                        String answer7 = diagnosisList.get(0).getFields().get(1).getAnswer();
                        String answer8 = diagnosisList.get(1).getFields().get(0).getAnswer();
                        String answer9 = diagnosisList.get(1).getFields().get(1).getAnswer();

                        // Any row with an answer sets loopCount to j + 1, and the row at index 2
                        // always counts, so three or more rows give at least three. Example: with
                        // eight rows and answers only in rows 0 and 5, j = 0 gives 1, j = 2 gives
                        // 3 and j = 5 gives 6. With no answers at all the result is 3.
                        if (!answer1.isEmpty() || !answer2.isEmpty() || !answer3.isEmpty() || !answer4.isEmpty() || !answer5.isEmpty() || !answer6.isEmpty() || !answer7.isEmpty() || !answer8.isEmpty() || !answer9.isEmpty() || (j == 2 && (answer1.isEmpty() && answer2.isEmpty() && answer3.isEmpty() && answer4.isEmpty() && answer5.isEmpty() && answer6.isEmpty() && answer7.isEmpty() && answer8.isEmpty() && answer9.isEmpty()))) {
                            loopCount = j + 1;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e);
                }
            }

            // Existing views are removed first, so a second run of the callback does not add the
            // children twice.
            if (mContent != null) {
                mContent.removeAllViews();
            }
            // If loopCount is larger than fieldList, for example three diagnosis rows but two
            // components, each missing index throws and is logged, and the loop goes on.
            for (int i = 0; i < loopCount; i++) {
                try {
                    FormComponent component = fieldList.get(i);
                    // A view can have only one parent, and Android's addView throws
                    // IllegalStateException for a child that is still attached elsewhere.
                    if (component.getParent() != null) {
                        ((ViewGroup) component.getParent()).removeView(component);
                    }
                    // Records this block as the component's form parent, which is separate from
                    // its view parent.
                    component.setParent(MultipleNonQuestionComponent.this);
                    if (mContent != null) {
                        mContent.addView(component);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e);
                }
            }
            if (isParentRadioPresent) {
                // Siblings stay visible only when the parentradio answer equals its first option's
                // value. This overload starts at index 1, so the first child is never hidden.
                toggleComponentsVisibility(isParentRadioPresent ? subQuestion.getAnswer().equals(subQuestion.getOptions().get(0).getValue()) : false);
            }
            if (isNotACheckPresent) {
                // A notacheck answer of "1" hides the others. This overload stops before the last
                // child, which therefore stays visible.
                toggleComponentsVisibility(!subQuestion.getAnswer().equals("1"), fieldList);
            }
            if ("Demographics".equalsIgnoreCase(sectionLabel) || "Patient History and Diagnoses".equalsIgnoreCase(sectionLabel)) {
                // The tooltip is hidden when the question code is empty, when the subsection label
                // contains "OASIS" (except the diagnoses, symptom control and optional diagnoses
                // subsection), or when membership is "01", "04" or "09". Otherwise the label is
                // shown and the tooltip becomes clickable. Example: in Demographics, code "A1"
                // with label "Name" shows "(A1) Name".
                if ((currentQuestion == null || currentQuestion.getCode().isEmpty()) || ((subSectionLabel.contains("OASIS") && !"Diagnoses, Symptom Control, and Optional Diagnoses".equals(subSectionLabel)) || "01".equals(membership) || "04".equals(membership) || "09".equals(membership))) {
                    toolTip.setVisibility(View.GONE);
                } else {
                    mLabel.setVisibility(View.VISIBLE);
                    mLabel.setText("Demographics".equalsIgnoreCase(sectionLabel) ? String.format("(%s) %s", currentQuestion.getCode(), currentQuestion.getLabel()) : currentQuestion.getLabel());
                    toolTip.setVisibility(View.VISIBLE);
                    toolTip.setOnClickListener(new ToolTipClickListener(MultipleNonQuestionComponent.this));
                }
            } else {
                toolTip.setVisibility(View.GONE);
            }
        }, taskId);
        // An offline diagnosis block shows the not-available notice, and its add and delete
        // buttons get no click listener.
        if (!Utilities.hasInternet(mContext) && (isDiagnosisComponent)) {
            mFeatureNotAvailableLayout = (LinearLayout) findViewById(R.id.feature_not_available_layout);
            mFeatureNotAvailableLayout.setVisibility(View.VISIBLE);
        } else {
            mLoadMoreDiagnosisCodes.setOnClickListener(this);
            mDeleteDiagnosisCodes.setOnClickListener(this);
        }

    }

    /**
     * Shows, or clears and hides, every child from index 1 on. Hiding saves an empty answer for
     * each child under the task's storage key, empties its question's answer and resets the
     * component. Showing changes only visibility, so cleared answers stay empty.
     */
    public void toggleComponentsVisibility(boolean visibility) {
        for (int i = 1; i < fieldList.size(); i++) {
            FormComponent component = fieldList.get(i);
            if (component != null) {
                if (!visibility) {
                    OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, component.getQuestionName(), "", sectionLabel, new OnSavingSuccessCallback() {
                        @Override
                        public void onSavingSuccess(boolean success) {

                        }
                    });
                    Question q = component.getQuestion();
                    q.setAnswer("");
                    component.setQuestion(q);
                    component.resetAnswer("");
                }
                component.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Works like the one-argument version, but iterates fieldList from index 0 up to and excluding
     * its last element.
     */
    public void toggleComponentsVisibility(boolean visibility, List<FormComponent> pTemp) {
        for (int i = 0; i < fieldList.size() - 1; i++) {
            FormComponent component = fieldList.get(i);
            if (component != null) {
                if (!visibility) {
                    OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, component.getQuestionName(), "", sectionLabel, new OnSavingSuccessCallback() {
                        @Override
                        public void onSavingSuccess(boolean success) {

                        }
                    });
                    Question q = component.getQuestion();
                    q.setAnswer("");
                    component.setQuestion(q);
                    component.resetAnswer("");
                }
                component.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void resetAnswer(String answer) {
        // Clears every child registered through setListOfChildFormComponents, saving an empty
        // answer for each; nothing happens when no list was registered.
        List<FormComponent> listTemp = getListOfChildFormComponent();

        if (listTemp != null) {
            int listSize = listTemp.size();
            for (int i = 0; i < listSize; i++) {
                FormComponent component = listTemp.get(i);
                if (component != null) {
                    OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, component.getQuestionName(), "", sectionLabel, new OnSavingSuccessCallback() {
                        @Override
                        public void onSavingSuccess(boolean success) {

                        }
                    });
                    Question q = component.getQuestion();
                    q.setAnswer("");
                    component.setQuestion(q);
                    component.resetAnswer("");
                }
            }
        }
    }

    @Override
    public void onChecked(boolean visibility, Context context, List<FormComponent> mFieldList) {
        // NotaCheck's toggle callback uses the overload that leaves the last child visible.
        toggleComponentsVisibility(visibility, mFieldList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.load_more_diagnoses_codes:
                // Appends up to two rows after the ones shown, stopping at the end of fieldList.
                size = mContent.getChildCount();
                for (int i = mContent.getChildCount(); i < size + 2 && i < fieldList.size(); i++) {
                    FormComponent component = fieldList.get(i);
                    if (component.getParent() != null) {
                        ((ViewGroup) component.getParent()).removeView(component);
                    }
                    component.setParent(MultipleNonQuestionComponent.this);
                    if (mContent != null) {
                        mContent.addView(component);
                    }
                }
                // size ends at the old child count plus two, even when fewer rows were added.
                size += 2;

                break;
            case R.id.delete_diagnoses_codes:
                // Only the last shown row is deleted; with no rows shown the click does nothing.
                // The row is picked by position, so fieldList and the shown views must stay in the
                // same order.
                int childCount = mContent.getChildCount();
                if (childCount > 0) {
                    FormComponent component = fieldList.get(childCount - 1);
                    List<Question> deleteQuestions = component.getQuestion().getQuestions();
                    // Clears the row's nested answers in place and queues them in
                    // listOfAnswersToSave, then saves the whole array. A second delete before the
                    // save callback runs adds to the same array.
                    clearAnswersForDiagnosisQuestions(deleteQuestions);
                    OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, listOfAnswersToSave, sectionLabel, new OnSavingSuccessCallback() {
                        @Override
                        public void onSavingSuccess(boolean success) {
                            listOfAnswersToSave = new JSONArray();
                        }
                    });
                    // The component stays in fieldList with its cleared question, so load more can
                    // show it again blank.
                    component.resetAnswer("");

                    fieldList.get(childCount - 1).setQuestion(component.getQuestion());
                    if (component.getParent() != null) {
                        ((ViewGroup) component.getParent()).removeView(component);
                    }
                    component.setParent(MultipleNonQuestionComponent.this);
                    if (mContent != null) {
                        mContent.removeView(component);
                    }
                    // Kept in step with the removed row; the next load more resets it from the
                    // child count anyway.
                    size -= 1;
                }
                break;
        }
    }

    /**
     * Works depth first. Each non-empty question answer and each non-empty field answer is set to
     * "" and queued as a questionName with an empty answer, then nested questions are cleared the
     * same way. Answers that are already empty are not queued. Returns the list it was given,
     * changed in place.
     */
    private List<Question> clearAnswersForDiagnosisQuestions(List<Question> pQuestions) {
        for (int i = 0; i < pQuestions.size(); i++) {
            Question question = pQuestions.get(i);
            if (!question.getAnswer().isEmpty()) {
                question.setAnswer("");
                JSONObject object = new JSONObject();
                try {
                    object.put("questionName", question.getName());
                    object.put("answer", "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e1);
                }
                listOfAnswersToSave.put(object);
            }

            List<Field> answers = question.getFields();
            if (!answers.isEmpty()) {
                for (int k = 0; k < answers.size(); k++) {
                    Field field = answers.get(k);
                    if (!field.getAnswer().isEmpty()) {
                        field.setAnswer("");

                        JSONObject object = new JSONObject();
                        try {
                            object.put("questionName", field.getName());
                            object.put("answer", "");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            Utilities.crashlyticsLogException(mContext, e1);
                        }
                        listOfAnswersToSave.put(object);
                    }
                }
            }

            List<Question> internalQuestions = question.getQuestions();
            if(internalQuestions.size()!= 0){
                List<Question> temp = clearAnswersForDiagnosisQuestions(internalQuestions);
                // The recursion returns the list it received, so this stores the same list back.
                question.setQuestions(temp);
            }
        }
        return pQuestions;
    }

    /**
     * Sums the integer answers of the non-count children in order, and gives each
     * CountTextComponent the running total so far. Example: answers "2", "" and "3" followed by a
     * count child give that child "5". Every child's name and answer is saved in one array. The
     * result is the last total, or "" when there is no non-count child.
     */
    private String addTotalCountText() {
        String total = "";
        int count = 0;
        JSONArray listOfAnswersToUpdate = new JSONArray();

        for (int i = 0; i < fieldList.size(); i++) {
            // Question i is read for child i, so currentQuestion's questions must line up with
            // fieldList.
            String answer = currentQuestion.getQuestions().get(i).getAnswer();
            if (!(fieldList.get(i) instanceof CountTextComponent)) {
                // An empty answer counts as 0; a non-numeric answer throws NumberFormatException,
                // which nothing here catches.
                count = count + (answer.isEmpty() ? 0 : Integer.valueOf(answer));
                total = String.valueOf(count);
                JSONObject object = new JSONObject();
                try {
                    object.put("questionName", currentQuestion.getQuestions().get(i).getName());
                    object.put("answer", currentQuestion.getQuestions().get(i).getAnswer());
                    listOfAnswersToUpdate.put(object);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e1);
                }

            } else if (fieldList.get(i) instanceof CountTextComponent) {
                currentQuestion.getQuestions().get(i).setAnswer(total);
                ((CountTextComponent) (fieldList.get(i))).setTotalValue(total, currentQuestion.getQuestions().get(i));
                JSONObject object = new JSONObject();
                try {
                    object.put("questionName", currentQuestion.getQuestions().get(i).getName());
                    object.put("answer", currentQuestion.getQuestions().get(i).getAnswer());
                    listOfAnswersToUpdate.put(object);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e1);
                }
            }
        }
        OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, listOfAnswersToUpdate, sectionLabel, new OnSavingSuccessCallback() {
            @Override
            public void onSavingSuccess(boolean success) {

            }
        });
        return total;
    }

    @Override
    public void setTotalValue(String text) {
        // Acts only when this block sits inside a CountTextComponent, which then receives a total
        // recomputed from this block's children.
        if (parentComponent != null && parentComponent instanceof CountTextComponent) {
            ((CountTextComponent) parentComponent).setTotalValue(addTotalCountText());
        }
    }

    @Override
    public void setTotalValue(String text, Question q) {
    }

    /**
     * This block has no single value of its own, so it reports false here and null from getValue.
     */
    @Override
    public boolean setValue(String value) {
        return false;
    }

    @Override
    public String getValue() {
        return null;
    }

}
