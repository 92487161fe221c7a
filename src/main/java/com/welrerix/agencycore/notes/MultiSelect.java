package com.welrerix.agencycore.notes;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Custom multi select list view
 */
public class MultiSelect extends FormComponent {
    //list used to maintain the toggled state of the list rows
    private SparseBooleanArray itemsToggle = new SparseBooleanArray();
    /**
     * FillTheBlank components created for the blanks. getJsonArray serializes these.
     */
    private ArrayList<FormComponent> fieldsList = new ArrayList<FormComponent>();
    /**
     * Names that already have a FillTheBlank, used to avoid adding one twice.
     */
    private Set<String> fieldsListNames = new HashSet<String>();
    /**
     * Matches one or more digits in braces, such as "{1}" or "{12}", which marks a blank in an
     * option label.
     */
    private static final Pattern sPattern = Pattern.compile("[{]\\d+[}]"); //matches numbers in curly braces

    //nested questions data
    private NoteQuestion currentQuestion;                       //current question
    private boolean isChildFragment = true;                     //to determine if this is a child or grandchild fragment
    /**
     * Ids start at 1 and only increase, so views added for blanks and text pieces get distinct ids
     * within this component, even across rebinds.
     */
    private int viewIDsCount = 1;                               //next id for the views programmatically added
    private boolean firstDraw = true;
    private HashMap<String, ArrayList<View>> optionViewsAdded = new HashMap<String, ArrayList<View>>();
    private HashMap<String, ImageButton> rowCheckBoxes = new HashMap<String, ImageButton>();

    //UI elements
    RelativeLayout tempFITB;
    private TextView questionLabelView;
    private FragmentManager manager;
    private ListView optionsListView;
    private int layoutWidth;
    private ArrayList<String> questionOptions;
    private MultiSelectListAdapter adapter;
    private LayoutInflater inflator;
    private final Context context;

    //Ids and labels
    private String sectionLabel;

    //required for JSONToPostToServer update and for readSavedData method
    private DocumentManagerDBAdapter documentManagerDbAdapter;
    private ScheduleDBAdapter dbAdapter;
    private String taskId;
    private String PREFS;

    //fileName and path passed on to the child fragments
    private String fileName;
    private String path;

    //api data passed on to the child fragments
    private String requestURL;
    private String patientId;
    private String visitType;
    private String visitDate;
    private String patientName;


    //constructor
    protected MultiSelect(Context context, String PREFS, String sectionLabel, NoteQuestion question, String path,
                          String fileName, String requestURL, FragmentManager manager, boolean isChild, String taskId,
                          String patientId, String visitType, String patientName, String visitDate) {
        // Every field is assigned before init() runs at the end, since init reads the options, the
        // question, the manager and the context.
        super(context);
        this.manager = manager;
        this.context = context;
        this.sectionLabel = sectionLabel;
        this.PREFS = PREFS;
        this.currentQuestion = question;
        this.questionOptions = question.getOptionsLabels();
        this.path = path;
        this.fileName = fileName;
        this.requestURL = requestURL;
        this.isChildFragment = isChild;
        this.taskId = taskId;
        this.patientId = patientId;
        this.visitType = visitType;
        this.patientName = patientName;
        this.visitDate = visitDate;

        //setting field name and type for this component
        this.setFieldName(question.getName());
        this.setType(question.getType());

        //Creating all the UI elements for the question and the options
        init();
    }

