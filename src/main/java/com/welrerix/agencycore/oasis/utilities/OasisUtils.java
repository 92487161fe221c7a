/*
 * Builds form components for assessment questions and keeps a static in-memory answer store in
 * step with a database service. writeToAnswersArray walks each section's subsections, questions
 * and their nested questions, options or fields, recording every named answer, the section that
 * owns it and which sections hold non-blank answers, then persists all three maps.
 * constructComponents then copies those answers back onto questions and picks one component per
 * data type, using option count and measured label width for single selections. The save methods
 * change the in-memory answers and section sets and stamp the save time through the database
 * service. All state is static and shared, so writeToAnswersArray must run first, and each call
 * replaces what earlier calls built.
 */
package com.welrerix.agencycore.oasis.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import com.welrerix.agencycore.oasis.bg_tasks.GetSavedOasisMapTask;
import com.welrerix.agencycore.oasis.bg_tasks.UpdateSectionHasAnswersTask;
import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.ISpecialHolder;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.models.Section;
import com.welrerix.agencycore.oasis.models.SubSection;
import com.welrerix.agencycore.oasis.ui.ChartComponent;
import com.welrerix.agencycore.oasis.ui.CountTextComponent;
import com.welrerix.agencycore.oasis.ui.Datee;
import com.welrerix.agencycore.oasis.ui.DiagnosisComponent;
import com.welrerix.agencycore.oasis.ui.Dropdown;
import com.welrerix.agencycore.oasis.ui.FormComponent;
import com.welrerix.agencycore.oasis.ui.InformationComponent;
import com.welrerix.agencycore.oasis.ui.InlineComponent;
import com.welrerix.agencycore.oasis.ui.M1028Component;
import com.welrerix.agencycore.oasis.ui.M1100QuestionComponent;
import com.welrerix.agencycore.oasis.ui.MultiSelectComponent;
import com.welrerix.agencycore.oasis.ui.MultipleNonQuestionComponent;
import com.welrerix.agencycore.oasis.ui.MultipleNonQuestionHorizontalComponent;
import com.welrerix.agencycore.oasis.ui.NotaCheck;
import com.welrerix.agencycore.oasis.ui.OasisCustomButton;
import com.welrerix.agencycore.oasis.ui.RadioOpt;
import com.welrerix.agencycore.oasis.ui.RadioText;
import com.welrerix.agencycore.oasis.ui.SelectWithFiveOptions;
import com.welrerix.agencycore.oasis.ui.SelectWithFourOption;
import com.welrerix.agencycore.oasis.ui.SingleSelectWithTwoOptions;
import com.welrerix.agencycore.oasis.ui.TextArea;
import com.welrerix.agencycore.oasis.ui.TextField;
import com.welrerix.agencycore.oasis.ui.Time;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so all callers share one answer state: the one built by the most recent
 * writeToAnswersArray call.
 */
public class OasisUtils {

    /**
     * Answers keyed by question, option or field name; replaced by writeToAnswersArray, read when
     * components are built and changed in place by the save methods.
     */
    private static Map<String, Answer> writeTo = new HashMap<>();
    /**
     * constructComponent reads these entries by index, so reordering either array changes which
     * component a data type produces.
     */
    private static String[] single_selection = {"radioopt", "radio", "select", "checkbox", "parentradio"};
    private static String[] multi_selection = {"multiple", "checkgroup"};

    /**
     * Membership string from the last writeToAnswersArray call; it filters sections there and is
     * handed to several components as they are built.
     */
    private static String membership;


    /**
     * Section label to the set of names in that section whose answers are not blank; persisted by
     * saveSectionsMap.
     */
    private static Map<String, Set<String>> sectionsWithAnswers = new HashMap<>();

    /**
     * Name to the label of the section it was found in; if a name repeats, the last section walked
     * wins.
     */
    private static Map<String, String>questionToSectionLookup = new HashMap<>();


