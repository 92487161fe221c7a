/*
 * Shows a question as a labelled row of four buttons that act as a single choice the user can also
 * clear, and keeps the question's answer matched to the chosen button. The constructor reads four
 * labels and any saved answer, builds the views in init, and restores the saved choice through
 * selectOption. A click turns the other buttons off and flips the clicked one in toggleItemsMap.
 * selectOption then restyles all the buttons and writes the option value, or an empty string, into
 * the question. The answer goes to a MultipleNonQuestionComponent parent if there is one and is
 * then saved; the callback decides whether the parent question also needs saving before a listener
 * from getGridViewAdapter is notified.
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
import java.util.Arrays;
import java.util.List;

/**
 * Index i of buttons, key i of toggleItemsMap and label i of questionOptions name the same option,
 * for i from 0 to 3.
 */
public class SelectWithFourOption extends FormComponent implements View.OnClickListener {
    private LayoutInflater        inflater;
    private TextView              mSingleSelectTextLabel;
    private Button                mOptionOneButton;
    private Button                mOptionTwoButton;
    private Button                mOptionThreeButton;
    private Button                mOptionFourButton;
    /**
     * Filled by init in button order, so index 0 to 3 here matches the cases in onClick and
     * selectOption.
     */
    private List<Button>          buttons              = new ArrayList<Button>();
    /**
     * Per-button on/off flags. After a click at most one of keys 0 to 3 is true, and an absent key
     * reads as false.
     */
    private SparseBooleanArray    toggleItemsMap       = new SparseBooleanArray();
    private Context               context;
    private Question              currentQuestion;
    /**
     * The answer stored on the question at construction; only the constructor reads it, to restore
     * the selection.
     */
    private String                answer;
    private String                taskId;
    /**
     * At least four labels are needed, because the constructor reads indexes 0 to 3 and a shorter
     * list throws IndexOutOfBoundsException.
     */
    private List<String>          questionOptions;
    private String                optionOne, optionTwo, optionThree, optionFour;
    private String                sectionLabel;
    /**
     * Reassigned from getGridViewAdapter inside each save callback in onClick.
     */
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;

    /**
     * Constructor that is used to set the calling view context
     * 
     */
    public SelectWithFourOption( Context context, Question question, String taskId, String sectionLabel ) {
        super( context );
        this.context = context;
        currentQuestion = question;
        answer = question.getAnswer();
        questionOptions = question.getOptionLabels();
        optionOne = questionOptions.get( 0 );
        optionTwo = questionOptions.get( 1 );
        optionThree = questionOptions.get( 2 );
        optionFour = questionOptions.get( 3 );
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;
        // All four keys start off, so toggling a restored button turns it on.
        toggleItemsMap.put( 0, false );
        toggleItemsMap.put( 1, false );
        toggleItemsMap.put( 2, false );
        toggleItemsMap.put( 3, false );
        // init must run before selectOption, because it fills buttons and the button fields that
        // selectOption restyles.
        init();
        setFieldName( question.getLabel() );
        setType( question.getDataType() );
        setQuestionName( question.getName() );
        setQuestion( question );
        // A null answer, the literal string "null" and an empty string all mean nothing to
        // restore.
        if( answer != null && !answer.equalsIgnoreCase( "null" ) && !answer.equalsIgnoreCase( "" ) ) {
            int buttonX = 0;
            String matchedValueString = "";
            List<Option> options = currentQuestion.getOptions();
            // Finds the label of the first option whose value equals the saved answer exactly, and
            // stops once a non-empty label is found.
            for( int index = 0; index < options.size() && matchedValueString.isEmpty(); index++ ) {
                Option option = options.get( index );
                if( answer.equals( option.getValue() ) ) {
                    matchedValueString = option.getLabel();
                }
            }
            // The labels are compared ignoring case: option two gives 1, three gives 2 and four
            // gives 3. buttonX stays 0 for option one and becomes -1 when no label matches.
            if( !optionOne.equalsIgnoreCase( matchedValueString ) ) {
                if( optionTwo.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 1;
                } else if( optionThree.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 2;
                } else if( optionFour.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 3;
                } else {
                    buttonX = -1;
                }
            }
            // For 0 to 3 the toggle turns the key on and selectOption restores the styling and
            // answer. For -1 the map gains key -1 set to true, every button's text is styled
            // unselected, and the backgrounds and answer are unchanged.
            toggleItemsMap.put( buttonX, toggleItemsMap.get( buttonX ) ? false : true );
            selectOption( buttonX );
        }
    }

