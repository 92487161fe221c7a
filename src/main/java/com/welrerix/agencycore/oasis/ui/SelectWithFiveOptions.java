/*
 * Shows a question as a labelled row of five buttons that act as a single choice the user can also
 * clear, and keeps the question's answer in step with the chosen button. The constructor reads the
 * five option labels and any saved answer, builds the views in init, and restores the saved choice
 * through selectOption. A click turns the other buttons off and flips the clicked one in
 * toggleItemsMap. selectOption then restyles every button and writes the matching option value, or
 * an empty string, into the question. The new answer goes to a MultipleNonQuestionComponent parent
 * if there is one and is then saved; the save's callback saves the parent question and notifies a
 * listener taken from getGridViewAdapter.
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

/**
 * Button index i in buttons, key i in toggleItemsMap and label i in questionOptions all refer to
 * the same option, for i from 0 to 4.
 */
public class SelectWithFiveOptions extends FormComponent implements View.OnClickListener {
    private LayoutInflater        inflater;
    private TextView              mSingleSelectTextLabel;
    private Button                mOptionOneButton;
    private Button                mOptionTwoButton;
    private Button                mOptionThreeButton;
    private Button                mOptionFourButton;
    private Button                mOptionFiveButton;
    /**
     * Filled by init in button order, so loops over it visit indexes 0 to 4, matching the cases in
     * onClick and selectOption.
     */
    private List<Button>          buttons              = new ArrayList<Button>();
    /**
     * On/off state per button index. After a click at most one of keys 0 to 4 is true, and a key
     * that was never put reads as false.
     */
    private SparseBooleanArray    toggleItemsMap       = new SparseBooleanArray();
    private Context               context;
    private Question              currentQuestion;
    /**
     * The answer stored on the question when this view was built; only the constructor reads it,
     * to restore the selection.
     */
    private String                answer;
    private String                taskId;
    /**
     * Labels taken from the question. At least five are needed, because the constructor reads
     * indexes 0 to 4 and a shorter list throws IndexOutOfBoundsException.
     */
    private List<String>          questionOptions;
    private String                optionOne, optionTwo, optionThree, optionFour, optionFive;
    private String                sectionLabel;
    /**
     * Set from getGridViewAdapter each time the save in onClick reports back; null there means no
     * parent save and no notification.
     */
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;

    /**
     * Constructor that is used to set the calling view context
     * 
     */
    public SelectWithFiveOptions( Context context, Question question, String taskId, String sectionLabel ) {
        super( context );
        this.context = context;
        currentQuestion = question;
        answer = question.getAnswer();
        questionOptions = question.getOptionLabels();
        optionOne = questionOptions.get( 0 );
        optionTwo = questionOptions.get( 1 );
        optionThree = questionOptions.get( 2 );
        optionFour = questionOptions.get( 3 );
        optionFive = questionOptions.get( 4 );
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;
        // All five keys start off, so the first toggle of a restored button turns it on.
        toggleItemsMap.put( 0, false );
        toggleItemsMap.put( 1, false );
        toggleItemsMap.put( 2, false );
        toggleItemsMap.put( 3, false );
        toggleItemsMap.put( 4, false );
        // init must run before selectOption, because it fills buttons and the button fields that
        // selectOption restyles.
        init();
        setQuestion( question );
        setFieldName( question.getLabel() );
        setType( question.getDataType() );
        setQuestionName( question.getName() );
        // A null answer, the literal string "null" and an empty string all count as no saved
        // answer, so no button is restored.
        if( answer != null && !answer.equalsIgnoreCase( "null" ) && !answer.equalsIgnoreCase( "" ) ) {
            int buttonX = 0;
            String matchedValueString = "";
            List<Option> options = currentQuestion.getOptions();
            // The saved answer is an option value. This loop finds the label of the first option
            // whose value equals it exactly, and stops once a non-empty label is found.
            for( int index = 0; index < options.size() && matchedValueString.isEmpty(); index++ ) {
                Option option = options.get( index );
                if( answer.equals( option.getValue() ) ) {
                    matchedValueString = option.getLabel();
                }
            }
            // The labels are then compared ignoring case to pick the button: a match with option
            // two gives 1, option three gives 2, and so on. buttonX stays 0 when option one's
            // label matches and becomes -1 when none does.
            if( !optionOne.equalsIgnoreCase( matchedValueString ) ) {
                if( optionTwo.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 1;
                } else if( optionThree.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 2;
                } else if( optionFour.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 3;
                } else if( optionFive.equalsIgnoreCase( matchedValueString ) ) {
                    buttonX = 4;
                } else {
                    buttonX = -1;
                }
            }
            // For 0 to 4 the key is false here, so the toggle turns the restored button on, and
            // selectOption styles it and rewrites the answer from its label. For -1 the map gains
            // key -1 set to true; selectOption then styles every button as unselected and leaves
            // the backgrounds and the answer as they were.
            toggleItemsMap.put( buttonX, toggleItemsMap.get( buttonX ) ? false : true );
            selectOption( buttonX );
        }
    }

