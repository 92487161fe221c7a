/*
 * Shows a list of ActiveGoal items in a RecyclerView, inflating one row per goal. Each row is
 * bound through ActiveGoalHolder with the same callbacks, ids and SN-note flag that were given to
 * the constructor. The adapter also remembers the last holder it bound, so setSpinnerToDefault can
 * reset that row's resolution.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ActiveGoal;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocGoalUpdate;
import dalmefen.com.notesv2library.common.util.Ui;

import java.util.List;

public class ActiveGoalsAdapter extends RecyclerView.Adapter<ActiveGoalHolder> {
	private final Context mContext;
	private final LayoutInflater mInflater;

	private List<ActiveGoal> mActiveGoals;
	private String mOriginId;
	private String mStatementId;
	private String mDisciplineTaskId;
	private boolean mIsOpenedFromSNNote;
	/**
	 * Holds the holder from the latest onBindViewHolder call. It is replaced on every bind, so it
	 * can be whichever row was scrolled into view last.
	 */
	private ActiveGoalHolder mActiveGoalHolder;

	private ObjectCallback mOnPocGoalUpdateCallback;
	private ObjectCallback<PocGoalUpdate> mOnGoalResolvedCallback;
	private ObjectCallback<String> mOnDocumentActiveGoalCallback;

	/**
	 * Shared setup for the public constructor; the inflater uses the same context that is later
	 * passed to each bind.
	 */
	private ActiveGoalsAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	public ActiveGoalsAdapter(Context context, String originId, List<ActiveGoal> activeGoals,
							  ObjectCallback<PocGoalUpdate> onPocGoalUpdateCallback, ObjectCallback<PocGoalUpdate> onGoalResolvedCallback, ObjectCallback<String> onDocumentActiveGoalCallback, String statementId, boolean isOpenedFromSNNote, String disciplineTaskId) {
		this(context);
		mOriginId = originId;
		mActiveGoals = activeGoals;
		mOnPocGoalUpdateCallback = onPocGoalUpdateCallback;
		mOnGoalResolvedCallback = onGoalResolvedCallback;
		mOnDocumentActiveGoalCallback = onDocumentActiveGoalCallback;
		mStatementId = statementId;
		mIsOpenedFromSNNote = isOpenedFromSNNote;
		mDisciplineTaskId = disciplineTaskId;
	}

	@Override
	public ActiveGoalHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// attachToRoot is false because RecyclerView adds the row to the list itself.
		final View itemView = mInflater.inflate(R.layout.poc_active_goal_list_item, viewGroup, false);
		Ui.dismissKeyboardOnTouch(itemView, mContext);
		return new ActiveGoalHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ActiveGoalHolder activeGoalHolder, int position) {
		ActiveGoal activeGoal = mActiveGoals.get(position);
		// Every row gets the same callbacks and flags; only the goal differs by position.
		activeGoalHolder.bind(activeGoal, mOriginId, mOnPocGoalUpdateCallback, mOnGoalResolvedCallback, mOnDocumentActiveGoalCallback, mContext, mStatementId, mIsOpenedFromSNNote, mDisciplineTaskId);
		mActiveGoalHolder = activeGoalHolder;
	}

	@Override
	public int getItemCount() {
		// A null goal list counts as empty.
		return mActiveGoals == null ? 0 : mActiveGoals.size();
	}

	public void setSpinnerToDefault(){
		// Needs at least one bind first, since mActiveGoalHolder is null until onBindViewHolder
		// runs.
		mActiveGoalHolder.setSpinnerToDefault();
	}
}