    /**
     * Method that is called when an instance of the class is created.
     * Initializes the UI view objects
     */
    private void init() {
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // The layout is inflated into this view, so findViewById below searches this component's
        // own children.
        inflater.inflate( R.layout.single_select_with_four_options, this, true );
        mSingleSelectTextLabel = (TextView) findViewById( R.id.radio_opt_text_label );
        mOptionOneButton = (Button) findViewById( R.id.option_one );
        mOptionTwoButton = (Button) findViewById( R.id.option_two );
        mOptionThreeButton = (Button) findViewById( R.id.option_three );
        mOptionFourButton = (Button) findViewById( R.id.option_four );
        // getLabel must not be null. An empty label hides the heading rather than showing blank
        // text.
        if( currentQuestion.getLabel().isEmpty() )
            mSingleSelectTextLabel.setVisibility( View.GONE );
        else
            mSingleSelectTextLabel.setText( currentQuestion.getLabel() );
        // The order of these adds fixes each button's index in the toggle map and the styling
        // loop.
        buttons.add( mOptionOneButton );
        buttons.add( mOptionTwoButton );
        buttons.add( mOptionThreeButton );
        buttons.add( mOptionFourButton );
        // This one object handles clicks for all four buttons; onClick tells them apart by view
        // id.
        mOptionOneButton.setOnClickListener( this );
        mOptionTwoButton.setOnClickListener( this );
        mOptionThreeButton.setOnClickListener( this );
        mOptionFourButton.setOnClickListener( this );
        mOptionOneButton.setText( optionOne );
        mOptionTwoButton.setText( optionTwo );
        mOptionThreeButton.setText( optionThree );
        mOptionFourButton.setText( optionFour );
    }

    /**
     * Method that is invoked when any of the button objects is selected.
     * Sets the background of button objects according to the index
     * 
     * @param view
     *            The button view that was clicked
     */
    @Override
    public void onClick( View view ) {
        // An unknown id keeps -1. All four keys are cleared, all text is styled unselected, and
        // the backgrounds and answer stay as they were.
        int buttonNum = -1;
        switch( view.getId() ) {
        case R.id.option_one:
            buttonNum = 0;
            break;
        case R.id.option_two:
            buttonNum = 1;
            break;
        case R.id.option_three:
            buttonNum = 2;
            break;
        case R.id.option_four:
            buttonNum = 3;
            break;
        }
        OasisUtils.updateTimeStampForSavedInMobile( context, Utilities.getCurrentTimeStamp() );
        // The other keys are cleared so only one button can be on; the clicked key keeps its old
        // value for the toggle below.
        for( int i = 0; i < buttons.size(); i++ ) {
            if( i != buttonNum )
                toggleItemsMap.put( i, false );
        }
        // Example: button 1 is off and is clicked, so key 1 goes from false to true and the answer
        // becomes option two's value; a second click turns it off and empties the answer.
        toggleItemsMap.put( buttonNum, toggleItemsMap.get( buttonNum ) ? false : true );
        selectOption( buttonNum );
        // The parent receives the answer selectOption just wrote, which is empty after a deselect.
        if( parentComponent != null && parentComponent instanceof MultipleNonQuestionComponent ) {
            ( (MultipleNonQuestionComponent) parentComponent ).setTotalValue( currentQuestion.getAnswer() );
        }
        // The parent is saved only inside this save's callback, as its answer plus "," plus this
        // option's value, for example "2" and "3" giving "2,3", and only when this question has an
        // answer and the value is not already there. After that second save, or when it is
        // skipped, the listener is notified.
        OasisUtils.saveCurrentQuestionAnswer( context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, currentQuestion.getName(),
                currentQuestion.getAnswer(), sectionLabel, saved -> {
                    // The listener is looked up only after the save reports back; null skips both
                    // the parent save and the notification.
                    childOptionSelectedListener = getGridViewAdapter();
                    if( childOptionSelectedListener != null ) {
                        String childAnswer = currentQuestion.getAnswer();
                        // A deselect leaves an empty answer, so answered is false, the parent is
                        // not saved, and the listener is told false.
                        boolean answered = childAnswer != null && !childAnswer.isEmpty();
                        String parentAnswer = parentQuestion.getAnswer();
                        // The parent answer is split on commas and each piece is compared whole.
                        // With "13,4" and option value "3" there is no match, so the parent is
                        // saved as "13,4,3".
                        if( !answered || ( parentAnswer != null
                                && Arrays.asList( parentAnswer.split( "," ) ).contains( getOption().getValue() ) ) ) {
                            // Reached when nothing was answered or the value is already listed;
                            // answered is passed through unchanged.
                            childOptionSelectedListener.onChildOptionAnswered( getOption(), getOptionCheckBox(),
                                    getOptionTextView(), answered, parentPosition );
                        } else {
                            // This branch runs only when the child has an answer, so it passes
                            // true to the listener.
                            OasisUtils.saveCurrentQuestionAnswer( context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                    parentQuestion.getName(), ( parentQuestion.getAnswer() + "," + getOption().getValue() ), sectionLabel,
                                    parentSaved -> childOptionSelectedListener.onChildOptionAnswered( getOption(), getOptionCheckBox(),
                                            getOptionTextView(), true, parentPosition ) );
                        }
                    }
                } );
    }

