package com.welrerix.agencycore.notes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * NotaCheck represents a child that has a checkbox
 * which can be toggled
 *
 */
public class NotaCheck extends FormComponent {


    private final Context context;
    private LayoutInflater inflator;
    private TextView label;
    private ImageView checkBox;
    private boolean itemToggle;
    private NoteQuestion currentQuestion;
    private String answer;
    private String taskId;
    RelativeLayout notacheck_layt;
    ToggleChildItems toggleChildItem;
    /**
     * Interface used to communicate with parent activity
     */
    public interface ToggleChildItems {
        void onChecked(String prevItemToggleValue);
    }


    public NotaCheck(Context context, NoteQuestion currentQuestion, String taskId) {
        super(context);
        this.context = context;
        this.answer=currentQuestion.getAnswer();
        this.currentQuestion=currentQuestion;
        this.taskId=taskId;
        // init() must run before setInitialDrawable(), which uses checkBox and toggleChildItem
        // that init() assigns.
        init();
        setFieldName(currentQuestion.getName());
        setType(currentQuestion.getType());

        //Initially the checkbox is selected depending on the saved answers
        setInitialDrawable(context);

    }

    /**
     * Implementing Setting the initial answer of the checkbox depending on the saved answers
     */
    private void setInitialDrawable(Context context) {
        // Only a saved answer of exactly "1" restores the checked state. A null, "0" or any other
        // value keeps the empty drawable set in init().
        if (answer != null && answer.equals("1")) {
            itemToggle = true;
            toggleChildItem.onChecked("0");
            int id = itemToggle ? R.drawable.checkbox_with_checkmark : R.drawable.checkbox_empty;
            checkBox.setBackgroundDrawable(context.getResources().getDrawable(id));
        }
    }

    /**
     * Implements layout inflation and assigning the UI implementation
     * <p>
     * Implements set on click listeres to checbox layout
     * <p>
     * If the toggleItem value in the click listener is true the checkbox shows a checkmark,
     * otherwise it is shown empty
     */
    private void init() {
        inflator = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.notacheck, this, true);
        checkBox = (ImageView) findViewById(R.id.notacheck_checkboxx);
        label = (TextView) findViewById(R.id.notacheck_label);
        notacheck_layt = (RelativeLayout) findViewById(R.id.notacheck_layt);
        checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checkbox_empty));
        // The hosting Context must implement ToggleChildItems, or this cast throws
        // ClassCastException during construction.
        toggleChildItem=(ToggleChildItems)context;
        notacheck_layt.setOnClickListener(v ->
        {
            //record mobile save time
            SharedPreferences sharedPreferences = context.getSharedPreferences("DalmefenPrefs", context.MODE_PRIVATE);
            // commit() writes synchronously, so the save timestamp is stored before the answer
            // itself is persisted.
            sharedPreferences.edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).commit();
            String answer;
            Utilities.crashlyticsLog(Log.INFO,"Notacheck","Clicked on the checkbox");
            itemToggle = !itemToggle;
            if (itemToggle) {
                answer = "1";
            } else {
                answer = "0";
            }
            currentQuestion.setAnswer(answer);

            // The answer is persisted on every tap. Nothing is saved if the question name is null
            // or empty.
            NotesUtil.saveCurrentQuestionAnswer(context,currentQuestion.getName(), currentQuestion.getAnswer(), taskId);
            int id = itemToggle ? R.drawable.checkbox_with_checkmark : R.drawable.checkbox_empty;
            checkBox.setBackgroundDrawable(context.getResources().getDrawable(id));
            // This passes the state before the tap, so going from unchecked to checked sends "0".
            toggleChildItem.onChecked(itemToggle ? "0" : "1");

        });

    }


    public void setLabelText(String label) {
        this.label.setText(label);
    }

    /**
     * Setting a value is not supported; always returns false
     */
    @Override
    public boolean setValue(String ansValue) {
        // Incoming values are ignored. The state changes only through taps or the saved answer.
        return false;
    }

    /**
     * Return value of answers
     */
    @Override
    public String getValue() {
        String ansValue;
        if (itemToggle) {
            ansValue = "1";
        } else {
            ansValue = "0";
        }
        // Reading the value also writes it back into currentQuestion.
        currentQuestion.setAnswer(ansValue);
        return ansValue;
    }

    /**
     * Return the question and its answer as key value pair jsonarray
     */
    @Override
    public JSONArray getJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject questionObject = new JSONObject();
            questionObject.put("Name", currentQuestion.getName());

            // The answer comes from itemToggle, not currentQuestion, so it is always "0" or "1".
            String ansValue;
            if (itemToggle) {
                ansValue = "1";
            } else {
                ansValue = "0";
            }
             questionObject.put("Answer", ansValue);
            questionObject.put("Type", currentQuestion.getType());
            jsonArray.put(questionObject);
        } catch (Exception e) {
            // The object is added last, so a failure here returns an empty array.
            Log.d("NotaCheck", "Error in get JsonArray");
        }
        return jsonArray;
    }


}
