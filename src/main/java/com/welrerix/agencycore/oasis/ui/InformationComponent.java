/*
 * Shows a question's label as read-only text in a form by inflating information_component into
 * itself. It holds no answer: getValue returns null, setValue returns false and resetAnswer does
 * nothing.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.models.Question;

public class InformationComponent extends FormComponent {

    private final Context context;
    private TextView informationText;
    private LayoutInflater inflater;
    private Question currentQuestion;
    private String taskId;
    private String sectionLabel;

    public InformationComponent(Context context, Question question, String taskId, String sectionLabel) {
        super(context);
        this.context = context;
        currentQuestion = question;
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;

        init();
    }

    /**
     * Reads currentQuestion's label, so it runs only after the constructor has stored the
     * question.
     */
    private void init() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.information_component, this, true);
        informationText = (TextView) findViewById(R.id.information_label);
        informationText.setText(currentQuestion.getLabel());
    }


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
}