    //initializes the UI and Database connection
    private void init() {
        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflator.inflate(R.layout.multi_selection, this, true);
        optionsListView = (ListView) view.findViewById(R.id.contentListView);

        //initializes all the values for the itemsToggle array
        instantiateItemsToggle();

        //setting the question label
        questionLabelView = (TextView) findViewById(R.id.questionLabel);
        questionLabelView.setText(currentQuestion.getLabel());

        //init connection to the database
        documentManagerDbAdapter = new DocumentManagerDBAdapter(context);
        dbAdapter = new ScheduleDBAdapter(context);

        //setting up list view
        adapter = new MultiSelectListAdapter(context, R.id.contentListView, questionOptions);
        adapter.notifyDataSetChanged();

        optionsListView = (ListView) view.findViewById(R.id.contentListView);
        optionsListView.setAdapter(adapter);

        //getting the screen size to work with
        if(firstDraw) {
            // Must run before getTotalHeight, which divides by layoutWidth. The firstDraw flag
            // limits the width lookup to once per component.
            getLayoutWidth();
        }
        //dynamically setting the height of the list view to fit all the options
        int sizeInDp = getTotalHeight();
        // The list is given the estimated height of all its rows instead of wrapping its content.
        optionsListView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sizeInDp));
    }

    //returns the total height (in pixels) of the list
    private int getTotalHeight() {
        int totalRows = 0, totalSizeInDp = 0, rowHeight = 30;
        int spaceBetweenRows = 25; //accounts for the spacing between multiple checkboxes
        int checkboxWidth = getCheckBoxWidth();
        int rightPadding = Utilities.convertDpToPixel(10, context);
        int textHeight = getTextHeight();
        for (int i = 0; i < questionOptions.size(); i++) {
            int rowsForOption;    //keeps track of rows that an option requires
            String label = questionOptions.get(i);
            int spaceForCharactersInPixels = Utilities.convertDpToPixel(8, context);
            int numEditTextSpaces = getCountOfRegexMatches(label);
            int widthEditTextSpaces = Utilities.convertDpToPixel(105, context);
            int totalHeightOfSpaces = numEditTextSpaces * widthEditTextSpaces;
            // Each placeholder is taken as three characters, the length of a one-digit "{n}", so
            // only the visible text is charged 8 dp per character.
            int labelWithoutDigits = label.length() - (3 * numEditTextSpaces);
            int labelWidth = labelWithoutDigits * spaceForCharactersInPixels;
            totalHeightOfSpaces += labelWidth;
            // Integer division counts the full row widths the option needs, and the +1 adds the
            // partly filled row, so every option gets at least one row. With density 1, "Pain {1}
            // at {2}" needs 2*105 + 9*8 = 282 px. With a 400 px layout, a 40 px checkbox and 10 px
            // padding the divisor is 350, so 282/350 + 1 = 1 row. The divisor must be positive.
            rowsForOption = (totalHeightOfSpaces) / (layoutWidth - checkboxWidth - rightPadding) + 1;
            totalRows += rowsForOption;
            // Sums in dp: one measured text line converted back to dp, 30 dp per wrapped row and
            // 25 dp of spacing per option. The sum is converted to pixels once, after the loop.
            totalSizeInDp += Utilities.convertPixelsToDp(textHeight, context) + (rowsForOption * rowHeight) + spaceBetweenRows;
        }
        //logs the total rows
        Logging.i("Rows Added", "Total rows in layout: " + totalRows);
        totalSizeInDp = Utilities.convertDpToPixel(totalSizeInDp, context);
        return totalSizeInDp;
    }

    private int getTextHeight() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        TextView tempText = new TextView(context);
        tempText.setLayoutParams(params);
        tempText.setText("ASDFGHJKL");
        // measure(0, 0) measures with unspecified constraints, giving the height of one unwrapped
        // line of text.
        tempText.measure(0, 0);
        int textHeightInPixels = tempText.getMeasuredHeight();

        return textHeightInPixels;
    }

    private int getCheckBoxWidth() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        ImageButton tempCheckbox = new ImageButton(context);
        tempCheckbox.setLayoutParams(params);
        tempCheckbox.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.checkbox_with_checkmark));
        tempCheckbox.measure(0, 0);
        // The 5 dp gap after the checkbox matches the 5 dp that setupRowItems subtracts when
        // computing the width available for text.
        int pixelsOfRightPadding = Utilities.convertDpToPixel(5, context);
        int checkboxWidth = tempCheckbox.getMeasuredWidth() + pixelsOfRightPadding;

        return checkboxWidth;
    }

    private void getLayoutWidth() {
        // Cleared first so the width is looked up only once, even though setupRowItems also calls
        // this for every bound row.
        firstDraw = false;
        Fragment frag = null;
        if (manager.findFragmentByTag("noteDetailFrag") instanceof NotesSectionsFragment)
            frag = manager.findFragmentByTag("noteDetailFrag");

        if (frag != null) {
            layoutWidth = frag.getView().getWidth();
            // A fragment that has not been laid out reports width 0. The rounded details width is
            // used then, and also when no NotesSectionsFragment is registered under the tag.
            if (layoutWidth == 0) {
                layoutWidth = AdvancedScheduleDetail.sDetailsWidthRounded;
            }
        } else {
            layoutWidth = AdvancedScheduleDetail.sDetailsWidthRounded;
        }
    }

    //counts all groups of digits surrounded in curly braces in the string
    public int getCountOfRegexMatches(CharSequence input) {
        Matcher m = sPattern.matcher(input);
        int count = 0;
        while (m.find())
            count++;
        return count;
    }

    /**
     * matches() requires the whole input to be a single placeholder such as "{12}". The find loop
     * above instead counts placeholders anywhere in the input.
     */
    public boolean isMatch(CharSequence input) {
        Matcher m = sPattern.matcher(input);
        return m.matches();
    }

    //give initial toggle values for each row in the list
    private void instantiateItemsToggle() {
        for (int idx = 0; idx < questionOptions.size(); idx++) {
            itemsToggle.put(idx, false);
        }
    }

    //custom adapter to configure the UI for each row in the list
    public class MultiSelectListAdapter extends ArrayAdapter<String> implements FillTheBlank.OnItemSelected {
        Context context;
        private ArrayList<String> optionsList;
        private RelativeLayout fill_in_the_blanks;
        private int spaceWidth, emptySpaceCount, editWidth;
        private StringBuilder replaceSpace = new StringBuilder();

        public MultiSelectListAdapter(Context context, int textViewResourceId, ArrayList<String> optionsList) {
            super(context, textViewResourceId, optionsList);
            this.context = context;
            this.optionsList = optionsList;

            TextView tempText = new TextView(context);    //using this to measure the number of characters fit inside
            //the given width.
            tempText.setText("_");
            tempText.measure(0, 0);
            spaceWidth = tempText.getMeasuredWidth();
            editWidth = Utilities.convertDpToPixel(110, context);
            // The number of underscores that fit in a 110 dp blank. At 220 px with an 11 px
            // underscore that is 20, with a space added on each side.
            emptySpaceCount = editWidth / spaceWidth;
            replaceSpace.append(" ");
            for (int i = 0; i < emptySpaceCount; i++)
                replaceSpace.append("_");

            replaceSpace.append(" ");
        }

        @Override
        public void onItemSelected(NoteQuestionOption option, ImageButton selectedCheck,
                                   TextView itemLabelView, boolean value) {
            int position = findPositionOfOption(option.getLabel());
            boolean isSelected = itemsToggle.get(position);
            // Acts only when the stored state differs from the requested one, so repeating the
            // same value has no effect.
            if (isSelected != value) {
                toggleRow(position, selectedCheck, option, itemLabelView);
            }
        }

        /**
         * Returns the index of the first option with this label, or -1 when none matches.
         */
        private int findPositionOfOption(String label) {
            boolean returnPosition = false;
            int answer = -1;
            for (int i = 0; i < optionsList.size() && !returnPosition; i++) {
                String listOption = optionsList.get(i);
                if(listOption.equals(label)) {
                    returnPosition = true;
                    answer = i;
                }
            }
            return answer;
        }

        //inflating the connected elements of interest
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            String label = optionsList.get(position);
            final NoteQuestionOption option = currentQuestion.getOptionByLabel(label);
            int numEditText = getCountOfRegexMatches(label);

            /*****
             * The code checks if the label is a fill in the blank or a normal checkbox
             *****/
            if (convertView == null) {
                //checking to see if label is a fill in the blank
                if (numEditText > 0) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.multi_select_row_fill_in_the_blank, parent, false);
                    fill_in_the_blanks = (RelativeLayout) convertView.findViewById(R.id.fill_the_blanks_to_add);
                } else {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.mult_select_row, parent, false);
                }
            }

            setupRowItems(position, convertView, option, numEditText);

            return convertView;
        }

        private void setupRowItems(final int position, View convertView, final NoteQuestionOption option, final int numEditText) {
            String answersLabel = currentQuestion.getAnswer();
            // Answers are stored as comma-separated option values. An empty answer checks nothing.
            String[] answers = answersLabel.equals("") ? null : answersLabel.split(",");
            ImageButton selectedCheck = (ImageButton) convertView.findViewById(R.id.selected_check);
            rowCheckBoxes.put(option.getLabel(), selectedCheck);
            TextView itemLabelView = (TextView) convertView.findViewById(R.id.item_label);
            ImageButton childArrow = (ImageButton) convertView.findViewById(R.id.child_arrow);
            childArrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.right_arrow));

            //remember toggle state for this row
            int drawable = R.drawable.checkbox_empty;
            boolean value = false;

            SparseArray<NoteQuestion> questionsMap = new SparseArray<NoteQuestion>();
            ArrayList<View> viewsAdded = optionViewsAdded.get(option.getLabel());
            viewsAdded = viewsAdded == null ? new ArrayList<View>() : viewsAdded;
            // The list is registered before any text is laid out because addTextView appends to it
            // without a null check. It collects the text pieces whose typeface toggleRow switches
            // between bold and normal.
            optionViewsAdded.put(option.getLabel(), viewsAdded);

            for (int i = 0; i < option.getQuestions().size(); i++) {
                questionsMap.put(i, option.getQuestions().get(i));
            }

            boolean isOptionChecked = (answers != null) && isOptionChecked(answers, option);
            if (isOptionChecked) {
                drawable = R.drawable.checkbox_with_checkmark;
                value = true;
            }
            // The toggle state is rebuilt from the saved answer on every bind, so the answer
            // string decides whether a row shows as checked.
            itemsToggle.put(position, value);
            int optionBold = value ? Typeface.BOLD : Typeface.NORMAL;
            convertView.measure(0,0);
            childArrow.measure(0, 0);
            selectedCheck.measure(0,0);
            int checkboxID = selectedCheck.getId();
            if(firstDraw) {
                getLayoutWidth();
            }

            //checking if this is a fill in the blank text so that
            //edittext elements can be added on the fly
            if (numEditText > 0) {
                fill_in_the_blanks.removeAllViews();
                // Clearing the names lets addBlankSpace create the FillTheBlank views again after
                // removeAllViews dropped the old ones from this row.
                fieldsListNames.clear();
                itemLabelView.setVisibility(View.GONE);
                childArrow.setVisibility(View.GONE);
               
                /*****
                 * UI Measurements for the elements added
                 *****/
                String label = option.getLabel();
                int layoutWidth = MultiSelect.this.layoutWidth;
                // Each wrapped row sits 30 dp below the one above, set as top padding on text and
                // as top margin on blanks.
                int rowsHeight = Utilities.convertDpToPixel(30, context);

                //width available to display the text for this question
                int widthAvailable = layoutWidth - (selectedCheck.getMeasuredWidth() +
                        Utilities.convertDpToPixel(5, context) + Utilities.convertDpToPixel(10, context));
                int countOfCharsForPixels = Utilities.convertDpToPixel(8, context);

                childArrow.setVisibility(View.GONE);
                fill_in_the_blanks.removeAllViews();
                fieldsListNames.clear();
                itemLabelView.setVisibility(View.GONE);

                /****************************************************************************
                 *
                 * Method:
                 *
                 * Once we have the label and the editText labels seperated...
                 * I use the label and check if it's width is within the
                 * width that is available:
                 *   - If yes then simply add a textView to the stack view that is holding the editTexts
                 *   - If no then the text is broken at the last space that fits and the rest
                 *     is wrapped onto the next row until it fits within the width that is available.
                 ****************************************************************************/

                String[] substrings = label.split(MultiSelect.sPattern.pattern());
                RelativeLayout.LayoutParams params = null;
                int currentRowsUsed = 0, location = 0, subsLastWidth = 0;
                TextView lastAddedText = null;
                for (int i = 0; i < substrings.length; i++) {
                    String sub = substrings[i];

                    //line top padding
                    int topPadding = (currentRowsUsed * rowsHeight);
                    TextView subText = addTextView(sub, value, topPadding, checkboxID, lastAddedText, option);

                    //adding the text for this editText for this sub sub text
                    subText.measure(0, 0);
                    // The width of this piece plus what earlier text and blanks already use on the
                    // current row.
                    int widthWithSub = subText.getMeasuredWidth() + subsLastWidth;
                    if (widthWithSub <= widthAvailable) {
                        fill_in_the_blanks.addView(subText);
                    } else {
                        boolean doneWithWrapping = false;
                        do {
                            // Estimates how many characters fit in the remaining row width at 8 dp
                            // each. With 350 px available, 100 px already used and 8 px per
                            // character, 31 characters are tried.
                            int counter = (widthAvailable - subsLastWidth) / countOfCharsForPixels;
                            String tempName = sub.substring(0, counter);
                            int lastSpace = tempName.lastIndexOf(" ");
                            String newName = tempName, excess;

                            //check if there is only one word
                            boolean isOneWord = tempName.split("\\s+").length <= 1;

                            // When the cut falls inside a word, the text breaks at the last space.
                            // When the cut holds a single word, the whole piece moves to the next
                            // row and an empty TextView stays on this one. Otherwise the text is
                            // cut exactly at the estimate.
                            if (!tempName.equals(" ") && ((!tempName.endsWith(" ") && lastSpace != -1) || isOneWord)) {
                                if (isOneWord) {
                                    //the whole text moves to the next row
                                    excess = sub;
                                    newName = "";
                                } else {
                                    //breaking the text at the last space
                                    excess = tempName.substring(lastSpace) + sub.substring(counter);
                                    newName = tempName.substring(0, lastSpace);
                                }
                            } else {
                                excess = sub.substring(counter);
                            }

                            TextView rowText = addTextView(newName, value, topPadding, checkboxID, lastAddedText, option);
                            fill_in_the_blanks.addView(rowText);
                            currentRowsUsed++;
                            topPadding = (currentRowsUsed * rowsHeight);
                            // A null anchor makes addTextView place the wrapped text right of the
                            // checkbox, at the start of the new row.
                            lastAddedText = addTextView(excess, value, topPadding, checkboxID, null, option);
                            int widthOfExcess = 0;
                            lastAddedText.measure(0, 0);
                            widthOfExcess = lastAddedText.getMeasuredWidth();
                            // When the rest fits, the loop ends and its width becomes the row's
                            // used width. Otherwise the rest is wrapped again from the start of an
                            // empty row.
                            if (widthOfExcess <= widthAvailable) {
                                fill_in_the_blanks.addView(lastAddedText);
                                doneWithWrapping = true;
                                subsLastWidth = widthOfExcess;
                            } else {
                                sub = excess;
                                subsLastWidth = 0;
                                lastAddedText = null;
                            }

                        } while (!doneWithWrapping);
                        // After wrapping, the last row's text becomes the anchor, and its width is
                        // the used width for the blank that follows.
                        subText = lastAddedText;
                        widthWithSub = subsLastWidth;
                    }

                    if (i < substrings.length - 1) {
                        EditText newEditText = new EditText(context);
                        int viewId = viewIDsCount++;
                        newEditText.setId(viewId);
                        newEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                        int widthPixels = Utilities.convertDpToPixel(110, context);
                        params = new RelativeLayout.LayoutParams(widthPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);

                        // A blank takes a fixed 110 dp. If it would overflow the row it starts a
                        // new row, anchored to the left edge instead of to the preceding text.
                        subsLastWidth = widthWithSub + widthPixels;
                        if (subsLastWidth <= widthAvailable) {
                            topPadding = (currentRowsUsed * rowsHeight);
                        } else {
                            currentRowsUsed++;
                            topPadding = (currentRowsUsed * rowsHeight);
                            subText = null;
                            subsLastWidth = widthPixels;
                        }

                        //check if the there is any text that is added. If not then a plain editText will be added
                        if(subText == null) {
                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        } else {
                            int viewIDForAddedTextView = subText.getId();
                            params.addRule(RelativeLayout.RIGHT_OF, viewIDForAddedTextView);
                        }

                        // location counts the blanks in this label and picks the matching nested
                        // question. When there is no question for that index, addBlankSpace adds
                        // nothing.
                        addBlankSpace(params, topPadding, questionsMap.get(location),
                                widthPixels, position, selectedCheck, option, itemLabelView);
                        // The margin goes on the params object shared with the FillTheBlank added
                        // above, so both sit at the same row offset.
                        params.setMargins(0, topPadding, 0, 0);
                        newEditText.setLayoutParams(params);
                        // The invisible EditText takes the same slot as the FillTheBlank and
                        // carries a unique id, so the next piece of text can be placed RIGHT_OF
                        // it.
                        newEditText.setVisibility(View.INVISIBLE);
                        fill_in_the_blanks.addView(newEditText);
                        subText = newEditText;
                        location++;
                    } else {
                        subsLastWidth = widthWithSub;
                    }
                    lastAddedText = subText;
                }
            } else {

                itemLabelView.setText(option.getLabel());
                itemLabelView.setTextColor(Color.BLACK);
                itemLabelView.setTypeface(null, optionBold);

                //showing or hiding arrow for multi-select items
                childArrow.setVisibility(View.VISIBLE);
                if (!option.hasChildren()) {
                    childArrow.setVisibility(View.INVISIBLE);
                }
            }

            if (position == 0) {
                tempFITB = fill_in_the_blanks;
            }

            //setting the image resource
            selectedCheck.setBackgroundDrawable(context.getResources().getDrawable(drawable));
            //onclick events

            setupRowListeners(position, option, numEditText, selectedCheck, convertView, itemLabelView, childArrow);
        }

        private void setupRowListeners(final int position, final NoteQuestionOption option, final int numEditText,
                                       final ImageButton selectedCheck, View convertView, final TextView itemLabelView,
                                       final ImageButton childArrow) {
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    rowClick(position, option, numEditText, selectedCheck, itemLabelView);
                }
            };

            childArrow.setOnClickListener(listener);
            selectedCheck.setOnClickListener(listener);
            convertView.setOnClickListener(listener);
            itemLabelView.setOnClickListener(listener);

        }

        private void rowClick(final int position, final NoteQuestionOption option, final int numEditText,
                              final ImageButton selectedCheck,
                              final TextView itemLabelView) {
            // The answer as it stands before this click is written to storage. The change made by
            // the toggle below is not saved here.
            saveCurrentQuestionAnswer(currentQuestion.getName(), currentQuestion.getAnswer());
            //checking to see if this is filling in the blank in the note or if there is a child or grand-child active
            if (numEditText == 0) {      //this is just a multiselect item
                //checking if this item has a child or grand-child and hence will need to step into the child screen
                boolean hasChildren = option.hasChildren();
                if (hasChildren) {
                    //check to see if the option is selected
                    String answersLabel = currentQuestion.getAnswer();
                    String[] answers = answersLabel.equals("") ? null : answersLabel.split(",");
                    boolean isChecked = (answers != null && answers.length > 0)
                            ? isOptionChecked(answers, option) : false;

                    // An unchecked option with children is checked before the child screen opens,
                    // which adds its value to the answer. Its toggle flag is then set back to
                    // false. An already checked option stays checked.
                    if (!isChecked) {
                        toggleRow(position, selectedCheck, option, itemLabelView);
                        itemsToggle.put(position, false);
                    }
                    stepIntoChildActivity(option, selectedCheck, itemLabelView);
                } else {
                    toggleRow(position, selectedCheck, option, itemLabelView);
                }
            } else {
                toggleRow(position, selectedCheck, option, itemLabelView);
            }
        }

        /**
         * Handles the adding of a FillTheBlank field to the list
         ***/
        private View addBlankSpace(RelativeLayout.LayoutParams params, int topPadding, NoteQuestion questionPassedIn,
                                   int editWidth, int position, ImageButton selectedCheck,
                                   NoteQuestionOption optionPassedIn, final TextView itemLabelView) {
            FormComponent fillTheBlankAdded = null;
            if (questionPassedIn != null) {
                // Set.add returns false for a name already present, so each nested question gets
                // one FillTheBlank until the names are cleared. Questions with a null name are
                // skipped.
                if (questionPassedIn.getName() != null && fieldsListNames.add(questionPassedIn.getName())) {
                    FillTheBlank fillTheBlank = new FillTheBlank(context, questionPassedIn, this, position, selectedCheck,
                            optionPassedIn, itemLabelView, taskId);
                    fillTheBlank.setLayoutParams(params);
                    fillTheBlankAdded = fillTheBlank;

                    // A rebind creates the FillTheBlank again, so any earlier one with this name is replaced.
                    for (int i = fieldsList.size() - 1; i >= 0; i--) {
                        if (questionPassedIn.getName().equals(fieldsList.get(i).getFieldName())) {
                            fieldsList.remove(i);
                        }
                    }
                    fieldsList.add(fillTheBlankAdded); //making sure that the FillTheBlank object was instantiated and added to list
                    fill_in_the_blanks.addView(fillTheBlank);
                }
            }
            return fillTheBlankAdded;
        }

        private TextView addTextView(String text, boolean value, int topPadding, int checkboxID,
                                     View lastAddedTextView, NoteQuestionOption option) {
            TextView subText = new TextView(context);
            subText.setText(text);
            subText.setId(viewIDsCount++);
            subText.setTextColor(Color.BLACK);
            subText.setTypeface(null, value ? Typeface.BOLD : Typeface.NORMAL);
            subText.setPadding(0, topPadding, 0, 0);
            int widthOfSubText = 0;
            int heightOfSubText = 0;
            subText.measure(0, 0);
            widthOfSubText = subText.getMeasuredWidth();
            heightOfSubText = subText.getMeasuredHeight();
            int sizeInPixels = Utilities.convertDpToPixel(6, context);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthOfSubText + sizeInPixels,
                    heightOfSubText);
            // Each piece sits right of the previous view in its row, or right of the checkbox when
            // it starts a row.
            int viewIDForTextView = lastAddedTextView != null ? lastAddedTextView.getId() : checkboxID;
            params.addRule(RelativeLayout.RIGHT_OF, viewIDForTextView);

            subText.setLayoutParams(params);

            /*******
             *
             * Utility to add all the textviews for this option label and save them
             * so that we can later on update the font of the text for these textviews
             *
             ******/
            String label = option.getLabel();
            ArrayList<View> viewsAdded = optionViewsAdded.get(label);
            viewsAdded.add(subText);

            return subText;
        }

        //toggles the state of the selected row, visual or logically
        private void toggleRow(final int position, final ImageButton selectedCheck, NoteQuestionOption option, TextView itemLabelView) {
            // Every toggle records the device save time under "timestamp_mobilesaved". commit
            // writes synchronously before the row state changes.
            SharedPreferences prefs = context.getSharedPreferences(
                    "DalmefenPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            String timestamp = Utilities.getCurrentTimeStamp();
            edit.putString("timestamp_mobilesaved", timestamp);
            edit.commit();
            Utilities.crashlyticsLog(Log.INFO, "MultiSelect", "Selected some options from the list");

            final boolean value = !itemsToggle.get(position);
            itemsToggle.put(position, value);

            //setting up the value for the selected item
            int drawable = value ? R.drawable.checkbox_with_checkmark : R.drawable.checkbox_empty;
            selectedCheck.setBackgroundDrawable(context.getResources().getDrawable(drawable));

            String label = option.getLabel();

            //update the typeface for the title of the nested question
            ArrayList<View> allViews = optionViewsAdded.get(label);

            //if there is an array of all views then use it else just simply update the view that we have
            if (allViews != null && allViews.size() != 0) {
                for (View view : allViews) {
                    TextView textView = (TextView) view;
                    int typeface = (value) ? Typeface.BOLD : Typeface.NORMAL;
                    textView.setTypeface(null, typeface);
                }
            } else {
                int typeface = (value) ? Typeface.BOLD : Typeface.NORMAL;
                itemLabelView.setTypeface(null, typeface);
            }

            /************
             * checking to see if the option was selected or not and updating the currentQuestion's
             * answer accordingly
             ***********/
            if (value) {
                String currentAnswer = "";
                currentAnswer = currentQuestion.getAnswer();
                currentAnswer = currentAnswer == null || currentAnswer.equals("null") ? "" : currentAnswer;
                // Keeps one comma after every value: "" becomes "3,", "3" becomes "3,5," and "3,"
                // becomes "3,5,". A null or literal "null" answer counts as empty.
                String appendAnswer = currentAnswer.length() == 0 ? (option.getValue() + ",") :
                        (currentAnswer.charAt(currentAnswer.length() - 1) != ',' ? ("," + option.getValue() + ",") :
                                (option.getValue() + ","));
                currentAnswer = currentAnswer + appendAnswer;
                currentQuestion.setAnswer(currentAnswer);
            } else {
                //clicked the row again to toggle the answer
                String uniqueFileName = option.getValue();
                String currentQuestionAnswer = currentQuestion.getAnswer();
                String[] answers = currentQuestionAnswer.split(",");

                boolean breakLoop = false;
                StringBuilder builder = new StringBuilder();
                // Only the first entry equal to the option value (after trimming) is removed. The
                // rebuild drops empty entries and ends each kept value with a comma, so removing 5
                // from "3,5," gives "3,".
                for (int i = 0; i < answers.length && !breakLoop; i++) {
                    String answerInArray = answers[i];
                    breakLoop = answerInArray.trim().equals(uniqueFileName);
                    if (breakLoop)
                        answers[i] = "";
                }
                //replacing the old answer with the updated one
                for (String answer : answers) {
                    answer = answer.equals("") ? answer : (answer + ",");
                    builder.append(answer);
                }
                currentQuestion.setAnswer(builder.toString());
            }
        }
    }

    private void stepIntoChildActivity(NoteQuestionOption option,
                                       ImageButton parentCheckbox, TextView parentOptionTextView) {
        saveCurrentQuestionAnswer(currentQuestion.getName(), currentQuestion.getAnswer());

        //child and grandchild fragments are both handled as a base fragment
        BaseFragment frag;
        // A top-level multi-select opens a child fragment. One shown inside a child opens a
        // grandchild fragment.
        if (isChildFragment)
            frag = new ChildQuestionFragment(sectionLabel);
        else
            frag = new GrandChildrenQuestionFragment(sectionLabel);

        //Setting the current question options array to the current child frag
        frag.setQuestionOption(option);
        frag.setCurrentQuestion(currentQuestion);
        frag.setParentUI(parentCheckbox, parentOptionTextView, taskId, patientId, visitType, visitDate, patientName);
        frag.setFileAndApiInfo(path, fileName, requestURL);
        frag.setFragmentManager(manager);
        displayNewFrag(frag);
    }

    private void saveCurrentQuestionAnswer(String questionName, String questionValue) {
        if (questionName != null) {
            if (questionName != null) {
                // Reads the stored JSON array for this task and sets Answer on every entry whose
                // Name matches, ignoring case. It then writes the whole array back and refreshes
                // the task's mobile-save timestamp.
                String jsonData = Utilities.readSavedData(documentManagerDbAdapter,
                        ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);

                try {
                    JSONArray jsonPostNote = new JSONArray(jsonData);

                    // overwrite data
                    for (int i = 0; i < jsonPostNote.length(); i++) {
                        JSONObject entry = jsonPostNote.getJSONObject(i);
                        String name = entry.getString("Name");
                        if (name.equalsIgnoreCase(questionName))
                            entry.put("Answer", questionValue);
                    }

                    // update the jsonList after collecting all the data for the fields
                    documentManagerDbAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jsonPostNote.toString().getBytes());
                    //updates timestamp for stamp saved in mobile
                    String timeStamp = Utilities.getCurrentTimeStamp();
                    dbAdapter.updateTimeStampForLastSavedNotesInMobile(timeStamp, taskId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void displayNewFrag(BaseFragment frag) {
        //start a transaction to pull out a fragment
        FragmentTransaction transaction = manager.beginTransaction();

        //initializing layout id
        int layoutID = Utilities.isTablet(context) ? R.id.sectioncontentContainer : R.id.sectionlistContainer;
        // Tablets show the nested screen in the content container and phones in the section list
        // container. The tag doubles as the back stack name.
        String backStackName = isChildFragment ? "childFrag" : "grandchildFrag";

        // stepIntoChildActivity always passes a new fragment, so the add branch is taken from
        // there. An added fragment is replaced only on tablets, and a back stack entry is recorded
        // either way.
        if (!frag.isAdded()) {
            transaction.add(layoutID, frag, backStackName);
        } else {
            if (Utilities.isTablet(context)) {
                transaction.replace(layoutID, frag, backStackName);
            }
        }

        transaction.addToBackStack(backStackName);
        transaction.commit();
    }

    private boolean isOptionChecked(String[] answerLabel, NoteQuestionOption option) {
        boolean breakLoop = false, checked = false;
        // Compares trimmed answer entries to the option value and stops at the first match.
        for (int i = 0; i < answerLabel.length && !breakLoop; i++) {
            checked = answerLabel[i].trim().equals(option.getValue());
            breakLoop = checked;
        }
        return checked;
    }

    @Override
    public JSONArray getJsonArray() {
        // Serializes only the FillTheBlank fields in fieldsList, not this question's own answer.
        // An entry that fails to serialize is left out.
        JSONArray array = new JSONArray();
        for (int idx = 0; idx < fieldsList.size(); idx++) {
            FormComponent field = fieldsList.get(idx);
            JSONObject entry = new JSONObject();
            try {
                entry.put("Name", field.getFieldName());
                entry.put("Answer", field.getValue());
                entry.put("Type", field.getType());
                array.put(entry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    @Override
    public boolean setValue(String value) {
        // Always returns false. The answer changes only through row toggles.
        return false;
    }

    @Override
    public String getValue() {
        // The comma-separated values of the checked options, as built by toggleRow.
        return currentQuestion.getAnswer();
    }
}
