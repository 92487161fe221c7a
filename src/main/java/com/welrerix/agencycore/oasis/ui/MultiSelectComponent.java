/*
 * Shows one form question as a grid of checkable option rows and keeps its answer as comma-joined
 * option values, saving each change through OasisUtils under the task's key. The constructor
 * stores the question data, sets the unselect flags and then calls init, which measures widths,
 * builds the GridViewAdapter and fixes the grid height from a text-size estimate. When the adapter
 * binds a row it builds any nested child components or fill-in-the-blank fields, then resolves the
 * row's checked state before drawing it and wiring its clicks to toggleRow. toggleRow and the
 * child callbacks update itemsToggle, the answer string, the saved store, the grid height and any
 * parent MultiSelectComponent or CountTextComponent. The width fields must be set before the
 * adapter is built and before any height estimate, because both read them.
 */
package com.welrerix.agencycore.oasis.ui;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.OnInlineComponentSelectedListener;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnOptionItemSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.callbacks.ShowOrHideMQuestionsListener;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.ISpecialHolder;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.origamilabs.library.views.StaggeredGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MultiSelectComponent allows you to show multi select list items.
 **/
public class MultiSelectComponent extends FormComponent
{
	private FragmentManager manager;

	/**
	 * Checked state per adapter position. addToMaps sets it when a row is bound, toggleRow flips
	 * it, and toggleParent, addTotalCountText and the unselect loops read it.
	 */
	private SparseBooleanArray itemsToggle = new SparseBooleanArray();
	/**
	 * Matches a run of digits in braces, such as {0}. handleFillInTheBlanks splits the option
	 * label on it, so each match marks the place of one inline field.
	 */
	private Pattern sPattern = Pattern.compile("[{]\\d+[}]");
	/**
	 * Inline field components created by addBlankSpace for fill-in-the-blank rows.
	 */
	private List<FormComponent> fieldsList = new ArrayList<>();

	private boolean isChildFragment = true;
	/**
	 * True until the first row's checked state has been resolved. getLayoutWidth clears it, and
	 * init measures the width only while it is true.
	 */
	private boolean firstDraw = true;

	private ImageView toolTip;

	private LinearLayout labelLayout;
	/**
	 * Wrap-content params shared by the off-screen TextView and ImageButton that measure text
	 * height and checkbox width.
	 */
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Measured width of the checked checkbox drawable plus 5dp, taken from the row width in
	 * getHeightOfEachOption.
	 */
	private int checkBoxwidth;
	/**
	 * Usable row width in pixels from measureFragmentWidth. The adapter scales it again for
	 * fill-in-the-blank layout.
	 */
	private int layoutWidth;
	/**
	 * Holds the last single-line text height measured. Each call to getHeightOfEachOption
	 * overwrites it.
	 */
	private int textViewHeight;

	/**
	 * TextViews per option label that hold the split pieces of a fill-in-the-blank label. When a
	 * label's list is non-empty, toggleTextTypeFace bolds those pieces instead of the row label.
	 * addToMaps creates each list, and addTextView and handleFillInTheBlanks expect it to exist.
	 */
	private Map<String, List<View>> optionViewsAdded = new HashMap<>();
	/**
	 * Checkbox per option label, written each time a row is bound.
	 */
	private Map<String, ImageButton> rowCheckBoxes = new HashMap<>();

	/**
	 * Set by checkIfIsUnselect. In a "Moo" subsection each option's answer is stored under the
	 * option's own name, and choosing an unselect option clears the others through
	 * unselectMooType.
	 */
	private boolean isUnselectMOOType = false;
	/**
	 * Set by checkIfIsUnselect outside "Moo" subsections. Choosing an unselect option makes it the
	 * whole answer, and choosing any other option strips the unselect value from the answer.
	 */
	private boolean isUnselectNonMOOType;
	private String membership;
	private String typeOfSubSection;
	private String dataTypeOfSubSection;
	private List<String> listOfDataTypes;

	/**
	 * True while the WNL option is part of the answer. expandLayout reads it on each row bind.
	 */
	boolean isNoProblemsIdentifiedSelected = false;
	/**
	 * True when some option label contains "WNL", with GenericNeurologicalVisionStatus excluded.
	 */
	boolean isNoProblemsIdentifiedInOptions = false;

	private GridViewAdapter gridAdapter;
	private Set<String> fieldsListNames = new HashSet<>();
	private StaggeredGridView optionsGridView;
	/**
	 * Grid height last computed by getTotalHeight and applied to the grid's layout params.
	 */
	private int totalHeight = 0;
	/**
	 * Grid height used while WNL is checked. It is computed on the first collapse and reused after
	 * that.
	 */
	private int mCollapsedGridHeight = 0;

	/**
	 * Saved answers keyed by name. addBlankSpace reads each inline field's starting answer from
	 * here.
	 */
	private Map<String, Answer> savedAnswersMap = new HashMap<>();

	/**
	 * Filled by casting the context, so a context that does not implement
	 * ShowOrHideMQuestionsListener makes the constructor throw ClassCastException.
	 */
	private ShowOrHideMQuestionsListener showOrHideMQuestionsListener;
	private boolean isOneOrTwoColumnView;
	private LayoutInflater inflater;
	private TextView questionLabelView;
	private TextView instructionsText;
	private String mVisitDate;

	private Context context;
	private String sectionLabel;
	private String PREFS;
	private Question currentQuestion;
	private List<String> questionOptions;
	private String path;
	private String fileName;
	private String requestURL;
	private String taskId;
	private String patientId;
	private String visitType;
	private String patientName;
	private String visitDate;
	private String subSectionLabel;

	/**
	 * Use this constructor to construct an instance of the component.
	 *
	 * @param context   The Android context so that any resources needed by the component can be obtained. It has to implement {@link ShowOrHideMQuestionsListener}.
	 * @param visitDate The visiting date of the patient
	 * @param level     The label of the sub-section that contains the question.
	 * @param question  The form question encapsulated in a structure containing all relevant details to create the appearance and behaviour of the question.
	 */
	public MultiSelectComponent (Context context, String visitDate, String PREFS, String level,
	                             Question question, String path, String fileName, String URL,
	                             FragmentManager supportFragManager, boolean isChild, String taskId,
	                             String patientId, String visitType, String patientName,
	                             String typeOfSection, String sectionLabelName,
	                             String dataTypeOfSubSection, boolean isOneOrTwoColumnView, String patientMembership)
	{
		super(context);
		manager = supportFragManager;
		this.context = context;
		sectionLabel = level;
		this.PREFS = PREFS;
		this.currentQuestion = question;
		// Option labels are the adapter's items. Code further on indexes getOptions() with the
		// same positions, so the two lists must line up.
		this.questionOptions = question.getOptionLabels();
		listOfDataTypes = question.getListOfDataTypes();
		this.path = path;
		this.fileName = fileName;
		this.requestURL = URL;
		this.isChildFragment = isChild;
		this.taskId = taskId;
		this.patientId = patientId;
		this.visitType = visitType;
		this.patientName = patientName;
		this.visitDate = visitDate;
		this.dataTypeOfSubSection = dataTypeOfSubSection;
		this.typeOfSubSection = typeOfSection;
		// Replaces the value stored from level, so sectionLabel ends up holding sectionLabelName
		// while level stays in subSectionLabel.
		this.sectionLabel = sectionLabelName;
		this.subSectionLabel = level;
		this.isOneOrTwoColumnView = isOneOrTwoColumnView;
		this.membership = patientMembership;
		mVisitDate = visitDate;
		showOrHideMQuestionsListener = (ShowOrHideMQuestionsListener) context;

		// Must come after typeOfSubSection is assigned, because it decides between the "Moo" and
		// other flags. It must also come before init, because the row binding that init starts
		// reads those flags.
		checkIfIsUnselect(listOfDataTypes);
		setFieldName(question.getLabel());
		setType(question.getDataType());
		setQuestionName(question.getName());
		setQuestion(question);
		// Runs last because it reads every field assigned above.
		init();
	}

	/**
	 * Sets one of the two unselect flags when any data type equals "unselect", ignoring case.
	 * typeOfSubSection does not change during the loop, so at most one flag is set. Null entries
	 * are skipped.
	 */
	private void checkIfIsUnselect(List<String> arrayList)
	{
		for (int i = 0; i < arrayList.size(); i++) {
			String currentType = arrayList.get(i);
			if (currentType != null && currentType.equalsIgnoreCase("unselect")) {
				if (typeOfSubSection != null && !typeOfSubSection.equals("") && typeOfSubSection.equals("Moo")) {
					isUnselectMOOType = true;
				} else {
					isUnselectNonMOOType = true;
				}
			}
		}
	}