    /**
     * Method that is called when an instance of the class is created.
     * Initializes the UI view objects
     */
    private void init() {
        // The layout is inflated with this view as the attached root, so the findViewById calls
        // below search this component's own children.
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        inflater.inflate( R.layout.single_select_with_five_options, this, true );
        mSingleSelectTextLabel = (TextView) findViewById( R.id.radio_opt_text_label );
        mOptionOneButton = (Button) findViewById( R.id.option_one );
        mOptionTwoButton = (Button) findViewById( R.id.option_two );
        mOptionThreeButton = (Button) findViewById( R.id.option_three );
        mOptionFourButton = (Button) findViewById( R.id.option_four );
        mOptionFiveButton = (Button) findViewById( R.id.option_five );
        // getLabel must not be null here. An empty label hides the heading view instead of showing
        // blank text.
        if( currentQuestion.getLabel().isEmpty() )
            mSingleSelectTextLabel.setVisibility( View.GONE );
        else
            mSingleSelectTextLabel.setText( currentQuestion.getLabel() );
        // The order of these adds fixes each button's index for the toggle map and the styling
        // loop.
        buttons.add( mOptionOneButton );
        buttons.add( mOptionTwoButton );
        buttons.add( mOptionThreeButton );
        buttons.add( mOptionFourButton );
        buttons.add( mOptionFiveButton );
        // This one object handles clicks for all five buttons; onClick tells them apart by view
        // id.
        mOptionOneButton.setOnClickListener( this );
        mOptionTwoButton.setOnClickListener( this );
        mOptionThreeButton.setOnClickListener( this );
        mOptionFourButton.setOnClickListener( this );
        mOptionFiveButton.setOnClickListener( this );
        mOptionOneButton.setText( optionOne );
        mOptionTwoButton.setText( optionTwo );
        mOptionThreeButton.setText( optionThree );
        mOptionFourButton.setText( optionFour );
        mOptionFiveButton.setText( optionFive );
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
        // An id outside the five cases keeps -1. All five keys are then cleared and every button's
        // text is styled unselected, while the backgrounds and the answer stay as they were.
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
        case R.id.option_five:
            buttonNum = 4;
            break;
        }
        // Clearing the other keys first makes the buttons exclusive. The clicked key is left alone
        // so the toggle below can switch it off if it was already on. Example: button 2 is on and
        // is clicked again, so key 2 goes from true to false and the answer becomes empty.
        for( int i = 0; i < buttons.size(); i++ ) {
            if( i != buttonNum )
                toggleItemsMap.put( i, false );
        }
        OasisUtils.updateTimeStampForSavedInMobile( context, Utilities.getCurrentTimeStamp() );
        toggleItemsMap.put( buttonNum, toggleItemsMap.get( buttonNum ) ? false : true );
        selectOption( buttonNum );
        // The parent receives the answer that selectOption just wrote, which is empty after a
        // deselect.
        if( parentComponent != null && parentComponent instanceof MultipleNonQuestionComponent ) {
            ( (MultipleNonQuestionComponent) parentComponent ).setTotalValue( currentQuestion.getAnswer() );
        }
        // The question's answer is saved under TAG_JSONTOPOSTTOSERVER followed by taskId, and the
        // lambda passed last does the follow-up work.
        OasisUtils.saveCurrentQuestionAnswer( context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, currentQuestion.getName(),
                currentQuestion.getAnswer(), sectionLabel, saved -> {
                    // The listener is looked up inside the callback, so a null result skips both
                    // the parent save and the notification.
                    childOptionSelectedListener = getGridViewAdapter();
                    if( childOptionSelectedListener != null ) {
                        // The parent question is saved as its current answer, a comma, then this
                        // option's value; for example "1" and "4" give "1,4". When that save
                        // reports back, the listener is notified with true as the answered flag.
                        OasisUtils.saveCurrentQuestionAnswer( context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                parentQuestion.getName(), ( parentQuestion.getAnswer() + "," + getOption().getValue() ), sectionLabel,
                                parentSaved -> childOptionSelectedListener.onChildOptionAnswered( getOption(), getOptionCheckBox(),
                                        getOptionTextView(), true, parentPosition ) );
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
        // A missing key reads as false. Numbers outside 0 to 4 therefore style every button as
        // unselected.
        boolean isOptionSelected = toggleItemsMap.get( optionNum );
        // Only the button at optionNum, and only while its key is true, gets the green color and
        // bold text; every other button gets gray, normal text.
        for( int i = 0; i < buttons.size(); i++ ) {
            Button button = buttons.get( i );
            boolean boldSelectedOptionFlag = ( ( i == optionNum ) && isOptionSelected ) ? true : false;
            int textColorId = ( ( i == optionNum ) && isOptionSelected ) ? R.color.dalmefen_mobile_green : R.color.gray_notes_radioopt;
            button.setTextColor( context.getResources().getColor( textColorId ) );
            button.setTypeface( null, boldSelectedOptionFlag ? Typeface.BOLD : Typeface.NORMAL );
        }
        // The first button uses a left-rounded shape, the last a right-rounded one and the middle
        // three gray_button_pressed. The chosen button switches to its pressed variant only while
        // selected.
        int selectedColor = R.drawable.gray_button_pressed;
        int leftRounded = R.drawable.oasis_gray_button_left_rounded;
        int rightRounded = R.drawable.oasis_gray_button_right_rounded;
        int leftRoundedPressed = R.drawable.radioopt_left_rounded_pressed;
        int rightRoundedPressed = R.drawable.radioopt_right_rounded_pressed;
        int middleRoundedPressed = R.drawable.radioopt_rounded_pressed;
        // Only 0 to 4 reach a branch, so any other number leaves the backgrounds and the
        // question's answer unchanged.
        if( optionNum == 0 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? leftRoundedPressed : leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFiveButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            // Selecting writes the option value found through the label; deselecting writes an
            // empty string.
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionOne ) : "" );
        } else if( optionNum == 1 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? middleRoundedPressed : selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFiveButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionTwo ) : "" );
        } else if( optionNum == 2 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? middleRoundedPressed : selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFiveButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionThree ) : "" );
        } else if( optionNum == 3 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? middleRoundedPressed : selectedColor ) );
            mOptionFiveButton.setBackgroundDrawable( getResources().getDrawable( rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionFour ) : "" );
        } else if( optionNum == 4 ) {
            mOptionOneButton.setBackgroundDrawable( getResources().getDrawable( leftRounded ) );
            mOptionTwoButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionThreeButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFourButton.setBackgroundDrawable( getResources().getDrawable( selectedColor ) );
            mOptionFiveButton.setBackgroundDrawable( getResources().getDrawable( isOptionSelected ? rightRoundedPressed : rightRounded ) );
            currentQuestion.setAnswer( isOptionSelected ? getAnswer( optionFive ) : "" );
        }
    }

    /**
     * Maps a label back to its option value using an exact, case-sensitive match on the first
     * equal label. It returns null when no label matches, so selectOption may store null as the
     * answer.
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
     * Replaces the heading text but leaves the heading hidden if init set it to GONE for an empty
     * label.
     */
    public void setLabelText( String labelText ) {
        mSingleSelectTextLabel.setText( labelText );
    }

    @Override
    public String getValue() {
        // Returns whatever selectOption last wrote: an option value, an empty string after a
        // deselect, or null if no label matched. If selectOption never handled 0 to 4, the
        // original answer is returned.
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
        // All keys are cleared first so that selectOption finds option 0 off.
        toggleItemsMap.put( 0, false );
        toggleItemsMap.put( 1, false );
        toggleItemsMap.put( 2, false );
        toggleItemsMap.put( 3, false );
        toggleItemsMap.put( 4, false );
        // Option 0 is now off, so this call restores every button's text styling and background
        // to unselected and clears the question's answer.
        selectOption( 0 );
    }
}