    /**
     * Method that is used to update the button color and font according
     * to the button number
     * 
     * @param optionNum
     *            The int value that indicates the position of button
     */
    private void selectOption( int optionNum ) {
        // An absent key reads as false. Any number other than 0 to 3 matches no button in the
        // loop, so all text is styled unselected.
        boolean isOptionSelected = toggleItemsMap.get( optionNum );
        // Only the button at optionNum, while its key is true, gets the green color and bold text;
        // the rest get gray, normal text.
        for( int i = 0; i < buttons.size(); i++ ) {
            Button button = buttons.get( i );
            boolean boldSelectedOptionFlag = ( ( i == optionNum ) && isOptionSelected ) ? true : false;
            int textColorId = ( ( i == optionNum ) && isOptionSelected ) ? R.color.dalmefen_mobile_green : R.color.gray_notes_radioopt;
            button.setTextColor( context.getResources().getColor( textColorId ) );
            button.setTypeface( null, boldSelectedOptionFlag ? Typeface.BOLD : Typeface.NORMAL );
        }
        // The first button uses a left-rounded shape, the last a right-rounded one and the two
        // middles gray_button_pressed; the chosen button uses its pressed variant only while
        // selected.
        int selectedColor = R.drawable.gray_button_pressed;
        int leftRounded = R.drawable.oasis_gray_button_left_rounded;
        int rightRounded = R.drawable.oasis_gray_button_right_rounded;
        int leftRoundedPressed = R.drawable.radioopt_left_rounded_pressed;
        int rightRoundedPressed = R.drawable.radioopt_right_rounded_pressed;
        int middleRoundedPressed = R.drawable.radioopt_rounded_pressed;
        // Only 0 to 3 reach a branch; the 4 passed by resetAnswer and the -1 from an unknown id
        // change no background and no answer.
        if( optionNum == 0 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? leftRoundedPressed : leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            // Selecting writes the value found through the label; deselecting writes an empty
            // string.
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionOne ) : "" );
        } else if( optionNum == 1 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? middleRoundedPressed : selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionTwo ) : "" );
        } else if( optionNum == 2 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? middleRoundedPressed : selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionThree ) : "" );
        } else if( optionNum == 3 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? rightRoundedPressed : rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionFour ) : "" );
        }
    }

    /**
     * Returns the value of the first option whose label equals matchedOption exactly and
     * case-sensitively, or null when none does; that null is then stored as the answer.
     */
    private String getAnswer( String matchedOption ) {
        String answer = null;
        List<Option> options = currentQuestion.getOptions();
        for( int index = 0; index < options.size() && answer == null; index++ ) {
            Option option = options.get( index );
            if( matchedOption.equals( option.getLabel() ) ) {
                answer = option.getValue();
            }
        }
        return answer;
    }

    /**
     * Changes the heading text only; a heading hidden by init for an empty label stays hidden.
     */
    public void setLabelText( String labelText ) {
        mSingleSelectTextLabel.setText( labelText );
    }

    @Override
    public String getValue() {
        // Returns what selectOption last stored, or the original answer if selectOption never
        // handled 0 to 3.
        return currentQuestion.getAnswer();
    }

    @Override
    public boolean setValue( String value ) {
        // The value is ignored and false is returned; in this class the selection changes only
        // through clicks, the constructor and resetAnswer.
        return false;
    }

    @Override
    public void resetAnswer( String defaultValue ) {
        // Every key is cleared, so any later click starts from all buttons off.
        toggleItemsMap.put( 0, false );
        toggleItemsMap.put( 1, false );
        toggleItemsMap.put( 2, false );
        toggleItemsMap.put( 3, false );
        // 4 is one past the last button, so selectOption resets only text styling. Backgrounds and
        // the question's answer are reset below.
        selectOption( 4 );
        // These are the same shapes selectOption uses when nothing is pressed: rounded outer ends
        // and gray_button_pressed in the middle.
        mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( R.drawable.oasis_gray_button_left_rounded ) );
        mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( R.drawable.gray_button_pressed ) );
        mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( R.drawable.gray_button_pressed ) );
        mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( R.drawable.oasis_gray_button_right_rounded ) );
        // An empty string, the same value a deselect writes, so getValue reports no answer.
        currentQuestion.setAnswer( "" );
    }
}