	private void init()
	{
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the inflated layout to this component, so the findViewById calls below search
		// it.
		View view = inflater.inflate(R.layout.oasis_multi_select, this, true);
		// Creating a reference for the gridview
		optionsGridView = view.findViewById(R.id.staggeredGridView1);
		// Item margin and side padding of 8.
		optionsGridView.setItemMargin(8);
		optionsGridView.setPadding(8,0,8,0);

		// Interventions, goals and one-or-two-column questions on a phone get one column.
		// getTotalHeight applies a wider version of this test when counting rows.
		if (dataTypeOfSubSection.equals("interventions") || dataTypeOfSubSection.equals("goals") || (isOneOrTwoColumnView && !Utilities.isTablet(context))) {
			optionsGridView.setColumnCount(1);
		}

		questionLabelView = findViewById(R.id.questionLabel);
		instructionsText = findViewById(R.id.instructions_text);
		// The instructions view stays hidden unless the question has instructions.
		if(!currentQuestion.getInstructions().isEmpty())
		{
			instructionsText.setVisibility(VISIBLE);
			instructionsText.setText(currentQuestion.getInstructions());
		}


		// Must exist before getCheckBoxWidth and getTextHeight, which apply it to their measuring
		// views.
		layoutParams = new LinearLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		toolTip = findViewById(R.id.tooltip);

		labelLayout = findViewById(R.id.multi_select_label_layout);
		// Measured here so getHeightOfEachOption can subtract it when the height is estimated at
		// the end of init.
		checkBoxwidth = getCheckBoxWidth();

		if(currentQuestion != null && !Strings.isNullOrEmpty(currentQuestion.getLabel()))
		{
			labelLayout.setVisibility(VISIBLE);
			questionLabelView.setText(currentQuestion.getLabel());
		}

		// firstDraw is still true during construction, so layoutWidth is always set before the
		// adapter receives it below.
		if(firstDraw) {
			measureFragmentWidth();
		}

		// In Demographics, outside OASIS subsections and for memberships other than 01, 04 and 09,
		// the label is prefixed with the question code and a tooltip for that code is shown. For
		// example, code A1 with label Gender reads "(A1) Gender".
		if("Demographics".equalsIgnoreCase(sectionLabel) && currentQuestion != null && !currentQuestion.getCode().isEmpty() && !subSectionLabel.contains("OASIS") && !"01".equals(membership) && !"04".equals(membership) && !"09".equals(membership)) {
			questionLabelView.setVisibility(VISIBLE);
			String lbl = String.format("(%s) %s", currentQuestion.getCode(), currentQuestion.getLabel());
			questionLabelView.setText(lbl);
			toolTip.setVisibility(VISIBLE);
			toolTip.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					new ToolTip(context, currentQuestion.getCode());
				}
			});
		}else{
			toolTip.setVisibility(GONE);
		}

		// Loaded before the adapter exists, because binding fill-in-the-blank rows looks up field
		// answers here.
		savedAnswersMap = OasisUtils.getAnswersArray();
		// The adapter scales layoutWidth once: up for tablets and down for phones.
		gridAdapter = new GridViewAdapter(context, questionOptions, currentQuestion, layoutWidth);

		optionsGridView.setAdapter(gridAdapter);

		// Looks for a "WNL" option and whether it is already part of the saved answer
		String noProblemsIdentifiedOption = "";
		if (questionOptions.size() > 0) {
			// Stops at the first WNL label. Its value is read from getOptions() at the same index.
			for (int i = 0; i < questionOptions.size(); i++) {
				if (isNoProblemsIdentifiedInOptions) {
					break;
				}
				if (questionOptions.get(i).contains("WNL") && !"GenericNeurologicalVisionStatus".equalsIgnoreCase(currentQuestion.getName())) {
					isNoProblemsIdentifiedInOptions = true;
					noProblemsIdentifiedOption = currentQuestion.getOptions().get(i).getValue();
				}
			}
		}
		if (isNoProblemsIdentifiedInOptions && !Strings.isNullOrEmpty(currentQuestion.getAnswer())) {
			// Marks WNL as already selected when any entry of the saved answer equals its value.
			// For example, answer "3,7," with WNL value "7" matches at the second entry, and the
			// loop stops there.
			String[] answers = currentQuestion.getAnswer().split(",");
			if (answers.length > 0) {
				for (int j = 0; j < answers.length; j++) {
					if (isNoProblemsIdentifiedSelected) {
						break;
					}
					isNoProblemsIdentifiedSelected = answers[j].equals(noProblemsIdentifiedOption);
				}
			}
		}

		// The grid gets a fixed height from the estimate rather than wrapping its content.
		totalHeight = getTotalHeight(optionsGridView, subSectionLabel);

		optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, totalHeight));
	}

	/**
	 * Sets layoutWidth to the display width, times 0.69767 on tablets, minus 5dp. For example, a
	 * 1080px phone at density 2 gives 1080 - 10 = 1070.
	 */
	private void measureFragmentWidth()
	{
		DisplayMetrics displaymetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(displaymetrics);

		int displayWidth = displaymetrics.widthPixels;

		Double displayRatio = 1.0;

		if(Utilities.isTablet(context)) displayRatio = 0.69767;

		layoutWidth = (int)(displayWidth * displayRatio) - Utilities.convertDpToPixel(5,context)*1;

	}

	/**
	 * Estimates the grid height from the rows' measured heights plus the text estimates, adds the
	 * label, and then scales the result by question name or by subsection label.
	 */
	private int getTotalHeight(StaggeredGridView gridView, String currentLabel)
	{
		int totalHeight = 0;
		try {

			// 1 column for interventions, goals, narrow layouts and some specific questions, otherwise 2
			int numberOfColumns = (!dataTypeOfSubSection.isEmpty() && (dataTypeOfSubSection.equals("interventions") || dataTypeOfSubSection.equals("goals")) || (isOneOrTwoColumnView && !Utilities.isTablet(context)) || "GenericRespiratorySounds".equalsIgnoreCase(currentQuestion.getName()) || currentQuestion.getName().contains("GenericPittingEdemaType") || "GenericGUUrine".equalsIgnoreCase(currentQuestion.getName()) || "GenericDialysisHemodialysis".equalsIgnoreCase(currentQuestion.getName()) || currentQuestion.getOptions().size() == 1) ? 1 : 2;

			// Only ever forces one column. Two columns come from the grid's own setting.
			if (numberOfColumns == 1) {
				optionsGridView.setColumnCount(1);
			}
			int totalHeightLeftView = 0, totalHeightRightView = 0;
			// With two columns the loop steps by 2, treating i as the left row and i+1 as the
			// right row. With five options the left column sums rows 0, 2 and 4 and the right sums
			// rows 1 and 3. With one column both sums cover the rows, and the left one, holding
			// every row, is the larger.
			for (int i = 0; i < gridAdapter.getCount(); i++) {
				// Inflates each row fresh through getView. Rows past getCount(), such as rows
				// hidden for WNL, are not counted.
				View leftView = gridAdapter.getView(i, null, gridView);
				View rightView = null;
				if (i != gridAdapter.getCount() - 1) {
					rightView = gridAdapter.getView(i + 1, null, gridView);
				}

				leftView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				if (rightView != null) {
					rightView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					totalHeightRightView += rightView.getMeasuredHeight() + getHeightOfOption(currentQuestion.getOptionLabels().get(i + 1), currentQuestion.getOptions().get(i + 1));
				}
				totalHeightLeftView += leftView.getMeasuredHeight() + getHeightOfOption(gridAdapter.optionsList.get(i), currentQuestion.getOptions().get(i));
				// if it has 2 columns increment by '2'
				i += (numberOfColumns - 1);
			}
			// The taller column sets the grid height.
			totalHeight = Math.max(totalHeightLeftView, totalHeightRightView);
			labelLayout.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Adding label height for the dynamic question label
			totalHeight += getHeightOfOption(currentQuestion.getLabel(), null);


			// Spacing factor for specific questions
			if ("GenericRespiratorySounds".equalsIgnoreCase(currentQuestion.getName()) || "GenericNutritionEnteralFeeding".equalsIgnoreCase(currentQuestion.getName()) || "GenericAssistiveDevice".equalsIgnoreCase(currentQuestion.getName()) || "GenericDialysisHemodialysis".equalsIgnoreCase(currentQuestion.getName())) {
				return (int) (totalHeight * 1.0);
			} else if ("GenericGUUrine".equalsIgnoreCase(currentQuestion.getName()) || "485NutritionalReqsEnteral".equalsIgnoreCase(currentQuestion.getName()) || "GenericNeurologicalVisionStatus".equalsIgnoreCase(currentQuestion.getName())) {
				return (int) (totalHeight * 1.02);
			} else if ("485DischargePlansReason".equalsIgnoreCase(currentQuestion.getName())) {
				return (int) (totalHeight * 1.1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Utilities.crashlyticsLogException(context, e);
		}

		// The first matching branch wins, so a label listed in two branches takes the earlier
		// factor. For example, "Nutrition" on a phone turns 1000 into 880.
		if (!Utilities.isTablet(context)) { // Phone height
			if ("OASIS M1030".equalsIgnoreCase(currentLabel)
					|| "OASIS M1033".equalsIgnoreCase(currentLabel)
					|| "Risk Assessment Interventions".equalsIgnoreCase(currentLabel)
					|| "Cardiac Interventions".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 1.1);
			} else if ("Respiratory".equalsIgnoreCase(currentLabel)
					|| "Supplies".equalsIgnoreCase(currentLabel)
					|| "Safety Measures(Locator #15)".equalsIgnoreCase(currentLabel)
					|| "Neurological".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.93);
			} else if ("Endocrine Goals".equalsIgnoreCase(currentLabel)
					|| "OASIS M1033".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.90);
			} else if ("Medication Interventions".equalsIgnoreCase(currentLabel)
					|| "Safety/ Sanitation Hazards".equalsIgnoreCase(currentLabel)
					|| "Fall Assessment".equalsIgnoreCase(currentLabel)
					|| "Ears".equalsIgnoreCase(currentLabel)
					|| "GU".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.92);
			} else if ("Eyes".equalsIgnoreCase(currentLabel)
					|| "Enter Physician\u2019s Orders or Diet Requirements (Locator #16)".equalsIgnoreCase(currentLabel)
					|| "DME (Locator #14)".equalsIgnoreCase(currentLabel)
					|| "Cardiovascular".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.95);
			} else if ("Neuro/Behavioral Goals".equalsIgnoreCase(currentLabel)
					|| "Pain Interventions".equalsIgnoreCase(currentLabel)
					|| "OASIS M1740".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 1.2);
			} else if ("Elimination Status Interventions".equalsIgnoreCase(currentLabel)
					|| "Elimination Status Goals".equalsIgnoreCase(currentLabel)
					|| "ADL Goals".equalsIgnoreCase(currentLabel)
					|| "Homebound".equalsIgnoreCase(currentLabel)
					|| "Pain Goals".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 1.05);
			} else if ("Musculoskeletal".equalsIgnoreCase(currentLabel)
					|| "Nutrition".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.88);
			} else if ("Nutritional Health Screen".equalsIgnoreCase(currentLabel)
					|| "Pain Goals".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 1.11);
			}
		} else { // Tablet height
			if ("Nutrition".equalsIgnoreCase(currentLabel)
					|| "Pain Interventions".equalsIgnoreCase(currentLabel)
					|| "Neuro/Behavioral Interventions".equalsIgnoreCase(currentLabel)
					|| "ADL Interventions".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.82);
			} else if ("IV Interventions".equalsIgnoreCase(currentLabel)
					|| "Cardiac Status Interventions".equalsIgnoreCase(currentLabel)
					|| "Nutritional Interventions".equalsIgnoreCase(currentLabel)
					|| "OASIS M1036".equalsIgnoreCase(currentLabel)
					|| "Elimination Status Interventions".equalsIgnoreCase(currentLabel)
					|| "OASIS M1018".equalsIgnoreCase(currentLabel)
					|| "Safety Measures(Locator #15)".equalsIgnoreCase(currentLabel)
					|| "Eyes".equalsIgnoreCase(currentLabel)
					|| "Ears".equalsIgnoreCase(currentLabel)
					|| "Pain Goals".equalsIgnoreCase(currentLabel)
					|| "Cardiac Goals".equalsIgnoreCase(currentLabel)
					|| "ADL Goals".equalsIgnoreCase(currentLabel)
					|| "Supplies".equalsIgnoreCase(currentLabel)
					|| "Therapy Needs Interventions".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.90);
			} else if ("Nutrition Goals".equalsIgnoreCase(currentLabel)
					|| "OASIS M1000".equalsIgnoreCase(currentLabel)
					|| "Endocrine Interventions".equalsIgnoreCase(currentLabel)
					|| "Integumentary Interventions".equalsIgnoreCase(currentLabel)
					|| "Integumentary Goals".equalsIgnoreCase(currentLabel)
					|| "Endocrine Goals".equalsIgnoreCase(currentLabel)
					|| "Cardiac Interventions".equalsIgnoreCase(currentLabel) || "Dialysis".equalsIgnoreCase(currentLabel)
					|| "Elimination Status Goals".equalsIgnoreCase(currentLabel)
					|| "Neurological".equalsIgnoreCase(currentLabel)
					|| "Neuro/Behavioral Goals".equalsIgnoreCase(currentLabel)
					|| "IADL Interventions".equalsIgnoreCase(currentLabel)
					|| "Medication Goals".equalsIgnoreCase(currentLabel)
					|| "Medication Interventions".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.80);
			} else if ("Respiratory Goals".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.70);
			} else if ("Respiratory".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.68);
			} else if ("Safety/ Sanitation Hazards".equalsIgnoreCase(currentLabel)
					|| "GU".equalsIgnoreCase(currentLabel)
					|| "Musculoskeletal".equalsIgnoreCase(currentLabel)
					|| "Enter Physician\u2019s Orders or Diet Requirements (Locator #16)".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.88);
			} else if ("Respiratory Interventions".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.78);
			} else if ("Cardiovascular".equalsIgnoreCase(currentLabel)
					|| "IADL Goals".equalsIgnoreCase(currentLabel)) {
				return (int) (totalHeight * 0.95);
			}
		}
		// Labels that match no branch keep the unscaled total.
		return totalHeight;
	}

	/**
	 * This method fetches the height of the options considering whether they have nested children or not
	 */
	private int getHeightOfOption(String optionLabel, Option option) {

		try {
			List<Option> optionsList;
			// A null option throws here and lands in the catch, so the question label call in
			// getTotalHeight measures the label alone.
			List<Question> nestedQuestionsList = option.getQuestions();
			optionsList = option.getOptions();
			int totalHeight = 0;
			// Nested questions take priority over sub-options. Nested "select" questions add no
			// height.
			if (nestedQuestionsList != null && nestedQuestionsList.size() > 0) {
				for (int i = 0; i < nestedQuestionsList.size(); i++) {
					if (!nestedQuestionsList.get(i).getDataType().equalsIgnoreCase("select")) {
						totalHeight += calculateHeight(nestedQuestionsList.get(i).getLabel(), nestedQuestionsList.get(i), null);
					}
				}
			} else if (optionsList != null && optionsList.size() > 0) {
				for (int j = 0; j < optionsList.size(); j++) {
					totalHeight += calculateHeight(optionsList.get(j).getLabel(), null, optionsList.get(j));
				}
			} else {
				totalHeight = calculateHeight(optionLabel, null, null);
			}
			return totalHeight;
		} catch (Exception e) {
			return calculateHeight(optionLabel, null, null);
		}
	}

	/**
	 * This method returns the height of the options
	 */
	private int calculateHeight(String optionLabel, Question ques, Option opt) {
		int totalHeight = 0;
		if (ques != null) {
			if (ques.getOptions().size() > 0) {
				for (int i = 0; i < ques.getOptions().size(); i++) {
					totalHeight += getHeightOfEachOption(ques.getOptions().get(i).getLabel());
				}
			} else {
				totalHeight = getHeightOfEachOption(optionLabel);
			}
		} else if (opt != null) {
			if (opt.getOptions().size() > 0) {
				for (int i = 0; i < opt.getOptions().size(); i++) {
					totalHeight += getHeightOfEachOption(opt.getOptions().get(i).getLabel());
				}
			} else {
				totalHeight = getHeightOfEachOption(optionLabel);
			}
		} else {
			return getHeightOfEachOption(optionLabel);
		}
		return totalHeight;
	}

	/**
	 * This method returns the height for each option
	 */
	public int getHeightOfEachOption(String optionLabel)
	{
		// Side effect: stores the measured height in the textViewHeight field.
		textViewHeight = getTextHeight(optionLabel);

		int extraWidth = Utilities.convertDpToPixel(10,this.context);
		// The measured pixel height of one line, passed through Utilities.convertPixelsToDp.
		int textHeight = Utilities.convertPixelsToDp(textViewHeight, this.context);        //Height of single-line text
		int charWidth = Utilities.convertDpToPixel(8,this.context);                        //Including inter-char spacing
		int initialWidth = Utilities.convertDpToPixel(105,this.context);
		// Width left for text after the checkbox and 10dp. It must not be 0, because the division
		// below uses it.
		int availableSpace = layoutWidth - checkBoxwidth - extraWidth;
		int maxLineHeight = textHeight + 1 + 1;  //(1 for between-line spacing; 1 for the Cursor character below the Alphabet baseline)
		// Despite its name, this holds the number of lines: an estimated text width of 105dp plus
		// 8dp per character, divided by the available width, plus one. At density 2 with 990px
		// available, a 40-character label gives (210 + 640) / 990 + 1 = 1 line.
		int maxCharactersPerLine = (initialWidth + (optionLabel.length() * charWidth)) / availableSpace + 1;
		// Line height times line count. Each line adds 2 to the text height for spacing.
		int totalLinesRequired = maxLineHeight * maxCharactersPerLine;

		return  0 + totalLinesRequired; //No buffer space
	}

	/**
	 * This method returns the height of the text
	 */
	private int getTextHeight(String option)
	{
		// An off-screen TextView with default styling. It is never added to the layout.
		TextView measureTxtView = new TextView(this.context);

		measureTxtView.setLayoutParams(layoutParams);

		// Setting the actual text
		measureTxtView.setText(option);

		// Calculate height for the current textview
		measureTxtView.measure(0, 0);

		int textViewHeight = measureTxtView.getMeasuredHeight();

		return textViewHeight;
	}

	/**
	 * This method returns the width of the checkbox which is loaded
	 */
	private int getCheckBoxWidth()
	{
		int leftPaddingForCheckBox = 0;

		// Measures the checked drawable because it sets the width the row text has to leave free.
		ImageButton checkbox = new ImageButton(this.context);

		checkbox.setLayoutParams(layoutParams);

		checkbox.setBackgroundDrawable(this.context
				.getResources().getDrawable(R.drawable.checkbox_with_checkmark));

		// Calculate height and width for the checkbox
		checkbox.measure(0, 0);
		leftPaddingForCheckBox = Utilities.convertDpToPixel(5, this.context);

		int imgCheckboxWidth = checkbox.getMeasuredWidth();

		int checkBoxWidth = imgCheckboxWidth + leftPaddingForCheckBox;

		return checkBoxWidth;
	}

	/**
	 * This method is set to false for the first time after the options draws
	 */
	private void getLayoutWidth()
	{
		firstDraw = false;
	}

	/**
	 * This method resets the answers to the options question level
	 */
	@Override
	public void resetAnswer (String answer)
	{
		if (getListOfChildFOrmComponent() != null) {
			for (int i = 0; i < getListOfChildFOrmComponent().size(); i++) {
				List<FormComponent> nestedChilds = getListOfChildFOrmComponent().get(i);
				if (nestedChilds != null) {
					for (int j = 0; j < nestedChilds.size(); j++) {
						FormComponent f = nestedChilds.get(j);
						if (f != null) {
							// The save callback does nothing, so the loop carries on without
							// waiting for the save.
							OasisUtils.saveCurrentQuestionAnswer(context,
									ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
									f.getQuestionName(), "", sectionLabel, new OnSavingSuccessCallback() {
										@Override
										public void onSavingSuccess(boolean success) {

										}
									});

							Question question = f.getQuestion();

							// A new empty toggle array makes checkgroup children draw all their
							// boxes unchecked.
							if("checkgroup".equals(question.getDataType()))
								f.setItemsToggle(new SparseBooleanArray());

							question.setAnswer("");
							f.setQuestion(question);
							f.resetAnswer("");
						}
					}
				}
			}
		}
		if (gridAdapter != null) {
			gridAdapter.notifyDataSetChanged();
		}
	}

	public Map<Integer, GridViewHolder> getViewHolderMap ()
	{
		// Null until init has built the adapter. A nested component reads its parent's map through
		// this in toggleParent.
		return gridAdapter != null ? gridAdapter.getViewHolderMap() : null;
	}

	/**
	 * Sets the given answer on every nested child of the related component and saves them
	 */
	private void setAnswerOfRelatedComponent (String answer)
	{
		FormComponent relatedFormComponent = getRelatedFormComponent();
		try {
			JSONArray jObjArray = new JSONArray();
			List<FormComponent> childs = relatedFormComponent.getListOfChildFormComponent();
			for (int i = 0; i < childs.size(); i++) {
				List<FormComponent> nestedChilds = childs.get(i).getListOfChildFormComponent();
				for (int j = 0; j < nestedChilds.size(); j++) {
					FormComponent f = nestedChilds.get(j);
					JSONObject jObj = new JSONObject();
					jObj.put("questionName", f.getQuestionName());
					jObj.put("answer", answer);
					jObjArray.put(jObj);
					Question question = f.getQuestion();
					question.setAnswer(answer);
					f.setQuestion(question);
					f.resetAnswer(answer);
				}
			}
			OasisUtils.saveArrayOfAnswers(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jObjArray, sectionLabel, new OnSavingSuccessCallback() {
				@Override
				public void onSavingSuccess(boolean success) {

				}
			});
		} catch (JSONException e) {
			Utilities.crashlyticsLogException(context, e);
		}
	}

	@Override
	public String getValue ()
	{
		// The answer is held in currentQuestion and the saved store, so this component reports no
		// value here.
		return null;
	}

	@Override
	public boolean setValue (String value)
	{
		return false;
	}

	/**
	 * Grid Adapter starts from here
	 */
	public class GridViewAdapter extends ArrayAdapter<String>
			implements OnOptionItemSelectedListener, OnInlineComponentSelectedListener, OnMultiSelectChildOptionSelectedListener {
		List<String> optionsList;
		private Context mContext;
		private Question currentQuestion;
		private int layoutWidth;
		/**
		 * Positions hidden while WNL is checked. Only their count matters, because getCount
		 * shrinks the list from the end.
		 */
		List<Integer> hiddenPositions = new ArrayList<>();
		/**
		 * Next view id for generated TextViews and EditTexts. RIGHT_OF rules in the
		 * fill-in-the-blank layout point at these ids.
		 */
		private int viewIDsCount = 1;

		public GridViewAdapter (Context context, List<String> optionsList, Question currentQuestion, int layoutWidth)
		{
			super(context, R.layout.oasis_mult_select_row, optionsList);
			mContext = context;
			this.optionsList = optionsList;
			this.currentQuestion = currentQuestion;
			// Tablets widen the usable width by 1.4 and phones narrow it by 0.95. For example,
			// 1070px on a phone becomes 1016.
			if (Utilities.isTablet(context))
				this.layoutWidth = (int) (layoutWidth * 1.4);
			else
				this.layoutWidth = (int) (layoutWidth * 0.95);
		}

		/**
		 * The holder last bound at each position. A rebind of the same position replaces it.
		 */
		private Map<Integer, GridViewHolder> viewHolderMap = new HashMap<>();

		public Map<Integer, GridViewHolder> getViewHolderMap ()
		{
			return viewHolderMap;
		}

		@Override
		public int getCount ()
		{
			// The adapter shows the first getCount() positions. Hiding positions 1 to n-1
			// therefore leaves only position 0 on screen, whatever its label. For example, six
			// options with five hidden give a count of 1.
			return optionsList.size() - hiddenPositions.size();
		}

		public void collapseGridView (GridViewHolder gridViewHolder)
		{
			// The collapsed height is the first row's height plus 15dp.
			if (mCollapsedGridHeight == 0) {
				mCollapsedGridHeight = getHeightOfHolder(gridViewHolder) + Utilities.convertDpToPixel(15, getContext());
			}

			// Starts at 1, leaving the first option's answer alone. For each other option it
			// clears the saved answers of the option and everything nested in it, then removes the
			// option's value from the question answer.
			for (int i = 1; i < currentQuestion.getOptions().size(); i++) {
				Option option = currentQuestion.getOptions().get(i);
				clearAllAnswersForWNL(option);
				updateUnselectedAnswer(option);
			}

			optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mCollapsedGridHeight));
			notifyDataSetChanged();
		}

		@Override
		public View getView (final int position, View convertView, final ViewGroup parent)
		{
			GridViewHolder viewHolder;

			// An option without a label is looked up by its name
			LayoutInflater inflater = LayoutInflater.from(getContext());
			String label = getItem(position);
			// Reads getOptions() at the adapter position, so options and labels must stay in the
			// same order.
			String name = currentQuestion.getOptions().get(position).getName();
			Option option;
			// An option with an empty label cannot be found by label, so it is found by name.
			if (label.isEmpty() && !name.isEmpty()) {
				option = currentQuestion.getOptionByName(name);
			} else {
				option = currentQuestion.getOptionByLabel(label);
			}

			// Rows in the Nutrition subsection are always inflated fresh. Elsewhere a recycled
			// view's holder is reused.
			if (convertView == null || "Nutrition".equalsIgnoreCase(subSectionLabel)) {

				// Fill-in-the-blank rows get a holder whose fillInTheBlanks is set and whose
				// content is null. Other rows get the reverse. addChildrenToView tells the two
				// apart by content.
				if (isFillInTheBlank(option)) {
					viewHolder = new GridViewHolder();
					convertView = inflater.inflate(R.layout.oasis_multi_select_row_fill_in_the_blank, parent, false);
					viewHolder.fillInTheBlanks = convertView.findViewById(R.id.fill_the_blanks_to_add);
				} else {
					viewHolder = new GridViewHolder();
					convertView = inflater.inflate(R.layout.oasis_mult_select_row, parent, false);
					viewHolder.content = convertView.findViewById(R.id.grid_content_layout);
				}

				viewHolder.layout = convertView.findViewById(R.id.mult_select_layt);
				viewHolder.optionLayout = convertView.findViewById(R.id.grid_cell);
				viewHolder.checkbox = convertView.findViewById(R.id.selected_check);
				viewHolder.optionTextView = convertView.findViewById(R.id.item_label);
				// Interventions and Goals rows get a flat background, and all other rows get
				// rounded white edges.
				if(subSectionLabel.contains("Interventions") || subSectionLabel.contains("Goals")) {
					viewHolder.layout.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));
				}else{
					viewHolder.layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
				}
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (GridViewHolder) convertView.getTag();
			}

			// Kept so that child callbacks and toggleParent can find this row's views by position.
			viewHolderMap.put(position, viewHolder);
			addChildrenToView(parent, position, option, viewHolder);
			return convertView;
		}

		public GridViewHolder getViewHolder (int position)
		{
			return viewHolderMap.get(position);
		}

		/**
		 * Runs on each row bind, but acts only while WNL is marked selected. It hides every row
		 * after the first, clears both WNL flags so it runs only once, and sets the grid to the
		 * smaller height.
		 */
		private void expandLayout ()
		{
			if (!isNoProblemsIdentifiedSelected) {
				return;
			}

			for (int i = 1; i < questionOptions.size(); i++) {
				hiddenPositions.add(i);
			}
			isNoProblemsIdentifiedInOptions = false;
			isNoProblemsIdentifiedSelected = false;
			totalHeight = getTotalHeight(optionsGridView, subSectionLabel);

			optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, totalHeight));
			notifyDataSetChanged();
		}

		/**
		 * Either fills the row's content with child components built from the option or leaves it
		 * plain. In every case it ends with setupRowItems.
		 */
		private void addChildrenToView (final ViewGroup parent, final int parentPosition,
		                                final Option option, final GridViewHolder viewHolder)
		{
			List<String> questionNames = new ArrayList<>();
			List<String> dataTypes = new ArrayList<>();

			// Fill-in-the-blank rows have no content container. Their fields are built later by
			// handleFillInTheBlanks.
			if (viewHolder.content == null) {
				expandLayout();
				setupRowItems(parentPosition, viewHolder, option);
				return;
			}

			// Cleared first so that a rebound row does not keep the child components added on an
			// earlier bind.
			viewHolder.content.removeAllViews();
			// Options with no data type, or with type "inline", have no children.
			if (Strings.isNullOrEmpty(option.getDataType()) || "inline".equals(option.getDataType())) {
				expandLayout();
				setupRowItems(parentPosition, viewHolder, option);
				return;
			}

			List<Question> questionList = new ArrayList<>();

			// An option that is not "multiple", or that has no questions, is wrapped in one new
			// Question carrying its own name, answer, type, options and questions. A "multiple"
			// option contributes its own questions.
			if (!option.getDataType().equals("multiple") || OasisUtils.isNullOrEmpty(option.getQuestions())) {
				Question question = new Question();

				question.setName(option.getName());
				// A "text" child gets no label.
				question.setLabel(option.getDataType().equals("text") ? null : option.getLabel());
				question.setAnswer(option.getAnswer());
				question.setDataType(option.getDataType());
				question.setOptions(option.getOptions());
				question.setQuestions(option.getQuestions());

				dataTypes.add(option.getDataType());
				questionNames.add(option.getName());
				questionList.add(question);
			} else {
				for (int i = 0; i < option.getQuestions().size(); i++) {
					questionList.add(option.getQuestions().get(i));
				}

				questionNames = OasisUtils.getQuestionNames(questionList);
				dataTypes = OasisUtils.getDataTypes(questionList);
			}

			// The children arrive through the callback. The row's check state is drawn only after
			// they have been added.
			OasisUtils.constructComponents(context, mVisitDate, dataTypes, questionNames, questionList, null, "",
					true, parent.getMeasuredWidth(), "", sectionLabel, subSectionLabel, dataTypeOfSubSection, "",
					new SimpleCallback<List<FormComponent>>() {
				@Override
				public void onCallback(List<FormComponent> subList) {

					if (subList != null) {
						// Stored under the row position. toggleRow reads them with
						// getListOfChildFOrmComponent(position) to clear them when the row is
						// unchecked.
						setListOfChildFOrmComponent(parentPosition, subList);
					}

					for (FormComponent formComponent : subList) {
						// Each child learns its option, the row's label and checkbox, this adapter
						// and this component. It can then redraw the row and call back
						// onInlineItemAnswered or onChildOptionAnswered.
						formComponent.setOption(option);
						formComponent.setOptionTextView(viewHolder.optionTextView);
						formComponent.setOptionCheckBox(viewHolder.checkbox);
						formComponent.setGridViewAdapter(GridViewAdapter.this);
						formComponent.setParent(MultiSelectComponent.this);

						MultiSelectComponent.this.setItemsToggle(itemsToggle);
						formComponent.setParentPosition(parentPosition);
						formComponent.setParentQuestion(currentQuestion);

						viewHolder.content.addView(formComponent);
					}

					expandLayout();
					setupRowItems(parentPosition, viewHolder, option);
				}
			}, taskId);
		}

		/**
		 * Resolves whether the option is checked, either at once or after a read from the saved
		 * store. The row is then drawn in the callback, so nothing here may assume the row is
		 * drawn when this method returns.
		 */
		private void setupRowItems (final int position, final GridViewHolder viewHolder, final Option option)
		{
			String[] answerArray = getAnswer(option);

			SimpleCallback<Boolean> callback = new SimpleCallback<Boolean>() {
				@Override
				public void onCallback(Boolean o) {

					boolean isChecked = o;

					// Must run before handleFillInTheBlanks, because it creates the
					// optionViewsAdded list that the fill-in code clears and appends to.
					addToMaps(position, isChecked, option, viewHolder.checkbox);

					updateCheckBoxDrawable(viewHolder.checkbox, isChecked, option);
					if (firstDraw) {
						getLayoutWidth();
					}

					// A textarea option whose name contains "Comments" hides its option line and
					// shows only its child components.
					if (option.getDataType().equals("textarea") && option.getName() != null && option.getName().contains("Comments")
							&& viewHolder != null && viewHolder.optionLayout != null) {
						viewHolder.optionLayout.setVisibility(View.GONE);
					}else {
						viewHolder.optionTextView.setText(option.getLabel());
					}

					// Fill-in-the-blank rows draw their label as split pieces, so the plain label
					// is styled only for other rows.
					if (isFillInTheBlank(option) && viewHolder.fillInTheBlanks != null) {
						handleFillInTheBlanks(position, option, viewHolder, isChecked);
					} else {
						viewHolder.optionTextView.setTextColor(Color.BLACK);
						viewHolder.optionTextView.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
					}

					// Listeners are attached last, after the row reflects its saved state.
					setupRowListeners(position, option, viewHolder);
				}
			};

			isOptionChecked(answerArray, option, callback);
		}

		/**
		 * The checkbox, the row background and the label all toggle the same row.
		 */
		private void setupRowListeners (final int position, final Option option, final GridViewHolder viewHolder) {
			OnClickListener listener = new OnClickListener() {
				@Override
				public void onClick(View view) {
					rowClick(position, option, viewHolder);
				}
			};

			viewHolder.checkbox.setOnClickListener(listener);
			viewHolder.layout.setOnClickListener(listener);
			viewHolder.optionTextView.setOnClickListener(listener);
		}

		/**
		 * Returns the answer entries to test against. An unnamed question keeps each answer on its
		 * option, found by label. A null answer gives an empty array, so the row is unchecked. An
		 * empty answer gives null, which makes isOptionChecked read the saved store. For example,
		 * "2,5," gives ["2", "5"].
		 */
		private String[] getAnswer (Option option)
		{
			String answerString = this.currentQuestion.getAnswer();
			String[] answerArray = new String[0];

			if (this.currentQuestion.getName().isEmpty()) {
				answerString = this.currentQuestion.getOptionByLabel(option.getLabel()).getAnswer();
			}

			if (answerString != null) {
				if (answerString.equals(""))
					answerArray = null;
				else
					answerArray = answerString.split(",");
			}

			return answerArray;
		}

		/**
		 * Lays the option label out as a flow of text pieces and inline fields in a
		 * RelativeLayout. Each row is placed with a top offset of 30dp times the row index, and
		 * each piece is placed to the right of the previous piece. Fields are taken in order, so
		 * the k-th placeholder uses the k-th field whatever digits are in its braces.
		 */
		private void handleFillInTheBlanks (int position, Option option, GridViewHolder viewHolder, boolean isChecked)
		{
			SparseArray<Field> includedFields = new SparseArray<>();

			for (int i=0; i<option.getFields().size(); i++) {
				includedFields.put(i, option.getFields().get(i));
			}

			RelativeLayout currentLayout = viewHolder.fillInTheBlanks;
			currentLayout.removeAllViews();
			// The list must already exist, because addToMaps creates it before this runs.
			optionViewsAdded.get(option.getLabel()).clear();
			fieldsListNames.clear();
			viewHolder.optionTextView.setVisibility(View.GONE);

			// The trailing space keeps a text piece after a placeholder at the end of the label.
			// For example, "Dose {0}" becomes ["Dose ", " "], so one field is still placed.
			// Without it, split would drop the trailing empty string and the field.
			String allFieldsLabel = String.format("%s ", option.getLabel());
			int rowSpacing = Utilities.convertDpToPixel(30,context);
			// Width for text and fields: the adapter width minus the checkbox and 15dp.
			int availableLineWidth = this.layoutWidth - (viewHolder.checkbox.getMeasuredWidth() + Utilities.convertDpToPixel(5,context) + Utilities.convertDpToPixel(10,context));
			// Estimated width of one character, used to pick a split point when a piece overflows.
			int singleCharacterWidth = Utilities.convertDpToPixel(8,context);

			currentLayout.removeAllViews();
			fieldsListNames.clear();
			viewHolder.optionTextView.setVisibility(View.GONE);

			int currentRowWidth = 0;
			int fieldIndex = 0;
			int rowIndex = 0;

			String[] fillTexts = allFieldsLabel.split(sPattern.pattern());
			View lastAdded = null;
			for (int i=0; i<fillTexts.length; i++) {
				String text = fillTexts[i];
				// Text pieces use top padding, not a margin, to reach their row.
				int topPadding = rowSpacing * rowIndex;
				int checkBoxId = viewHolder.checkbox.getId();
				TextView rawText = addTextView(text, isChecked, topPadding, checkBoxId, lastAdded, option);
				rawText.measure(0,0);
				int rawTextWidth = rawText.getMeasuredWidth();
				int newRowWidth = currentRowWidth + rawTextWidth;

				// Example of an overflowing piece: with 200px left on the row, 16px per character
				// and text "take with food ", 12 characters fit, giving "take with fo". The piece
				// breaks at its last space into "take with", which stays on this row, and " food
				// ", which starts the next row.
				if (newRowWidth > availableLineWidth) {
					// Splits the text over as many rows as needed
					while (true) {
						try {
							int textToAccomodate = (availableLineWidth - currentRowWidth) / singleCharacterWidth;
							// Keeps the cut inside the text when the character estimate exceeds
							// its length.
							if (textToAccomodate > text.length()) {
								textToAccomodate = text.length() - 1;
							}

							String subString = text.substring(0, textToAccomodate <= text.length() ? textToAccomodate : text.length()-1);
							int spaceIndex = subString.lastIndexOf(" ");
							boolean isSingleWord = (subString.split("\\s+").length > 1) ? false : true;

							String remainingText;
							// Breaks at the last space in the part that fits, carrying the rest to
							// the next row. A single word moves to the next row whole, leaving an
							// empty piece behind, unless it already starts a row, where it is cut.
							if (!subString.equals(" ") && (!subString.endsWith(" ") && spaceIndex != -1 || isSingleWord)) {
								if (isSingleWord && currentRowWidth > 0) {
									remainingText = text;
									subString = "";
								} else if (isSingleWord) {
									remainingText = text.substring(subString.length());
								} else {
									remainingText = subString.substring(spaceIndex) + text.substring(textToAccomodate);
									subString = subString.substring(0, spaceIndex);
								}
							} else {
								remainingText = text.substring(textToAccomodate);
							}

							TextView bridgeField = addTextView(subString, isChecked, topPadding, checkBoxId, lastAdded, option);

							currentLayout.addView(bridgeField);

							// A new row starts at the left, so the next piece aligns against the
							// checkbox rather than the bridge.
							lastAdded = null;

							rowIndex++;
							topPadding = rowSpacing * rowIndex;
							rawText = addTextView(remainingText, isChecked, topPadding, checkBoxId, null, option);
							rawText.measure(0,0);
							rawTextWidth = rawText.getMeasuredWidth();

							// A remainder that fits is placed and becomes the anchor. A remainder
							// that still overflows becomes the text for another pass, starting at
							// a row width of 0.
							if (rawTextWidth <= availableLineWidth) {
								currentLayout.addView(rawText);
								lastAdded = rawText;
								currentRowWidth = rawTextWidth;
							} else {
								text = remainingText;
								currentRowWidth = 0;
							}

							if (rawTextWidth > availableLineWidth) {
								continue;
							}
						} catch (Exception e) {
							e.printStackTrace();
							Utilities.crashlyticsLogException(mContext, e);
						}
						break;
					}
				} else {
					currentLayout.addView(rawText);
					lastAdded = rawText;
					currentRowWidth = newRowWidth;
				}

				// A field follows every piece except the last, so the number of fields placed is
				// one less than the number of pieces.
				if (i < fillTexts.length-1) {
					// An invisible EditText holds the field's slot and gives the next piece an id
					// to align against. The visible input is the component that addBlankSpace adds
					// with the same params.
					EditText fillEditText = new EditText(context);
					fillEditText.setId(viewIDsCount++);
					fillEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
					Field nestedField = includedFields.get(fieldIndex++);

					int editWidthGiven = 0;

					// Text, select and date fields take 160dp. Any other type gets a width of 0.
					if (!nestedField.getDataType().isEmpty() && nestedField.getDataType().equals("text"))
						editWidthGiven = Utilities.convertDpToPixel(160,context);
					else if (!nestedField.getDataType().isEmpty() && nestedField.getDataType().equals("select"))
						editWidthGiven = Utilities.convertDpToPixel(160,context);
					else if (!nestedField.getDataType().isEmpty() && nestedField.getDataType().equals("date"))
						editWidthGiven = Utilities.convertDpToPixel(160,context);


					RelativeLayout.LayoutParams text2Params = new RelativeLayout.LayoutParams(editWidthGiven, RelativeLayout.LayoutParams.WRAP_CONTENT);
					newRowWidth = currentRowWidth + editWidthGiven;
					int marginTop;
					// A field that does not fit on the current row moves to the start of the next
					// row.
					if (newRowWidth <= availableLineWidth) {
						marginTop = rowSpacing * rowIndex;
					} else {
						lastAdded = null;
						rowIndex++;
						marginTop = rowSpacing * rowIndex;
						newRowWidth = editWidthGiven;
					}

					if (lastAdded == null)
						text2Params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					else
						text2Params.addRule(RelativeLayout.RIGHT_OF, lastAdded.getId());

					SimpleCallback<View> callback = new SimpleCallback<View>() {
						@Override
						public void onCallback(View in) {

						}
					};

					// The inline component receives the same params object as the placeholder, so
					// the margins set just below apply to both.
					addBlankSpace(text2Params, marginTop, nestedField,
							editWidthGiven, position, option, viewHolder, callback);

					text2Params.setMargins(0, marginTop, 0 ,0);
					fillEditText.setLayoutParams(text2Params);
					fillEditText.setVisibility(View.INVISIBLE);

					currentLayout.addView(fillEditText);

					lastAdded = fillEditText;
					currentRowWidth = newRowWidth;
				}
			}
		}

		/**
		 * Builds the visible inline component for one field, unless a field of the same name was
		 * already built during this layout pass.
		 */
		private void addBlankSpace(final RelativeLayout.LayoutParams text2Params, int marginTop,
		                           Field field, int editWidthGiven,
		                           final int position, final Option option, final GridViewHolder viewHolder,
		                           final SimpleCallback<View> callback)
		{
			final Field question = field;
			// Starts the field from its saved answer. The field's name must have an entry in
			// savedAnswersMap.
			question.setAnswer(savedAnswersMap.get(question.getName()).getAnswer());

			// Set.add returns false for a name already in the set, so duplicate field names get
			// one component. handleFillInTheBlanks clears the set on each pass.
			if (question != null && question.getName() != null && fieldsListNames.add(question.getName())) {
				FormComponent fillTextFieldview = null;

				// Only text, select and date fields get a component here. Each receives this
				// adapter as its listener, along with the row's checkbox and label.
				if (question.getDataType().equals("text")) {
					fillTextFieldview = new InlineTextFieldComponent(context, question, this, position, viewHolder.checkbox, option, viewHolder.optionTextView, taskId, sectionLabel);
				} else if (question.getDataType().equals("select")) {
					fillTextFieldview = new InlineDropDownComponent(context, question, this, position, viewHolder.checkbox, option, viewHolder.optionTextView, taskId, sectionLabel);
				} else if (question.getDataType().equals("date")) {
					fillTextFieldview = new InlineDateComponent(context, question, this, position, viewHolder.checkbox, option, viewHolder.optionTextView, taskId, sectionLabel);
				}

				fillTextFieldview.setGravity(Gravity.CENTER_VERTICAL);
				fillTextFieldview.setLayoutParams(text2Params);
				fillTextFieldview.setParent(MultiSelectComponent.this);
				fieldsList.add(fillTextFieldview);

				viewHolder.fillInTheBlanks.addView(fillTextFieldview);
			}
		}

		/**
		 * Creates one text piece of a fill-in-the-blank label. It has a fresh id and is sized to
		 * its measured width plus 6dp. It is placed to the right of addToView when one is given,
		 * otherwise to the right of the view whose id is passed in. It is also registered under
		 * the option label so it can be bolded later.
		 */
		private TextView addTextView(String addToTextView, boolean isChecked, int topPadding,
		                             int alignToRight, View addToView, Option option)
		{
			TextView textView = new TextView(context);
			textView.setText(addToTextView);
			textView.setId(viewIDsCount++);
			textView.setTextColor(Color.BLACK);
			// getDimension returns pixels. Dividing by density gives the number that setTextSize
			// treats as sp, so 28px at density 2 sets 14.
			textView.setTextSize(getResources().getDimension(R.dimen.text_label_notes)/getResources().getDisplayMetrics().density);
			textView.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
			// The measured height below includes this padding, so later rows produce taller views.
			textView.setPadding(0, topPadding, 0, 0);
			// Calculate height for the current textview
			textView.measure(0, 0);
			int textWidth = textView.getMeasuredWidth();
			int textHeight = textView.getMeasuredHeight();

			RelativeLayout.LayoutParams text1Params = new RelativeLayout.LayoutParams(textWidth + Utilities.convertDpToPixel(6, context), textHeight);
			if (addToView != null)
				alignToRight = addToView.getId();


			text1Params.addRule(RelativeLayout.RIGHT_OF, alignToRight);

			textView.setLayoutParams(text1Params);

			//add this textView to the group of all nested textviews for the current Label
			String optionLabel = option.getLabel();
			List<View> optionViews = optionViewsAdded.get(optionLabel);
			optionViews.add(textView);

			return textView;
		}

		/**
		 * Outside "Moo" subsections, or for non-Moo unselect questions with a non-null answer
		 * array, the option is checked when any trimmed entry equals its value. For example, "3,
		 * 5" matches value "5". Otherwise the option's own saved answer is read, and any non-empty
		 * value counts as checked.
		 */
		private void isOptionChecked(String[] answerArray, Option option, final SimpleCallback<Boolean> callback) {

			if (!isUnselectMOOType && (isUnselectNonMOOType || !typeOfSubSection.equals("Moo")) && answerArray != null) {
				boolean isOptionChecked = false;
				int k = 0;
				while (k < answerArray.length && !isOptionChecked) {
					isOptionChecked = (answerArray[k].trim()).equals(option.getValue());
					k++;
				}
				callback.onCallback(isOptionChecked);
			} else {
				OasisUtils.readAnswersFromSaved(option.getName(), ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, context, new SimpleCallback<String>() {

					@Override
					public void onCallback(String answer) {
						callback.onCallback(answer != null && answer.length() > 0);
					}
				});
			}
		}

		private void rowClick (final int position, final Option option, final GridViewHolder viewHolder) {
			toggleRow(position, option, viewHolder);
		}

		private void toggleRow (final int position, final Option option, GridViewHolder viewHolder) {
			// A position with no entry reads false, so its first click checks it.
			final boolean isChecked = !itemsToggle.get(position);
			updateCheckBoxDrawable(viewHolder.checkbox, isChecked, option);
			toggleTextTypeFace(option, viewHolder.optionTextView, isChecked);

			itemsToggle.put(position, isChecked);
			// Every toggle records the current time as the mobile save time.
			OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());
			if (isChecked) {
				if (subSectionLabel.equals("OASIS M1313")) {
					setAnswerOfRelatedComponent("-");
				}

				String answer = currentQuestion.getAnswer();
				// Outside MOO unselect questions, the value is appended and saved before the
				// branches below, so answer already holds it.
				if (!isUnselectMOOType) {
					answer = updateSelectedAnswer(option, answer);
				}

				if (isUnselectMOOType) {
					unselectMooType(position, option);
				} else {
					// Checking WNL hides every row after the first, clears the answers of the
					// other options and shrinks the grid through collapseGridView.
					if (option.getLabel().contains("WNL") && !"GenericNeurologicalVisionStatus".equalsIgnoreCase(currentQuestion.getName())) {

						for (int i = 1; i < currentQuestion.getOptions().size(); i++) {
							hiddenPositions.add(i);
						}
						isNoProblemsIdentifiedSelected = true;
						collapseGridView(viewHolder);
						OasisUtils.saveCurrentQuestionAnswer(context,
								ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
								currentQuestion.getName(),
								currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
									@Override
									public void onSavingSuccess(boolean success) {

									}
								});
						notifyDataSetChanged();
					} else if (isUnselectNonMOOType && "unselect".equalsIgnoreCase(option.getDataType())) {
						String selectOption = "";
						// This treats itemsToggle.size() as covering positions 0 to size-1, which
						// holds once each of those rows has been bound.
						for (int i = 0; i < itemsToggle.size(); i++) {
							String optionString = optionsList.get(i);
							if (i != position) {
								itemsToggle.put(i, false);
							}
							Option optionObj = currentQuestion.getOptionByLabel(optionString);
							if ("unselect".equalsIgnoreCase(optionObj.getDataType())) {
								selectOption = optionObj.getValue();
								currentQuestion.setAnswer(selectOption);
							}
						}
						OasisUtils.saveCurrentQuestionAnswer(context,
								ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
								currentQuestion.getName(),
								selectOption + ",", sectionLabel, new OnSavingSuccessCallback() {
									@Override
									public void onSavingSuccess(boolean success) {

									}
								});
						int newHeight = getTotalHeight(optionsGridView, subSectionLabel);
						optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
						this.notifyDataSetChanged();
					} else {
						// Checking any other option in a non-Moo unselect question unchecks the
						// unselect option and removes its value. For example, "9,4," with unselect
						// value "9" becomes "4,".
						if (isUnselectNonMOOType) {
							String unselectedValue = "";
							String[] dataNoUnselectArr = answer.split(",");
							for (int i = 0; i < itemsToggle.size(); i++) {
								String optionString = optionsList.get(i);
								Option optionObj = currentQuestion.getOptionByLabel(optionString);

								if ("unselect".equalsIgnoreCase(optionObj.getDataType())) {
									itemsToggle.put(i, false);
									OasisUtils.saveCurrentQuestionAnswer(context,
											ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
											optionObj.getName(),
											"", sectionLabel, new OnSavingSuccessCallback() {
												@Override
												public void onSavingSuccess(boolean success) {

												}
											});
									unselectedValue = optionObj.getValue();
								}
							}
							String dataNoUnselect = "";
							for (int i = 0; i < dataNoUnselectArr.length; i++) {
								if (dataNoUnselectArr[i] != null && !dataNoUnselectArr[i].equalsIgnoreCase("") && !dataNoUnselectArr[i].equalsIgnoreCase(unselectedValue)) {
									dataNoUnselect += dataNoUnselectArr[i] + ",";
								}
							}

							answer = dataNoUnselect;

							OasisUtils.saveCurrentQuestionAnswer(context,
									ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
									option.getName(),
									option.getValue(), sectionLabel, new OnSavingSuccessCallback() {
										@Override
										public void onSavingSuccess(boolean success) {

										}
									});
						}

						currentQuestion.setAnswer(answer);

						if (isUnselectNonMOOType) {
							int newHeight = getTotalHeight(optionsGridView, subSectionLabel);

							optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
							this.notifyDataSetChanged();
						} else if (!isUnselectNonMOOType && !isUnselectMOOType) {
							if ("Moo".equals(typeOfSubSection)) {
								// Moo subsections without unselect also store each option under
								// its own name. The grid redraws from the save callback.
								OasisUtils.saveCurrentQuestionAnswer(context,
										ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
										option.getName(),
										option.getValue(), sectionLabel, new OnSavingSuccessCallback() {
											@Override
											public void onSavingSuccess(boolean success) {
												notifyDataSetChanged();
											}
										});

							}
						}
					}
				}
				// Lets an enclosing MultiSelectComponent check its own row for this component.
				toggleParent(option, isChecked);
			} else {
				if (subSectionLabel.equals("OASIS M1313")) {
					setAnswerOfRelatedComponent("");
				}

				// Where answers are stored per option, unchecking clears only that option's saved
				// answer.
				if (isUnselectMOOType || (!isUnselectNonMOOType && "Moo".equals(typeOfSubSection))) {
					option.setAnswer("");
					OasisUtils.saveCurrentQuestionAnswer(context,
							ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
							option.getName(),
							"", sectionLabel, new OnSavingSuccessCallback() {
								@Override
								public void onSavingSuccess(boolean success) {

								}
							});
					// When the option is unchecked the show list is hidden and the hidden list is
					// shown again.
					if (isUnselectMOOType && (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty())) {
						// This reverses the checked case in unselectMooType: the show list is
						// hidden, otherwise the hidden list is shown.
						if (!option.getShowQuestion().isEmpty()) {
							String[] showQuestions = option.getShowQuestion().split(",");
							showOrHideMQuestionsListener.showOrHideQuestion(false, showQuestions, "checkgroup", null, false);
						} else if (!option.getHiddenQuestion().isEmpty()) {
							String[] showQuestions = option.getHiddenQuestion().split(",");
							showOrHideMQuestionsListener.showOrHideQuestion(true, showQuestions, "checkgroup", null, false);
						}
					}
				} else {
					// Removes this option's value from the question answer before the WNL check
					// below.
					updateUnselectedAnswer(option);

					if (option.getLabel().contains("WNL") && !"GenericNeurologicalVisionStatus".equalsIgnoreCase(currentQuestion.getName())) {
						// Unchecking WNL shows every row again, so the grid height is recomputed
						// from the full count.
						hiddenPositions = new ArrayList<>();
						if (!isUnselectMOOType) {
							OasisUtils.saveCurrentQuestionAnswer(context,
									ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
									currentQuestion.getName(),
									currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
										@Override
										public void onSavingSuccess(boolean success) {

										}
									});
						}

						int newHeight = getTotalHeight(optionsGridView, subSectionLabel);

						optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
						notifyDataSetChanged();
					}
				}
				if (!isUnselectMOOType) {
					OasisUtils.saveCurrentQuestionAnswer(context,
							ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
							currentQuestion.getName(),
							currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
								@Override
								public void onSavingSuccess(boolean success) {

								}
							});

					// Besides the question answer, the option's own stored answer is cleared under
					// its name.
					option.setAnswer("");
					OasisUtils.saveCurrentQuestionAnswer(context,
							ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
							option.getName(),
							option.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
								@Override
								public void onSavingSuccess(boolean success) {

								}
							});
				}
				// Unchecking a row clears its child components. Inline children are only reset,
				// with no save.
				List<FormComponent> childs = getListOfChildFOrmComponent(position);
				if (childs != null) {
					for (int i = 0; i < childs.size(); i++) {
						if (!childs.get(i).getQuestion().getDataType().equals("inline")) {
							if("checkgroup".equals(childs.get(i).getQuestion().getDataType()))
								childs.get(i).setItemsToggle(new SparseBooleanArray());

							OasisUtils.saveCurrentQuestionAnswer(context,
									ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
									childs.get(i).getQuestionName(),
									"", sectionLabel, new OnSavingSuccessCallback() {
										@Override
										public void onSavingSuccess(boolean success) {

										}
									});
							Question question = childs.get(i).getQuestion();
							question.setAnswer("");
							childs.get(i).setQuestion(question);
						}
						childs.get(i).resetAnswer("");
					}
					// The grid redraws unless the option has no data type or is a textarea.
					if (!option.getDataType().isEmpty() && !option.getDataType().equals("textarea"))
						notifyDataSetChanged();
				}

			}

			if (parentComponent != null) {
				// A CountTextComponent parent shows the total from addTotalCountText after each
				// toggle.
				if (parentComponent instanceof CountTextComponent) {
					CountTextComponent parent = (CountTextComponent) parentComponent;
					parent.setTotalValue(addTotalCountText());
				}
			}

			// Pushes the updated question back to the component.
			setQuestion(currentQuestion);
		}

		/**
		 * Rebuilds the answer without the option's value. For example, "3,5,7," minus "5" gives
		 * ["3", "", "7"], which becomes "3,7,". An empty answer stays empty.
		 */
		private void updateUnselectedAnswer (Option option)
		{
			String value = option.getValue();
			String[] questionAnswers = currentQuestion.getAnswer().split(",");
			questionAnswers = removeValueFromAnswer(value, questionAnswers);

			StringBuilder newAnswer = new StringBuilder();
			for (int i=0; i<questionAnswers.length; i++) {
				String separator = questionAnswers[i].isEmpty() ? "" : ",";
				newAnswer.append(String.format("%s%s", questionAnswers[i], separator));
			}

			currentQuestion.setAnswer(newAnswer.toString());
		}

		/**
		 * For MOO unselect questions, sets the option's answer to its value and saves a batch of
		 * per-option answers. It recomputes the height and then shows the option's showQuestion
		 * list or hides its hiddenQuestion list, with showQuestion winning when both are set.
		 */
		private void unselectMooType (int position, Option option){
			try {
				option.setAnswer(option.getValue());
				JSONArray jObjArray = new JSONArray();
				// Choosing the unselect option clears the answers and checks of every other
				// position and keeps only its own.
				if ("unselect".equalsIgnoreCase(option.getDataType())) {
					for (int i = 0; i < itemsToggle.size(); i++) {
						if (i != position) {
							currentQuestion.getOptionByLabel(optionsList.get(i)).setAnswer("");
							JSONObject jObj = new JSONObject();
							jObj.put("questionName", currentQuestion.getOptionByLabel(optionsList.get(i)).getName());
							jObj.put("answer", "");
							jObjArray.put(jObj);
							itemsToggle.put(i, false);
						} else {
							JSONObject jObj = new JSONObject();
							jObj.put("questionName", option.getName());
							jObj.put("answer", option.getAnswer());
							jObjArray.put(jObj);
						}
					}

					OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jObjArray, sectionLabel, new OnSavingSuccessCallback() {
						@Override
						public void onSavingSuccess(boolean success) {

						}
					});
					int newHeight = getTotalHeight(optionsGridView, subSectionLabel);
					optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
					notifyDataSetChanged();
					if (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty()) {
						if (!option.getShowQuestion().isEmpty()) {
							String[] showQuestions = option.getShowQuestion().split(",");
							showOrHideMQuestionsListener.showOrHideQuestion(true, showQuestions, "checkgroup", null, false);
						} else if (!option.getHiddenQuestion().isEmpty()) {
							String[] showQuestions = option.getHiddenQuestion().split(",");
							showOrHideMQuestionsListener.showOrHideQuestion(false, showQuestions, "checkgroup", null, false);
						}
					}
				} else {
					// Choosing another option clears and unchecks each unselect option. The
					// entries for the other positions all carry the clicked option's name and
					// answer.
					for (int i = 0; i < itemsToggle.size(); i++) {
						String optionString = optionsList.get(i);
						Option optionObj = currentQuestion.getOptionByLabel(optionString);
						if ("unselect".equalsIgnoreCase(optionObj.getDataType())) {
							itemsToggle.put(i, false);
							JSONObject jObj = new JSONObject();
							jObj.put("questionName", optionObj.getName());
							jObj.put("answer", "");
							jObjArray.put(jObj);
							currentQuestion.getOptionByLabel(optionString).setAnswer("");
						} else {
							JSONObject jObj = new JSONObject();
							jObj.put("questionName", option.getName());
							jObj.put("answer", option.getAnswer());
							jObjArray.put(jObj);
						}
					}

					OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jObjArray, sectionLabel, new OnSavingSuccessCallback() {
						@Override
						public void onSavingSuccess(boolean success) {

						}
					});
					int newHeight = getTotalHeight(optionsGridView, subSectionLabel);
					optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
					notifyDataSetChanged();
					if (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty()) {
						if (!option.getShowQuestion().isEmpty()) {
							String[] showQuestions = option.getShowQuestion().split(",");
							showOrHideMQuestionsListener.showOrHideQuestion(true, showQuestions, "checkgroup", null, false);
						} else if (!option.getHiddenQuestion().isEmpty()) {
							String[] showQuestions = option.getHiddenQuestion().split(",");
							showOrHideMQuestionsListener.showOrHideQuestion(false, showQuestions, "checkgroup", null, false);
						}
					}
				}
			}catch (JSONException e) {
				Utilities.crashlyticsLogException(mContext, e);
			}
		}

		/**
		 * Appends the option's value and a comma to the answer. A null answer or the text "null"
		 * counts as empty, and a missing trailing comma is added first. For example, "3,5" becomes
		 * "3,5,7," and "" becomes "7,". A value already present is appended again. A named
		 * question is saved under its name. For an unnamed question, the option's own answer is
		 * set and saved instead.
		 */
		private String updateSelectedAnswer (Option option, String answer) {
			if (answer == null) {
				answer = "";
			} else if (answer.equals("null")) {
				answer = "";
			}

			String postFix = answer.length() == 0 ? "" :
					(answer.charAt(answer.length()-1) != ',' ? "," : "");

			postFix += option.getValue() + ",";

			answer += postFix;

			currentQuestion.setAnswer(answer);

			if (!currentQuestion.getName().isEmpty()) {
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						currentQuestion.getName(),
						currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			} else {
				currentQuestion.getOptionByLabel(option.getLabel()).setAnswer(option.getValue());
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						currentQuestion.getOptionByLabel(option.getLabel()).getName(),
						currentQuestion.getOptionByLabel(option.getLabel()).getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			}
			return answer;
		}

		/**
		 * Same as the two-argument form, but writes to the given question. toggleParent passes the
		 * parent's question, and the child callbacks pass this component's question.
		 */
		private String updateSelectedAnswer (Option option, String answer, Question returnedQuestionReference) {
			if (answer == null) {
				answer = "";
			} else if (answer.equals("null")) {
				answer = "";
			}

			String postFix = answer.length() == 0 ? "" :
					(answer.charAt(answer.length()-1) != ',' ? "," : "");

			postFix += option.getValue() + ",";

			answer += postFix;

			returnedQuestionReference.setAnswer(answer);

			if (!returnedQuestionReference.getName().isEmpty()) {
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						returnedQuestionReference.getName(),
						returnedQuestionReference.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			} else {
				returnedQuestionReference.getOptionByLabel(option.getLabel()).setAnswer(option.getValue());
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						returnedQuestionReference.getOptionByLabel(option.getLabel()).getName(),
						returnedQuestionReference.getOptionByLabel(option.getLabel()).getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			}
			return answer;
		}

		@Override
		public void onItemSelected (Option option, boolean isChecked) {
			toggleParent(option, isChecked);
		}

		@Override
		public void onInlineItemAnswered (Option option, ImageButton checkbox, TextView parent, boolean isOptionUpdated) {
			updateCheckBoxDrawable(checkbox, isOptionUpdated, option);
			toggleTextTypeFace(option, parent, isOptionUpdated);

			boolean isChecked = !itemsToggle.get(optionsList.indexOf(option.getLabel()));
			if (isChecked) {
				itemsToggle.put(optionsList.indexOf(option.getLabel()), isChecked);
			}

			// In MOO unselect questions the option stores its own value. Otherwise the value is
			// appended to the answer only when the row has just become checked.
			if (isUnselectMOOType) {
				option.setAnswer(option.getValue());
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						option.getName(),
						option.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			} else if (!isUnselectMOOType && isChecked) {
				currentQuestion.setAnswer(updateSelectedAnswer(option, currentQuestion.getAnswer(), getQuestion()));
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						currentQuestion.getName(),
						currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			}
		}

		@Override
		public void onChildOptionAnswered (Option option, ImageButton checkbox, TextView parent, boolean isOptionUpdated, int parentPosition) {
			GridViewHolder viewHolder;

			viewHolder = getViewHolderMap().get(parentPosition);
			updateCheckBoxDrawable(viewHolder.checkbox, isOptionUpdated, option);
			toggleTextTypeFace(option, viewHolder.optionTextView, isOptionUpdated);
			toggleParent(option, isOptionUpdated);
			boolean isChecked = !itemsToggle.get(optionsList.indexOf(option.getLabel()));
			if (isChecked) {
				itemsToggle.put(optionsList.indexOf(option.getLabel()), isChecked);
			}

			if (isUnselectMOOType) {
				option.setAnswer(option.getValue());
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						option.getName(),
						option.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			} else if (!isUnselectMOOType && isChecked) {
				currentQuestion.setAnswer(updateSelectedAnswer(option, currentQuestion.getAnswer(), getQuestion()));
				OasisUtils.saveCurrentQuestionAnswer(context,
						ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
						currentQuestion.getName(),
						currentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
							@Override
							public void onSavingSuccess(boolean success) {

							}
						});
			}
		}

		/**
		 * Follows the checked branch of toggleRow without the WNL handling. It appends the value
		 * or applies the unselect rules, then saves and resizes.
		 */
		private void saveAnswerOnChildOptionSelected(int position, Option option, ImageButton checkbox, TextView parent, boolean isOptionUpdated) {
			String answer = currentQuestion.getAnswer();
			if (!isUnselectMOOType) {
				updateSelectedAnswer(option, answer);
			}

			if (isUnselectMOOType) {
				unselectMooType(position, option);
			} else {
				if (isUnselectNonMOOType && "unselect".equalsIgnoreCase(option.getDataType())) {
					String selectOption = "";
					for (int i = 0; i < itemsToggle.size(); i++) {
						String optionString = optionsList.get(i);
						if (i != position) {
							itemsToggle.put(i, false);
						}
						Option optionObj = currentQuestion.getOptionByLabel(optionString);
						if ("unselect".equalsIgnoreCase(optionObj.getDataType())) {
							selectOption = optionObj.getValue();
							currentQuestion.setAnswer(selectOption);
						}
					}
					OasisUtils.saveCurrentQuestionAnswer(context,
							ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
							currentQuestion.getName(),
							selectOption + ",", sectionLabel, new OnSavingSuccessCallback() {
								@Override
								public void onSavingSuccess(boolean success) {

								}
							});
					int newHeight = getTotalHeight(optionsGridView, subSectionLabel);
					optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
					this.notifyDataSetChanged();
				} else {
					if (isUnselectNonMOOType) {
						String unselectedValue = "";
						String[] dataNoUnselectArr = answer.split(",");
						for (int i = 0; i < itemsToggle.size(); i++) {
							String optionString = optionsList.get(i);
							Option optionObj = currentQuestion.getOptionByLabel(optionString);

							if ("unselect".equalsIgnoreCase(optionObj.getDataType())) {
								itemsToggle.put(i, false);
								OasisUtils.saveCurrentQuestionAnswer(context,
										ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
										option.getName(),
										"", sectionLabel, new OnSavingSuccessCallback() {
											@Override
											public void onSavingSuccess(boolean success) {

											}
										});
								unselectedValue = optionObj.getValue();
							}
						}
						String dataNoUnselect = "";
						for (int i = 0; i < dataNoUnselectArr.length; i++) {
							if (dataNoUnselectArr[i] != null && !dataNoUnselectArr[i].equalsIgnoreCase("") && !dataNoUnselectArr[i].equalsIgnoreCase(unselectedValue)) {
								dataNoUnselect += dataNoUnselectArr[i] + ",";
							}
						}

						answer = dataNoUnselect;

						OasisUtils.saveCurrentQuestionAnswer(context,
								ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
								option.getName(),
								option.getValue(), sectionLabel, new OnSavingSuccessCallback() {
									@Override
									public void onSavingSuccess(boolean success) {

									}
								});
					}

					currentQuestion.setAnswer(answer);

					if (isUnselectNonMOOType) {
						int newHeight = getTotalHeight(optionsGridView, subSectionLabel);

						optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight));
						this.notifyDataSetChanged();
					} else if (!isUnselectNonMOOType && !isUnselectMOOType) {
						if ("Moo".equals(typeOfSubSection)) {
							OasisUtils.saveCurrentQuestionAnswer(context,
									ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
									option.getName(),
									option.getValue(), sectionLabel, new OnSavingSuccessCallback() {
										@Override
										public void onSavingSuccess(boolean success) {

										}
									});
							this.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	/**
	 * Updates the row of the parent multi select component when a child option is toggled
	 */
	public void toggleParent (Option option, boolean isChecked)
	{
		if (parentComponent != null) {
			if (parentComponent instanceof MultiSelectComponent) {
				MultiSelectComponent parent = (MultiSelectComponent) parentComponent;
				int parentPosition = this.parentPosition;
				Map<Integer, GridViewHolder> holderMap = parent.getViewHolderMap();
				// The parent's row must have been bound, so that its holder is in the map.
				GridViewHolder holder = holderMap.get(parentPosition);

				parent.updateCheckBoxDrawable(holder.checkbox, isChecked, option);
				parent.toggleTextTypeFace(option, holder.optionTextView, isChecked);
				parent.itemsToggle.put(this.parentPosition, isChecked);

				if (!isUnselectMOOType && isChecked) {
					parentQuestion.setAnswer(gridAdapter.updateSelectedAnswer(parentQuestion.getOptions().get(this.parentPosition),
							parentQuestion.getAnswer(), parentQuestion));
					parent.getQuestion().setAnswer(parentQuestion.getAnswer());
					OasisUtils.saveCurrentQuestionAnswer(context,
							ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
							parentQuestion.getName(),
							parentQuestion.getAnswer(), sectionLabel, new OnSavingSuccessCallback() {
								@Override
								public void onSavingSuccess(boolean success) {

								}
							});
				}
			}
		}
	}

	private int getHeightOfHolder (GridViewHolder viewHolder)
	{
		int measuredHeight = 0;

		if (viewHolder != null) {
			RelativeLayout layout = viewHolder.layout;
			// A row that is not yet laid out reports 0, so it is measured with unspecified specs
			// instead.
			measuredHeight = layout.getHeight();

			if (measuredHeight == 0) {
				layout.measure(0, 0);
				measuredHeight = layout.getMeasuredHeight();
			}
		}

		return measuredHeight;
	}

	private boolean isFillInTheBlank (Option option)
	{
		// A row is fill-in-the-blank exactly when its option has at least one field.
		return option.getFields() != null && !option.getFields().isEmpty();
	}

	/**
	 * Blanks out every entry of the answer array that equals the given value.
	 *
	 * @return string array
	 */
	private String[] removeValueFromAnswer (String dataToRemove, String[] allData)
	{
		// Changes the given array in place and returns that same array. Entries are compared after
		// trimming.
		for (int i = 0; i < allData.length; i++) {
			if (allData[i].trim().equals(dataToRemove)) {
				allData[i] = "";
			}
		}
		return allData;
	}

	public void updateCheckBoxDrawable (ImageButton checkbox, boolean isChecked, Option option)
	{
		// A Comments textarea in interventions or goals shows no checkbox at all.
		if((dataTypeOfSubSection.equals("interventions") || dataTypeOfSubSection.equals("goals")) && ((option.getDataType().equals("textarea") && option.getName() != null) && (option.getName().contains("Comments")))){
			checkbox.setVisibility(GONE);
		}else {
			int resId = isChecked ? R.drawable.checkbox_with_checkmark :
					R.drawable.checkbox_empty;

			Drawable img = this.context.getResources().getDrawable(resId);

			checkbox.setBackgroundDrawable(img);

			// Measured again so that getMeasuredWidth is current for the fill-in-the-blank width
			// calculation.
			checkbox.measure(0, 0);
		}

	}

	public void toggleTextTypeFace (Option option, TextView textView, boolean isOptionUpdated) {
		String optionLabel = option.getLabel();
		List<View> addedViews = optionViewsAdded.get(optionLabel);
		// Rows with no split text pieces style their single label view.
		if (addedViews == null || addedViews.size() == 0) {
			textView.setTypeface(null, isOptionUpdated ? Typeface.BOLD : Typeface.NORMAL);
		} else {
			for (View view : addedViews) {
				TextView oneOfNestedOptions = (TextView) view;
				oneOfNestedOptions.setTypeface(null, isOptionUpdated ? Typeface.BOLD : Typeface.NORMAL);
			}
		}

	}

	private void addToMaps(int position, boolean isChecked, Option option, ImageButton checkbox) {
		itemsToggle.put(position, isChecked);
		rowCheckBoxes.put(option.getLabel(), checkbox);

		List<View> thisOptionViews = optionViewsAdded.get(option.getLabel());
		// Keeps an existing list, so pieces already recorded for the label survive a rebind until
		// handleFillInTheBlanks clears them.
		if (thisOptionViews == null) {
			thisOptionViews = new ArrayList<>();
		}
		optionViewsAdded.put(option.getLabel(), thisOptionViews);

	}

	/**
	 * Walks the checked positions. Options with a count value add it to a running total, and
	 * options without one add 1 to a separate counter. The string returned is whichever of the two
	 * changed last. For example, checked counts "2", "" and "3" give "2", then "1", then "5", so
	 * it returns "5". With nothing checked it returns "", and a count value that is not a number
	 * throws NumberFormatException.
	 */
	private String addTotalCountText() {
		int total = 0;
		int check = 0;
		String finalanswer = "";
		for (int i = 0; i < itemsToggle.size(); i++) {
			if (itemsToggle.get(i)) {
				String subAnswer = currentQuestion.getOptions().get(i).getCountValue();
				if(!subAnswer.isEmpty()) {
					total = total + Integer.valueOf(subAnswer);
					finalanswer = String.valueOf(total);
				}else{
					check = check +1;
					finalanswer = String.valueOf(check);
				}
			}
		}
		return finalanswer;
	}

	/**
	 * Saves an empty answer under this holder's name, then recurses through its options, questions
	 * and fields. Each child must be an ISpecialHolder, and the recursion ends at holders with
	 * empty lists.
	 */
	private void clearAllAnswersForWNL(ISpecialHolder option) {
		OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, option.getName(), "", sectionLabel, new OnSavingSuccessCallback() {
			@Override
			public void onSavingSuccess(boolean success) {

			}
		});
		if (!option.getOptions().isEmpty()) {
			for (int i=0; i<option.getOptions().size(); i++) {
				clearAllAnswersForWNL((ISpecialHolder) option.getOptions().get(i));
			}
		}

		if (!option.getQuestions().isEmpty()) {
			for (int i=0; i<option.getQuestions().size(); i++) {
				clearAllAnswersForWNL((ISpecialHolder) option.getQuestions().get(i));
			}
		}

		if (!option.getFields().isEmpty()) {
			for (int i=0; i<option.getFields().size(); i++) {
				clearAllAnswersForWNL((ISpecialHolder) option.getFields().get(i));
			}
		}
	}

	/**
	 * Views of one grid row. content is set for normal rows and fillInTheBlanks for
	 * fill-in-the-blank rows. The others are shared by both kinds.
	 */
	private static class GridViewHolder {
		ImageButton checkbox;
		LinearLayout content;
		RelativeLayout fillInTheBlanks;
		RelativeLayout layout;
		RelativeLayout optionLayout;
		TextView optionTextView;
	}
}
