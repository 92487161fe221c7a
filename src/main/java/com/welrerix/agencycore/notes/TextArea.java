/*
 * Shows a labeled multi-line text field bound to a NoteQuestion. The constructor inflates the
 * layout, then fills the label, a hint and any stored answer. A text watcher copies every change
 * into the question and saves it through NotesUtil. It refreshes the last-saved timestamp only
 * when a non-empty earlier answer is being changed.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;

/**
 * Class to build a view for a text area
 */
public class TextArea extends FormComponent {

	private final Context context;
	private LayoutInflater inflator;
	private TextView labl;
	private EditText fieldText;
	private String answer;
	private NoteQuestion currentQuestion;
	private String taskId;

	/**
	 * Constructor to create the view with minimal config values
	 * 
	 * @param context
	 */
	public TextArea(final Context context, NoteQuestion question, String taskId) {
		super(context);
		this.context = context;
		// The answer is read before init so the stored text can be put into the field after the
		// views exist.
		answer = question.getAnswer();

		currentQuestion = question;
		this.taskId = taskId;
		// init must run before the lines below, because it creates fieldText and labl.
		init();

		// The hint is built from the label, so a label of "Comments" shows "Enter Comments".
		fieldText.setHint("Enter " + question.getLabel());
		setFieldName(question.getName());
		setType(question.getType());
		labl.setText(question.getLabel());
		// The text "null" counts as no answer. The watcher is already attached, so this setText
		// fires onTextChanged and saves the same answer again, but the timestamp stays unchanged
		// because the text equals the stored answer.
		if (answer != null && !answer.equalsIgnoreCase("null"))
			fieldText.setText(answer);

	}

	/**
	 * initialize the instance
	 */
	@SuppressWarnings("deprecation")
	private void init() {

		this.inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(R.layout.textarea, this, true);

		labl = (TextView) findViewById(R.id.textarea_label);
		fieldText = (EditText) findViewById(R.id.textarea_edit);
		fieldText.setTextColor(Color.BLACK);
		fieldText.setHintTextColor(Color.GRAY);

		fieldText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The timestamp is updated only when the previous answer is real and non-empty,
				// and the new text differs from it ignoring case. Typing into an empty field does
				// not touch it, while editing "ok" to "oka" does.
				if (currentQuestion.getAnswer() != null && !currentQuestion.getAnswer().equalsIgnoreCase("null")
						&& !currentQuestion.getAnswer().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(currentQuestion.getAnswer())) {
					SharedPreferences pref = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
					pref.edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).apply();
				}

				Utilities.crashlyticsLog(Log.INFO, "TextArea", "Entered some data in the column");
				// Every keystroke, including clearing the field, overwrites the answer and saves
				// it right away.
				currentQuestion.setAnswer(s.toString());
				NotesUtil.saveCurrentQuestionAnswer(context, currentQuestion.getName(),
						currentQuestion.getAnswer(), taskId);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

	public void setLabelText(String text) {
		labl.setText(text);
	}

	@Override
	public String getValue() {
		// Returns the latest text typed into the field, which the watcher keeps in the question.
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