    /**
     * Index i must be valid in listOfDataType, listOfQuestionName and listOfQuestions alike, since
     * all three are read in parallel. For each entry it resolves a question, fills its saved
     * answer from the shared map and builds a component. The callback fires once, synchronously,
     * before this method returns, with only the non-null components in input order.
     */
    public static void constructComponents(final Context context, String typedNumber, final List<String> listOfDataType,
                                           final List<String> listOfQuestionName, final List<Question>listOfQuestions,
                                           final List<FormComponent>listOfFormComponentsInsideMultipleDataType, final String parentDataType,
                                           boolean isOneOrTwoColumnView, final int totalViewPagerWith, final String typeOfSubSection,
                                           final String sectionName, final String mainSubSectionName, final String dataTypeOfSubSection,
                                           final String fileName, final SimpleCallback<List<FormComponent>> simpleCallback, final String taskId) {

        List<FormComponent> retList = new ArrayList<>();

        for ( int i = 0; i< listOfDataType.size(); i++ ){
            Question currentQuestion = null;
            // When the name slot is empty but the positional question has a label, the first
            // question in the list with that label is used, which may sit at another index.
            if ( listOfQuestionName.get(i) != null && listOfQuestionName.get(i).isEmpty() && !listOfQuestions.get(i).getLabel().isEmpty()) {
                currentQuestion = getQuestionByLabel(listOfQuestions, listOfQuestions.get(i).getLabel());
            } else if ( listOfQuestionName.get(i) != null && listOfQuestionName.get(i).isEmpty() && !listOfQuestions.get(i).getLabel().isEmpty() ) {
                currentQuestion = getQuestionByName(listOfQuestions,listOfQuestionName.get(i));
            } else {
                // Otherwise the question at the same index is used as is.
                currentQuestion = listOfQuestions.get(i);
            }
            // This reduces to: unless the question's data types include "unselect" and the
            // subsection type is "Moo", the whole question takes its answer by name. A null
            // data-type list also falls through to the per-option branch.
            if ( currentQuestion != null && currentQuestion.getListOfDataTypes() != null &&
                    (!checkIfIsUnSelect(currentQuestion.getListOfDataTypes()) || ( checkIfIsUnSelect(currentQuestion.getListOfDataTypes()) && !typeOfSubSection.equals("Moo") ) )) {
                currentQuestion = readAnswersFromSaved(currentQuestion, writeTo);
            }else if ( currentQuestion != null ) {
                // Per-option answers are keyed by option label, and the label list and option list
                // must line up by index; a label with no saved answer sets the option's answer to
                // "".
                for ( int j = 0; j < currentQuestion.getOptionLabels().size(); j++ ){
                    String answer = readAnswersFromSaved(currentQuestion.getOptionLabels().get(j),writeTo);
                    Option currentOption = currentQuestion.getOptions().get(j);
                    currentOption.setAnswer(answer);
                }
            }
            FormComponent formComponent = constructComponent(context, typedNumber, i, currentQuestion, listOfDataType,
                    listOfFormComponentsInsideMultipleDataType, parentDataType, isOneOrTwoColumnView, totalViewPagerWith,
                    dataTypeOfSubSection, typeOfSubSection, sectionName, mainSubSectionName, taskId, fileName);
            // Data types that match no branch in constructComponent yield null and leave no entry
            // in the result.
            if ( formComponent != null )
                retList.add(formComponent);
        }
        simpleCallback.onCallback(retList);
    }

    /**
     * True as soon as any entry equals "unselect" ignoring case; null entries are passed over, and
     * an empty list gives false.
     */
    private static boolean checkIfIsUnSelect(List<String> listOfDataTypes) {
        boolean isUnSelect = false;
        for ( int i = 0; i < listOfDataTypes.size() && !isUnSelect; i++ ){
            if ( listOfDataTypes.get(i) != null && listOfDataTypes.get(i).equalsIgnoreCase("unselect")){
                isUnSelect = true;
            } else {
                isUnSelect = false;
            }
        }
        return isUnSelect;
    }

    /**
     * Returns the first question whose label equals the given one, or null if none does; each
     * question's label must be non-null.
     */
    public static Question getQuestionByLabel(List<Question> questions, String label) {
        Question retValue = null;
        for ( int i = 0; i < questions.size() && retValue == null; i++ ) {
            Question currentQuestion = questions.get(i);
            if ( currentQuestion.getLabel().equals(label) ) {
                retValue = currentQuestion;
            }
        }
        return retValue;
    }

    /**
     * Same first-match search as getQuestionByLabel but on names; null when nothing matches.
     */
    public static Question getQuestionByName(List<Question> questions, String questionName) {
        Question retValue = null;
        for ( int i = 0; i < questions.size() && retValue == null; i++ ) {
            Question currentQuestion = questions.get(i);
            if ( currentQuestion.getName().equals(questionName) ) {
                retValue = currentQuestion;
            }
        }
        return retValue;
    }

    /**
     * These three helpers return lists parallel to the input, in the same order, with nulls kept,
     * which is the shape constructComponents expects.
     */
    public static List<String> getQuestionLabels(ArrayList<Question> questions ) {
        List<String> retList = new ArrayList<>();
        for (Question question : questions ) {
            retList.add(question.getLabel());
        }
        return retList;
    }

    public static List<String> getQuestionNames(List<Question> questions ) {
        List<String> retList = new ArrayList<>();
        for (Question question : questions ) {
            retList.add(question.getName());
        }
        return retList;
    }

    public static List<String> getDataTypes(List<Question> questions ) {
        List<String> retList = new ArrayList<>();
        for (Question question : questions ) {
            retList.add(question.getDataType());
        }
        return retList;
    }

