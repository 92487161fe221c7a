/*
 * Provides a single-line text field for an option's free-text question, prefilled with a stored
 * answer that is non-empty and not "null". When the field loses focus it records a save timestamp,
 * copies the text into the question's answer and saves it for the task. It also calls the
 * OnItemSelected listener with the option, check button and label it was given. That call happens
 * only when the field's emptiness differs from lastListened and the text differs from the answer
 * the field was built with.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;

public class FillTheBlank extends FormComponent {
	private final Context context;
	private EditText fieldText;
	private LayoutInflater inflator;
	private NoteQuestion currentQuestion;
	private OnItemSelected listener;
	private ImageButton checkbox; 
	private NoteQuestionOption currentOption; 
	private TextView optionTextView;
	/**
	 * Whether the listener was last told the field holds text; starts true when a prefilled answer
	 * is shown.
	 */
	private boolean lastListened = false;
	private String answer;
	private String taskId;
	/**
	 * Holds the answer this blank was constructed with.
	 */
	private String originalText = "";

	public FillTheBlank(Context context, NoteQuestion currentQuestion, MultiSelect.MultiSelectListAdapter listener,   int position, ImageButton checkbox, NoteQuestionOption option,  TextView optionTextView, String taskId) {
		super(context);
		this.listener = listener; 
		this.currentOption = option; 
		this.checkbox = checkbox; 
		this.optionTextView = optionTextView;
		this.context = context;
		this.currentQuestion = currentQuestion;
		this.answer = currentQuestion.getAnswer();
		this.taskId = taskId;
		
		init();
		setFieldName(currentQuestion.getName());
		setType(currentQuestion.getType());
		// originalText keeps the constructed answer so that restoring exactly that text on blur
		// doesn't notify the listener.
		originalText = answer;
		
		if(answer != null && !answer.equalsIgnoreCase("") && !answer.equalsIgnoreCase("null")){
			fieldText.setText(answer);
			lastListened = true;
		}
	}

	private void init() {
		inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(R.layout.fill_the_blank, this, true);
		fieldText = (EditText) findViewById(R.id.textField1);
		fieldText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		fieldText.setOnFocusChangeListener((View view, boolean hasFocus) -> {
			if(!hasFocus){
				
				context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).commit();
				Utilities.crashlyticsLog(Log.INFO, "FillIntheblank", "Entered data in the blank");
				
				// The raw text is stored untrimmed, so whitespace alone counts as an answer.
				currentQuestion.setAnswer(fieldText.getText().toString());
				boolean text = false; 
				if(fieldText.getText().toString().length() > 0){
					text = true; 
				}
				
		    	// Built with answer "abc": clearing the field gives text false, which differs and
		    	// "" is not "abc", so the listener gets false. Typing "abc" back later makes text
		    	// true, but it equals originalText, so there is no call and lastListened stays
		    	// false.
		    	if(lastListened != text &&  !fieldText.getText().toString().equals(originalText) ){
		    		lastListened = text;
		    		listener.onItemSelected(currentOption, checkbox, optionTextView, text);
		    	}
		    	// Saves on every focus loss, even when the text is unchanged.
		    	NotesUtil.saveCurrentQuestionAnswer(context,currentQuestion.getName(),currentQuestion.getAnswer(),taskId);
			}
		});

			
	}

	/**
	 * Callback receiving the option, its check button and label, and whether the field now holds
	 * text.
	 */
	public interface OnItemSelected{

		public void onItemSelected(NoteQuestionOption option, ImageButton checkbox, TextView optionTextView,  boolean text);
	}

	@Override
	public String getValue() {
		return currentQuestion.getAnswer();
	}

	@Override
	public boolean setValue(String value) {
		return false;
	}

	@Override
	public JSONArray getJsonArray() {
		return null;
	}

}
