/*
 * One row of the problem-statement list: a label that bind fills with text, and a row layout whose
 * click is forwarded to the adapter's listener. ButterKnife.bind in the constructor wires both the
 * label and the click handler, so both are in place once the holder exists.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ProblemStatementsListHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.problem_statement_label)
    TextView mProblemStatementLabel;

    private ProblemStatementsListAdapter.OnItemSelectedListener mOnItemSelectedListener;

    public ProblemStatementsListHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bind(String problemStatement) {
        this.mProblemStatementLabel.setText(problemStatement);
    }

    @OnClick(R2.id.problem_statement_row_layout)
    public void onProblemStatementClick() {
        // getAdapterPosition reports the row's current position in the adapter, which may differ
        // from the position at bind time. It is RecyclerView.NO_POSITION (-1) when the row has
        // been removed.
        mOnItemSelectedListener.onItemSelected(getAdapterPosition());
    }

    public void setOnItemSelectedListener(ProblemStatementsListAdapter.OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }
}