    /**
     * Picks a single-selection control by option count: 2, 3, 4 and 5 options get their own
     * button-style component when the labels fit, and a Dropdown otherwise. Any other count,
     * including 0, 1 or 6 and more, always gets a Dropdown, although the fit check is still run.
     */
    private static FormComponent createCustomComponent(Context context, int counter, Question currentQuestion, boolean isOneOrTwo, int totalViewPagerWith,
                                                       String fileName, String sectionName, String mainSubSectionName){

        // The full pager width is used only on a tablet in one-or-two-column view; on phones, or
        // when that flag is false, half the width is measured against.
        boolean itCanFit = checkIfTextCanFit(context, currentQuestion,  counter, (!isOneOrTwo || !Utilities.isTablet(context)) ? totalViewPagerWith / 2 : totalViewPagerWith);

        return (counter == 2) ? !itCanFit ? new Dropdown(context,currentQuestion,fileName, sectionName, mainSubSectionName, membership) : new SingleSelectWithTwoOptions(context,currentQuestion, fileName, mainSubSectionName, sectionName) :
                ( counter == 3 ) ? !itCanFit ? new Dropdown(context,currentQuestion,fileName, sectionName, mainSubSectionName, membership) : new RadioOpt(context, currentQuestion,fileName, sectionName) :
                        ( counter == 4 ) ? !itCanFit ? new Dropdown(context,currentQuestion,fileName, sectionName, mainSubSectionName, membership) : new SelectWithFourOption(context,currentQuestion,fileName, sectionName) :
                                (counter == 5) ? !itCanFit ? new Dropdown(context,currentQuestion,fileName,sectionName, mainSubSectionName, membership) : new SelectWithFiveOptions(context,currentQuestion,fileName, sectionName) :
                                        new Dropdown(context,currentQuestion,fileName, sectionName, mainSubSectionName, membership);
    }


    /**
     * The width is split evenly among the options, then 100 dp is taken off for the button,
     * leaving the room that all labels must share. Label widths are added up and the check fails
     * at the first label that pushes the sum past that room.
     */
    private static boolean checkIfTextCanFit(Context context, Question currentQuestion,  int counter, int totalViewPagerWith) {

        int WidthOfButton =  Utilities.convertDpToPixel((float)100, context);
        double widthOfEachContainer = 0;
        if ( counter > 0 ) {
            // The division is done on ints before the dp-to-pixel step, so 250 over 3 options
            // gives 83 dp per container, not 83.3.
            widthOfEachContainer =  Utilities.convertDpToPixel((float)(totalViewPagerWith / counter), context);
        } else {
            widthOfEachContainer =  Utilities.convertDpToPixel((float)(totalViewPagerWith), context);
        }

        // Example at 2 px per dp: a 200 dp container is 400 px, minus a 200 px button leaves 200
        // px; labels measuring 80, 70 and 60 px sum to 80, 150, then 210, so the third makes this
        // return false.
        int widthAvailableNeedToBeShared = (int) (widthOfEachContainer  - WidthOfButton);

        List<String> optionLabels = currentQuestion.getOptionLabels();
        int totalWidth = 0;
        for ( int i = 0; i < optionLabels.size(); i++  ) {
            TextView textView = new TextView(context);
            textView.setText(optionLabels.get(i));
            textView.setTextColor(Color.BLACK);
            textView.setTypeface(null, Typeface.NORMAL);
            // Measuring with zero specs, which are unspecified mode, gives each TextView its
            // natural single-line text width in pixels.
            textView.measure(0,0);
            totalWidth += textView.getMeasuredWidth();
            if ( totalWidth > widthAvailableNeedToBeShared ) {
                return false;
            }
        }
        // Reached when every label fits, or when there are no labels.
        return true;
    }

