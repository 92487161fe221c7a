/*
 * Operations the profile presenter calls on its screen: titles, list visibility, the statement and
 * problem-statement adapters, the schema screen, and controls whose display depends on whether the
 * screen was opened from an SN note.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocStatement;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;

import java.util.List;

public interface ProfilePocView extends BaseView {
    void setPageTitle();

    void updateActiveOrdersList();

    void refresh();

    void showError();

    void toggleListVisibility(boolean show);

    /**
     * The presenter calls this only with a non-empty list whose expanded flags are already
     * restored.
     */
    void setStatementAdapter(List<PocStatement> statements, String originId, boolean isOpenedFromSNNote);

    void showProblemStatementSchema(String problemStatementId);

    void showAddOrdersButton(boolean isOpenedFromSNNote);

    void setPOCProfileTitle(boolean isOpenedFromSNNote);

    void initProblemStatementAdapter(List<ProblemStatement> problemStatements);

    void showToolTip(boolean isOpenedFromSNNote);

}
