/*
 * Shows the first three options of a question as checkable rows in a StaggeredGridView and saves
 * each change straight to storage through OasisUtils, under a key built from the task id. The
 * constructor has to run makeOptionsList before init, because init builds the adapter from
 * optionsList and the adapter reads the three option fields. Row checked state lives in
 * itemsToggle, keyed by row position. toggleRow changes the option answers and itemsToggle
 * together. Checking position 0 unchecks 1 and 2, and checking 1 or 2 unchecks 0. The grid gets a
 * fixed pixel height, computed in getTotalHeight from measured rows plus a text-length estimate.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.origamilabs.library.views.StaggeredGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getValue, setValue and resetAnswer do nothing useful here. Answers are written onto the Option
 * objects and saved at once on each tap.
 */
public class M1028Component extends FormComponent {
    private Context mContext;
    private Question mCurrentQuestion;
    private String mTaskId;
    private LayoutInflater inflater;
    private StaggeredGridViewAdapter gridAdapter;
    private List<String> optionsList;
    /**
     * Starts true. init measures layoutWidth only while it is true, and the first row binding
     * clears it through getLayoutWidth.
     */
    private boolean firstDraw = true;
    private StaggeredGridView optionsGridView;
    /**
     * Checked state by row position. SparseBooleanArray.get returns false for a position that was
     * never put, so an unbound row counts as unchecked when toggled.
     */
    private SparseBooleanArray itemsToggle = new SparseBooleanArray();
    private LinearLayout.LayoutParams layoutParams;
    private TextView questionLabelView;
    /**
     * Overwritten on every getHeightOfOption call. It holds only the last measured label height.
     */
    private int textViewHeight;
    private int checkBoxwidth;
    private TextView instructionsText;
    private int layoutWidth;
    /**
     * Per option label, the extra text views whose typeface follows the checked state. addToMaps
     * only ever stores an existing list or a new empty one, so toggleTextTypeFace falls back to
     * styling the row's own label.
     */
    private Map<String, List<View>> optionViewsAdded = new HashMap<String, List<View>>();
    /**
     * The checkbox of the most recent row bound for each label. A rebind replaces it.
     */
    private Map<String, ImageButton> rowCheckBoxes = new HashMap<String, ImageButton>();
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    /**
     * Picked by fixed index from the question's options: 0, 1 and 2. isOptionChecked and toggleRow
     * map row positions 0 to 2 onto these same three objects.
     */
    private Option activeDiagnosisDiabetesQuestion, activeDiagnosisPVDQuestion, notAssessedQuestion;
    /**
     * Pixel height given to the grid. It is doubled on phones.
     */
    private int totalHeight = 0;
    private LinearLayout labelLayout;

    private final String sectionLabel;

    /**
     * The order matters: option fields first, then the inherited question, then init, which
     * inflates and sizes the grid.
     */
    public M1028Component(Context context, Question question, String taskId, String sectionLabel) {
        super(context);

        this.mContext = context;
        this.mCurrentQuestion = question;
        this.mTaskId = taskId;
        this.sectionLabel = sectionLabel;
        makeOptionsList();
        setQuestion(question);
        init();
    }

    /**
     * Needs at least three options on the question, or get(2) throws IndexOutOfBoundsException
     * before any view exists. The new ArrayList is replaced at once by the question's label list.
     */
    private void makeOptionsList() {
        optionsList = new ArrayList<>();
        optionsList = mCurrentQuestion.getOptionLabels();

        activeDiagnosisDiabetesQuestion = mCurrentQuestion.getOptions().get(2);
        activeDiagnosisPVDQuestion = mCurrentQuestion.getOptions().get(1);
        notAssessedQuestion = mCurrentQuestion.getOptions().get(0);
    }

