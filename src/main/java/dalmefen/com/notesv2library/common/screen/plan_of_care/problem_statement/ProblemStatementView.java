/*
 * Screen contract for editing a plan-of-care problem statement, shown as an expandable list of
 * subsections. Callers can reach the list and its adapter and track a current and a default
 * statement id. The contract also reports an error, a success or a message before the screen goes
 * back or finishes.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import android.widget.ExpandableListView;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.ExpandableListAdapter;

import java.util.List;

public interface ProblemStatementView extends BaseView {
    ExpandableListView getExpandableList();

    ExpandableListAdapter getExpandableAdapter();

    void initAdapter(List<SubSection> subSection);

    String getStatementId();

    String getDefaultStatementId();

    void setStatementId(String statementId);

    void onBackPressed();

    void showError();

    void showSuccess();

    void showMessage(String message);

    void finish();
}
