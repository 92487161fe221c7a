/*
 * Connects a ProblemStatementsListHolder to its row view. The constructor finds the label and the
 * row layout, stores the label on the holder, and attaches a click listener to the row that calls
 * onProblemStatementClick. unbind reverses all of this: it clears the label, detaches the click
 * listener and drops both references. unbind can run only once, because a second call finds target
 * null and throws IllegalStateException.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProblemStatementsListHolder_ViewBinding implements Unbinder {
    private ProblemStatementsListHolder target;

    private View view7e8;

    @UiThread
    public ProblemStatementsListHolder_ViewBinding(final ProblemStatementsListHolder target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is missing from
        // source, or when it is not a TextView.
        target.mProblemStatementLabel = Utils.findRequiredViewAsType(source, R.id.problem_statement_label, "field 'mProblemStatementLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.problem_statement_row_layout, "method 'onProblemStatementClick'");
        view7e8 = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still
        // pending, so rapid repeated taps do not each call the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProblemStatementClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemStatementsListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProblemStatementLabel = null;

        view7e8.setOnClickListener(null);
        view7e8 = null;
    }
}
