/*
 * Shows a question's options in a spinner whose position 0 is a "Tap To Choose" prompt, then
 * preselects the entry for the option whose Value equals the stored answer. Each selection records
 * a save timestamp in shared preferences, stores the chosen option's value on the question and
 * saves it for the task. Choosing the prompt, or a label with no matching option, stores an empty
 * answer instead. getValue returns the question's answer, so it reflects the last selection.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dropdown extends FormComponent implements AdapterView.OnItemSelectedListener {

	private final Context context;

	private LayoutInflater inflator;

	private Spinner spinner;

	private ArrayAdapter<String> spinnerAdapter;

	private NoteQuestion currentQuestion;

	private ArrayList<String> questionOptions;

	/**
	 * Option labels shifted by one: index 0 is the prompt and index i holds questionOptions entry
	 * i-1.
	 */
	private ArrayList<String> spinnerList;

	private String questionLabel;

	private TextView label;
	
	private String answer;
	
	private String taskId;

	protected Dropdown(Context context, NoteQuestion currentQuestion,String taskId) {
		super(context);
		this.context = context;
		this.currentQuestion = currentQuestion;
		this.questionOptions = currentQuestion.getOptionsLabels();
		this.questionLabel = currentQuestion.getLabel();
		this.answer = currentQuestion.getAnswer();
		this.taskId = taskId; 
		
		setFieldName(currentQuestion.getName());
		setType(currentQuestion.getType());
		
		// init must come before setupAdapter, which writes into the label and spinner views that
		// init looks up.
		init();
		setupAdapter();
		
		// A null, "null" or empty answer skips preselection and leaves the prompt selected.
		if(this.answer != null && !this.answer.equalsIgnoreCase("null")){
			String label = "";
			if(!this.answer.equalsIgnoreCase("")){
				JSONArray jsonoptions;
				try {
					// Every option entry needs Value and Label keys; a missing key or unparseable
					// options throw JSONException, which skips setSelection and leaves the prompt
					// selected.
					jsonoptions = new JSONArray(currentQuestion.getOptionsJSONArray());
					for(int i =0;i < jsonoptions.length(); i++ ){
						JSONObject jsonCurrentObj = jsonoptions.getJSONObject(i);
						// If several options share the answer's value, the label of the last one
						// wins.
						if(this.answer.equals(jsonCurrentObj.getString("Value"))){
							label = jsonCurrentObj.getString("Label");
						}
					}
					// spinnerPos stays 0, the prompt, when no label matches; answer "2" with
					// options Value "1" Label "Yes" and Value "2" Label "No", listed in that
					// order, gives "No" at spinner index 2.
					int spinnerPos = 0;
					for(int i = 0; i < spinnerList.size(); i++){
						if(label.equals(spinnerList.get(i))){
							spinnerPos = i;
						}
					}
					spinner.setSelection(spinnerPos);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void init() {
		inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(R.layout.dropdown_formbuilder, this, true);
		label = (TextView) findViewById(R.id.dropdown_label);
		spinner = (Spinner) findViewById(R.id.form_spinner);
	}

	private void setupAdapter() {
		label.setText(questionLabel);

		spinnerList = new ArrayList<String>();

		// Runs size+1 times: pass 0 inserts the prompt and pass n adds label n-1, so an empty
		// option list yields only the prompt.
		for (int options = 0; options <= questionOptions.size(); options++) {
			if (options == 0) {
				spinnerList.add(0, "Tap To Choose");
			} else {
				spinnerList.add(questionOptions.get(options - 1));
			}
		}

		spinnerAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, spinnerList);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerAdapter);
		spinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		
		context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).commit();
		Utilities.crashlyticsLog(Log.INFO, "Dropdpwn", "Selected an option from the dropdown listitems");
		
		// Position 0 is the prompt, so choosing it clears the answer.
		if (position > 0) {
			final String optionSelected = adapterView.getItemAtPosition(position).toString();
			final NoteQuestionOption option = currentQuestion.getOptionByLabel(optionSelected);
			if(option != null){
				currentQuestion.setAnswer(option.getValue());
			}else{
				currentQuestion.setAnswer("");
			}
			
		} else {
			currentQuestion.setAnswer("");
		}
		
		// Saves after every selection, including the prompt and an empty answer.
		NotesUtil.saveCurrentQuestionAnswer(context,currentQuestion.getName(),currentQuestion.getAnswer(),taskId);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public boolean setValue(String value) {
		return false;
	}

	@Override
	public String getValue() {
		return currentQuestion.getAnswer();
	}

	@Override
	public JSONArray getJsonArray() {
		return null;
	}

}
