/*
 * Pairs one MultiSelectOption with a nested RecyclerView of follow-up questions placed below it.
 * The listeners must be set before init, because init copies them into the adapter it creates, and
 * setting them later does not reach that adapter. After init, showChildren loads the questions the
 * first time the list is shown and switches the list between visible and gone.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers.multiselect;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentHolder;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import java.util.List;

public class MultiSelectView extends LinearLayout {

    private final MultiSelectOption mOption;

    private RecyclerView mChildrenContainer;
    private FormComponentAdapter mChildAdapter;

    private OnQuestionSavedListener mOnQuestionSavedListener;

    private OnLookupIcd10Listener mOnLookupIcd10Listener;

    private FormComponentHolder.QuestionSubscriptionCallback mOnQuestionSubscriptionCallback;

    public MultiSelectView(Context context, MultiSelectOption mOption) {
        super(context);
        this.mOption = mOption;
        setOrientation(VERTICAL);
        removeAllViews();
    }

    /**
     * Creates the list and the adapter, which showChildren(true) depends on. With a null option
     * nothing is added and both stay null.
     */
    public void init() {

        if (mOption != null) {
            addView(mOption);

            mChildrenContainer = new RecyclerView(getContext());
            mChildAdapter = new FormComponentAdapter(getContext());

            mChildAdapter.setOnQuestionSavedListener(mOnQuestionSavedListener);
            mChildAdapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
            mChildAdapter.setOnQuestionSubscriptionCallback(mOnQuestionSubscriptionCallback);

            mChildrenContainer.setLayoutManager(new LinearLayoutManager(getContext()));
            mChildrenContainer.setAdapter(mChildAdapter);
            // Nested scrolling is turned off so that the inner list moves with the surrounding
            // scroll instead of scrolling on its own.
            mChildrenContainer.setNestedScrollingEnabled(false);
            addView(mChildrenContainer);
        }
    }

    /**
     * Hiding uses GONE, so the collapsed list takes no space. Showing first fills the adapter if
     * it is still empty.
     */
    public void showChildren(boolean showChildren){

        if(showChildren){
            initNestedAdapter();
        }

        if(mChildrenContainer != null){
            mChildrenContainer.setVisibility(showChildren ? VISIBLE : GONE);
        }

    }

    /**
     * Loads the option's questions at most once. It returns early when the option has no questions
     * or when the list or adapter already holds items, so showing the list again does not reload
     * it.
     */
    private void initNestedAdapter() {
        Option option = mOption.getOption();
        if(option == null || Collections.isNullOrEmpty(option.getQuestions())
                || mChildrenContainer.getChildCount() != 0
                || mChildAdapter.getItemCount() != 0){
            return;
        }

        List<Question> questions = option.getQuestions();
        List<Option> options = option.getOptions();
        // The option's own sub-options are passed to the adapter along with its questions.
        mChildAdapter.updateItems(questions, options);
    }

    public MultiSelectOption getRadioOption() {
        return mOption;
    }

    public void setOnQuestionSavedListener(OnQuestionSavedListener listener) {
        this.mOnQuestionSavedListener = listener;
    }

    public void setOnLookupIcd10Listener(OnLookupIcd10Listener lookupIcd10Listener) {
        this.mOnLookupIcd10Listener = lookupIcd10Listener;
    }

    public void setOnQuestionSubscriptionCallback(FormComponentHolder.QuestionSubscriptionCallback subscriptionCallback){
        this.mOnQuestionSubscriptionCallback = subscriptionCallback;
    }
}
