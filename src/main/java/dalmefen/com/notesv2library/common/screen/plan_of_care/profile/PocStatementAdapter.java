/*
 * Shows plan-of-care problem statements in a RecyclerView, one PocStatementHolder per row. The
 * adapter keeps the statement list and the callbacks handed in by its creator, and passes them all
 * to each holder on every bind, along with the origin id and the SN-note flag. The holder, not the
 * adapter, decides what each row's controls do. Expansion state lives on each PocStatement, which
 * lets expandAllGroups flip every row and redraw.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocStatement;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocGoalUpdate;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocOrderUpdate;
import dalmefen.com.notesv2library.common.service.api.request.poc.ProblemStatementUpdate;
import dalmefen.com.notesv2library.common.util.Ui;

import java.util.List;
import java.util.Map;

class PocStatementAdapter extends RecyclerView.Adapter<PocStatementHolder> {

    /**
     * Held by reference, not copied, so changes made to it by the caller or through
     * expandAllGroups show up on the next bind.
     */
    private List<PocStatement>                                  mStatements;
    /**
     * These callbacks are stored only to be forwarded to each holder in onBindViewHolder; the
     * adapter itself calls none of them.
     */
    private ObjectCallback<ProblemStatementUpdate>              mOnProblemStatementUpdateCallback;
    private ObjectCallback<PocOrderUpdate>                      mOnPocOrderUpdateCallback;
    private ObjectCallback<PocGoalUpdate>                       mOnPocGoalUpdateCallback;
    /**
     * Set after construction through setOnAddInterventionsClickListener; it stays null until then
     * and is handed to holders as it is.
     */
    private OnAddInterventionsClickListener                     mOnAddInterventionsClickListener;
    private ObjectCallback<Map<String, String>>                 mOnCompleteOrderCallback;
    private ObjectCallback<Map<String, String>>                 mOnDeleteOrderCallback;
    private ObjectCallback<String>                              mInterventionCallback;
    private ObjectCallback<String>                              mResponseTowardCallback;

    /**
     * Passed to every holder on bind as its item-count listener.
     */
    private CheckItemCount                                      mCheckItemCount;

    /**
     * When true, holders render the intervention field read-only and hide the add-intervention
     * controls.
     */
    private boolean                                             mIsOpenedFromSNNote;

    private String                                              mOriginId;

    /**
     * statementList may be null; getItemCount then reports 0, so no row is bound.
     */
    public PocStatementAdapter(List<PocStatement> statementList, ObjectCallback<ProblemStatementUpdate> onProblemStatementUpdateCallback,
                        ObjectCallback<PocOrderUpdate> onPocOrderUpdateCallback, ObjectCallback<PocGoalUpdate> onPocGoalUpdateCallback,
                        ObjectCallback<Map<String, String>> completeOrderCallback, ObjectCallback<Map<String, String>> deleteOrderCallback,
                        ObjectCallback<String> interventionCallback,
                        ObjectCallback<String> responseTowardCallback,
                        String originId,
                        boolean isOpenedFromSNNote) {
        this.mStatements = statementList;
        this.mOnProblemStatementUpdateCallback = onProblemStatementUpdateCallback;
        this.mOnPocOrderUpdateCallback = onPocOrderUpdateCallback;
        this.mOnPocGoalUpdateCallback = onPocGoalUpdateCallback;
        this.mOnCompleteOrderCallback = completeOrderCallback;
        this.mOnDeleteOrderCallback = deleteOrderCallback;
        this.mInterventionCallback = interventionCallback;
        this.mResponseTowardCallback = responseTowardCallback;
        this.mOriginId = originId;
        this.mIsOpenedFromSNNote = isOpenedFromSNNote;
    }

    @Override
    public PocStatementHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poc_statement_list_item, viewGroup, false);
        // Applied to the whole row view once per created holder, not on every bind.
        Ui.dismissKeyboardOnTouch(view,viewGroup.getContext());
        return new PocStatementHolder(view);
    }

    @Override
    public void onBindViewHolder(PocStatementHolder holder, int position) {
        // Every bind passes the full set of callbacks again because a recycled holder may have
        // shown another statement; the holder rebuilds its nested order and goal adapters each
        // time.
        holder.bind(mStatements.get(position), mOnProblemStatementUpdateCallback, mOnPocOrderUpdateCallback, mOnPocGoalUpdateCallback,
                mOnCompleteOrderCallback, mOnDeleteOrderCallback, mInterventionCallback, mResponseTowardCallback, mOriginId, mIsOpenedFromSNNote);
        // Listeners are set after bind with the adapter's current values, so a listener changed
        // later reaches only rows bound afterwards.
        holder.setOnAddInterventionsClickListener(mOnAddInterventionsClickListener);
        holder.setGetItemCountListener(mCheckItemCount);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty: 0 rows.
        return mStatements == null ? 0 : mStatements.size();
    }

    public void setOnAddInterventionsClickListener(OnAddInterventionsClickListener listener) {
        mOnAddInterventionsClickListener = listener;
    }

    /**
     * Writes the flag into every statement, then redraws all rows, since each holder reads the
     * expansion state from its statement during bind. For example, expandAllGroups(false) with
     * three statements marks all three collapsed and rebinds them with their orders and goals
     * hidden.
     */
    void expandAllGroups(boolean expand) {
        for (PocStatement statement : mStatements) {
            statement.setIsExpanded(expand);
        }

        notifyDataSetChanged();
    }

    /**
     * Asks a listener for an item count; PocStatementHolder implements it by returning its
     * active-orders row count.
     */
    public interface CheckItemCount {
        int geItemCount();
    }

    /**
     * Receives the adapter position of the row whose add-intervention link was tapped.
     */
    interface OnAddInterventionsClickListener {
        void onAddInterventionsClicked(int index);
    }
}
