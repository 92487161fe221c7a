package com.welrerix.agencycore.notes;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotesUtil {
    /**
     * Flattens nested sections into result as {Answer, Type, Name} objects. Each question's
     * Options is walked as if it were a sections array, so every option needs its own Questions
     * field. Any exception stops the rest of the walk, but entries already added stay in result.
     */
    public static void writeToDataArrayFrom(JSONArray sections, JSONArray result) {
        try {
            // Looping through the length of the section array
            for (int i = 0; i < sections.length(); i++) {
                JSONObject eachSection = (JSONObject) sections.get(i);
                // Questions is stored as a JSON string and must be parsed again.
                JSONArray questions = new JSONArray(eachSection.getString("Questions"));
                // Looping through each question array
                for (int j = 0; j < questions.length(); j++) {
                    JSONObject eachQuestion = (JSONObject) questions.get(j);
                    String answer = eachQuestion.getString("Answer");
                    String type = eachQuestion.getString("Type");
                    String name = eachQuestion.getString("Name");
                    // JSON Object
                    JSONObject questionModel = new JSONObject();
                    // The name parameter should not be Body Parts
                    if (!name.equalsIgnoreCase("Body Parts")) {
                        // If button type then save answer should be Save 
                        // Else is same as Answer
                        if (name.equalsIgnoreCase("button")) {
                            // A question named "button" (any case) always posts "Save", whatever
                            // its stored answer.
                            questionModel.put("Answer", "Save"); // Save is hardcoded
                        } else {
                            // check for null answers and make it empty
                            if (answer == null || answer.equals("null") || answer.equals(null)) {
                                answer = "";
                            }
                            // Save the answer
                            questionModel.put("Answer", answer);
                        }
                        // set as per question type and save the results
                        questionModel.put("Type", type);
                        questionModel.put("Name", name);

                        // if key is Body Parts, should not be added to the resultant array (Every object)
                        result.put(questionModel);

                    }

                    // Get each option of a question
                    JSONArray allOptions = new JSONArray(eachQuestion.getString("Options"));
                    writeToDataArrayFrom(allOptions, result);

                }
            }
        } catch (Exception ex) {
            Logging.e("I/O Fail", "Error thrown while writing to data array in MainActivity.writeToDataArrayFrom()");
        }
    }
    /**
     * Saves the currently selected questions answer to the database
     *
     * @param fieldName, the name of the current question
     * @param ans,       the answer of the current question
     */
    static public void saveCurrentQuestionAnswer(Context context,String fieldName, String ans, String taskId) {
        // With no field name, nothing is read, written or timestamped.
        if (fieldName == null || fieldName.isEmpty()) {
            return;
        }

        DocumentManagerDBAdapter dbAdapter = new DocumentManagerDBAdapter(context);
        ScheduleDBAdapter scheduleDBAdapter = new ScheduleDBAdapter(context);


        String savedData = Utilities.readSavedData(dbAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(savedData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                // Every entry whose name matches, ignoring case, is updated, not just the first
                // one.
                if (object.getString("Name").equalsIgnoreCase(fieldName)) {
                    object.put("Answer", ans);
                }
            }
            //Save in the database
            dbAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jsonArray.toString().getBytes());
            scheduleDBAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), taskId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void stepIntoChildActivity(Context context,String PREFS, String path, String fileName, String request_url, FragmentManager fragmentManager,
                                             boolean isChildFrag, NoteQuestionOption option, NoteQuestion currentQuestion, DocumentManagerDBAdapter dbAdapter,
                                             ScheduleDBAdapter scheduleDBAdapter, String taskId, String sectionName, String patientId,
                                             String visitDName,String patientName,String visitDate) {
        //First you save the current question answer
        saveCurrentQuestionAnswer(context,currentQuestion.getName(), currentQuestion.getAnswer(), taskId);
        BaseFragment frag;
        //for first level hierrachy children
        if(isChildFrag) {
            //by the time function comes here the option is the selected option
            //Depending on the selected option the child questions will be determined
            frag = new ChildQuestionFragment(sectionName);
        }
        //for second hierrachy grand children questions onwards
        else{
            frag = new GrandChildrenQuestionFragment(sectionName);
        }
        frag.setQuestionOption(option);
        frag.setCurrentQuestion(currentQuestion);
        // Child fragments get no parent section UI, only the task and patient details.
        frag.setParentUI(null, null,taskId,patientId,visitDName,visitDate,patientName);
        frag.setFileAndApiInfo(path, fileName, request_url);
        frag.setFragmentManager(fragmentManager);
        displayNewFrag(frag,context,isChildFrag,fragmentManager,PREFS);

    }

    /**
     * This method inserts a new question fragment in the parent container and adds it to the back stack
     *
     * @param frag fragment to be displayed
     */
    private static void displayNewFrag(BaseFragment frag,Context context,boolean isChildFrag,FragmentManager fm,String PREFS) {
        //Begin the fragment transaction
        FragmentTransaction transaction = fm.beginTransaction();

        // Tablets show children in the content pane. Phones use the list container.
        int viewId = Utilities.isTablet(context) ? R.id.sectioncontentContainer : R.id.sectionlistContainer;

        String tag;

        if(isChildFrag) {
            tag = "childFrag";
        }
        else{
            tag = "grandchildFrag";
        }

        //If the fragment has not been added yet, add it; on tablets an already added fragment is replaced
        if(!frag.isAdded()) {
            transaction.add(viewId, frag, tag);
        }
        else if (Utilities.isTablet(context)) {
            transaction.replace(viewId, frag, tag);
        }

        // The back stack entry is named "childFrag" or "grandchildFrag", matching the fragment
        // tag.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Returns false for a null or empty id and for the listed task ids, and true otherwise. A
     * non-numeric id makes parseInt throw NumberFormatException.
     */
    public static boolean allowUserToCompleteVisit(String taskID) {
        //Check if the Notes are kept out of the complete button functionality
        if (taskID != null && !taskID.isEmpty()) {
            if (Integer.parseInt(taskID) == 44 || Integer.parseInt(taskID) == 60 || Integer.parseInt(taskID) == 123 ||
                    Integer.parseInt(taskID) == 47 || Integer.parseInt(taskID) == 48 || Integer.parseInt(taskID) == 124 ||
                    Integer.parseInt(taskID) == 51 ||
                    Integer.parseInt(taskID) == 104 || Integer.parseInt(taskID) == 130) {
                return false;
            }
            else{
                return true;
            }
        }
        return false;
    }

    public static boolean checkDates(String visitDateTime, String referredDate) {
        // Only the date part is compared. parse() stops after MM/dd/yyyy, so any trailing time
        // text is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        if (visitDateTime != null && referredDate != null) {
            try {
                Date date1 = sdf.parse(visitDateTime);
                Date date2 = sdf.parse(referredDate);
                if (date1.compareTo(date2) == 0) {
                    //same dates
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A null input or an unparsable date counts as not the same day.
        return false;
    }

    /**
     * Returns the value for a question
     *
     * @param name system name of question to retrieve value for
     * @return The String associated to the name
     */
    static public String readAnswersFromSaved(String name,JSONArray itemsArray) {

        // Returns the Answer of the first case-insensitive Name match. It returns null if nothing
        // matches or the JSON is malformed. name must not be null.
        String value = null;
        try {
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject object = itemsArray.getJSONObject(i);


                if (name.equalsIgnoreCase(object.getString("Name"))) {
                    value = object.getString("Answer");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