    /**
     * Maps one data type to one component; branch order decides ties, so earlier, narrower tests
     * must stay ahead of the broader ones below them. Returns null when nothing matches.
     */
    public static FormComponent constructComponent(Context context, String typedNumber, int i, Question currentQuestion, List<String> listOfDataType,
                                                   List<FormComponent> listOfFormComponentsInsideMultipleDataType, String parentDataType, boolean isOneOrTwoColumnView,
                                                   int totalViewPagerWith, String dataTypeOfSubSection, String typeOfSubSection, String titleOfSectionPage, String mainSubSectionName,
                                                   String fileName, String section ){

        boolean isPhone = !Utilities.isTablet(context);

        FormComponent currentFormComponent = null;

        int counter = 0;

        // Number of options, 0 when the question has none; it only steers createCustomComponent.
        if ( currentQuestion.getOptions() != null )
            counter = currentQuestion.getOptions().size();

        // "notacheck", "date" and "time" match ignoring case; every other type must match exactly.
        if ( "notacheck".equalsIgnoreCase(listOfDataType.get(i))) {
            currentFormComponent = new NotaCheck(context,currentQuestion, listOfFormComponentsInsideMultipleDataType, parentDataType, fileName, titleOfSectionPage, mainSubSectionName);
        }else if ( "text".equals(listOfDataType.get(i))) {
            currentFormComponent = new TextField(context, typedNumber, currentQuestion, titleOfSectionPage, fileName, mainSubSectionName, isPhone, parentDataType, dataTypeOfSubSection, membership);
        } else if ( "textarea".equals(listOfDataType.get(i)) ) {
            currentFormComponent = new TextArea(context,currentQuestion, fileName, titleOfSectionPage);
        } else if ( single_selection[4].equals(listOfDataType.get(i) )) {
            // "parentradio" always gets the two-option control, whatever its option count.
            currentFormComponent = new SingleSelectWithTwoOptions(context, currentQuestion, fileName, mainSubSectionName, titleOfSectionPage);
        } else if ( single_selection[0].equals(listOfDataType.get(i)) ||  single_selection[1].equals(listOfDataType.get(i)) ||
                single_selection[2].equals(listOfDataType.get(i) )) {
            // Only "radioopt", "radio" and "select" reach the option-count and text-fit choice.
            currentFormComponent = createCustomComponent(context, counter, currentQuestion, isOneOrTwoColumnView, totalViewPagerWith, fileName, titleOfSectionPage, mainSubSectionName);
        } else if ( "date".equalsIgnoreCase(listOfDataType.get(i)) ) {
            currentFormComponent = new Datee(context, currentQuestion, fileName,titleOfSectionPage,mainSubSectionName,isPhone, membership);
        } else if ( "time".equalsIgnoreCase(listOfDataType.get(i)) ) {
            currentFormComponent = new Time(context, currentQuestion, "", fileName, titleOfSectionPage);
        } else if ( listOfDataType.get(i).equals("button") ) {
            currentFormComponent = new OasisCustomButton(context, currentQuestion, titleOfSectionPage, mainSubSectionName);
        }  else if ( multi_selection[1].equals(listOfDataType.get(i)) && !currentQuestion.getCode().isEmpty() &&
                "M1028".equals(currentQuestion.getCode()) ) {
            // A checkgroup whose code is "M1028" gets its own component; this must precede the
            // general checkgroup branch, which would otherwise take it.
            currentFormComponent = new M1028Component(context, currentQuestion, fileName, titleOfSectionPage);
        }else if ( multi_selection[1].equals(listOfDataType.get(i)) ) {
            // Any other checkgroup becomes a multi-select.
            currentFormComponent =  new MultiSelectComponent(context, typedNumber, "DalmefenPrefs", mainSubSectionName,
                    currentQuestion, "", "", "", null, false, fileName, "", "", "", typeOfSubSection,
                    titleOfSectionPage, dataTypeOfSubSection, isPhone, membership);
        } else if ( "multiple".equals(listOfDataType.get(i) ) && "diagnoses".equals(dataTypeOfSubSection)) {
            // Within a "diagnoses" subsection, a "multiple" question with exactly six nested
            // questions is a diagnosis row; any other count falls back to the non-question list
            // component.
            if ( currentQuestion.getQuestions() != null && currentQuestion.getQuestions().size() == 6 ) {
                currentFormComponent =  new DiagnosisComponent(context, typedNumber, currentQuestion, titleOfSectionPage, fileName, mainSubSectionName,
                        titleOfSectionPage, membership);
            } else {
                currentFormComponent =  new MultipleNonQuestionComponent(context, typedNumber, currentQuestion, fileName, totalViewPagerWith,
                        titleOfSectionPage, mainSubSectionName, isPhone, dataTypeOfSubSection, listOfDataType.get(i), membership);
            }
        } else if ( "chart".equals(listOfDataType.get(i)) && "OASIS M1100".equals(mainSubSectionName) ) {
            // "chart" in the "OASIS M1100" subsection gets a dedicated component before the
            // generic chart branch further down.
            currentFormComponent = new M1100QuestionComponent(context, currentQuestion, fileName, titleOfSectionPage, mainSubSectionName,
                    dataTypeOfSubSection);
        } else if ( (!mainSubSectionName.contains("Vital Sign") && !"chart".equals(parentDataType) && multi_selection[0].equals(listOfDataType.get(i))) ||
                ( "chart".equals(parentDataType) && multi_selection[0].equals(listOfDataType.get(i)) )  &&
                "OASIS M1313".equals(mainSubSectionName) ) {
            // Since && binds tighter than ||, this matches either a "multiple" type outside "Vital
            // Sign" subsections whose parent is not "chart", or a "multiple" type with a "chart"
            // parent in the "OASIS M1313" subsection.
            currentFormComponent = new MultipleNonQuestionComponent(context, typedNumber, currentQuestion, fileName, totalViewPagerWith,
                    titleOfSectionPage, mainSubSectionName, isPhone, dataTypeOfSubSection, parentDataType, membership);
        }else if ( (mainSubSectionName.contains("Vital Sign") && multi_selection[0].equals(listOfDataType.get(i))) || ( "chart".equals(parentDataType) && multi_selection[0].equals(listOfDataType.get(i)) ) ) {
            // Remaining "multiple" types, inside "Vital Sign" subsections or under a "chart"
            // parent in other subsections, get the horizontal layout.
            currentFormComponent =  new MultipleNonQuestionHorizontalComponent(context, typedNumber, currentQuestion, parentDataType,
                    fileName,totalViewPagerWith, titleOfSectionPage, mainSubSectionName, dataTypeOfSubSection);

        } else if ( "chart".equals(listOfDataType.get(i)) ) {
            currentFormComponent =  new ChartComponent(context, typedNumber, currentQuestion, fileName,
                    totalViewPagerWith, titleOfSectionPage, mainSubSectionName, dataTypeOfSubSection, parentDataType);
        } else if ( "inline".equals(listOfDataType.get(i)) ) {
            currentFormComponent =  new InlineComponent(context, currentQuestion, fileName , titleOfSectionPage);
        } else if ( "radiotext".equals(listOfDataType.get(i)) ){
            currentFormComponent = new RadioText(context, currentQuestion, mainSubSectionName, fileName, isPhone, titleOfSectionPage, membership);
        } else if ( "counttext".equals(listOfDataType.get(i)) ) {
            currentFormComponent = new CountTextComponent(context, currentQuestion, fileName,titleOfSectionPage);
        } else if ( "genericmessage".equals(listOfDataType.get(i)) ) {
            currentFormComponent = new InformationComponent(context, currentQuestion, fileName,titleOfSectionPage);
        }


        // The subsection type is stamped on every component built here.
        if (currentFormComponent != null )
            currentFormComponent.setType(typeOfSubSection);
        return currentFormComponent;
    }

