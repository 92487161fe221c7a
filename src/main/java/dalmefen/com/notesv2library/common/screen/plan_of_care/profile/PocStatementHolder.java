/*
 * Binds one problem-statement row: its description, an editable intervention text, and two nested
 * lists of the statement's active orders and active goals. bind must run before any click handler,
 * because it stores the statement and the callbacks and builds the nested adapters that the
 * toggle, dialog and count methods read. Expanding or collapsing writes the state back into the
 * PocStatement, so a later rebind shows the same state. Order and goal actions from the nested
 * adapters pass through this holder first, which checks how many orders and goals remain and may
 * warn or ask for confirmation before forwarding the change to the screen's callbacks.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ActiveGoal;
import dalmefen.com.notesv2library.common.model.plan_of_care.ActiveOrder;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocStatement;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters.ActiveGoalsAdapter;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocGoalUpdate;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocOrderUpdate;
import dalmefen.com.notesv2library.common.service.api.request.poc.ProblemStatementUpdate;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
 * Description
 * This class will bind poc statement data like details and active goals and order
 */
public class PocStatementHolder extends RecyclerView.ViewHolder implements PocStatementAdapter.CheckItemCount{

    /**
     * Views, strings, drawables, colors and the tooltip array are filled by ButterKnife.bind in
     * the constructor.
     */
    @BindView(R2.id.toggle_visibility_imgbtn) ImageButton mToggleVisibility;
    @BindView(R2.id.problem_statement_tv) TextView mDescription;
    @BindView(R2.id.intervention_et) EditText mInterventionView;
    @BindView(R2.id.add_intervention_tv) TextView mAddInterventionTextView;
    @BindView(R2.id.add_intervention_tooltip_iv) ImageView mAddInterventionToolTip;
    @BindView(R2.id.active_orders_rv) RecyclerView mActiveOrdersRecycler;
    @BindView(R2.id.active_goals_rv) RecyclerView mActiveGoalsRecycler;
    @BindView(R2.id.add_intervention_ll) LinearLayout mAddInterventionLayout;
    @BindString(R2.string.warning_active_goal_has_not_been_created) String mGoalHasBeenAddedMessage;
    @BindString(R2.string.warning_active_order_has_not_been_created) String mInterventionAddedMessage;
    @BindString(R2.string.error_delete_active_order) String mErrorMoreGoalstoDelete;
    @BindString(R2.string.warning_title) String mWarningTitle;
    @BindString(R2.string.warning_discontinue_or_delete_active_order) String mWarningDiscontinueOrder;
    @BindString(R2.string.warning_resolving_goal) String mWarningResolvingGoal;
    @BindString(R2.string.yes_key) String mYesMessage;
    @BindString(R2.string.no_key) String mNoMessage;
    @BindString(R2.string.ok_key) String mOkMessage;
    @BindString(R2.string.Attention) String mAlertTitle;
    @BindDrawable(R2.drawable.poc_icon_caret_up) Drawable mCollapseIcon;
    @BindDrawable(R2.drawable.poc_icon_caret_down) Drawable mExpandIcon;
    @BindArray(R2.array.Add_Interventions_ToolTip) String[] mAddInterventionsToolTipArray;
    @BindColor(R2.color.light_gray) protected int mLightGreyColor;
    @BindColor(R2.color.dark_gray) protected int mDarkGrayColor;
    /**
     * Filled by the injector in the constructor; bind reads its discipline task id for both nested
     * adapters.
     */
    @Inject IVisitDetailsDatabase mVisitDetailsDatabase;

    /**
     * The statement of the current bind; toggles and intervention edits write into it.
     */
    private PocStatement mPocStatement;
    private ActiveOrdersAdapter mActiveOrdersAdapter;
    private ActiveGoalsAdapter mGoalsAdapter;
    private Context mContext;
    /**
     * Stored at bind so that dialogs built later can forward confirmed changes.
     */
    private ObjectCallback<PocGoalUpdate>                   mOnPOCGoalUpdateCallback;
    private ObjectCallback<Map<String, String>>             mCompleteOrderCallback;
    private ObjectCallback<Map<String, String>>             mOnDeleteOrderCallback;
    private ObjectCallback<String>                          mInterventionCallback;
    private ObjectCallback<String>                          mResponseTowardCallback;