    /**
     * Inflates the layout into this view and wires the grid. checkBoxwidth and layoutWidth are
     * computed before the adapter is built, because the height estimate in getHeightOfOption
     * divides by layoutWidth minus checkBoxwidth minus label padding.
     */
    private void init() {
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.oasis_multi_select, this, true);
        optionsGridView = (StaggeredGridView) view
                .findViewById(R.id.staggeredGridView1);
        optionsGridView.setItemMargin(8);
        optionsGridView.setPadding(8, 0, 8, 0);
        // Phones get a single column. Tablets keep the column count set in the layout.
        if (!Utilities.isTablet(mContext)) {
            optionsGridView.setColumnCount(1);
        }
        questionLabelView = (TextView) findViewById(R.id.questionLabel);

        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        labelLayout = (LinearLayout) findViewById(R.id.multi_select_label_layout);
        instructionsText = (TextView) findViewById(R.id.instructions_text);
        // Calls isEmpty directly, so getInstructions must not return null. The instructions view
        // is only made visible when there is text.
        if (!mCurrentQuestion.getInstructions().isEmpty()) {
            instructionsText.setVisibility(VISIBLE);
            instructionsText.setText(mCurrentQuestion.getInstructions());
        }
        checkBoxwidth = getCheckBoxWidth();
        if (mCurrentQuestion != null
                && !Strings.isNullOrEmpty(mCurrentQuestion.getLabel())) {
            questionLabelView.setText(mCurrentQuestion.getLabel());
        }
        // firstDraw is still true during construction, so layoutWidth is measured here before the
        // adapter receives it.
        if (firstDraw)
            measureFragmentWidth();
        gridAdapter = new StaggeredGridViewAdapter(mContext, optionsList,
                mCurrentQuestion, layoutWidth);
        optionsGridView.setAdapter(gridAdapter);
        // Measuring rows through the adapter also binds them. That seeds itemsToggle and
        // rowCheckBoxes and clears firstDraw before the grid itself draws.
        totalHeight = getTotalHeight(optionsGridView);
        // One column stacks every row, while the estimate takes only the taller of two columns, so
        // phones double it.
        if (!Utilities.isTablet(mContext))
            totalHeight = totalHeight * 2;
        optionsGridView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, totalHeight));
    }

    /**
     * Walks the options two at a time, with even positions as the left column and odd ones as the
     * right. Each row adds its measured height plus getHeightOfOption, and the taller column is
     * returned. With 3 options: i=0 adds row 0 left and row 1 right, then i=2 adds row 2 left with
     * no right row. Any exception is logged and 0 is returned if it happens before the max is
     * taken.
     */
    private int getTotalHeight(StaggeredGridView gridView) {
        int totalHeight = 0;
        int totalHeightLeft = 0;
        int totalHeightRight = 0;
        try {
            int i = 0;
            while (i < gridAdapter.getCount()) {
                // A null convertView makes getView inflate a fresh row each time, so nothing is
                // recycled while measuring.
                View listLeftItem = gridAdapter.getView(i, null, gridView);
                View listRightItem = null;
                // The last position has no right neighbour when the count is odd.
                if (i != gridAdapter.getCount() - 1) {
                    listRightItem = gridAdapter.getView(i + 1, null, gridView);
                }
                listLeftItem.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                if (listRightItem != null) {
                    listRightItem.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int listRightItemHeight = listRightItem.getMeasuredHeight();
                    totalHeightRight += listRightItemHeight + getHeightOfOption(mCurrentQuestion.getOptionLabels().get(i + 1), mCurrentQuestion.getOptions().get(i + 1).getInstructions());
                }
                totalHeightLeft += listLeftItem.getMeasuredHeight() + getHeightOfOption(gridAdapter.optionsList.get(i), gridAdapter.question.getOptions().get(i).getInstructions());

                i = i + 2;
            }

            totalHeight = Math.max(totalHeightLeft, totalHeightRight);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }
        return totalHeight;
    }

    /**
     * Binds each option label to a row with a checkbox and label, and handles taps on any part of
     * the row. Its state changes go into the outer component's itemsToggle and maps and onto the
     * three shared Option objects.
     */
    public class StaggeredGridViewAdapter extends ArrayAdapter<String> {
        private Context mContext;
        private List<String> optionsList;
        private Question question;
        private int layoutWidth;
        /**
         * Holder last bound for each position, written on every getView.
         */
        private HashMap<Object, Object> viewHolderMap = new HashMap<>();

        public StaggeredGridViewAdapter(Context context, List<String> list,
                                        Question mCurrentQuestion, int layoutWidth) {

            super(context, R.layout.oasis_mult_select_row, list);
            this.mContext = context;
            this.optionsList = list;
            this.question = mCurrentQuestion;
            this.layoutWidth = layoutWidth;
        }

        /**
         * Resolves the Option by its label text, then reuses the row's holder from the view tag
         * when a recycled view is passed in.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            String label = optionsList.get(position);
            Option mCurrentOption = question.getOptionByLabel(label);
            GridViewHolder viewHolder;
            // A new row looks up its child views once and stores them in the tag, so later rebinds
            // skip findViewById.
            if (convertView == null) {
                viewHolder = new GridViewHolder();
                convertView = inflater.inflate(R.layout.oasis_mult_select_row,
                        parent, false);
                viewHolder.content = (LinearLayout) convertView.findViewById(R.id.grid_content_layout);
                viewHolder.instructionsText = (TextView) convertView.findViewById(R.id.instructions_text);
                viewHolder.layout = (RelativeLayout) convertView
                        .findViewById(R.id.mult_select_layt);
                viewHolder.checkbox = (ImageButton) convertView
                        .findViewById(R.id.selected_check);
                viewHolder.optionTextView = (TextView) convertView
                        .findViewById(R.id.item_label);
                viewHolder.layout.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.textview_white_round_edges));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GridViewHolder) convertView.getTag();
            }

            viewHolderMap.put(position, viewHolder);
            setUpRowItems(viewHolder, mCurrentOption, position);

            return convertView;
        }

        private void setUpRowItems(final GridViewHolder viewHolder,
                                   final Option mCurrentOption, final int position) {

            viewHolder.optionTextView.setText(mCurrentOption.getLabel());
            isOptionChecked(position, new SimpleCallback<Boolean>() {
                @Override
                public void onCallback(Boolean isOptionChecked) {
                    addToMaps(position, isOptionChecked, mCurrentOption, viewHolder.checkbox);
                    updateCheckBoxDrawable(viewHolder.checkbox, isOptionChecked);
                    if (firstDraw) {
                        getLayoutWidth();
                    }
                    viewHolder.optionTextView.setText(mCurrentOption.getLabel());
                    viewHolder.optionTextView.setTextColor(Color.BLACK);
                    // Typeface style 1 is bold and 0 is normal, so checked labels show in bold.
                    viewHolder.optionTextView.setTypeface(null, (isOptionChecked ? 1 : 0));
                    setListenersToRowItems(position, viewHolder,
                            mCurrentOption.getLabel());
                }
            });
            setListenersToRowItems(position, viewHolder,
                    mCurrentOption.getLabel());
        }

        /**
         * An option counts as checked only when its answer is exactly "1". An empty answer, or "-"
         * as stored after choosing position 0, counts as unchecked. Positions above 2 are always
         * unchecked, and each getAnswer must be non-null.
         */
        private void isOptionChecked(int position, final SimpleCallback<Boolean> callback) {
            boolean isOptionChecked;

            switch (position) {
                case 0:
                    isOptionChecked = !notAssessedQuestion.getAnswer().isEmpty() && notAssessedQuestion.getAnswer().equals("1");
                    break;
                case 1:
                    isOptionChecked = !activeDiagnosisPVDQuestion.getAnswer().isEmpty() && activeDiagnosisPVDQuestion.getAnswer().equals("1");
                    break;
                case 2:
                    isOptionChecked = !activeDiagnosisDiabetesQuestion.getAnswer().isEmpty() && activeDiagnosisDiabetesQuestion.getAnswer().equals("1");
                    break;
                default:
                    isOptionChecked = false;
                    break;
            }

            callback.onCallback(isOptionChecked);
        }

        /**
         * Records the bound row's state. An existing list in optionViewsAdded is kept, so
         * rebinding the same label never drops views added to it.
         */
        private void addToMaps(int position, boolean isOptionChecked, Option mCurrentOption, ImageButton checkBox) {
            itemsToggle.put(position, isOptionChecked);
            rowCheckBoxes.put(mCurrentOption.getLabel(), checkBox);
            List<View> optionViews = optionViewsAdded.get(mCurrentOption
                    .getLabel());
            optionViewsAdded.put(mCurrentOption.getLabel(),
                    (optionViews == null) ? new ArrayList<View>()
                            : optionViews);
        }

        /**
         * One listener is shared by the checkbox, the row background and the label, so a tap on
         * any of them toggles the row once.
         */
        private void setListenersToRowItems(final int position,
                                            final GridViewHolder viewHolder, final String option) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowClick(position, option, viewHolder);
                }
            };
            viewHolder.checkbox.setOnClickListener(clickListener);
            viewHolder.layout.setOnClickListener(clickListener);
            viewHolder.optionTextView.setOnClickListener(clickListener);
        }

        private void rowClick(int position, String option,
                              GridViewHolder viewHolder) {
            toggleRow(position, option, viewHolder);
        }

        /**
         * Swaps the checkbox background and re-measures it with unspecified size so the new
         * drawable's size is taken up.
         */
        private void updateCheckBoxDrawable(ImageButton checkBox,
                                            boolean isOptionChecked) {
            int imageResID = (isOptionChecked) ? R.drawable.checkbox_with_checkmark
                    : R.drawable.checkbox_empty;
            checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(
                    imageResID));
            checkBox.measure(0, 0);
        }

        /**
         * Styles the views registered for the label when there are any. Otherwise it styles only
         * the row's own label.
         */
        private void toggleTextTypeFace(String mOption, TextView optionTextView,
                                        boolean isOptionChecked) {
            List<View> optionViews = optionViewsAdded.get(mOption);
            if (optionViews == null || optionViews.size() == 0) {
                optionTextView.setTypeface(null, (isOptionChecked ? 1 : 0));
            } else {
                for (View optionView : optionViews) {
                    TextView option = (TextView) optionView;
                    option.setTypeface(null, (isOptionChecked ? 1 : 0));
                }
            }
        }

        /**
         * Stamps the save time and flips the row's state, then updates the checkbox and label
         * style before changing answers. Checking writes answers and a parent answer, while
         * unchecking goes to updateUnselectedAnswer.
         */
        private void toggleRow(final int position, String option,
                               final GridViewHolder viewHolder) {
            String modifiedAt = Utilities.getCurrentTimeStamp();
            OasisUtils.updateTimeStampForSavedInMobile(mContext, modifiedAt);
            Utilities.crashlyticsLog(Log.INFO, "MultiSelect", "Selected some options from the list");

            // Flips the stored state rather than reading the option answer, so itemsToggle and the
            // answers must stay in step.
            boolean isOptionChecked = !itemsToggle.get(position);
            itemsToggle.put(position, isOptionChecked);
            updateCheckBoxDrawable(viewHolder.checkbox, isOptionChecked);
            toggleTextTypeFace(option, viewHolder.optionTextView, isOptionChecked);
            if (isOptionChecked) {
                try {
                switch (position) {
                    // Example: PVD and diabetes both "1", and position 0 is tapped. Not assessed
                    // becomes "1" and both diagnoses become "-", and all three pairs are saved
                    // together. notifyDataSetChanged then rebinds the rows, and "-" shows as
                    // unchecked.
                    case 0: {
                        // Clearing these flags means the next tap on row 1 or 2 flips it to
                        // checked rather than unchecked.
                        itemsToggle.put(1, false);
                        itemsToggle.put(2, false);
                        notAssessedQuestion.setAnswer("1");
                        activeDiagnosisDiabetesQuestion.setAnswer("-");
                        activeDiagnosisPVDQuestion.setAnswer("-");

                        // Each entry pairs a questionName with its answer. All three options are
                        // sent in one save so the stored answers cannot disagree.
                        JSONArray answers = new JSONArray();
                        JSONObject answer1 = new JSONObject();
                        JSONObject answer2 = new JSONObject();
                        JSONObject answer3 = new JSONObject();

                        answer1.put("questionName", notAssessedQuestion.getName());
                        answer1.put("answer", notAssessedQuestion.getAnswer());

                        answer2.put("questionName", activeDiagnosisPVDQuestion.getName());
                        answer2.put("answer", activeDiagnosisPVDQuestion.getAnswer());

                        answer3.put("questionName", activeDiagnosisDiabetesQuestion.getName());
                        answer3.put("answer", activeDiagnosisDiabetesQuestion.getAnswer());

                        answers.put(answer1);
                        answers.put(answer2);
                        answers.put(answer3);

                        OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, answers, sectionLabel, result -> {
                            notifyDataSetChanged();
                        });

                        break;
                    }
                    // Checking PVD unchecks not assessed. A diabetes answer that is non-empty and
                    // not "1", such as "-", is reset to "". A diabetes answer of "1" stays, so
                    // both diagnoses can be checked together.
                    case 1: {
                        itemsToggle.put(0, false);

                        if (!activeDiagnosisDiabetesQuestion.getAnswer().isEmpty() && !activeDiagnosisDiabetesQuestion.getAnswer().equals("1")) {
                            activeDiagnosisDiabetesQuestion.setAnswer("");
                            itemsToggle.put(2, false);
                        }
                        notAssessedQuestion.setAnswer("");
                        activeDiagnosisPVDQuestion.setAnswer("1");

                        JSONArray answers = new JSONArray();
                        JSONObject answer1 = new JSONObject();
                        JSONObject answer2 = new JSONObject();
                        JSONObject answer3 = new JSONObject();

                        answer1.put("questionName", notAssessedQuestion.getName());
                        answer1.put("answer", notAssessedQuestion.getAnswer());

                        answer2.put("questionName", activeDiagnosisPVDQuestion.getName());
                        answer2.put("answer", activeDiagnosisPVDQuestion.getAnswer());

                        answer3.put("questionName", activeDiagnosisDiabetesQuestion.getName());
                        answer3.put("answer", activeDiagnosisDiabetesQuestion.getAnswer());

                        answers.put(answer1);
                        answers.put(answer2);
                        answers.put(answer3);

                        OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, answers, sectionLabel, result -> {
                            notifyDataSetChanged();
                        });

                        break;
                    }
                    // Mirror of case 1 for diabetes: a leftover "-" on PVD is reset to "", and a
                    // checked PVD stays checked.
                    case 2: {
                        itemsToggle.put(0, false);

                        if (!activeDiagnosisPVDQuestion.getAnswer().isEmpty() && !activeDiagnosisPVDQuestion.getAnswer().equals("1")) {
                            activeDiagnosisPVDQuestion.setAnswer("");
                            itemsToggle.put(1, false);
                        }
                        notAssessedQuestion.setAnswer("");
                        activeDiagnosisDiabetesQuestion.setAnswer("1");

                        JSONArray answers = new JSONArray();
                        JSONObject answer1 = new JSONObject();
                        JSONObject answer2 = new JSONObject();
                        JSONObject answer3 = new JSONObject();

                        answer1.put("questionName", notAssessedQuestion.getName());
                        answer1.put("answer", notAssessedQuestion.getAnswer());

                        answer2.put("questionName", activeDiagnosisPVDQuestion.getName());
                        answer2.put("answer", activeDiagnosisPVDQuestion.getAnswer());

                        answer3.put("questionName", activeDiagnosisDiabetesQuestion.getName());
                        answer3.put("answer", activeDiagnosisDiabetesQuestion.getAnswer());

                        answers.put(answer1);
                        answers.put(answer2);
                        answers.put(answer3);

                        // The list is redrawn only after the save reports back, so rows reflect
                        // the stored answers.
                        OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, answers, sectionLabel, result -> {
                            notifyDataSetChanged();
                        });

                        break;
                    }
                }
                } catch (JSONException e) {
                    // the answers array is skipped; the parent answer below is still saved
                }

                // Runs after the switch even when building the JSON threw. getGridViewAdapter,
                // parentQuestion, getOption and parentPosition are inherited from FormComponent.
                // Example: a parent answer "A" and an option value "B" are saved as "A,B".
                childOptionSelectedListener = getGridViewAdapter();
                if (childOptionSelectedListener != null) {
                    OasisUtils.saveCurrentQuestionAnswer(mContext,
                            ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                            parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(),
                            sectionLabel, result -> {
                                childOptionSelectedListener.onChildOptionAnswered(getOption(),
                                        getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                            });
                }
            } else {
                updateUnselectedAnswer(position);
            }
        }


        /**
         * Unchecking stores an empty answer. Unchecking not assessed clears its own answer and both
         * diagnosis answers. None of these saves redraws the list.
         */
        private void updateUnselectedAnswer(int position) {
            // For position 0 the two diagnosis answers are saved first, and the not-assessed
            // answer is saved only inside that save's callback, so the two writes run one after
            // the other.
            switch (position) {
                case 0: {
                    notAssessedQuestion.setAnswer("");
                    activeDiagnosisPVDQuestion.setAnswer("");
                    activeDiagnosisDiabetesQuestion.setAnswer("");
                    OasisUtils.saveCurrentAndNextQuestionAnswer(mContext,
                            ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                            activeDiagnosisDiabetesQuestion.getName(), "",
                            activeDiagnosisPVDQuestion.getName(), "",
                            sectionLabel,
                            result -> {
                                OasisUtils.saveCurrentQuestionAnswer(mContext,
                                        ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                                        notAssessedQuestion.getName(), "",
                                        sectionLabel,
                                        saved -> {

                                        });
                            });
                    break;
                }

                // Unchecking one diagnosis leaves the other diagnosis and not assessed untouched.
                case 1: {
                    activeDiagnosisPVDQuestion.setAnswer("");
                    OasisUtils.saveCurrentQuestionAnswer(mContext,
                            ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                            activeDiagnosisPVDQuestion.getName(), "",
                            sectionLabel,
                            result -> {

                            });
                    break;
                }

                case 2: {
                    activeDiagnosisDiabetesQuestion.setAnswer("");
                    OasisUtils.saveCurrentQuestionAnswer(mContext,
                            ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId,
                            activeDiagnosisDiabetesQuestion.getName(), "",
                            sectionLabel,
                            result -> {

                            });
                    break;
                }
            }
        }

        /**
         * The row count is the label count, which may be more than the three options that have
         * answer handling.
         */
        @Override
        public int getCount() {
            return optionsList.size();
        }
    }

    /**
     * Measures a detached TextView with unspecified size, so the text never wraps and the result
     * is its natural height.
     */
    private int getTextHeight(String text) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.measure(0, 0);
        return textView.getMeasuredHeight();
    }

    // Estimates extra row height from the label/instruction length and the available text width.
    private int getHeightOfOption(String questionLabelView, String instructionsField) {
        int height = 0;
        textViewHeight = getTextHeight(questionLabelView);
        int labelPadding = Utilities.convertDpToPixel(10, mContext);
        int finalHeight = Utilities.convertPixelsToDp(textViewHeight, mContext);
        int requiredPadding = 0;
        int lengthOfQuestionInstructionsString = 0;
        int instructionsTextHeight = Utilities.convertDpToPixel(105, mContext);

        // Instructions must not be null, since length is called on them.
        if (instructionsField.length() != 0)
            lengthOfQuestionInstructionsString = Utilities.convertDpToPixel(8, mContext) * (questionLabelView.length() + instructionsField.length());
        else
            lengthOfQuestionInstructionsString = Utilities.convertDpToPixel(8, mContext) * (questionLabelView.length());

        lengthOfQuestionInstructionsString = instructionsTextHeight + lengthOfQuestionInstructionsString;
        // Example, taking 8 dp as 8 px: a 30-character label with no instructions gives 240, plus
        // 105 makes 345. With layoutWidth 1000, checkbox 40 and padding 10 the divisor is 950, so
        // 345/950 = 0 and (0+1)*5 = 5. A divisor of zero throws ArithmeticException, which
        // getTotalHeight catches.
        lengthOfQuestionInstructionsString = ((lengthOfQuestionInstructionsString / (layoutWidth - checkBoxwidth - labelPadding)) + 1) * 5;

        // The wrap term is added twice and requiredPadding is always 0. With the example above,
        // height is finalHeight + 10.
        height = finalHeight + lengthOfQuestionInstructionsString + lengthOfQuestionInstructionsString + requiredPadding * 5;

        return height;
    }

    /**
     * Takes the full screen width from the display metrics, scales it by 0.69767 on tablets, and
     * subtracts 5 dp. Example: a 1000 px tablet width gives 697 minus 5 dp in pixels.
     */
    private void measureFragmentWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        if (Utilities.isTablet(mContext))
            layoutWidth = (int) (width * 0.69767);
        else
            layoutWidth = width;
        layoutWidth = layoutWidth
                - (int) Utilities.convertDpToPixel(5, mContext);
    }

    /**
     * Measures a detached ImageButton with the checked drawable and adds 5 dp. The result is
     * subtracted from the text width in getHeightOfOption.
     */
    private int getCheckBoxWidth() {
        int width;
        ImageButton checkbox;
        checkbox = new ImageButton(mContext);
        checkbox.setLayoutParams(layoutParams);
        checkbox.setBackgroundDrawable(mContext.getResources().getDrawable(
                R.drawable.checkbox_with_checkmark));
        checkbox.measure(0, 0);
        int padding = (int) Utilities.convertDpToPixel(5, mContext);
        width = checkbox.getMeasuredWidth() + padding;
        return width;
    }

    /**
     * Only clears firstDraw. It runs on every row binding, so after the first binding init would
     * not measure layoutWidth again.
     */
    private void getLayoutWidth() {
        firstDraw = false;
    }

    /**
     * Views of one row, cached in the row's tag by getView.
     */
    private static class GridViewHolder {
        LinearLayout content;
        RelativeLayout layout;
        ImageButton checkbox;
        TextView optionTextView, instructionsText;
    }

    /**
     * Always null. The answers are read from and written to the Option objects, not passed through
     * this value.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean setValue(String value) {
        return false;
    }

    @Override
    public void resetAnswer(String answer){

    }
}
