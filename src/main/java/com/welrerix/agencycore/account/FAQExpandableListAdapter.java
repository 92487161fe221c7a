/*
 * Supplies an ExpandableListView with FAQ topics as groups and answer strings as children. It
 * reads the title list, the title-to-answers map and the answer-to-question map that FAQActivity
 * builds from faq.json. Group rows show the title in bold. Child rows use the answer text to look
 * up their question, show that question, and keep the answer hidden until the question is tapped.
 * Answers that contain HTML are rendered with tappable links. The adapter holds references to the
 * three collections and does not copy them, so it shows whatever state the caller leaves in them.
 */
package com.welrerix.agencycore.account;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.HashMap;
import java.util.List;

/**
 * Defines and functionality for {@link FAQExpandableListAdapter}.
 */
public class FAQExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Sets the group order, and each title is also the key into faqChild.
     */
    private List<String> faqHeader;
    /**
     * Maps each title to its answer strings in display order. If a title appears twice in the
     * source, only the later topic's list is kept, so both groups show that list.
     */
    private HashMap<String, List<String>> faqChild;
    /**
     * Keyed by answer text, with the question as the value. If two answers are identical, only the
     * later question is kept, and it shows above both rows.
     */
    private HashMap<String, String> questionAnswerHashMap;

    /**
     * Constructor for {@link FAQExpandableListAdapter}.
     *
     * @param context                   - Current context
     * @param listDataHeader            - List of header data
     * @param listDataChild             - List of child informaton underneath each header
     * @param questionAnswerHashMap     - HashMap that holds information for each question with answer
     */
    public FAQExpandableListAdapter(Context context, List<String> listDataHeader,
                                    HashMap<String, List<String>> listDataChild, HashMap<String, String> questionAnswerHashMap) {
        this.context = context;
        this.faqHeader = listDataHeader;
        this.faqChild = listDataChild;
        this.questionAnswerHashMap = questionAnswerHashMap;
    }

    @Override
    public int getGroupCount() {
        return this.faqHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every title in faqHeader must be a key in faqChild. Otherwise get returns null and
        // size() throws.
        return this.faqChild.get(this.faqHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.faqHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.faqChild.get(this.faqHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions are used as ids. Since hasStableIds is false, the list does not expect these
        // ids to survive data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {

        //grab header title
        String headerTitle = (String) getGroup(groupPosition);

        //create the group view
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so layout params on the root of faq_list_group are not
            // resolved against the list.
            convertView = infalInflater.inflate(R.layout.faq_list_group, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.faq_title);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                             View convertView, final ViewGroup parent) {

        //grab the child item
        final String childText = (String) getChild(groupPosition, childPosition);
        // The child value is the answer text itself, which is why it can serve as the key for its
        // question.
        final String stringQuestion = questionAnswerHashMap.get(childText);

        //create the item view
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.faq_list_item, null);
        }

        //initialize text views
        final TextView question = (TextView)convertView.findViewById(R.id.faq_question);
        final TextView answer = (TextView)convertView.findViewById(R.id.faq_answer);

        question.setText(stringQuestion);

        //html formatted answer
        if (Utilities.stringContainsHtml(childText)) {
            answer.setText(Html.fromHtml(childText));
            // Links inside the rendered HTML only respond to taps when this movement method is
            // set.
            answer.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //normal string
        else {
            answer.setText(childText);
        }

        // The answer is hidden again on every bind, so a recycled row never shows an answer that
        // was left open by the row it displayed before.
        answer.setVisibility(View.GONE);

        // The listeners are reattached on each bind so they act on this row's answer view. Tapping
        // the question toggles the answer between GONE and VISIBLE.
        question.setOnClickListener((view) -> {
            //grab the visibility
            int visibility = answer.getVisibility();

            //answer is hidden
            if (visibility == View.GONE) {
                answer.setVisibility(View.VISIBLE);
            }
            //answer is not hidden
            else {
                answer.setVisibility(View.GONE);
            }
        });

        // Tapping an answer that is showing collapses it again.
        answer.setOnClickListener(view -> answer.setVisibility(View.GONE));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
