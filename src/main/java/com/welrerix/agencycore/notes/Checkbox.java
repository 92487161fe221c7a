/*
 * Shows one checkbox row of a notes form and keeps a NoteQuestion answer in step with its checked
 * state. Each constructor picks one of two modes. A standalone question stores its answer as a
 * single flag. An option row belongs to a multi-choice question whose answer is a comma-separated
 * list of option values. A click flips itemSelected, swaps the drawable, stores a save timestamp
 * in shared preferences and rewrites the answer. Standalone answers are then saved through
 * NotesUtil, while option rows also copy their state onto a parent ImageButton and TextView given
 * by the caller.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;

public class Checkbox extends FormComponent {
    private final Context context;
    private String answer;
    private RelativeLayout chkbox_layt;
    private TextView labl, chck_box_label;
    private ImageView checkBox;
    private LayoutInflater inflator;
    private boolean itemSelected;
    private NoteQuestion currentQuestion;
    private NoteQuestionOption currentOption;

    //Variables for when checkbox is from check question
    private ImageButton parentCheckbox;
    private TextView parentOptionTextView;
    private NoteQuestion optionParentQuestion;
    private boolean isOptionChecked;
    private final String taskId;
    /**
     * True when answers are written as "true"/"false" instead of "1"/"0"; only the standalone
     * constructor sets it, so option rows keep false.
     */
    private boolean useBooleanWord = false;

    public Checkbox(Context context, NoteQuestion currentQuestion, String taskId) {
        super(context);
        this.context = context;
        this.answer = currentQuestion.getAnswer();
        this.currentQuestion = currentQuestion;
        this.taskId = taskId;
        // Only the first option is checked: a first value of "TRUE" or "false" switches to boolean
        // words, while a null or empty option list keeps the numeric form.
        useBooleanWord = currentQuestion.getOptions() != null &&
                (currentQuestion.getOptions().size() > 0 &&
                        ("true".equalsIgnoreCase(currentQuestion.getOptions().get(0).getValue()) || "false".equalsIgnoreCase(currentQuestion.getOptions().get(0).getValue())));

        init();
        chck_box_label.setText(currentQuestion.getLabel());
        setFieldName(currentQuestion.getName());
        setType(currentQuestion.getType());
        labl.setText(currentQuestion.getLabel());
        // A stored answer of "true" in any case, or exactly "1", starts the box checked; anything
        // else, including null, keeps the empty drawable set by init.
        if (answer != null && (answer.equalsIgnoreCase("true") || answer.equals("1"))) {
            checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checkbox_with_checkmark));
            itemSelected = true;
        }
    }

    /**
     * Option-mode constructor: currentQuestion stays null here, which is how the click handler and
     * getValue tell the two modes apart.
     */
    public Checkbox(Context context, NoteQuestionOption optionsTemp, NoteQuestion questionTemp, ImageButton parentCheckbox, TextView parentOptionTextView, String taskId) {
        super(context);
        this.context = context;
        this.answer = optionsTemp.getValue();

        this.currentOption = optionsTemp;
        this.optionParentQuestion = questionTemp;
        this.parentCheckbox = parentCheckbox;
        this.parentOptionTextView = parentOptionTextView;
        // Needs currentOption and optionParentQuestion, so it must run after they are assigned;
        // a null parent answer leaves the option unchecked.
        this.isOptionChecked = isOptionChecked();
        this.taskId = taskId;

        init();
        chck_box_label.setText(questionTemp.getLabel());
        // The field name comes from the parent question's label, whereas the standalone
        // constructor uses the question's name.
        setFieldName(questionTemp.getLabel());
        setType(questionTemp.getType());
        labl.setText(currentOption.getLabel());

        // The initial selection and the bold label both come from the parent's stored list.
        itemSelected = isOptionChecked;
        labl.setTypeface(null, itemSelected ? Typeface.BOLD : Typeface.NORMAL);

        if (isOptionChecked) {
            checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checkbox_with_checkmark));
        }
    }

    /**
     * Trims each comma-separated entry of the parent answer and compares it with this option's
     * value. For example, parent "a, b,c," with value "b" splits to ["a"," b","c"] and matches at
     * the second entry; the loop stops after the first match.
     */
    private boolean isOptionChecked() {
        String parentAnswer = optionParentQuestion.getAnswer();
        if (parentAnswer == null) {
            return false;
        }
        String[] separated = parentAnswer.split(",");
        boolean returnValue = false;
        for (int i = 0; i < separated.length; i++) {
            if (returnValue) {
                break;
            }

            returnValue = (separated[i].trim().equals(currentOption.getValue()));
        }
        return returnValue;
    }

    /**
     * Inflates the check_box layout into this view and looks up its children; both constructors
     * call it before setting labels or drawables, because it assigns those fields.
     */
    private void init() {
        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.check_box, this, true);
        chkbox_layt = (RelativeLayout) findViewById(R.id.chkbox_layt);
        labl = (TextView) findViewById(R.id.chechkbox_textLabel);
        checkBox = (ImageView) findViewById(R.id.chk_box);
        checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checkbox_empty));
        chck_box_label = (TextView) findViewById(R.id.chck_box_label);

        chkbox_layt.setOnClickListener(v -> {
            // Each click stores the current time under timestamp_mobilesaved in the private
            // preferences, whether or not the answer is saved below.
            SharedPreferences prfer = context.getSharedPreferences(
                    "DalmefenPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prfer.edit();
            editor.putString("timestamp_mobilesaved",
                    Utilities.getCurrentTimeStamp()).apply();
            Utilities.crashlyticsLog(Log.INFO, "Checkbox", "Clicked on the checkbox");
            // The state flips before the answer is written, so both branches below see the new
            // value.
            itemSelected = !itemSelected;
            int id = R.drawable.checkbox_empty;
            if (itemSelected) {
                id = R.drawable.checkbox_with_checkmark;
            }
            checkBox.setBackgroundDrawable(context.getResources().getDrawable(id));

            if (useBooleanWord) {
                currentQuestion.setAnswer(itemSelected ? "true" : "false");
            } else {
                // currentQuestion is null only for option rows, which update the parent's comma
                // list through toggleRow instead.
                if (currentQuestion != null) {
                    currentQuestion.setAnswer(itemSelected ? "1" : "0");
                } else {
                    toggleRow();
                }
            }

            // Only standalone questions are saved here, by name and task id; option rows change
            // only the parent answer held in memory.
            if (currentQuestion != null) {
                NotesUtil.saveCurrentQuestionAnswer(
                        this.context,
                        currentQuestion.getName(),
                        currentQuestion.getAnswer(),
                        this.taskId);
            }

        });

    }

    /**
     * Copies the new state onto the caller's parent button and text, then adds this option's value
     * to the parent answer or removes it.
     */
    private void toggleRow() {

        isOptionChecked = itemSelected;
        int resId = isOptionChecked ? R.drawable.checkbox_with_checkmark : R.drawable.checkbox_empty;
        parentCheckbox.setBackgroundDrawable(context.getResources().getDrawable(resId));
        parentOptionTextView.setTypeface(null, itemSelected ? Typeface.BOLD : Typeface.NORMAL);
        labl.setTypeface(null, itemSelected ? Typeface.BOLD : Typeface.NORMAL);

        if (itemSelected) {
            String answer = optionParentQuestion.getAnswer();
            // The literal string "null" is treated the same as a missing answer.
            if (answer == null || answer.equals("null")) {
                answer = "";
            }
            // With option value "c": "" becomes "c,", "a,b" becomes "a,b,c," and "a," becomes
            // "a,c,"; each branch leaves a trailing comma.
            if (answer.length() == 0) {
                answer = currentOption.getValue() + ",";
            } else if (answer.charAt(answer.length() - 1) != ',') {
                answer = answer + "," + currentOption.getValue() + ",";
            } else {
                answer = answer + currentOption.getValue() + ",";
            }
            optionParentQuestion.setAnswer(answer);

        } else {
            String answerValue = currentOption.getValue();
            String newAnswer = "";
            // Only the first entry equal to this value after trimming is cleared. split drops
            // trailing empty pieces, so "a,b,c," with value "b" gives ["a","","c"].
            String[] separated = optionParentQuestion.getAnswer().split(",");
            boolean found = false;
            for (int i = 0; i < separated.length && !found; i++) {
                found = separated[i].trim().equals(answerValue);
                if (found) {
                    separated[i] = "";
                }
            }

            // Blank entries are skipped and each kept entry gets a trailing comma, so ["a","","c"]
            // rebuilds as "a,c,", the same format the add path writes.
            for (String aSeparated : separated) {
                String entry = aSeparated;
                if (!entry.equals("")) {
                    entry += ",";
                }
                newAnswer += entry;
            }
            optionParentQuestion.setAnswer(newAnswer);
        }
    }

    public void setLabelText(String text) {
        labl.setText(text);
    }

    public boolean setValue(String value) {
        return false;
    }

    public JSONArray getJsonArray() {
        return null;
    }

    /**
     * For a standalone question, rewrites the answer from itemSelected before returning it, so the
     * result matches what is on screen; option rows return the parent's comma list unchanged.
     */
    public String getValue() {
        if (useBooleanWord) {
            if (currentQuestion != null) {
                currentQuestion.setAnswer(itemSelected ? "true" : "false");
            }
        } else {
            if (currentQuestion != null) {
                currentQuestion.setAnswer(itemSelected ? "1" : "0");
            }
        }

        return ((currentQuestion == null) ? optionParentQuestion : currentQuestion).getAnswer();
    }

}
