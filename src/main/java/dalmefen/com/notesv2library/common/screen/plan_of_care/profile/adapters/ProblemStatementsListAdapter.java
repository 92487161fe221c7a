/*
 * Displays problem statements in a RecyclerView, one row per entry, with each entry's key as the
 * row text. The adapter holds the list it was given and one selection listener. On every bind it
 * passes that listener to the row's holder, so a tap reaches the listener with the row's adapter
 * position. Set the listener before rows are bound, because holders only receive it during
 * binding.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.util.Ui;

import java.util.List;

public class ProblemStatementsListAdapter extends RecyclerView.Adapter<ProblemStatementsListHolder> {

    public interface OnItemSelectedListener
    {
        void onItemSelected(int position);
    }

    /**
     * The constructor stores this reference as is, and getProblemStatements returns it. A null
     * list gives zero rows instead of failing.
     */
    private List<ProblemStatement> mProblemStatements;
    private OnItemSelectedListener mOnItemSelectedListener;


    public ProblemStatementsListAdapter(List<ProblemStatement> problemStatements) {
        mProblemStatements = problemStatements;
    }

    @NonNull
    @Override
    public ProblemStatementsListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.poc_list_row, viewGroup, false);
        // Touching the row dismisses the soft keyboard.
        Ui.dismissKeyboardOnTouch(rootView, viewGroup.getContext());
        return new ProblemStatementsListHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProblemStatementsListHolder holderPlan, int position) {
        String problemStatement = mProblemStatements.get(position).getKey();
        // Set on every bind because holders are recycled. A holder keeps whichever listener it was
        // given last, so a listener set after binding reaches only rows bound later.
        holderPlan.setOnItemSelectedListener(mOnItemSelectedListener);
        holderPlan.bind(problemStatement);
    }

    @Override
    public int getItemCount() {
        return mProblemStatements == null ? 0 : mProblemStatements.size();
    }

    public List<ProblemStatement> getProblemStatements() {
        return mProblemStatements;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

}
