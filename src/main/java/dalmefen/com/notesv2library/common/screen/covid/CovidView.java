/*
 * Screen contract for the screening list: the title bar, the list, its empty-state text and the
 * two pages the presenter can open.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import java.util.List;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.covid.Screening;

public interface CovidView extends BaseView {
    void enableUpNavigation(String title, String subTitle);

    void setScreeningsList(List<Screening> screeningsData);

    void navigateToScreeningReadOnly();

    void showNoScreeningsText(boolean showNoScreeningsText);

    void navigateToScreeningQuestions();
}
