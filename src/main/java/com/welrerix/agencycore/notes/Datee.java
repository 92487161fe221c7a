/*
 * Shows a date question as a label plus a tappable row whose text is the saved answer, or the
 * visit date when that answer is empty, null or the text "null". Tapping the row opens a
 * DatePickerDialog seeded from a Calendar shared with its listener. Picking a date records a save
 * timestamp in shared preferences, writes the date as month/day/year into the question's answer
 * and saves that answer for the task.
 */
package com.welrerix.agencycore.notes;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Calendar;

import org.json.JSONArray;

public class Datee extends FormComponent {
	
	private TextView pickDate;
	private TextView selectedDate;
	private final Context context;
	static final int DATE_DIALOG_ID = 2;
	private LayoutInflater inflator;
	private int mYear;
	private int mMonth;
	private int mDay;
	private StringBuilder selectedate;
	private LinearLayout date_layt;
	private NoteQuestion currentQuestion;
	private final String visitDate;
	
	private String answer;
	
	private String taskId;
	
	
	/**
	 * init() must run first because it inflates the views that the label and date text are written
	 * into; setFieldName and setType copy the question's name and type into the FormComponent
	 * properties.
	 */
	public Datee(Context context,NoteQuestion currentQuestion, String visitDate, String taskId) {
		super(context);
		this.context = context;
		this.currentQuestion = currentQuestion;
		this.visitDate = visitDate;
		this.answer = currentQuestion.getAnswer();
		this.taskId = taskId;
		init();
		
		setFieldName(currentQuestion.getName());
		setType(currentQuestion.getType());
		pickDate.setText(currentQuestion.getLabel());
		
		// When the visit date is shown, the question's answer is left unchanged, while getValue
		// returns the shown text and so yields the visit date.
		if(this.answer != null && !this.answer.equalsIgnoreCase("") && !this.answer.equalsIgnoreCase("null")){
			selectedDate.setText(this.answer);
			
		}else{
			selectedDate.setText(visitDate);
		}
	}

	private void init() {

		inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(R.layout.date_input, this, true);
		pickDate = (TextView) findViewById(R.id.pick_date);
		date_layt = (LinearLayout)findViewById(R.id.date_layt);
		selectedDate = (TextView) findViewById(R.id.selected_date);
		selectedDate.setHint("Enter "+ currentQuestion.getLabel());
		selectedDate.setHintTextColor(Color.GRAY);
		// One Calendar is shared by the listener and the click handler, so each reopening of the
		// dialog starts from the last picked date, or from the current date before any pick.
		final Calendar c = Calendar.getInstance();
		DatePickerDialog.OnDateSetListener mDateSetListener =
	            new DatePickerDialog.OnDateSetListener() {
	        public void onDateSet(DatePicker view, int year, 
	                              int monthOfYear, int dayOfMonth) {
	        	
	        	context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).commit();
	    		Utilities.crashlyticsLog(Log.INFO, "Datee", "Selected a date_input");
	        	
	            // The picked fields go into the shared calendar first and are read back into
	            // mYear, mMonth and mDay, which updateDisplay formats.
	            c.set(Calendar.YEAR, year);
	            c.set(Calendar.MONTH, monthOfYear);
	            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	            
	            // Set mYear, mMonth and mDay to the calendar selected by the user.
	            mYear = c.get(Calendar.YEAR);
	            mMonth = c.get(Calendar.MONTH);
	            mDay = c.get(Calendar.DAY_OF_MONTH);
	            updateDisplay();
	            // Saving comes after updateDisplay because that call stores the new date text in
	            // currentQuestion's answer, which is the value saved here.
	            NotesUtil.saveCurrentQuestionAnswer(context,currentQuestion.getName(),currentQuestion.getAnswer(),taskId);
	        }
	    };

		date_layt.setOnClickListener((final View v) -> {			
			
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH); 
		    Dialog dpd = new DatePickerDialog(context, mDateSetListener, mYear, mMonth, mDay);
		    dpd.show();
		});
	}
	
	/**
	 * With mMonth 11 and mDay 3 the text starts "12/3/", then the year and a trailing space;
	 * nothing is zero-padded, and the answer is stored trimmed.
	 */
	private void updateDisplay() {
	    selectedDate.setText(
	    new StringBuilder()
	            // Month is 0 based so add 1
	            .append(mMonth + 1).append("/")
	            .append(mDay).append("/")
	            .append(mYear).append(" "));
	    currentQuestion.setAnswer(selectedDate.getText().toString().trim());
	}
	public void setLabelText(String text) {
		pickDate.setText(text);
	}
	
	@Override
	public String getValue() {
		return selectedDate.getText().toString().trim();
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
