/*
 * Renders one single-choice question as a card with its options in a RecyclerView, shows the
 * chosen value in a code box, and saves each tap. The constructor stores the question and, outside
 * the Neuro/Behavioral section, gathers every question that any option shows or hides into a
 * sorted array of names prefixed with M. It then calls init, which inflates the layout, restores
 * the saved selection and wires the tap handler. A tap recolours the rows and saves through
 * OasisUtils; a tap on the option that is already saved clears the answer instead. Only inside the
 * save callback does the handler ask the hosting context, cast to ShowOrHideMQuestionsListener, to
 * show or hide dependent questions, and only then does it record the new answer on the Question.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.oasis.adapters.RadioTextListAdapter;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.callbacks.ShowOrHideMQuestionsListener;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends FormComponent and calls inherited members such as setQuestion, getGridViewAdapter,
 * parentQuestion, getOption and parentPosition without defining them here.
 */
public class RadioText extends FormComponent
{
    private TextView mQuestionLabel, mCodeText, mInstructionsText;
    private Context mContext;
    private RelativeLayout mRadioTextLayout;
    private ImageView toolTip;
    private LayoutInflater inflater;

    private RecyclerView mOptionsRecyclerView;

    /**
     * Answer being edited. It starts as the Question's answer, becomes the raw option value on
     * each tap, and becomes "" when a tap deselects; the Question's own answer only catches up
     * inside the save callback.
     */
    private String answer;
    /**
     * Row index of the highlighted option, or -1 when none. init sets it from the saved answer,
     * and the tap handler sets it to the tapped row after every save, including a deselecting one.
     */
    private int lastSelectedPosition = -1;
    private boolean isOneOrTwoColumnView;
    private String sectionLabel, subSectionLabel, membership;
    private String taskId;
    private Question currentQuestion;
    private Option option;
    private ShowOrHideMQuestionsListener showOrHideMQuestionsListener;
    /**
     * Numeric forms of the controlled question names, sorted; only its size is read, as the bound
     * for putting the M prefix back.
     */
    private List<Integer> listOfMooQuestion;
    /**
     * Every question name that any option shows or hides, sorted by number and prefixed with M. It
     * is passed whole to the listener to reset all of those questions before one option's own list
     * is applied.
     */
    private String[] arrayOfMOOQuestionsToHideAndShow;
    /**
     * Keyed by question name. It stays null in the Neuro/Behavioral section, which is why each
     * size() check in the tap handler comes after the section test.
     */
    private Map<String, String> listOfAllHiddenAndShowQuestions;
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;

