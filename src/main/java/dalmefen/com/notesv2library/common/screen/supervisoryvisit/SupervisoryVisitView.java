/*
 * Lists the calls a presenter can make on the supervisory visit screen: the title and subtitle,
 * whole-screen visibility, the schedule date and clinician, the visit types to choose from,
 * opening a note from its details, and an error by numeric code.
 */
package dalmefen.com.notesv2library.common.screen.supervisoryvisit;

import java.util.List;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse.VisitType;

public interface SupervisoryVisitView extends BaseView {
    void enableUpNavigation(String title, String subTitle);

    void setScreenVisibility(boolean shouldVisible);

    void setScheduleInfo(String scheduledDate, String clinicianName);

    void setVisitTypeList(List<VisitType> visitTypeList);

    void openSupervisoryVisitNote(NoteDetails noteDetails);

    void showFailureMessage(int errorCode);
}
