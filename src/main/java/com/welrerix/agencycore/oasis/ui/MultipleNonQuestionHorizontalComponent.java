/*
 * Builds a row of child form fields laid out side by side in equal-width columns for a question of
 * data type "multiple". The constructor stores the labels, visit date and task id, then runs init,
 * which inflates the layout and positions the content area. init also shows a delete icon for
 * ICD-10 subsections and asks OasisUtils to build the child components, which its callback places
 * in the row and keeps in fieldList. fieldList is then shared by toggleComponentsVisibility and
 * onClick, which clear child answers and save them under a key built from taskId.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipleNonQuestionHorizontalComponent extends FormComponent implements View.OnClickListener {
    /**
     * Question this row renders; its label is shown and, for type "multiple", its sub-questions
     * become the child fields.
     */
    private Question currentQuestion = null;
    private Context mContext;
    private LayoutInflater inflator;
    private TextView label;
    private List<Question> questions;
    private List<String> questionNames;
    private List<String> dataTypes;

    private String sectionLabel;
    private String subSectionLabel;
    private String taskId;
    private int measuredWidth;
    private String parentDataType;
    private String dataTypeOfSubSection;
    private ImageView deleteICD10Values;
    /**
     * Visit date handed unchanged to OasisUtils when the child components are built.
     */
    private String mVisitDate;

    public MultipleNonQuestionHorizontalComponent(Context context, String visitDate, Question q, String parentDataType,
                                                  String taskId, int measuredWidth,
                                                  String sectionLabel, String subsectionLabel, String dataTypeOfSubSection) {
        super(context);
        mContext = context;
        currentQuestion = q;
        mContext = context;

        this.taskId = taskId;
        this.measuredWidth = measuredWidth;
        this.sectionLabel = sectionLabel;
        this.subSectionLabel = subsectionLabel;
        this.parentDataType = parentDataType;
        this.dataTypeOfSubSection = dataTypeOfSubSection;
        this.mVisitDate = visitDate;
        setSubSectionLabel(subSectionLabel);
        // fieldList must exist before init, since it is passed to constructComponents and later
        // replaced by the callback's list.
        fieldList = new ArrayList<>();
        setQuestion(q);
        init();

    }

    private void init() {
        inflator = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is attached to this view, so the ids looked up below belong to this row.
        View uView = inflator.inflate(R.layout.oasis_multiple_horizontal_component, this, true);
        label = (TextView) uView.findViewById(R.id.label);
        label.setText(currentQuestion.getLabel());
        final LinearLayout llContent = (LinearLayout) uView.findViewById(R.id.content_layout);
        LinearLayout llParentContent = (LinearLayout) uView.findViewById(R.id.parent_content_layout);
        // Vital sign rows place the content below the label at full size; every other row wraps
        // the content height and keeps it left of the delete icon so the two do not overlap.
        if (subSectionLabel.contains("Vital Sign")) {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.label);
            llParentContent.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.LEFT_OF, R.id.delete_icd10_multiplehorizontalcomp);
            llParentContent.setLayoutParams(params);
        }

        deleteICD10Values = (ImageView) uView.findViewById(R.id.delete_icd10_multiplehorizontalcomp);
        // The icon is shown for every ICD-10 subsection, but its click listener is attached only
        // if a connection exists when the row is built, so a row built offline shows an icon that
        // does not respond.
        if (dataTypeOfSubSection.equals("ICD-10")) {
            deleteICD10Values.setVisibility(VISIBLE);
            if (Utilities.hasInternet(mContext))
                deleteICD10Values.setOnClickListener(this);
        }

        if (currentQuestion.getDataType().equals("multiple")) {
            questions = currentQuestion.getQuestions();

        }
        // Names and data types are read from the sub-questions in the same order, so each question
        // lines up with its field type when the components are built.
        questionNames = OasisUtils.getQuestionNames(questions);
        dataTypes = OasisUtils.getDataTypes(questions);
        OasisUtils.constructComponents(mContext, mVisitDate, dataTypes, questionNames, questions, fieldList, "multiple", false,
                0, "", sectionLabel, subSectionLabel, dataTypeOfSubSection, "", list -> {
                    // The built list replaces fieldList, so later toggles and deletes act on
                    // exactly the components placed here.
                    fieldList = list;
                    if (llContent != null) {
                        llContent.removeAllViews();
                        // A weight sum equal to the question count, with weight 1 and width 0 per
                        // child, gives each column an equal share; three questions give each a
                        // third of the row width.
                        llContent.setWeightSum(questions.size());
                    }
                    for (int i = 0; i < fieldList.size(); i++) {
                        FormComponent component = fieldList.get(i);
                        // Android refuses to add a view that already has a parent, so a reused
                        // component is detached from its old container first.
                        if (component.getParent() != null) {
                            ((ViewGroup) component.getParent()).removeView(component);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                0, llContent.getLayoutParams().height, 1);
                        component.setLayoutParams(layoutParams);
                        // Only the first child receives the full sibling list.
                        if (i == 0)
                            component.setListOfComponentsInParentComponent(fieldList);
                        component.setParent(MultipleNonQuestionHorizontalComponent.this);
                        llContent.addView(component);
                        // For subsection OASIS M1311, once the second field is placed, an answer
                        // of "0" on the first field hides every field after it and clears their
                        // saved answers.
                        if (subSectionLabel.equals("OASIS M1311") && i == 1) {
                            if (fieldList.get(i - 1).getQuestion().getAnswer().equals("0")) {
                                toggleComponentsVisibility(true);
                            }
                        }
                    }

                }, taskId);
    }


    /**
     * The first field is left alone and only index 1 onward is touched. Hiding saves an empty
     * answer for each field and hides it only once that save reports back, clearing the model
     * answer and the widget; showing just makes the fields visible without touching their answers.
     */
    public void toggleComponentsVisibility(final boolean visibility) {
        for (int i = 1; i < fieldList.size(); i++) {
            final FormComponent component = fieldList.get(i);
            if (component != null) {
                if (visibility)
                    OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, component.getQuestionName(), "", sectionLabel, new OnSavingSuccessCallback() {
                        @Override
                        public void onSavingSuccess(boolean success) {
                            Question question = component.getQuestion();
                            question.setAnswer("");
                            component.setQuestion(question);
                            component.resetAnswer("");
                            // Inside this branch visibility is true, so the field ends up GONE.
                            component.setVisibility(visibility ? View.GONE : View.VISIBLE);
                        }
                    });
                else
                    component.setVisibility(visibility ? View.GONE : View.VISIBLE);
            }
        }
    }


    /**
     * The row keeps no answer of its own; getValue, setValue and resetAnswer are inert here, and
     * answers live in the child fields.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void resetAnswer(String value) {

    }

    @Override
    public boolean setValue(String value) {
        return false;
    }

    @Override
    public void onClick(View v) {

        // Only the ICD-10 delete icon registers this listener.
        switch (v.getId()) {
            case R.id.delete_icd10_multiplehorizontalcomp:
                try {
                    // Each child's model answer and widget are cleared, and one
                    // questionName/empty-answer entry is collected per child, so all fields are
                    // blanked in a single save call rather than one per field.
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < fieldList.size(); i++) {
                        FormComponent component = fieldList.get(i);
                        Question question = component.getQuestion();
                        question.setAnswer("");
                        component.setQuestion(question);
                        JSONObject object = new JSONObject();
                        object.put("questionName", component.getQuestionName());
                        object.put("answer", "");
                        jsonArray.put(object);
                        component.resetAnswer("");
                    }
                    // The save result is ignored; the fields were already cleared locally before
                    // the save.
                    OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                            jsonArray, sectionLabel, success -> {
                            });
                } catch (JSONException je) {
                    // A JSON failure stops the loop before the batch save is sent, and is only
                    // logged.
                    Utilities.crashlyticsLogException(mContext, je);
                }
                break;
        }
    }
}