    /**
     * Persists the section-to-answered-names map under the given name; with no database service it
     * only logs.
     */
    private static void saveSectionsMap(Map<String, Set<String> > sectionsQuestionsArray, Context context, String validFileName ) {
        IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

        if ( databaseService != null ) {
            databaseService.saveSections(context, validFileName, sectionsQuestionsArray);
        } else {
            Log.e("GET Oasis Service", "No database service in OasisUtils -> saveSectionsMap()");
        }
    }

    /**
     * Saves the answers under the full name, then the section map under the part after
     * ConstantUtil.TAG_JSONTOPOSTTOSERVER. The name must contain that tag with text after it, or
     * reading split[1] throws.
     */
    public static void saveAnswersArray(Map<String, Answer> answersArray, Context context, String validFileName ) {

        IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

        if ( databaseService != null ) {
            databaseService.saveAnswers(context, answersArray, validFileName);
        } else {
            Log.e("GET Oasis Service", "No database service in OasisUtils -> saveAnswersArray()");
        }
        // split takes a regex; for the name TAG + "abc" the result is {"", "abc"}, so split[1] is
        // "abc".
        String[] split = validFileName.split(ConstantUtil.TAG_JSONTOPOSTTOSERVER);
        String fileName = split[1];

        saveSectionsMap(sectionsWithAnswers, context, fileName);

    }



    /**
     * Rebuilds all shared state from the given sections and persists it, and must run before the
     * other methods rely on the answer map. Any exception is caught and logged, which can leave
     * the maps partly filled and unsaved.
     */
    public static void writeToAnswersArray(LinkedHashMap<String, Section> sectionsMap, final Context context, final String fileName, String membership) {

        // All three maps are replaced, not cleared, so a reference obtained earlier through
        // getAnswersArray keeps the old contents.
        writeTo = new HashMap<>();
        sectionsWithAnswers = new HashMap<>();
        questionToSectionLookup = new HashMap<>();

        try {
            // Set before the walk so every component built afterwards receives this membership.
            OasisUtils.membership = membership;
            if ( sectionsMap != null ) {
                Set<String> sectionKeys = sectionsMap.keySet();
                for (String key : sectionKeys ) {
                    Section section = sectionsMap.get(key);

                    String sectionMembership = section.getMembership();

                    // A section is included when its membership is empty or contains the given
                    // string as a substring; for example, membership "A" includes a section marked
                    // "A,B".
                    if ( (!sectionMembership.isEmpty() && sectionMembership.contains(membership)) ||
                            (sectionMembership.isEmpty()) ) {
                        List<SubSection> subSectionList = section.getSubSections();

                        if ( subSectionList != null && !subSectionList.isEmpty() ){
                            for (SubSection subSection : subSectionList ) {
                                String typeOfSubSection = subSection.getType();
                                List<Question> questions = subSection.getQuestions();
                                if (questions != null ) {
                                    // Copying into an ISpecialHolder list lets questions, options
                                    // and fields share the same recursive walk.
                                    ArrayList<ISpecialHolder> list = new ArrayList<>(questions);
                                    addToAnswersArray(section.getLabel(), list, typeOfSubSection, membership);
                                }
                            }
                        }
                    }
                }
            }

            // The answers are saved under the tagged name and the lookup under the bare name. The
            // section map is saved again here after saveAnswersArray has already saved it.
            saveAnswersArray(writeTo, context, ConstantUtil.TAG_JSONTOPOSTTOSERVER+fileName);
            saveQuestionToSectionLookups(context,questionToSectionLookup,fileName);
            saveSectionsMap(sectionsWithAnswers,context,fileName);

        } catch ( Exception e ) {
            // The stack trace is printed after the log line; nothing is rethrown, so the caller
            // sees no failure.
            Logging.e("I/O Fail", "Error thrown while writing to data array in OasisUtils.writeToAnswersArray()");
            e.printStackTrace();
        }
    }

