/*
 * Three-button single-choice control for one note question. The constructor reads the first three
 * option labels and stores them as button texts. It then restores a saved answer by mapping the
 * stored option Value back to its Label and then to a button index. On a click, onClick clears the
 * other buttons and flips the clicked one. selectOption then restyles all three buttons and writes
 * the chosen option's Value, or an empty string when it is deselected, into the question. The
 * answer is then saved through NotesUtil. A child question fragment opens only when the click
 * selects an option that has children.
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

public class RadioOpt extends FormComponent implements View.OnClickListener {


    private final Context context;
    private LayoutInflater inflator;
    private TextView radioopt_textLabel;
    private Button completed;
    private Button refused;
    private Button n_a;
    private ArrayList<Button> buttons=new ArrayList<>();
    /**
     * Index 0, 1, 2 follows the button order in buttons; true means that button is currently
     * selected.
     */
    private SparseBooleanArray toggleItemsMap = new SparseBooleanArray();
    private String answer;
    private NoteQuestion currentQuestion;
    private ScheduleDBAdapter dbAdapter;

    private DocumentManagerDBAdapter documentManagerDbAdapter;
    private FragmentManager manager;
    private String fileName;
    private String path;
    private String sectionLabel;
    private String PREFS;
    private String taskId;
    private String patientId;
    private String visitType;
    private String requestURL;
    /**
     * Passed to NotesUtil.stepIntoChildActivity to pick between a child and a grandchild question
     * fragment.
     */
    private boolean isChildFragment=true;
    private String patientName;
    private String visitDate;

    private String optionOne,optionTwo,optionThree;
    private ArrayList<String> questionOptions;

    public RadioOpt(Context context, String PREFS,String sectionLabel, NoteQuestion currentQuestion, String path, String fileName, String request_url,
                    FragmentManager manager, boolean isChildFragment, String TaskID, String patientId, String visitType,String patientName,String visitDate) {
        super(context);
        this.context = context;
        this.currentQuestion=currentQuestion;
        this.answer=currentQuestion.getAnswer();
        this.taskId=TaskID;
        this.manager=manager;
        this.sectionLabel=sectionLabel;
        this.PREFS=PREFS;
        this.path=path;
        this.fileName=fileName;
        this.requestURL=request_url;
        this.isChildFragment=isChildFragment;
        this.taskId=TaskID;
        this.patientId=patientId;
        this.visitType=visitType;
        this.patientName=patientName;
        this.visitDate=visitDate;
        // The question must have at least three option labels, or get throws; they must be read
        // before init, which sets the button texts.
        questionOptions=currentQuestion.getOptionsLabels();
        optionOne=questionOptions.get(0);
        optionTwo=questionOptions.get(1);
        optionThree=questionOptions.get(2);
        // All three start unselected, so the first toggle of any index turns it on.
        toggleItemsMap.put(0, false);
        toggleItemsMap.put(1, false);
        toggleItemsMap.put(2, false);
        init();
        setFieldName(currentQuestion.getName());
        setType(currentQuestion.getType());
        radioopt_textLabel.setText(currentQuestion.getLabel());

        //check whether saved answers have any inputs answers or not
        if (answer != null && !answer.equalsIgnoreCase("null"))
        {
            // An empty string, like null or the text "null", means nothing was saved, so no button
            // is selected.
            if(!answer.equalsIgnoreCase("")){
                String value="";

                //get the string jsonarray for the question options
                String optionsJSONString=currentQuestion.getOptionsJSONArray();
                JSONArray optionsJSON;
                try {
                    optionsJSON=new JSONArray(optionsJSONString);
                    //select the correct radiobutton
                    for(int i=0;i<optionsJSON.length();i++) {
                        JSONObject object=optionsJSON.getJSONObject(i);
                        // The saved answer holds an option Value; the matching Label is found
                        // here, and with no break the last match wins.
                        if(answer.equals(object.getString("Value"))) {
                            value=object.getString("Label");
                        }
                    }
                    // If the label matches optionTwo, p becomes 1, the stored false flips to true,
                    // and selectOption(1) shows the middle button pressed. If no label matches, p
                    // stays -1: the stored flag for -1 starts false and is set true, and
                    // selectOption(-1) leaves every button plain and changes no answer.
                    int p=-1;
                    if(optionOne.equalsIgnoreCase(value)){
                        p=0;
                    }
                    else if(optionTwo.equalsIgnoreCase(value)){
                        p=1;
                    }
                    else if(optionThree.equalsIgnoreCase(value)){
                        p=2;
                    }
                    boolean toggleItem = toggleItemsMap.get(p);
                    toggleItemsMap.put(p, !toggleItem);
                    selectOption(p);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
    /**
     * Inflates the radio option layout, binds the three option buttons,
     * sets their click listeners and their labels.
     */

    private void init() {
        inflator = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.radioopt, this, true);
        radioopt_textLabel = (TextView) findViewById(R.id.radio_opt_text_label);
        completed=(Button)findViewById(R.id.completed);
        refused=(Button)findViewById(R.id.refused);
        n_a=(Button)findViewById(R.id.notapplicable);
        // The add order fixes the indices that onClick and selectOption use: 0 completed, 1
        // refused, 2 n_a.
        buttons.add(completed);
        buttons.add(refused);
        buttons.add(n_a);
        completed.setOnClickListener(this);
        refused.setOnClickListener(this);
        n_a.setOnClickListener(this);
        completed.setText(optionOne);
        refused.setText(optionTwo);
        n_a.setText(optionThree);
    }

    @Override
    public void onClick(View v) {
        int p=-1;
        NoteQuestionOption selectedOption = null;
        switch(v.getId()){
            case R.id.completed:
                p=0;
                selectedOption=currentQuestion.getOptionByLabel(optionOne);
                break;
            case R.id.refused:
                p=1;
                selectedOption=currentQuestion.getOptionByLabel(optionTwo);
                break;
            case R.id.notapplicable:
                p=2;
                selectedOption=currentQuestion.getOptionByLabel(optionThree);
                break;
        }
        // The clicked index is not cleared here, so a click on the already selected button turns
        // it off below.
        for (int i = 0; i < buttons.size(); i++) {
            //set toggle items for all but the one that was selected as false
            if (i != p) {
                toggleItemsMap.put(i, false);
            }

        }
            SharedPreferences sharedPreferences = context.getSharedPreferences("DalmefenPrefs", context.MODE_PRIVATE);
            sharedPreferences.edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).commit();

        Utilities.crashlyticsLog(Log.INFO,"RadioOpt","Selected options from the row");
        // toggleitem is the state before this click: if the button was selected (true), it becomes
        // false and selectOption stores an empty answer.
        boolean toggleitem = toggleItemsMap.get(p);
        toggleItemsMap.put(p, !toggleitem);
        selectOption(p);
            // Runs after selectOption, because selectOption is what writes the new answer into
            // currentQuestion.
            NotesUtil.saveCurrentQuestionAnswer(context,currentQuestion.getName(), currentQuestion.getAnswer(), taskId);
        // Navigation happens only when this click selected the option (it was false before), never
        // on deselecting.
        if(!toggleitem && selectedOption.hasChildren()) {
            NotesUtil.stepIntoChildActivity(context,PREFS,path,fileName,requestURL,manager,isChildFragment,selectedOption,currentQuestion,documentManagerDbAdapter,dbAdapter,taskId, sectionLabel,patientId,visitType,patientName,visitDate);
        }
    }

    private void selectOption(int p)
    {
        boolean val = toggleItemsMap.get(p);
        for(int i=0;i<buttons.size();i++)
        {
            Button temp=buttons.get(i);
            // Only the clicked index, and only while it is selected, is drawn bold and green; the
            // others are reset to normal gray.
            int isBold=p==i && val==true?Typeface.BOLD:Typeface.NORMAL;
            int color=p==i && val==true?R.color.dalmefen_mobile_green:R.color.gray_notes_radioopt;
            temp.setTextColor(context.getResources().getColor(color));
            temp.setTypeface(null,isBold);
        }
        String ans="";
        // Each branch also resets the other two buttons to gray shapes whose rounding matches
        // their position: left, middle, right.
        if(p==0)
        {
            int id=val==true?R.drawable.radioopt_left_rounded_pressed:R.drawable.gray_button_left_rounded;
            completed.setBackgroundDrawable(getResources().getDrawable(id));
            refused.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button));
            n_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_right_rounded));
            // When the option is selected, the answer is its option Value looked up by label; when
            // it is deselected, the answer is empty.
            ans=val?getAnswer(optionOne):"";
            currentQuestion.setAnswer(ans);
        }
        else if(p==1)
        {
            int id=val==true?R.drawable.radioopt_rounded_pressed:R.drawable.gray_button;
            refused.setBackgroundDrawable(getResources().getDrawable(id));
            completed.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_left_rounded));
            n_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_right_rounded));
            ans=val?getAnswer(optionTwo):"";
            currentQuestion.setAnswer(ans);
        }
        else if(p==2)
        {
            int id=val==true?R.drawable.radioopt_right_rounded_pressed:R.drawable.gray_button_right_rounded;
            n_a.setBackgroundDrawable(getResources().getDrawable(id));
            completed.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button_left_rounded));
            refused.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_button));
            ans=val?getAnswer(optionThree):"";
            currentQuestion.setAnswer(ans);
        }
    }

    /**
     * Returns the Value of the first option whose Label equals label exactly, case-sensitively,
     * and stops at that first match; returns null if no label matches or the options JSON fails to
     * parse.
     */
    private String getAnswer(String label)
    {
        String ans=null;
        boolean outerloopcontrol=false;
        String optionsJSONString=currentQuestion.getOptionsJSONArray();
        JSONArray optionsJSON;
        try {
            optionsJSON=new JSONArray(optionsJSONString);

            for(int i=0;i<optionsJSON.length() && outerloopcontrol==false;i++) {
                JSONObject object=optionsJSON.getJSONObject(i);
                if(label.equals(object.getString("Label"))) {
                    ans=object.getString("Value");
                    outerloopcontrol=true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ans;
    }
    public void setLabelText(String label) {
        radioopt_textLabel.setText(label);

    }

    @Override
    public String getValue()
    {
        // Returns whatever selectOption last stored, which can be an option Value, an empty
        // string, or the unchanged saved answer.
        return currentQuestion.getAnswer();
    }

    @Override
    public boolean setValue(String ansValue) {
        // Setting a value from outside is not supported; always returns false.
        return false;
    }

    @Override
    public JSONArray getJsonArray() {
        return null;
    }
}
