/*
 * Shows a question as a row of three buttons that act as one single-choice toggle, and keeps the
 * question's stored answer in step with the visible choice. The constructor takes the first three
 * option labels, builds the view through init, then restores a saved answer by turning it back
 * into a button index. Each click clears the other buttons, flips the clicked one and passes its
 * index to selectOption. selectOption repaints all three buttons and writes the matching option
 * value, or an empty string, into the question. onClick then saves that answer under the task's
 * key and, once saved, may also update a parent question and notify a listener.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class RadioOpt extends FormComponent implements View.OnClickListener{

	private Button mRadioOptOptionOneButton, mRadioOptOptionTwoButton, mRadioOptOptionThreeButton;
	private TextView mRadioOptTextLabel;
    private List<String> questionOptions;
    private String optionOne, optionTwo, optionThree;
    private Question currentQuestion;
    /**
     * Filled by init in index order, so position i is the button for option i and the label at
     * questionOptions index i.
     */
    private List<Button> buttons = new ArrayList<Button>();
    /**
     * Selected state per button index 0 to 2. onClick leaves at most one entry true, and clicking
     * a button that is already on turns it off, so the choice can be cleared.
     */
    private SparseBooleanArray toggleItemsMap = new SparseBooleanArray();
    private final Context context;
    private LayoutInflater inflater;
    /**
     * Read once at construction; every later answer is written into currentQuestion instead.
     */
    private String answer;

    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;

    /**
     * Appended to the save key prefix so each task's answers are stored under their own key.
     */
    private String taskId;
    private String sectionLabel;
    
	public RadioOpt(Context context, Question currentQuestion, String taskId, String sectionLabel) {
		super(context);
		this.context = context;
		this.currentQuestion = currentQuestion;
        answer = currentQuestion.getAnswer();
        questionOptions = currentQuestion.getOptionLabels();
        // Only the first three labels are used, and a list with fewer than three makes get throw
        // here.
        optionOne = questionOptions.get(0);
        optionTwo = questionOptions.get(1);
        optionThree = questionOptions.get(2);
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;
		toggleItemsMap.put(0, false);
		toggleItemsMap.put(1, false);
		toggleItemsMap.put(2, false);
		init();
        this.setFieldName(currentQuestion.getLabel());
        this.setType(currentQuestion.getDataType());
        this.setQuestionName(currentQuestion.getName());
        this.setQuestion(currentQuestion);

        // A missing answer, the text "null" in any case, or an empty string leaves every button
        // unselected.
        if (answer != null && !answer.equalsIgnoreCase("null")) {
            int option = -1;
            String label = "";

            if (!answer.equalsIgnoreCase("")) {
                List<Option> options = this.currentQuestion.getOptions();

                // The stored answer is an option value, so it is mapped back to its label first.
                // The loop does not stop at a match, so with duplicate values the last one wins.
                for (int i = 0; i < options.size(); i++) {

                    Option o = options.get(i);

                    if (answer.equals(o.getValue())) {
                        label = o.getLabel();
                    }
                }

                // Labels are compared ignoring case. For example, a label "YES" matches a first
                // button text of "Yes" and gives index 0.
                if (optionOne.equalsIgnoreCase(label)) {
                    option = 0;
                } else if (optionTwo.equalsIgnoreCase(label)) {
                    option = 1;
                } else if (optionThree.equalsIgnoreCase(label)) {
                    option = 2;
                }

                // All entries start false, so this turns the restored index on before selectOption
                // paints it and rewrites the answer from that button's label.
                toggleItemsMap.put(option, !toggleItemsMap.get(option));
                selectOption(option);
            }
        }
	}
    /**
     * Must run after the option labels are read, because it copies them onto the buttons. It also
     * fills buttons, which selectOption loops over.
     */
    private void init() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.oasis_radio_opt, this, true);
        mRadioOptTextLabel = (TextView) findViewById(R.id.radio_opt_text_label);
        mRadioOptOptionOneButton = (Button) findViewById(R.id.radio_opt_option_one);
        mRadioOptOptionTwoButton = (Button) findViewById(R.id.radio_opt_option_two);
        mRadioOptOptionThreeButton = (Button) findViewById(R.id.radio_opt_option_three);
        
        // An empty question label hides the text view rather than showing a blank line.
        if (currentQuestion.getLabel().isEmpty()) {
            mRadioOptTextLabel.setVisibility(View.GONE);
        }
        else {
            mRadioOptTextLabel.setText(currentQuestion.getLabel());
        }
        
        buttons.add(mRadioOptOptionOneButton);
        buttons.add(mRadioOptOptionTwoButton);
        buttons.add(mRadioOptOptionThreeButton);
        
        mRadioOptOptionOneButton.setOnClickListener(this);
        mRadioOptOptionTwoButton.setOnClickListener(this);
        mRadioOptOptionThreeButton.setOnClickListener(this);
        
        mRadioOptOptionOneButton.setText(optionOne);
        mRadioOptOptionTwoButton.setText(optionTwo);
        mRadioOptOptionThreeButton.setText(optionThree);
    }

	@Override
	public void onClick(View view) {
		// Stays -1 for a view that is not one of the three buttons.
		int optionNum = -1; 
		switch (view.getId()) {
		case R.id.radio_opt_option_one:
			optionNum = 0;
			break;
		case R.id.radio_opt_option_two:
			optionNum = 1;
			break;
		case R.id.radio_opt_option_three:
			optionNum = 2;
			break;
		}

        // Clearing the other indexes first makes the row single-choice. The clicked index keeps
        // its old state so it can be flipped below.
        for(int i = 0; i < buttons.size(); i++) {
            if(i != optionNum)
            {
                toggleItemsMap.put(i, false);
            }
        }

        OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());

        // Now that we've switched the value, switch the visual state to match
        boolean checked = !toggleItemsMap.get(optionNum);
        // Example: if option 1 is already on and is clicked again, it becomes false, so
        // selectOption(1) paints it gray and the answer becomes an empty string.
        toggleItemsMap.put(optionNum, checked);
        // Must run before the parent total and the save below, because both read the answer it
        // writes into currentQuestion.
        selectOption(optionNum);

        // Update the Total Summary if we have totalValue set
        if (parentComponent != null && parentComponent instanceof MultipleNonQuestionComponent) {
            ((MultipleNonQuestionComponent)parentComponent).setTotalValue(currentQuestion.getAnswer());
        }

        OasisUtils.saveCurrentQuestionAnswer(context,
                ConstantUtil.TAG_JSONTOPOSTTOSERVER + this.taskId,
                currentQuestion.getName(),
                currentQuestion.getAnswer(),
                sectionLabel,
                aBoolean -> {

                    // The listener is fetched only after the child answer has been saved.
                    childOptionSelectedListener = getGridViewAdapter();

                    if (childOptionSelectedListener != null) {

                        // The parent question's answer gets this option's value appended after a
                        // comma. After that save, the listener is told the child option at
                        // parentPosition was answered.
                        OasisUtils.saveCurrentQuestionAnswer(context,
                                ConstantUtil.TAG_JSONTOPOSTTOSERVER + this.taskId,
                                parentQuestion.getName(),
                                parentQuestion.getAnswer() + ',' + getOption().getValue(),
                                sectionLabel,
                                parentSaved -> childOptionSelectedListener
                                        .onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(),
                                                true, parentPosition));
                    }
                });
	}
	
	/**
	 * Repaints the whole row from the state of opNum alone. That button gets green bold text and
	 * its highlighted background when on. Every other button gets gray normal text and the plain
	 * background for its position: left rounded, middle, or right rounded.
	 */
	private void selectOption(int opNum) {
		boolean isSelected = toggleItemsMap.get(opNum);
        int buttonBackground;

		for(int i = 0; i < buttons.size(); i++) {
            Button button = buttons.get(i);

            // Bold and green need both conditions, so a deselected opNum looks the same as the
            // other buttons.
            boolean isBold = (i == opNum && isSelected);
            int textColor = (i == opNum && isSelected) ? R.color.dalmefen_mobile_green : R.color.gray_notes_radioopt;

            button.setTextColor(context.getResources().getColor(textColor));
            button.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
		}

        String newAnswer = "";

		if (opNum == 0) {
            buttonBackground = isSelected ?
                    R.drawable.radioopt_left_rounded_pressed :
                    R.drawable.gray_button_left_rounded_pressed;

            mRadioOptOptionOneButton.setBackgroundDrawable(getResources().getDrawable(buttonBackground));
			mRadioOptOptionTwoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_pressed));
			mRadioOptOptionThreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_right_rounded_pressed));

            // A deselected button writes an empty string, so the previous value is cleared rather
            // than kept.
            if(isSelected){
                newAnswer = getAnswer(optionOne);
            }

            currentQuestion.setAnswer(newAnswer);

		} else if (opNum == 1) {
            buttonBackground = isSelected ?
                    R.drawable.radioopt_rounded_pressed :
                    R.drawable.gray_button_pressed;

			mRadioOptOptionOneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_left_rounded_pressed));
            mRadioOptOptionTwoButton.setBackgroundDrawable(getResources().getDrawable(buttonBackground));
			mRadioOptOptionThreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_right_rounded_pressed));

            if(isSelected) {
                newAnswer = getAnswer(optionTwo);
            }

            currentQuestion.setAnswer(newAnswer);

		} else if (opNum == 2) {
            buttonBackground = isSelected ?
                    R.drawable.radioopt_right_rounded_pressed :
                    R.drawable.gray_button_right_rounded_pressed;

			mRadioOptOptionOneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_left_rounded_pressed));
			mRadioOptOptionTwoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_pressed));
            mRadioOptOptionThreeButton.setBackgroundDrawable(getResources().getDrawable(buttonBackground));

            if(isSelected){
                newAnswer = getAnswer(optionThree);
            }

            currentQuestion.setAnswer(newAnswer);
		}
	}
	/**
	 * Maps a button label to its option value with a case-sensitive match and stops at the first
	 * hit. It returns null when no option has that label, and selectOption then stores that null
	 * as the answer.
	 */
	private String getAnswer(String optLabel) {
        String answer = null;
        boolean found = false;

        List<Option> options = currentQuestion.getOptions();

        for (int i =0 ; i < options.size() && !found; i++) {
            Option o = options.get(i);

            if (optLabel.equals(o.getLabel())) {
                answer = o.getValue();
                found = true;
            }
        }

        return answer;
    }
	public void setLabelText(String labelText) {
		mRadioOptTextLabel.setText(labelText);
	}

	@Override
	public void resetAnswer(String answer) {
        // Option 0 is now off, so this call restores every label, background and the stored
        // answer to unselected.
        toggleItemsMap.put(0, false);
        toggleItemsMap.put(1, false);
        toggleItemsMap.put(2, false);
        selectOption(0);
	}

    @Override
    public String getValue(){
        // Returns whatever selectOption last wrote into the question, or the constructor-time
        // answer if no button has been painted yet.
        return currentQuestion.getAnswer();
    }

    @Override
    public boolean setValue(String value){
        return false;
    }
}