    /**
     * Persists the name-to-section map; with no database service it only logs.
     */
    private static void saveQuestionToSectionLookups(Context context, Map<String, String> questionToSectionLookup, String fileName) {
        IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

        if ( databaseService != null ) {
            databaseService.saveQuestionToSectionLookup(context, questionToSectionLookup, fileName);
        } else {
            Log.e("No Oasis Service","No Oasis Service in OasisUtils -> saveQuestionToSectionsLookups()");
        }

    }


    /**
     * Records every holder that has a name, then descends into its children, so one call covers
     * the whole tree below a subsection.
     */
    private static void addToAnswersArray(String sectionName, List<ISpecialHolder> questions, String typeOfSubSection, String membership) {
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                ISpecialHolder currentQuestion = questions.get(i);
                String dataType = currentQuestion.getDataType();

                // Checkgroup holders in a "Moo" subsection are not recorded themselves, but their
                // children are still walked below.
                if ( !("Moo".equals(typeOfSubSection) && "checkgroup".equals(dataType)) ){

                    String answer = currentQuestion.getAnswer();
                    String name = currentQuestion.getName();

                    if (!Strings.isNullOrEmpty(name)) {
                        // A null answer is stored as "", so the map never holds null answers from
                        // this path.
                        if (answer == null) {
                            answer = "";
                        }
                        Answer answerHolder = new Answer(name, answer);
                        // A repeated name replaces the earlier entry in both the answer map and
                        // the lookup.
                        writeTo.put(name, answerHolder);
                        questionToSectionLookup.put(name,sectionName);
                        updateSectionsQuestionsMap(sectionName, answerHolder);

                    }
                }
                // Runs even for unnamed or skipped holders, so their nested items are still
                // recorded.
                checkForList(sectionName, typeOfSubSection, membership, currentQuestion);
            }
        }
    }

    /**
     * Adds the name to its section's set when the answer is non-blank and removes it when blank,
     * so the set tracks the latest answer. A section seen for the first time gets a set even when
     * the answer is blank, which leaves the section present with no names.
     */
    public static void updateSectionsQuestionsMap(String sectionName, Answer answerHolder) {
        String name = answerHolder.getName();
        if ( sectionsWithAnswers.containsKey(sectionName) ) {
            Set<String> strings = sectionsWithAnswers.get(sectionName);
            // Blank means null, empty or whitespace only; "  \n" is blank, and " x " is not.
            if ( Strings.isNullOrEmpty(answerHolder.getAnswer()) || answerHolder.getAnswer().replaceAll("\\s+", "").isEmpty() ) {
                strings.remove(name);
            } else {
                strings.add(name);
            }

        } else {
            Set<String> qNames = new HashSet<>();
            if ( Strings.isNullOrEmpty(answerHolder.getAnswer()) || answerHolder.getAnswer().replaceAll("\\s+", "").isEmpty() ) {
            } else {
                qNames.add(name);
            }

            sectionsWithAnswers.put(sectionName,qNames);
        }
    }

    /**
     * True for null or empty; this is what lets checkForList treat missing and empty child lists
     * the same way.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Descends into one child list per holder: nested questions if present, else options, else
     * fields. When questions are found, options and fields are never read.
     */
    private static void checkForList(String sectionName, String typeOfSubSection, String membership, ISpecialHolder currentQuestion) {
        List<Question> questions = null;
        List<Option> options = null;
        List<Field> fields = null;
        // The assignments run inside the short-circuit test, so a variable left unread stays null;
        // the branches below rely only on lists that were assigned.
        if (!isNullOrEmpty((questions =currentQuestion.getQuestions())) ||
                !isNullOrEmpty((options = currentQuestion.getOptions())) ||
                !isNullOrEmpty((fields = currentQuestion.getFields())) ) {
            if (!isNullOrEmpty(questions)) {
                ArrayList<ISpecialHolder> list = new ArrayList<>(questions);
                addToAnswersArray(sectionName, list, typeOfSubSection, membership);
            } else if (!isNullOrEmpty(options)) {
                ArrayList<ISpecialHolder> list = new ArrayList<>(options);
                addToAnswersArray(sectionName, list, typeOfSubSection, membership);
            } else {
                ArrayList<ISpecialHolder> list = new ArrayList<>(fields);
                addToAnswersArray(sectionName, list, typeOfSubSection, membership);
            }
        }
    }

    /**
     * Changes an existing in-memory answer and the section set, then stamps the save time and
     * reports success. Names not already in the answer map are not added, yet they still enter the
     * section set. With a null name or answer nothing happens and the callback never fires.
     */
    public static void saveCurrentQuestionAnswer(final Context context, final String fileName, final String questionName, final String answer,
                                                 String sectionName, final OnSavingSuccessCallback onSavingSuccessCallback) {

        if ( questionName != null && answer != null) {

            IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

            Map<String, Answer> localMap = writeTo;

            if (localMap != null ) {
                Answer answerHolder = localMap.get(questionName);
                if (answerHolder != null)
                    answerHolder.setAnswer(answer);
                updateSectionsQuestionsMap(sectionName, new Answer(questionName,answer));
            }
            String currentTimeStamp = Utilities.getCurrentTimeStamp();
            // The database call here records only the timestamp, under the part of fileName after
            // the tag; the answer itself changes only in memory.
            databaseService.updateTimestampForOasisSavedInMobile(context, currentTimeStamp, fileName.split(ConstantUtil.TAG_JSONTOPOSTTOSERVER)[1]);
            onSavingSuccessCallback.onSavingSuccess(true);
        }
    }


    /**
     * Applies a batch of name/answer pairs the same way saveCurrentQuestionAnswer applies one. A
     * null or empty array does nothing and never calls back.
     */
    public static void saveArrayOfAnswers(final Context context, final String fileName, final JSONArray arrayOfAnswers, String sectionName, final OnSavingSuccessCallback onSavingSuccessCallback) {

        if ( arrayOfAnswers != null && arrayOfAnswers.length() > 0 ) {

            IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

            Map<String, Answer> localMap = writeTo;
            if (localMap != null ) {
                for ( int i = 0; i < arrayOfAnswers.length(); i++ ) {
                    try {
                        // Each element must be an object with string "questionName" and "answer";
                        // an element that fails is skipped silently and the rest still apply.
                        JSONObject jsonObject = (JSONObject) arrayOfAnswers.get(i);
                        String questionName = jsonObject.getString("questionName");
                        String answer = jsonObject.getString("answer");
                        Answer answerHolder = localMap.get(questionName);
                        // The section set is updated before the holder check, so names missing
                        // from the answer map are still tracked as answered.
                        updateSectionsQuestionsMap(sectionName, new Answer(questionName,answer));

                        if (jsonObject != null && answerHolder != null)
                            answerHolder.setAnswer(answer);

                    } catch (JSONException e) {

                    }
                }
            }
            String currentTimeStamp = Utilities.getCurrentTimeStamp();
            databaseService.updateTimestampForOasisSavedInMobile(context, currentTimeStamp, fileName.split(ConstantUtil.TAG_JSONTOPOSTTOSERVER)[1]);
            onSavingSuccessCallback.onSavingSuccess(true);
        }
    }

    /**
     * Finds the question's section in the saved lookup stored under "question_to_section_lookup :"
     * plus the bare file name, updates that section's set and saves the whole section map.
     */
    private static void updateSectionQuestionsLookup(Context context, IOasisDatabaseService databaseService, String fileName, String questionName, String answer) {
        String validFileName = fileName.split(ConstantUtil.TAG_JSONTOPOSTTOSERVER)[1];
        String lookupLabel = "question_to_section_lookup :"+validFileName;
        //Get the section
        String sectionFromQuestion = databaseService.getSectionFromQuestion(context,questionName,lookupLabel);
        Answer answerHolder = new Answer(questionName,answer);

        updateSectionsQuestionsMap(sectionFromQuestion,answerHolder);

        saveSectionsMap(sectionsWithAnswers,context,validFileName);

    }

    /**
     * Saves two answers in one step; all four strings must be non-null or nothing is saved and no
     * callback fires. Both go to the same section.
     */
    public static void saveCurrentAndNextQuestionAnswer(final Context context, final String fileName,
                                                        final String questionName,
                                                        final String answer, final String nextQuestion, final String nextAnswer, final String sectionName,
                                                        final OnSavingSuccessCallback onSavingSuccessCallback) {

        if ((questionName != null && answer != null) && (nextQuestion != null && nextAnswer != null)) {

            IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

            Map<String, Answer> localMap = writeTo;

            if (localMap != null) {
                Answer answerHolder = localMap.get(questionName);
                Answer nextHolder = localMap.get(nextQuestion);
                if (answerHolder != null)
                    answerHolder.setAnswer(answer);
                if (nextHolder != null)
                    nextHolder.setAnswer(nextAnswer);
                updateSectionsQuestionsMap(sectionName, new Answer(questionName,answer));
                updateSectionsQuestionsMap(sectionName, new Answer(nextQuestion,nextAnswer));
            }
            String currentTimeStamp = Utilities.getCurrentTimeStamp();
            databaseService.updateTimestampForOasisSavedInMobile(context, currentTimeStamp, fileName.split(ConstantUtil.TAG_JSONTOPOSTTOSERVER)[1]);
            onSavingSuccessCallback.onSavingSuccess(true);
        }
    }

    /**
     * Answers come from the shared in-memory map, not from storage, and fileName and context are
     * not read. The callback runs synchronously with "" when nothing is saved.
     */
    public static void readAnswersFromSaved(final String currentQuestion, final String fileName, final Context context, final SimpleCallback<String> simpleCallback) {

        String answerStr = "";

        Map<String, Answer> answersMap = getAnswersArray();
        if ( answersMap != null ) {
            Answer answer = answersMap.get(currentQuestion);
            if ( answer != null ) {
                answerStr = answer.getAnswer();
            }
        }
        simpleCallback.onCallback(answerStr);
    }

    /**
     * Packs the context, database service, files path, flag, task id and question name into task
     * materials. The background task starts only when a database service exists.
     */
    private static void updateSectionHasAnswers(final Context context, final String questionName, final String taskId, final boolean hasAnswer) {

        IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);
        OasisTaskMaterials materials = new OasisTaskMaterials();
        materials.setContext(context);
        materials.setDatabaseService(databaseService);
        String path = context.getFilesDir().getPath();
        materials.setPath(path);
        materials.setHasAnswer(hasAnswer);
        materials.setTaskId(taskId);
        materials.setLookupLabel(questionName);

        if ( databaseService != null ) {
            new UpdateSectionHasAnswersTask().execute(materials);
        } else {
            Log.e("No Oasis Service","No Oasis Service in OasisUtils -> updateSectionHasAnswers()");
        }
    }

    /**
     * Returns "" when the map or entry is missing; an entry holding a null answer returns null.
     */
    public static String readAnswersFromSaved(String currentQuestion, Map<String, Answer> localMap) {
        String answerStr = "";

        if ( localMap != null ) {
            Answer answer = localMap.get(currentQuestion);
            if ( answer != null ) {
                answerStr = answer.getAnswer();
            }
        }
        return answerStr;
    }

    /**
     * Sets the saved answer on the given question and returns that same instance; a missing entry
     * leaves its current answer untouched.
     */
    public static Question readAnswersFromSaved(Question currentQuestion, Map<String, Answer> localMap) {
        if ( localMap != null && currentQuestion != null ) {
            Answer answer = localMap.get(currentQuestion.getName());
            if ( answer != null ) {
                currentQuestion.setAnswer(answer.getAnswer());
            }
        }
        return currentQuestion;
    }

    /**
     * Same as the Question overload but for fields, keyed by field name.
     */
    public static Field readAnswersFromSaved(Field currentField, Map<String, Answer> localMap) {
        if (localMap != null && currentField != null) {
            Answer answer = localMap.get(currentField.getName());
            if ( answer != null ) {
                currentField.setAnswer(answer.getAnswer());
            }
        }
        return currentField;
    }


    /**
     * Unlike the other overloads, this one loads the map from storage through a background task,
     * and the callback fires when that task delivers, with the field updated if an answer was
     * found.
     */
    public static void readAnswersFromSaved(final Field currentField, final String fileName,
                                            final Context context, final SimpleCallback<Field> simpleCallback) {
        getSavedAnswerMap(context, fileName, new SimpleCallback<Map<String, Answer>>() {
            @Override
            public void onCallback(Map<String, Answer> map) {
                if ( map != null ) {
                    Answer currentAnswer = map.get(currentField.getName());
                    if ( currentAnswer != null ) {
                        currentField.setAnswer(currentAnswer.getAnswer());
                    }
                }
                simpleCallback.onCallback(currentField);
            }
        });
    }

    /**
     * Returns the live shared map, so changes made through it reach every reader until
     * writeToAnswersArray replaces it.
     */
    public static Map<String, Answer> getAnswersArray() {
        return writeTo;
    }

    /**
     * Starts a background load of the saved answers for fileName; the result arrives only through
     * savedMapCallback. The task runs even when no database service was found.
     */
    public static void getSavedAnswerMap(Context context, String fileName,  SimpleCallback<Map<String,Answer>> savedMapCallback ) {

        IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);
        String path = context.getFilesDir().getPath();

        OasisTaskMaterials materials = new OasisTaskMaterials();
        materials.setDatabaseService(databaseService);
        materials.setPath(path);
        materials.setFileName(fileName);
        materials.setContext(context);

        new GetSavedOasisMapTask().setCallback(savedMapCallback).execute(materials);
    }


    /**
     * apply updates the preferences in memory at once and writes them to disk in the background.
     */
    public static void updateTimeStampForSavedInMobile(Context context, String currentTimeStamp) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("timestamp_mobilesaved", currentTimeStamp).apply();
    }

    /**
     * Stored under a separate key from the mobile-save time, so the two stamps are kept apart.
     */
    public static void updateTimeStampForSavedToServer(Context context, String currentTimeStamp) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("timestamp_downloaded", currentTimeStamp).apply();
    }

    /**
     * Keys sections by label in list order; a null object or section list gives an empty map.
     */
    public static LinkedHashMap<String, Section> parseMainSections(Oasis oasisObj) {

        LinkedHashMap<String, Section> mapOfMainSections = new LinkedHashMap<>();

        if ( oasisObj != null ) {
            List<Section> sections = oasisObj.getSections();
            if ( sections != null && !sections.isEmpty() ) {
                //iterate and pass them into a LinkedHashMap keyed by labels.
                for ( int i = 0; i < sections.size(); i++ ) {
                    Section currentSection = sections.get(i);
                    // A repeated label replaces the earlier section but keeps the first one's
                    // position, as LinkedHashMap does on re-insertion.
                    mapOfMainSections.put(currentSection.getLabel(),currentSection);
                }
            }
        }
        return mapOfMainSections;
    }

}
