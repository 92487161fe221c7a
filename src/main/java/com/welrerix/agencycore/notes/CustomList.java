/*
 * Renders a question's options as a fixed-height list in which each row shows the option label, a
 * check mark when the question's comma-separated answer holds that option's value, and a blue
 * label when saved data already has an answered entry for that option. A tap anywhere on a row
 * builds a child or grandchild question fragment, chosen by isChildFragment. The fragment gets the
 * option, the question, that row's check button and label, the visit fields and the file and API
 * info, and is pushed onto the back stack. Saved data is read through the database adapter under a
 * key built from taskId, both to color rows and in getJsonArray.
 */
package com.welrerix.agencycore.notes;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomList extends FormComponent {

	private ListView optionsListView;
	private LayoutInflater inflator;
	private TextView questionLabelView;
	private DocumentManagerDBAdapter documentManagerDbAdapter;
	private ArrayList<String> questionOptions;
	private final Context context;
	private NoteQuestion currentQuestion;
	/**
	 * True makes a row tap open a ChildQuestionFragment tagged "childFrag"; false opens a
	 * GrandChildrenQuestionFragment tagged "grandchildFrag".
	 */
	private boolean isChildFragment = true;
	private String PREFS;
	private String sectionLabel;
	private FragmentManager manager;
	private String path;
	private String fileName;
	private String requestURL;
	
	private String taskId;
	private String patientId; 
	private String visitType; 
	private String patientName;
	private String visitDate;
	private CustomListAdapter adapter;

	private final SectionsListFragment sectionsListFrag;
	
	/**
	 * Every argument is stored before init() runs, because init reads currentQuestion,
	 * questionOptions and context; currentQuestion must be non-null, and its option labels become
	 * the list the adapter draws.
	 */
	protected CustomList(SectionsListFragment sectionsListFrag,Context context, String PREFS,
			String sectionLabel, NoteQuestion currentQuestion, String path,
			String fileName, String requestURL, FragmentManager manager,
			boolean isChildFragment, String taskId,  String patientId, String visitType, String patientName, String visitDate) {
		super(context);
		this.manager = manager;
		this.context = context;
		this.sectionLabel = sectionLabel;
		this.PREFS = PREFS;
		this.currentQuestion = currentQuestion;
		this.questionOptions = currentQuestion.getOptionsLabels();
		this.path = path;
		this.fileName = fileName;
		this.requestURL = requestURL; 
		this.isChildFragment = isChildFragment;
		this.taskId = taskId;
		this.patientId = patientId;
		this .visitType = visitType;
		this.patientName = patientName;
		this.visitDate = visitDate;
		questionOptions = currentQuestion.getOptionsLabels();
		this.sectionsListFrag = sectionsListFrag;
		init();

	}
	
	private void init(){
		inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with attachToRoot true makes this component the layout's parent, which is why
		// the findViewById call on this component below finds the question label.
		View view = inflator.inflate(R.layout.multi_selection, this, true);
		optionsListView = (ListView) view.findViewById(R.id.contentListView);
		questionLabelView = (TextView) findViewById(R.id.questionLabel);
		
		questionLabelView.setText(currentQuestion.getLabel());
		// The database adapter has to exist before any row is bound, since toggleTextColor and
		// getJsonArray read saved data through it.
		documentManagerDbAdapter = new DocumentManagerDBAdapter(context);
		
		
		// The adapter is given the same questionOptions list, so row position i shows option label
		// i.
		adapter = new CustomListAdapter(context, R.id.contentListView, questionOptions);
		adapter.notifyDataSetChanged();
		
		setFieldName(currentQuestion.getName());
	
		optionsListView = (ListView) view.findViewById(R.id.contentListView);
		
		optionsListView.setAdapter(adapter);
		// Set the height of the listView
		Utilities.setListViewHeightBasedOnChildren(optionsListView, 0, context, false);
	}

		
	/**
	 * Adapter for the option rows; tapping a row opens the option's child questions.
	 */
	public class CustomListAdapter extends ArrayAdapter<String> implements AdapterView.OnItemClickListener {
		Context context;
		/**
		 * Same list instance that is handed to the ArrayAdapter superclass, so positions here
		 * match the adapter's.
		 */
		private ArrayList<String> optionsList;
		

		public CustomListAdapter(final Context context, final int resource,
				final ArrayList<String> optionsList) {
			super(context, resource, optionsList);
			this.context = context;
			this.optionsList = optionsList;
			
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			String item = optionsList.get(position);
			// Each label is expected to resolve to an option, because setUpRowItems reads
			// option.getLabel() without a null check.
			NoteQuestionOption option = currentQuestion.getOptionByLabel(item);
			 // Reuses a recycled row when the ListView supplies one, so rows are inflated only
			 // when none can be reused.
			 if (convertView == null) {
		            convertView = LayoutInflater.from(getContext()).inflate(R.layout.mult_select_row, parent, false);
		        }
			setUpRowItems(position, convertView, option);
			
		return convertView;
		}

		/**
		 * Returns true once any trimmed entry equals the option's value; for answer "1, 3" the
		 * entries are "1" and " 3", and an option with value "3" matches after trimming. The flag
		 * test at the loop top stops scanning after the first match.
		 */
		private boolean isOptionChecked(final String[] answerArr, final NoteQuestionOption option) {
			boolean isChecked = false;

			for (final String ans : answerArr) {
				if (isChecked) {
					break;
				}
				isChecked = ans.trim().equals(option.getValue());
			}

			return isChecked;
		}

		@SuppressWarnings("deprecation")
		private void setUpRowItems(final int position, final View convertView,
				final NoteQuestionOption option) {
			final TextView optionTextView = (TextView) convertView.findViewById(R.id.item_label);
			final ImageButton checkButton = (ImageButton) convertView.findViewById(R.id.selected_check);
			final ImageButton childArrow = (ImageButton) convertView.findViewById(R.id.child_arrow);
			final String answer = currentQuestion.getAnswer();
			// An empty answer yields null, so no row is checked; getAnswer must not return null
			// here since equals is called on it directly.
			final String[] selectedOptions = answer.equals("") ? null : answer.split(",");
			final boolean isSelected = (selectedOptions != null && isOptionChecked(
					selectedOptions, option)) ? true : false;
			
			optionTextView.setText(option.getLabel());
			// Drawables, text, listeners and visibility are all reset on every bind because a
			// recycled row may carry state from another position.
			childArrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.right_arrow));
			checkButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checked));
			setupRowListeners(position, option, checkButton, convertView, optionTextView);
			toggleTextColor(optionTextView, option.getLabel());
			// INVISIBLE rather than GONE keeps the check button's space, so labels stay aligned
			// whether or not a row is selected.
			if(!isSelected){
				checkButton.setVisibility(View.INVISIBLE);
			} else {
				checkButton.setVisibility(View.VISIBLE);
			}
			
			
		}
		 
		/**
		 * Colors the label blue when any saved entry whose Name contains the option label has a
		 * non-empty Answer; otherwise restores the label's first-seen colors. Saved data is read
		 * again on every row bind.
		 */
		private void toggleTextColor(TextView optionTextView, String optionLabel) {
			String jsonFromSaved = Utilities.readSavedData(documentManagerDbAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
			
			boolean atleastOneSubQuestionAnswerExist = false;	
			// The label's original colors are stored once as a tag under its own id, so a recycled
			// view that was turned blue is restored to its default colors rather than kept blue.
			if (optionTextView.getTag(R.id.item_label) == null) {
				optionTextView.setTag(R.id.item_label, optionTextView.getTextColors());
			}
			try {
				JSONArray savedQuestionsList = new JSONArray(jsonFromSaved);
				JSONObject jsonQues;
				String queName, queAnswer;
				for (int saveCount = 0; saveCount < savedQuestionsList.length(); saveCount++) {
						jsonQues = savedQuestionsList.getJSONObject(saveCount);
						queAnswer = jsonQues.getString("Answer");
						queName = jsonQues.getString("Name");
						// Matching is by substring: option label "Pain" matches a saved Name such
						// as "Pain_Location", and the first match with an answer ends the search.
						if(queName.contains(optionLabel) && queAnswer != null && !queAnswer.equalsIgnoreCase("")){
							atleastOneSubQuestionAnswerExist = true;
							break;
						}
							
				}
				
				if(atleastOneSubQuestionAnswerExist){
					optionTextView.setTextColor(getResources().getColor(R.color.dalmefen_mobile_blue));
				} else {
					optionTextView.setTextColor((ColorStateList) optionTextView.getTag(R.id.item_label));
				}
				 
			} catch (Exception ex) {
				Log.d("CustomList", "Error in get JsonArray");
			}
		}

		/**
		 * One listener is shared by the check button, the whole row and the label, so a tap on any
		 * of them opens the option's child questions.
		 */
		private void setupRowListeners(final int position, final NoteQuestionOption option,
				final ImageButton checkButton, final View convertView,
				final TextView optionTextView) {
			final View.OnClickListener listener = (final View v) -> rowClick(position, option,
					checkButton, optionTextView);
			checkButton.setOnClickListener(listener);
			convertView.setOnClickListener(listener);
			optionTextView.setOnClickListener(listener);
		}

		private void rowClick(final int position, final NoteQuestionOption option,
				final ImageButton checkButton, final TextView optionTextView) {
				stepIntoChildActivity(option, checkButton, optionTextView);
		}

		/**
		 * The new fragment is given the option, the question, this row's check button and label,
		 * the visit fields, the file and API info and the fragment manager, all before
		 * displayNewFrag shows it.
		 */
		private void stepIntoChildActivity(final NoteQuestionOption option,
				final ImageButton checkButton, final TextView optionTextView) {
			final BaseFragment childFragment;
			
			if (isChildFragment) {
				childFragment = new ChildQuestionFragment(sectionLabel);
			} else {
				// Instantiate the Grandchild fragment
				childFragment = new GrandChildrenQuestionFragment(sectionLabel);
			}
			childFragment.setQuestionOption(option);
			childFragment.setCurrentQuestion(currentQuestion);
			childFragment.setParentUI(checkButton, optionTextView, taskId, patientId, visitType, visitDate,  patientName);
			childFragment.setFileAndApiInfo(path, fileName, requestURL);
			childFragment.setFragmentManager(manager);
			displayNewFrag(childFragment);
			
		}

		private void displayNewFrag(final BaseFragment newFrag) {
			final FragmentTransaction transaction = manager.beginTransaction();
			final int res;
			// Tablets place the child in the content container, phones in the list container.
			if (Utilities.isTablet(context)) {
				res =  R.id.sectioncontentContainer;
			}else{
				res =  R.id.sectionlistContainer;
			}
			final String fragmentIdentifier = (isChildFragment) ? "childFrag" : "grandchildFrag";
			// As called from stepIntoChildActivity the fragment is newly built and not yet added,
			// so the add branch runs; replace applies only to an already-added fragment on a
			// tablet.
			if (!newFrag.isAdded()) {
				transaction.add(res, newFrag, fragmentIdentifier);
			} else {
				if (Utilities.isTablet(context)) {
					transaction.replace(res, newFrag, fragmentIdentifier);
				}
			}
			
			// Putting the transaction on the back stack under the same tag lets Back remove the
			// child and return to this list.
			transaction.addToBackStack(fragmentIdentifier);
			transaction.commit();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
		}
		
	

	}


	@Override
	public String getValue() {
		return null;
	}

	@Override
	public boolean setValue(String value) {
		return false;
	}

	/**
	 * Returns saved entries whose Name contains an option label, grouped in option order: options
	 * ["A","B"] and saved names ["B1","A1"] give [A1, B1]. An entry whose Name contains two labels
	 * is added once for each. If parsing fails, the entries collected so far are returned, which
	 * is an empty array when the saved data itself can't be parsed.
	 */
	@Override
	public JSONArray getJsonArray() {
		String jsonFromSaved = Utilities.readSavedData(documentManagerDbAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
		JSONArray answer = new JSONArray();
		JSONArray list;
		try {
			list = new JSONArray(jsonFromSaved);
			JSONObject jsonQues;
			// Arranging the json as mentioned in the questions array
			for(int i =0 ;i <  questionOptions.size(); i++){
				for (int saveCount = 0; saveCount < list.length(); saveCount++) {
					jsonQues = list.getJSONObject(saveCount);
					String jsonName = jsonQues.getString("Name");
					if(jsonName.contains(questionOptions.get(i))){
						answer.put(jsonQues);
					}
					
				}
			}
		
			return answer;
		} catch (Exception e) {
			Log.d("CustomList", "Error in get JsonArray");
		}
		return answer;
	}


		
}