    public RadioText(Context context, Question question, String subSectionLabel, String taskId,
            boolean isOneOrTwoColumnView, String sectionLabel, String membership)
    {
        super(context);
        mContext = context;
        currentQuestion = question;
        this.sectionLabel = sectionLabel;
        this.subSectionLabel = subSectionLabel;
        this.taskId = taskId;
        this.isOneOrTwoColumnView = isOneOrTwoColumnView;
        this.answer = question.getAnswer();
        // The hosting context must implement ShowOrHideMQuestionsListener, or this cast throws
        // ClassCastException while the view is being built.
        this.showOrHideMQuestionsListener = (ShowOrHideMQuestionsListener)context;
        this.sectionLabel = sectionLabel;
        this.membership = membership;
        setQuestion(question);

        // Neuro/Behavioral skips building the controlled-question lists; the tap handler guards
        // every use of them with the same section test.
        if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel))
        {
            getListOfAllOptions();
        }

        // init runs last because it reads answer, sectionLabel, membership and the other fields
        // set above.
        init();
    }

    /**
     * Collects the questions each option controls. An option with a hidden list adds only those
     * names, marked hide; otherwise its show list is added, marked show; a name that appears twice
     * becomes one map key. Every M is then removed from each name and the rest is parsed as an
     * int, so a name with other letters throws NumberFormatException. For example, M1800, M1033
     * and M1810 become 1800, 1033 and 1810, sort to 1033, 1800, 1810, and come back as M1033,
     * M1800, M1810.
     */
    private void getListOfAllOptions()
    {
        listOfAllHiddenAndShowQuestions = new HashMap<>();

        for (int i = 0; i < currentQuestion.getOptions().size(); i++)
        {
            if (!currentQuestion.getOptions().get(i).getHiddenQuestion().isEmpty())
            {
                for (int j = 0; j < currentQuestion.getOptions().get(i).getHiddenquestionsArray().length; j++)
                {
                    listOfAllHiddenAndShowQuestions.put(currentQuestion.getOptions().get(i).getHiddenquestionsArray()[j], "hide");
                }
            } else if (!currentQuestion.getOptions().get(i).getShowQuestion().isEmpty())
            {
                for (int j = 0; j < currentQuestion.getOptions().get(i).getShowQuestionsArray().length; j++)
                {
                    listOfAllHiddenAndShowQuestions.put(currentQuestion.getOptions().get(i).getShowQuestionsArray()[j], "show");
                }
            }
        }

        listOfMooQuestion = new ArrayList<>();
        arrayOfMOOQuestionsToHideAndShow = new String[listOfAllHiddenAndShowQuestions.size()];

        int i = 0;
        for (Map.Entry<String, String> entry : listOfAllHiddenAndShowQuestions.entrySet())
        {
            arrayOfMOOQuestionsToHideAndShow[i] = entry.getKey().replace("M", "");
            listOfMooQuestion.add(Integer.parseInt(entry.getKey().replace("M", "")));
            i++;
        }

        Collections.sort(listOfMooQuestion);
        // Compares as integers rather than text, so 900 sorts before 1033 instead of after it.
        Arrays.sort(arrayOfMOOQuestionsToHideAndShow, new Comparator<String>()
        {
            @Override
            public int compare(String a, String b)
            {
                return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            }
        });

        for (int j = 0; j < listOfMooQuestion.size(); j++)
        {
            arrayOfMOOQuestionsToHideAndShow[j] = "M" + arrayOfMOOQuestionsToHideAndShow[j];
        }
    }

    /**
     * Inflates the card into this view, binds its child views, fills in the label and
     * instructions, restores the previous selection and installs the tap handler that drives
     * saving and showing or hiding. It depends on the fields the constructor sets.
     */
    private void init()
    {
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.oasis_radio_text, this, true);
        mRadioTextLayout = (RelativeLayout)findViewById(R.id.radio_text_layout);

        setQuestionName(currentQuestion.getName());

        // The white rounded background is applied unless the view is in one- or two-column mode on
        // a tablet.
        if (!isOneOrTwoColumnView || !Utilities.isTablet(mContext))
        {

            mRadioTextLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));

        }

        mCodeText = (TextView)findViewById(R.id.code_text);
        mQuestionLabel = (TextView)findViewById(R.id.question_label);
        mQuestionLabel.setText(currentQuestion.getLabel());
        toolTip = (ImageView)findViewById(R.id.tooltip);
        mInstructionsText = (TextView)findViewById(R.id.instructions_text);

        // The instructions text is set and made visible only when it is non-empty.
        if (!currentQuestion.getInstructions().isEmpty())
        {
            mInstructionsText.setText(currentQuestion.getInstructions());
            mInstructionsText.setVisibility(View.VISIBLE);
        }

        mOptionsRecyclerView = (RecyclerView)findViewById(R.id.radio_text_recycler_view);

        RadioTextListAdapter adapter = new RadioTextListAdapter(mContext, currentQuestion, subSectionLabel);
        mOptionsRecyclerView.setAdapter(adapter);
        mOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // showCodeText also fills the code box. When a saved answer exists, the highlighted row is
        // the last option whose value matches it ignoring case, so if two options share a value
        // the later row wins.
        if (showCodeText())
        {
            List<Option> listOfOptions = currentQuestion.getOptions();
            for (int i = 0; i < listOfOptions.size(); i++)
            {
                if (answer.equalsIgnoreCase(listOfOptions.get(i).getValue()))
                {
                    lastSelectedPosition = i;
                }
            }
        }

        // The code is put before the label and the tooltip is shown only when all of these hold:
        // the section is Demographics, the code is non-empty, the subsection label lacks OASIS,
        // and membership is not 01, 04 or 09. Every other case hides the tooltip.
        if ("Demographics".equalsIgnoreCase(sectionLabel) && currentQuestion != null && !Strings.isNullOrEmpty(currentQuestion.getCode()) && !subSectionLabel.contains("OASIS") && !"01".equals(
                membership) && !"04".equals(membership) && !"09".equals(membership))
        {
            mQuestionLabel.setText("(" + currentQuestion.getCode() + ")" + " " + currentQuestion.getLabel());
            toolTip.setVisibility(View.VISIBLE);

            toolTip.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    new ToolTip(mContext, currentQuestion.getCode());
                }
            });
        } else
        {
            toolTip.setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener(new RadioTextListAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, final int position)
            {

                // Records the edit time first, so it is updated even when the tap only deselects.
                OasisUtils.updateTimeStampForSavedInMobile(mContext, Utilities.getCurrentTimeStamp());
                // The tapped row is on screen. The previous row may have scrolled off;
                // findViewByPosition then gives null, and its background is left alone below.
                View currentSelectedItem = mOptionsRecyclerView.getLayoutManager().findViewByPosition(position);

                View lastSelectedItem = null;

                if (lastSelectedPosition != -1)
                {
                    lastSelectedItem = mOptionsRecyclerView.getLayoutManager().findViewByPosition(lastSelectedPosition);
                }

                String value = currentQuestion.getOptions().get(position).getValue();
                String answer;
                // The code box drops one leading zero except for GG0170C questions or
                // one-character values: 01 shows as 1, 0 and 10 stay as they are, and a GG0170C
                // value of 01 stays 01. The saved answer keeps the raw value.
                if (currentQuestion.getName().contains("GG0170C") || value.length() <= 1 || value.charAt(0) != '0')
                {
                    answer = value;
                } else
                {
                    answer = value.substring(1);
                }
                mCodeText.setText(answer);

                RadioText.this.answer = currentQuestion.getOptions().get(position).getValue();
                option = currentQuestion.getOptions().get(position);

                // With no prior selection, or on the same row, the tap toggles. If the value
                // equals the Question's saved answer, the row turns white and the answer becomes
                // empty. For example, with 02 saved, a tap on 02 saves an empty answer; a second
                // tap finds that 02 differs from the now empty saved answer and selects it again.
                if (lastSelectedPosition == -1 || lastSelectedPosition == position)
                {
                    if (!currentQuestion.getAnswer().equalsIgnoreCase(RadioText.this.answer))
                    {
                        currentSelectedItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_radio_text));
                    } else
                    {
                        //Set background to default
                        currentSelectedItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
                        mCodeText.setText("");
                        RadioText.this.answer = "";
                    }
                } else
                {
                    // A different row was tapped: highlight it, and clear the old row if it is
                    // still laid out.
                    currentSelectedItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_radio_text));
                    if (lastSelectedItem != null)
                    {
                        lastSelectedItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
                    }
                }

                // The save key joins TAG_JSONTOPOSTTOSERVER with the task id. All show and hide
                // work and the Question update wait for this callback.
                OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, currentQuestion.getName(),
                        RadioText.this.answer, sectionLabel, new OnSavingSuccessCallback()
                        {
                            @Override
                            public void onSavingSuccess(boolean isSuccess)
                            {
                                // The branches below run whatever isSuccess holds. Three cases
                                // make the same calls: switching to a row with a value, switching
                                // to a row with an empty value, and the same or first row with a
                                // value. Only the last case, a deselect, differs.
                                if (lastSelectedPosition != -1 && lastSelectedPosition != position)
                                {
                                    if (!RadioText.this.answer.isEmpty())
                                    {
                                        if (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty())
                                        {
                                            // When the show list is shorter than the full set of
                                            // controlled questions, every controlled question is
                                            // first passed with false, then the listed ones with
                                            // true. Example: with M1033, M1800 and M1810
                                            // controlled and a show list of M1800, all three are
                                            // hidden, then M1800 is shown. Only the lengths are
                                            // compared, so a list of equal length skips the reset.
                                            if (!option.getShowQuestion().isEmpty())
                                            {
                                                String[] array = option.getShowQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(false, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(true, array, "radiotext", currentQuestion.getCode(), false);
                                            } else if (!option.getHiddenQuestion().isEmpty())
                                            {
                                                // A hidden list does the mirror image: every
                                                // controlled question is passed with true, then the
                                                // listed ones with false.
                                                String[] array = option.getHiddenQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(true, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(false, array, "radiotext", currentQuestion.getCode(), false);
                                            }
                                        }
                                    } else
                                    {
                                        // An empty answer after switching rows makes the same
                                        // calls as the case above.
                                        if (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty())
                                        {
                                            if (!option.getShowQuestion().isEmpty())
                                            {
                                                String[] array = option.getShowQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(false, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(true, array, "radiotext", currentQuestion.getCode(), false);
                                            } else if (!option.getHiddenQuestion().isEmpty())
                                            {
                                                String[] array = option.getHiddenQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(true, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(false, array, "radiotext", currentQuestion.getCode(), false);
                                            }
                                        }
                                    }
                                } else
                                {
                                    // The first selection, or the same row with a value, also
                                    // makes the same calls.
                                    if (!RadioText.this.answer.isEmpty())
                                    {
                                        if (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty())
                                        {
                                            if (!option.getShowQuestion().isEmpty())
                                            {
                                                String[] array = option.getShowQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(false, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(true, array, "radiotext", currentQuestion.getCode(), false);
                                            } else if (!option.getHiddenQuestion().isEmpty())
                                            {
                                                String[] array = option.getHiddenQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(true, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(false, array, "radiotext", currentQuestion.getCode(), false);
                                            }
                                        }
                                    } else
                                    {
                                        // Deselect path: after the same full reset, the option's
                                        // own list is applied inverted, with the final argument
                                        // true. A show list goes with false and a hidden list with
                                        // true, which undoes what selecting the option did.
                                        if (!option.getShowQuestion().isEmpty() || !option.getHiddenQuestion().isEmpty())
                                        {
                                            if (!option.getShowQuestion().isEmpty())
                                            {
                                                String[] array = option.getShowQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(false, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                // Only in this path does the final argument become
                                                // true.
                                                showOrHideMQuestionsListener.showOrHideQuestion(false, array, "radiotext", currentQuestion.getCode(), true);
                                            } else if (!option.getHiddenQuestion().isEmpty())
                                            {
                                                String[] array = option.getHiddenQuestion().split(",");
                                                if (!"Neuro/Behavioral".equalsIgnoreCase(sectionLabel) && array.length != listOfAllHiddenAndShowQuestions.size())
                                                {
                                                    showOrHideMQuestionsListener.showOrHideQuestion(true, arrayOfMOOQuestionsToHideAndShow, "radiotext",
                                                            currentQuestion.getCode(), false);
                                                }
                                                showOrHideMQuestionsListener.showOrHideQuestion(true, array, "radiotext", currentQuestion.getCode(), true);
                                            }
                                        }

                                    }
                                }
                                // This is set even after a deselect, so the next tap on this row
                                // takes the toggle branch again.
                                lastSelectedPosition = position;
                                // The toggle test on the next tap compares against the answer
                                // stored here.
                                currentQuestion.setAnswer(RadioText.this.answer);

                                // An option with both a show list and a hidden list also updates a
                                // parent question. If getGridViewAdapter returns a listener, the
                                // parent's answer is saved with a comma and the value from
                                // getOption appended, so 1 and 3 give 1,3. After that save, the
                                // listener is told with true and parentPosition.
                                if (!option.getHiddenQuestion().isEmpty() && !option.getShowQuestion().isEmpty())
                                {
                                    childOptionSelectedListener = getGridViewAdapter();
                                    if (childOptionSelectedListener != null)
                                    {
                                        OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                                parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel,
                                                new OnSavingSuccessCallback()
                                                {
                                                    @Override
                                                    public void onSavingSuccess(boolean isSuccess)
                                                    {
                                                        childOptionSelectedListener.onChildOptionAnswered(getOption(),
                                                                getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                                                    }
                                                });
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Returns null; the selection lives in the answer field and on the Question instead.
     */
    @Override
    public String getValue()
    {
        return null;
    }

    /**
     * Ignores value and reports false; a selection is made only by tapping.
     */
    @Override
    public boolean setValue(final String value)
    {
        return false;
    }

    /**
     * Clears only the code box. ques is ignored, and the answer field, the Question's answer and
     * the row highlights stay as they are.
     */
    @Override
    public void resetAnswer(String ques)
    {
        mCodeText.setText("");
    }

    /**
     * Fills the code box from the stored answer and returns true. Null, an empty string, or the
     * text null in any case count as no answer and return false. It uses the same leading-zero
     * rule as the tap handler, so 05 displays as 5, and it must run after init has bound
     * mCodeText.
     */
    private boolean showCodeText()
    {
        if (answer != null && !answer.equalsIgnoreCase("null") && !answer.isEmpty())
        {
            String value = answer;
            String ansCodeText;
            if (currentQuestion.getName().contains("GG0170C") || value.length() <= 1 || value.charAt(0) != '0')
            {
                ansCodeText = value;
            } else
            {
                ansCodeText = value.substring(1);
            }
            mCodeText.setText(ansCodeText);
            return true;
        }
        return false;
    }

}
