/*
 * Shows a note question as two toggle buttons and keeps the question's answer in step with the
 * chosen button. The constructor copies the question and the arguments used to open a child
 * screen, takes the first two option labels, inflates the layout, then restores any stored answer
 * by mapping its Value to a Label through the options JSON. toggleItemsMap is the selection state
 * shared by the constructor, onClick and selectOption. selectOption repaints both buttons and
 * writes the chosen option's Value, or an empty string, into the question. onClick saves that
 * answer and, only when an option becomes selected and has children, steps into the child screen.
 */
package com.welrerix.agencycore.notes;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleSelectWithTwoOptions extends FormComponent implements View.OnClickListener {

	private final Context context;
	private LayoutInflater inflator;
	private Button radioopt_option_one;
	private Button radioopt_option_two;
	private TextView radioopt_textLabel;
	private SparseBooleanArray toggleItemsMap = new SparseBooleanArray();

	private NoteQuestion currentQuestion;
	private DocumentManagerDBAdapter documentManagerDbAdapter;
	private ScheduleDBAdapter dbAdapter;
	private ArrayList<Button> buttons;

	private String answer;
	private boolean isChildFragment;
	private String taskId;
    private String PREFS, path, fileName, requestURL,patientId, visitType, patientName, visitDate;
	private String sectionLabel;

	private ArrayList<String> questionOptions;
	private String optionOne, optionTwo;

	private FragmentManager manager;

	public SingleSelectWithTwoOptions(Context context, String PREFS, String sectionLabel, NoteQuestion question,
			String path, String fileName, String requestURL,
			FragmentManager supportFragManager, boolean isChild, String taskId, String patientId,
            String visitType, String patientName,
            String visitDate) {
		super(context);
		this.buttons = new ArrayList<>();
		this.context = context;
		isChildFragment = true;// by default it has parent
		currentQuestion = question;
		answer = question.getAnswer();
        isChildFragment = isChild;
        this.taskId = taskId;
		this.manager = supportFragManager;
        this.sectionLabel = sectionLabel;
        this.PREFS = PREFS;
        this.path = path;
        this.fileName = fileName;
        this.requestURL = requestURL;
        this.patientId = patientId;
        this.visitType = visitType;
        this.patientName = patientName;
        this.visitDate = visitDate;

		// The question must supply at least two option labels, since get(1) throws otherwise; any
		// labels after the second are ignored.
		questionOptions = question.getOptionsLabels();
		optionOne = questionOptions.get(0);
		optionTwo = questionOptions.get(1);

		// Both options start unselected; selectOption and onClick read these two entries.
		toggleItemsMap.put(0, false);
		toggleItemsMap.put(1, false);

		// init sets the button texts from optionOne and optionTwo, so it must run after they are
		// assigned and before radioopt_textLabel is used.
		init();
		setFieldName(question.getName());
		setType(question.getType());
		radioopt_textLabel.setText(question.getLabel());

		String answeredOption = "";
		String originalStringFormat = answer;
		// An answer is restored only when it is non-null and is neither the text "null" nor empty.
		if (originalStringFormat != null) {
			if (!originalStringFormat.equalsIgnoreCase("null") && !originalStringFormat.equalsIgnoreCase("")) {

				try {

					// The stored answer is an option Value, so the loop finds its Label. For
					// example, with options Yes/1 and No/0, a stored "0" gives "No", which matches
					// optionTwo and selects index 1. If Values repeat, the last match wins.
					JSONArray jsonArray = new JSONArray(currentQuestion.getOptionsJSONArray());
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject json = jsonArray.getJSONObject(i);
						if (originalStringFormat.equals(json.getString("Value")))
							answeredOption = json.getString("Label");

					}
					// When no label matches, indexSelected stays -1. Key -1 is then set true,
					// selectOption paints both buttons gray, and the answer is left unchanged.
					int indexSelected = -1;
					if (optionOne.equalsIgnoreCase(answeredOption))
						indexSelected = 0;
					else if (optionTwo.equalsIgnoreCase(answeredOption))
						indexSelected = 1;

					// The entry starts false, so this sets it true. selectOption then shows the
					// option as selected and rewrites the answer with its Value. A JSONException
					// leaves both options unselected.
					toggleItemsMap.put(indexSelected, toggleItemsMap.get(indexSelected) ? false : true);
					selectOption(indexSelected);

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}

	}

	/**
	 * initialize the instance
	 */
	private void init() {

		this.inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.inflator.inflate(R.layout.single_select_two_options, this, true);

		this.radioopt_textLabel = (TextView) findViewById(R.id.radio_opt_text_label);

		this.radioopt_option_one = (Button) findViewById(R.id.single_select_option_one);
		this.radioopt_option_two = (Button) findViewById(R.id.single_select_option_two);

		this.radioopt_option_one.setOnClickListener(this);
		this.radioopt_option_two.setOnClickListener(this);

		radioopt_option_one.setText(optionOne);
		radioopt_option_two.setText(optionTwo);

		// The list order fixes the indices: option one is 0 and option two is 1, matching the keys
		// in toggleItemsMap.
		buttons.add(radioopt_option_one);
		buttons.add(radioopt_option_two);

	}

	@Override
	public void onClick(View v) {
		NoteQuestionOption noteQuestionOption = null;
		int indexSelected = -1;
		switch (v.getId()) {
		case R.id.single_select_option_one:

			noteQuestionOption = currentQuestion.getOptionByLabel(optionOne);
			indexSelected = 0;
			break;
		case R.id.single_select_option_two:
			noteQuestionOption = currentQuestion.getOptionByLabel(optionTwo);
			indexSelected = 1;
			break;
		}

		Utilities.crashlyticsLog(Log.INFO, "SingleSelectWithTwoOptions", "Selected an option from the row");
		// Every click records the current time as the last mobile save timestamp.
		SharedPreferences pref = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
		pref.edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).apply();

		// Clearing every other index keeps at most one option selected.
		for (int i = 0; i < buttons.size(); i++) {
			if (i != indexSelected) {
				toggleItemsMap.put(i, false);
			}
		}

		// toggle the clicked option; step into its children when it becomes selected
		boolean needToStepInChild = !toggleItemsMap.get(indexSelected);
		// Clicking an already selected option deselects it. With option one on, a click on it
		// makes needToStepInChild false, entry 0 becomes false, the answer becomes empty, and no
		// child screen opens.
		toggleItemsMap.put(indexSelected, needToStepInChild);

		selectOption(indexSelected);
		// This saves what selectOption just wrote into the question: the option Value, or an empty
		// string after a deselect.
		NotesUtil.saveCurrentQuestionAnswer(context, currentQuestion.getName(),
				currentQuestion.getAnswer(), taskId);

		if (needToStepInChild && noteQuestionOption.hasChildren()) {
			NotesUtil.stepIntoChildActivity(context, PREFS, path, fileName, requestURL, manager, isChildFragment, noteQuestionOption,
					currentQuestion, documentManagerDbAdapter, dbAdapter, taskId, sectionLabel, patientId, visitType, patientName, visitDate);
		}
	}

	/**
	 * Repaints both buttons for the current toggle state of indexSelected and writes the matching
	 * answer into currentQuestion.
	 */
	private void selectOption(int indexSelected) {

		boolean selected = toggleItemsMap.get(indexSelected);
		String labl = "";

		for (int i = 0; i < buttons.size(); i++) {
			// Only the clicked button, and only while it is selected, gets green bold text; every
			// other button gets gray normal text.
			int color = i == indexSelected && selected ? R.color.dalmefen_mobile_green : R.color.Gray;
			int typeface = i == indexSelected && selected ? Typeface.BOLD : Typeface.NORMAL;

			Button tView = buttons.get(i);
			tView.setTextColor(context.getResources().getColor(color));
			tView.setTypeface(null, typeface);

		}

		// Each branch first resets both backgrounds to gray, then swaps in a pressed drawable only
		// for the chosen button: left-rounded for the first button, rounded for the second.
		if (indexSelected == 0) {
			int resource1 = R.drawable.gray_button_left_rounded;
			int resource2 = R.drawable.graybutton_rounded;

			// base off the idea that button1 is option 1!
			if (selected) {
				resource1 = R.drawable.radioopt_left_rounded_pressed;
			}
			radioopt_option_one.setBackgroundDrawable(getResources().getDrawable(resource1));
			radioopt_option_two.setBackgroundDrawable(getResources().getDrawable(resource2));

			// The answer holds the option's Value from the JSON, not its display label.
			labl = selected ? getAnswer(optionOne) : "";
			currentQuestion.setAnswer(labl);

		} else if (indexSelected == 1) {
			int resource1 = R.drawable.gray_button_left_rounded;
			int resource2 = R.drawable.graybutton_rounded;

			// base off the idea that button2 is option 2!
			if (selected) {
				resource2 = R.drawable.radioopt_rounded_pressed;
			}

			radioopt_option_one.setBackgroundDrawable(getResources().getDrawable(resource1));
			radioopt_option_two.setBackgroundDrawable(getResources().getDrawable(resource2));

			labl = selected ? getAnswer(optionTwo) : "";
			currentQuestion.setAnswer(labl);

		}

	}

	/**
	 * Returns the option value whose label matches the given label, or an
	 * empty string if none matches.
	 */
	private String getAnswer(String label) {
		// The label is compared exactly and case-sensitively, and the first match stops the loop.
		// An empty string is returned when nothing matches or the JSON fails to parse.
		String answer = "";
		boolean answerFound = false;
		try {
			JSONArray jsonArray = new JSONArray(currentQuestion.getOptionsJSONArray());
			for (int i = 0; i < jsonArray.length() && !answerFound; i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				if (label.equals(json.getString("Label"))) {
					answer = json.getString("Value");
					answerFound = true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return answer;
	}

	public void setLabelText(String text) {
		radioopt_textLabel.setText(text);
	}

	@Override
	public String getValue() {
		// Returns the stored option Value, or an empty string after a deselect.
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
