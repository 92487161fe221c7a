package com.welrerix.agencycore.account;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines and functionality for {@link FAQActivity}.
 */
public class FAQActivity extends BaseActivity {

    private Context context;
    private FAQExpandableListAdapter faqExpandableListAdapter;
    private ExpandableListView expandableListView;
    private List<String> faqTitlesList, faqAnswersList;
    private HashMap<String, List<String>> titleQuestionHashMap;
    private HashMap<String, String> questionAnswerHashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The view is inflated before lookup so the list view below can be found.
        setContentView(R.layout.faq_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.faq));
        context = this;
        expandableListView = (ExpandableListView)findViewById(R.id.faq_expandable_list_view);

        // Must run before the adapter is built, because the adapter keeps these lists and maps as
        // they are, without copying.
        prepareListData();
        faqExpandableListAdapter = new FAQExpandableListAdapter(FAQActivity.this, faqTitlesList, titleQuestionHashMap, questionAnswerHashMap);

        // setting list adapter
        expandableListView.setAdapter(faqExpandableListAdapter);

        //expanding each header
        for(int i=0; i < faqExpandableListAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        //adding analytic event
        Utilities.logAnalyticEvent("FAQ", context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;}
        else{return super.onOptionsItemSelected(item);}
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Parses the faq.json file to pull in title for the expandable list view header and questions with answers
     * to build up the expandable list view.
     */
    private void prepareListData() {

        //instantiate lists and hashmaps
        faqTitlesList = new ArrayList<>();
        faqAnswersList = new ArrayList<>();
        titleQuestionHashMap = new HashMap<>();
        questionAnswerHashMap = new HashMap<>();

        try {

            /*json setup*/
            JSONArray headerArray = new JSONArray(Utilities.loadJSONFromAsset(context, "faq.json"));

            //loops through all topics (headers)
            for (int x = 0; x < headerArray.length(); x++) {

                //new answers list
                faqAnswersList = new ArrayList<>();

                //grabs json header object
                JSONObject headerObject = headerArray.getJSONObject(x);

                //adds title to main (header) list
                faqTitlesList.add(headerObject.get("title").toString());

                //grab header json array
                JSONArray children = headerObject.getJSONArray("questions");

                //loops through all questions for response header (child)
                for (int y = 0; y < children.length(); y++) {

                    //grab child json object
                    JSONObject childrenObject = children.getJSONObject(y);

                    //properties
                    String question, answer;

                    //grab child object properties
                    question = childrenObject.get("question").toString();
                    answer = childrenObject.get("answer").toString();

                    //adds to hashmap for each question with the answer to the hashmap and the list of answers
                    questionAnswerHashMap.put(answer, question);
                    faqAnswersList.add(answer);
                }

                //adds title to main list and lists of all (main) children
                titleQuestionHashMap.put(faqTitlesList.get(x), faqAnswersList);
            }

        } catch (JSONException exc) {
            exc.printStackTrace();
            Utilities.crashlyticsLogException(context, exc);
        }
    }
}
