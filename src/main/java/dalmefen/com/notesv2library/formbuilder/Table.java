/*
 * Shows a form field's questions as a nested, non-scrolling vertical list that fills in two timed
 * steps. The two-argument constructor copies the questions, `init` inflates the layout and binds
 * the RecyclerView, and then `initNestedRecyclerView` sets up the adapter. After a short delay the
 * adapter gets the whole list but is limited to the first few items. Any remaining items are
 * revealed by a second, longer delay. `getAnswer` returns null and `setAnswer` ignores its input.
 */
package dalmefen.com.notesv2library.formbuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.TableFormComponentAdapter;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class Table extends BaseFormComponent
{

    private static final String TAG = "Table";

    /**
     * Milliseconds of delay added for each question beyond START_COUNT before the rest of the list
     * is revealed.
     */
    private static final int SUBSEQUENT_LOAD_DELAY = 1000;
    private static final int INITIAL_LOAD_DELAY    = 100;
    /**
     * Upper bound in milliseconds on the second delay, however many questions remain.
     */
    private static final int MAX_SUBSEQUENT_LOAD_DELAY    = 8000;

    /**
     * Number of questions shown in the first step when a form field has more than this many.
     */
    private static final int START_COUNT         = 2;

    /**
     * RecyclerView
     */
    @BindView(R2.id.table_children) RecyclerView mNestedRecyclerView;

    /**
     * Adapter
     */
    private TableFormComponentAdapter mAdapter;

    private List<FormField> mFormFieldList;

    /**
     * Constructor
     *
     * @param context context
     */
    public Table(final Context context)
    {
        // Leaves mFormFieldList unset; only the two-argument constructor fills it.
        super(context);
    }

    /**
     * Constructor
     *
     * @param context   context
     * @param formField form field
     */
    public Table(final Context context, final FormField formField)
    {
        super(context, formField);
        // Takes a snapshot of the questions at construction time; it is the list later handed to
        // the adapter.
        mFormFieldList = getFormFieldList(formField);
    }

    @Override
    public View init(final int layoutId)
    {
        // Inflates into this view. ButterKnife must bind before initNestedRecyclerView, which
        // reads mNestedRecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this, view);
        initNestedRecyclerView();
        return view;
    }

    @Override
    public String getAnswer()
    {
        return null;
    }

    @Override
    public void setAnswer(final String answer)
    {

    }

    @Override
    public void init()
    {
        init(R.layout.table);
    }

    /**
     * Initializes the nested recyclerview
     */
    private void initNestedRecyclerView(){
        mAdapter = new TableFormComponentAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mNestedRecyclerView.setLayoutManager(layoutManager);
        mNestedRecyclerView.setAdapter(mAdapter);
        mNestedRecyclerView.setNestedScrollingEnabled(false);

        // Item loading starts 100 ms after setup, posted on the RecyclerView's message queue.
        mNestedRecyclerView.postDelayed(() -> {
            mAdapter.setItems(mFormFieldList);

            int needsSubsequentLoad = 0;
            int startCount;
            // The count comes from mFormField's current questions, not from the snapshot given to
            // the adapter.
            int totalQuestions = mFormField.getQuestions().size();
            // With 5 questions the range is 2, 3 remain and the delay is 3000 ms. With 12, 10
            // remain, giving 10000 ms, which is capped to 8000. With 2 or fewer, setRange is never
            // called.
            if ( totalQuestions > START_COUNT){
                startCount = START_COUNT;
                mAdapter.setRange(startCount);
                needsSubsequentLoad = 1;
            } else {
                startCount = totalQuestions;
            }

            if ( needsSubsequentLoad == 1 ){
                int remainingChildCount = totalQuestions - startCount;
                int finalLoadDelay = remainingChildCount * SUBSEQUENT_LOAD_DELAY;
                if ( finalLoadDelay > MAX_SUBSEQUENT_LOAD_DELAY ){
                    finalLoadDelay = MAX_SUBSEQUENT_LOAD_DELAY;
                }
                NotesV2Log.i(TAG, "Final load delay => " + finalLoadDelay);
                // Copied into a variable that is not reassigned so the inner lambda can capture
                // it.
                int position = startCount;
                mNestedRecyclerView.postDelayed(() -> {
                    mAdapter.setRange(totalQuestions);
                    // Tells the RecyclerView that the hidden items now appear from index
                    // startCount onward.
                    mAdapter.notifyItemRangeInserted(position, remainingChildCount);
                    NotesV2Log.i(TAG, "Adding remaining items: " + remainingChildCount);
                }, finalLoadDelay);
            }

        }, INITIAL_LOAD_DELAY);
    }

    private List<FormField> getFormFieldList(final FormField formField)
    {
        return new ArrayList<>(formField.getQuestions());
    }

}