    private PocStatementAdapter.OnAddInterventionsClickListener mOnAddInterventionsClickListener;
    private boolean mIsOpenFromSnnNote;

    /**
     * Set by the adapter just after bind, so the setOrdersAdapter call inside bind sees the
     * listener left from the previous bind, or null on a holder's first bind.
     */
    private PocStatementAdapter.CheckItemCount mGetItemCountListener;

    /**
     * Kept so the next bind can detach it before setting new text; otherwise the old watcher would
     * report the new statement's text as an edit.
     */
    private TextWatcher mInterventionWatcher;

    public PocStatementHolder(View view) {
        super(view);
        // ButterKnife binds the views first; the injector then fills mVisitDetailsDatabase, which
        // bind needs.
        ButterKnife.bind(this, view);
        LibraryInjector.get().inject(this);
        this.mContext = view.getContext();
    }

    public void bind(PocStatement pocStatement, ObjectCallback<ProblemStatementUpdate> onProblemStatementUpdateCallback,
              ObjectCallback<PocOrderUpdate> onPocOrderUpdateCallback, ObjectCallback<PocGoalUpdate> onPocGoalUpdateCallback,
              ObjectCallback<Map<String, String>> onCompleteOrderCallback, ObjectCallback<Map<String, String>> onDeleteOrderCallback,
              ObjectCallback<String> interventionCallback, ObjectCallback<String> responseTowardCallback, String originId, boolean isOpenFromNotes) {
        this.mPocStatement = pocStatement;
        this.mIsOpenFromSnnNote = isOpenFromNotes;
        // The icon and the selected state both mirror the statement's expansion flag;
        // toggleExpandCollapse reads the selected state to choose the next state.
        mToggleVisibility.setImageDrawable(!pocStatement.getIsExpanded() ? mExpandIcon : mCollapseIcon);
        mToggleVisibility.setSelected(pocStatement.getIsExpanded());
        mDescription.setText(mPocStatement.getProblemStatement());
        // The previous watcher is removed before setText, so loading this statement's text does
        // not fire an update callback.
        if (mInterventionWatcher != null) {
            mInterventionView.removeTextChangedListener(mInterventionWatcher);
        }
        mInterventionView.setText(Strings.replaceCurlyBraces(mPocStatement.getAssesmentIntervention()));
        // In bind, visibility depends only on whether the statement has an assessment
        // intervention, not on expansion; only toggleExpandCollapse ties it to expansion.
        mInterventionView.setVisibility(!mPocStatement.isHasAssesmentIntervention() ? View.GONE : View.VISIBLE);
        if (mInterventionView instanceof EditText) {
            // When opened from an SN note the field is read-only and greyed; otherwise it is
            // editable only when the statement has an assessment intervention.
            if(isOpenFromNotes){
                mInterventionView.setEnabled(false);
                mInterventionView.setClickable(false);
                mInterventionView.setBackgroundColor(mLightGreyColor);
                mInterventionView.setTextColor(mDarkGrayColor);
            }else {
                mInterventionView.setEnabled(mPocStatement.isHasAssesmentIntervention());
                mInterventionView.setClickable(mPocStatement.isHasAssesmentIntervention());
            }
            mInterventionView.setHint("");
        }

        // The add-intervention controls are hidden when opened from an SN note, and otherwise
        // shown only when the row is expanded; the tooltip icon depends on the flag alone.
        if(isOpenFromNotes){
            mAddInterventionTextView.setVisibility(View.GONE);
            mAddInterventionLayout.setVisibility(View.GONE);
        }else{
            mAddInterventionTextView.setVisibility(pocStatement.getIsExpanded() ? View.VISIBLE : View.GONE);
            mAddInterventionLayout.setVisibility(pocStatement.getIsExpanded() ? View.VISIBLE : View.GONE);
        }
        mAddInterventionToolTip.setVisibility(isOpenFromNotes? View.GONE : View.VISIBLE);
        // OR-ing in the underline flag keeps the existing paint flags, and repeated binds leave
        // the flag set just once.
        mAddInterventionTextView.setPaintFlags(mAddInterventionTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mActiveOrdersRecycler.setVisibility(pocStatement.getIsExpanded() ? View.VISIBLE: View.GONE);
        mActiveGoalsRecycler.setVisibility(pocStatement.getIsExpanded() ? View.VISIBLE: View.GONE);

        // These replace the callbacks of any earlier statement, because the dialog and document
        // callbacks read these fields only when they fire.
        mOnDeleteOrderCallback = onDeleteOrderCallback;
        mCompleteOrderCallback = onCompleteOrderCallback;
        mInterventionCallback = interventionCallback;
        mResponseTowardCallback = responseTowardCallback;

        List<ActiveOrder> activeOrdersList = mPocStatement.getActiveOrders();
        // The nested adapters are recreated on every bind; a null orders or goals list becomes an
        // empty list inside setOrdersAdapter and setGoalsAdapter.
        setOrdersAdapter(mPocStatement.getStatementId(), originId, isOpenFromNotes, activeOrdersList, mContext,
                onPocOrderUpdateCallback, mVisitDetailsDatabase.getDisciplineTaskId());

        List<ActiveGoal> activeGoalsList = mPocStatement.getActiveGoals();
        mOnPOCGoalUpdateCallback = onPocGoalUpdateCallback;
        setGoalsAdapter(mPocStatement.getStatementId(), originId, isOpenFromNotes, activeGoalsList, mContext,
                onPocGoalUpdateCallback, mVisitDetailsDatabase.getDisciplineTaskId());

        // Losing focus saves the typed text into the statement and reports it; gaining focus does
        // nothing. A null update callback skips both steps.
        mInterventionView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && onProblemStatementUpdateCallback!= null) {
                mPocStatement.setAssesmentIntervention(mInterventionView.getText().toString());
                onProblemStatementUpdateCallback.onCallback(new ProblemStatementUpdate(mPocStatement.getStatementId(), mInterventionView.getText().toString()));
            }
        });

        // Each edit reports the whole current text, not just the change, under this statement's
        // id.
        mInterventionWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProblemStatementUpdateCallback.onCallback(new ProblemStatementUpdate(mPocStatement.getStatementId(), mInterventionView.getText().toString()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Added after the text is set above, so loading the text does not fire it.
        mInterventionView.addTextChangedListener(mInterventionWatcher);
    }

    /**
     * Flips the state using the button's selected flag, which bind and this method keep equal to
     * the statement's flag, then writes the new state into the statement. Unlike bind, this also
     * ties the intervention field to expansion: it is shown only when the statement has an
     * intervention and the row is now expanded. The selected flag is updated last, ready for the
     * next tap.
     */
    private void toggleExpandCollapse() {
        mPocStatement.setIsExpanded(!mToggleVisibility.isSelected());
        mToggleVisibility.setImageDrawable(!mPocStatement.getIsExpanded() ? mExpandIcon : mCollapseIcon);
        mActiveOrdersRecycler.setVisibility(mPocStatement.getIsExpanded() ? View.VISIBLE: View.GONE);
        mActiveGoalsRecycler.setVisibility(mPocStatement.getIsExpanded() ? View.VISIBLE: View.GONE);
        if(!mPocStatement.isHasAssesmentIntervention()){
            mInterventionView.setVisibility(View.GONE);
        }else{
            mInterventionView.setVisibility(mPocStatement.getIsExpanded() ? View.VISIBLE : View.GONE);
        }
        if(mIsOpenFromSnnNote){
            mInterventionView.setEnabled(false);
            mInterventionView.setClickable(false);
            mInterventionView.setBackgroundColor(mLightGreyColor);
            mInterventionView.setTextColor(mDarkGrayColor);
        }else {
            mInterventionView.setEnabled(mPocStatement.isHasAssesmentIntervention());
            mInterventionView.setClickable(mPocStatement.isHasAssesmentIntervention());
        }
        if(mIsOpenFromSnnNote){
            mAddInterventionTextView.setVisibility(View.GONE);
            mAddInterventionLayout.setVisibility(View.GONE);
        }else{
            mAddInterventionTextView.setVisibility(mPocStatement.getIsExpanded() ? View.VISIBLE : View.GONE);
            mAddInterventionLayout.setVisibility(mPocStatement.getIsExpanded() ? View.VISIBLE : View.GONE);
        }
        mToggleVisibility.setSelected(mPocStatement.getIsExpanded());
    }

    /**
     * Each discontinue, delete and document action from the nested adapter is routed through this
     * holder's callbacks, so discontinue and delete can be checked against the remaining counts
     * first.
     */
    private void setOrdersAdapter(String statementId, String originId, boolean isOpenedFromSNNote, List<ActiveOrder> orderList, Context context,
                                  final ObjectCallback<PocOrderUpdate> onPocOrderUpdateCallback, String disciplineTaskId) {
        mActiveOrdersAdapter = new ActiveOrdersAdapter(context, statementId, originId,
                orderList != null ? orderList : new ArrayList<>(),
                onPocOrderUpdateCallback, getDiscontinueOrderCallback(), getDeleteOrderCallback(),
                getDocumentOrderCallback(), isOpenedFromSNNote, disciplineTaskId);
        mActiveOrdersRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Gives the nested adapter whatever count listener is set at this moment.
        mActiveOrdersAdapter.setCheckItemCountListener(mGetItemCountListener);
        mActiveOrdersRecycler.setAdapter(mActiveOrdersAdapter);
    }

    private void setGoalsAdapter(String statementId, String originId, boolean isOpenedFromSNNote, List<ActiveGoal> goalsList, Context context,
                                 final ObjectCallback<PocGoalUpdate> onPocGoalUpdateCallback, String disciplineTaskId) {
        mGoalsAdapter = new ActiveGoalsAdapter(context, originId, goalsList != null ? goalsList : new ArrayList<>(),
                onPocGoalUpdateCallback, getGoalResolveCallback(), getOnDocumentActiveGoalCallback(),
                statementId, isOpenedFromSNNote, disciplineTaskId);
        mActiveGoalsRecycler.setLayoutManager(new LinearLayoutManager(context));
        mActiveGoalsRecycler.setAdapter(mGoalsAdapter);
    }

    /**
     * Delete and discontinue share the same guard and differ only in which callback fires after
     * the user confirms.
     */
    private ObjectCallback<Map<String, String>> getDeleteOrderCallback() {
        return map -> {
            if (canDiscontinueOrDelete()) {
                showCanDeleteDialog(true, map);
            } else {
                showCannotDeleteDialog(mErrorMoreGoalstoDelete);
            }
        };
    }

    /**
     * A resolve goes straight through when more than one goal is listed; with one goal or none,
     * the user is warned first. For example, with 2 goals the update is forwarded at once, and
     * with 1 goal a dialog appears.
     */
    private ObjectCallback<PocGoalUpdate> getGoalResolveCallback() {
        return update -> {
            if(mGoalsAdapter.getItemCount() > 1){
                mOnPOCGoalUpdateCallback.onCallback(update);
            } else {
                showWarningResolvingGoal(update);
            }
        };
    }

    /**
     * Always shows the goal message, then forwards a non-null response to the response-toward
     * callback; a null response only shows the dialog.
     */
    private ObjectCallback<String> getOnDocumentActiveGoalCallback(){
        return response -> {
            showCannotDeleteDialog(mGoalHasBeenAddedMessage);
            if(response != null){
                mResponseTowardCallback.onCallback(response);
            }
        };
    }

    /**
     * Declining cancels the dialog and resets the goals adapter's spinner to its default;
     * confirming forwards the stored update.
     */
    private void showWarningResolvingGoal(PocGoalUpdate pocGoalUpdate){
        new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle(mWarningTitle)
                .setMessage(mWarningResolvingGoal)
                .setNegativeButton(mNoMessage, (dialog, which) -> {
                    dialog.cancel();
                    mGoalsAdapter.setSpinnerToDefault();
                })
                .setPositiveButton(mYesMessage, (dialog, which) -> {
                    mOnPOCGoalUpdateCallback.onCallback(pocGoalUpdate);
                })
                .create()
                .show();
    }

    private ObjectCallback<Map<String, String>> getDiscontinueOrderCallback() {
        return map -> {
            if (canDiscontinueOrDelete()) {
                showCanDeleteDialog(false, map);
            } else {
                showCannotDeleteDialog(mErrorMoreGoalstoDelete);
            }
        };
    }

    /**
     * The same pattern as the goal version, using the intervention message and the intervention
     * callback.
     */
    private ObjectCallback<String> getDocumentOrderCallback(){
        return response -> {
            showCannotDeleteDialog(mInterventionAddedMessage);
            if(response != null){
                mInterventionCallback.onCallback(response);
            }
        };
    }

    /**
     * Allowed when more than one order remains, or when exactly one order remains and there are no
     * goals. For example: 2 orders and 3 goals gives true; 1 order and 0 goals gives true; 1 order
     * and 1 goal gives false; 0 orders gives false.
     */
    private boolean canDiscontinueOrDelete() {
        return mActiveOrdersAdapter.getItemCount() > 1 || (mActiveOrdersAdapter.getItemCount() == 1 && mGoalsAdapter.getItemCount() == 0);
    }

    /**
     * isFromDelete picks the callback: true sends the map to the delete callback, and false sends
     * it to the complete-order callback. Choosing No sends nothing.
     */
    private void showCanDeleteDialog(boolean isFromDelete, Map<String, String> map) {
        new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle(mWarningTitle)
                .setMessage(mWarningDiscontinueOrder)
                .setNegativeButton(mNoMessage, (dialog, which) -> { dialog.cancel(); })
                .setPositiveButton(mYesMessage, (dialog, which) -> {
                    if(isFromDelete){
                        mOnDeleteOrderCallback.onCallback(map);
                    }else{
                        mCompleteOrderCallback.onCallback(map);
                    }
                })
                .create()
                .show();
    }

    /**
     * Has a single OK button and is used both for the cannot-delete error and for the documented
     * goal or order notices.
     */
    private void showCannotDeleteDialog(String message) {
        new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle(mAlertTitle)
                .setMessage(message)
                .setPositiveButton(mOkMessage, (dialog, which) -> { dialog.cancel(); })
                .create()
                .show();
    }

    @OnClick(R2.id.add_intervention_tv)
    public void onAddInterventionsClick() {
        // Passes the holder's current adapter position, which RecyclerView reports as NO_POSITION
        // when the row is not laid out; the adapter must set the listener before the first tap.
        mOnAddInterventionsClickListener.onAddInterventionsClicked(getAdapterPosition());
    }

    @OnClick(R2.id.add_intervention_tooltip_iv)
    public void onAddInterventionToolTipClick() {
        // Only the first entry of the tooltip array is shown.
        new ToolTipDialog(mContext, mAddInterventionsToolTipArray[0]).show();
    }

    @OnClick(R2.id.toggle_visibility_imgbtn)
    public void onViewToggled() {
        toggleExpandCollapse();
    }

    /**
     * The description text toggles the row just as the caret button does.
     */
    @OnClick(R2.id.problem_statement_tv)
    public void onStatementDescriptionClicked() {
        toggleExpandCollapse();
    }

    public void setOnAddInterventionsClickListener(PocStatementAdapter.OnAddInterventionsClickListener listener) {
        mOnAddInterventionsClickListener = listener;
    }

    public void setGetItemCountListener(PocStatementAdapter.CheckItemCount countItem){
        this.mGetItemCountListener = countItem;
    }

    /**
     * Reports this row's active-orders count; bind must have run first so the orders adapter
     * exists.
     */
    @Override
    public int geItemCount() {
        return mActiveOrdersAdapter.getItemCount();
    }
}
