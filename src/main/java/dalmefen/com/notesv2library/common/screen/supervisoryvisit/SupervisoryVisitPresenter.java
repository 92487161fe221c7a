/*
 * Drives the supervisory visit screen: it loads scheduling information and the list of visit
 * types, tracks the chosen type, and schedules a new event before asking the view to open the
 * resulting note. Loading starts from onViewCreated or a retry through getSupervisoryVisitDetail,
 * which fires both repository requests without waiting for either. A flag records whether the
 * schedule request failed, so the visit-type callback keeps the form hidden. The chosen type
 * arrives as an index into the list the view supplied through setVisitTypeList, and
 * openSupervisoryVisitNote writes the new event's ids into the shared NoteDetails.
 */
package dalmefen.com.notesv2library.common.screen.supervisoryvisit;

import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse.VisitType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SupervisoryVisitPresenter extends BasePresenter {

    private final SupervisoryVisitView mSupervisoryVisitView;
    private final SupervisoryVisitModel mSupervisoryVisitModel;

    /**
     * Set by the view from the same list shown in the spinner, so the indexes line up.
     */
    private List<VisitType> mVisitTypeList;
    /**
     * Null until a real visit type is picked; openSupervisoryVisitNote reports code 101 instead of
     * scheduling while it is null.
     */
    private VisitType mSelectedVisitType;
    /**
     * Reset at the start of each load and set by the schedule-info failure callback, so a later
     * visit-type success does not reveal the form.
     */
    private boolean mScheduleInfoFailed;

    public SupervisoryVisitPresenter(SupervisoryVisitView view, SupervisoryVisitModel model) {
        super(view, model);
        mSupervisoryVisitView = view;
        mSupervisoryVisitModel = model;
    }

    public void onViewCreated() {
        enableUpNavigation();
        getSupervisoryVisitDetail();
    }

    public void getSupervisoryVisitDetail() {
        getDetails(mSupervisoryVisitModel.getEpisodeId(), mSupervisoryVisitModel.getEventId());
    }

    public void enableUpNavigation() {
        mSupervisoryVisitView.enableUpNavigation(mSupervisoryVisitModel.getTitle(),
                mSupervisoryVisitModel.getSubtitle());
    }

    public void setVisitTypeList(List<VisitType> visitTypeList) {
        mVisitTypeList = visitTypeList;
    }

    public void setExtras(Bundle extras) {
        mSupervisoryVisitModel.setExtras(extras);
    }

    private void getDetails(String episodeId, String eventId) {
        // Each load clears the failure flag, shows the loading state, and hides both the form and
        // the error view.
        mScheduleInfoFailed = false;
        mSupervisoryVisitView.showLoading(true);
        mSupervisoryVisitView.setScreenVisibility(false);
        mSupervisoryVisitView.showNetworkError(false);
        mSupervisoryVisitModel.getScheduleInfo(episodeId, eventId,
                response -> {
                    // Dereferences the note details without a check, so setExtras must have
                    // supplied them; the stored date is reused later as the new event's date.
                    mSupervisoryVisitModel.getNoteDetails().setVisitDate(response.getEventDate());
                    mSupervisoryVisitView.setScheduleInfo(mSupervisoryVisitModel.getNoteDetails().getVisitDate(),
                            response.getUserName());
                },
                e -> {
                    mScheduleInfoFailed = true;
                    mSupervisoryVisitView.showLoading(false);
                    mSupervisoryVisitView.setScreenVisibility(false);
                    mSupervisoryVisitView.showNetworkError(true);
                });

        // Loading ends and the form appears when the visit types arrive, unless the schedule info
        // request has already failed.
        mSupervisoryVisitModel.getVisitTypes(
                response -> {
                    mSupervisoryVisitView.showLoading(false);
                    mSupervisoryVisitView.setScreenVisibility(!mScheduleInfoFailed);
                    mSupervisoryVisitView.setVisitTypeList(response);
                },
                e -> {
                    // Either request failing shows the network error, whose retry button calls
                    // getSupervisoryVisitDetail.
                    mSupervisoryVisitView.showLoading(false);
                    mSupervisoryVisitView.setScreenVisibility(false);
                    mSupervisoryVisitView.showNetworkError(true);
                });
    }

    public void openSupervisoryVisitNote() {
        if (mSelectedVisitType != null) {
            mSupervisoryVisitView.showLoading(true);
            mSupervisoryVisitView.setScreenVisibility(false);
            mSupervisoryVisitView.showNetworkError(false);
            if (mSupervisoryVisitModel.getNoteDetails() != null) {
                ScheduleEventParams eventParams = new ScheduleEventParams(
                        mSelectedVisitType.getCustomId(), mSelectedVisitType.getDiscipline(),
                        mSelectedVisitType.getTask(), mSupervisoryVisitModel.getEpisodeId(),
                        mSupervisoryVisitModel.getNoteDetails().getVisitDate(), "false",
                        mSupervisoryVisitModel.getPatientId(),
                        mSupervisoryVisitModel.getNoteDetails().getUserId(), mSelectedVisitType.getVersion());
                mSupervisoryVisitModel.addScheduleEvent(eventParams,
                        response -> {
                            NoteDetails noteDetails = mSupervisoryVisitModel.getNoteDetails();
                            try {
                                // Adds taskName to the stored schedule-info JSON; if that JSON
                                // does not parse, the error is printed and the remaining fields
                                // are still updated.
                                JSONObject jsonObject = new JSONObject(noteDetails.getScheduleInfo());
                                jsonObject.put("taskName", mSelectedVisitType.getTaskName());
                                noteDetails.setScheduleInfo(jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The new event's id replaces the task id, so the opened note refers
                            // to the newly scheduled event.
                            noteDetails.setTaskId(response.getEventId());
                            noteDetails.setNoteSchemaId(response.getSchemaId());
                            noteDetails.setDiscipline(mSelectedVisitType.getDiscipline());
                            noteDetails.setVisitName(mSelectedVisitType.getTaskName());
                            noteDetails.setIsOasis(false);
                            noteDetails.setIsCovid(false);
                            noteDetails.setHasViewPreviousNotes(false);
                            mSupervisoryVisitView.openSupervisoryVisitNote(noteDetails);
                        },
                        e -> {
                            // On failure the form is shown again with the current selection
                            // intact, and code 102 reports the scheduling error.
                            mSupervisoryVisitView.showLoading(false);
                            mSupervisoryVisitView.setScreenVisibility(true);
                            mSupervisoryVisitView.showFailureMessage(102);
                        });
            }
        } else {
            // 101 tells the view that no visit type has been chosen.
            mSupervisoryVisitView.showFailureMessage(101);
        }
    }

    /**
     * index is the spinner position minus one, so spinner position 1 gives index 0, the first
     * visit type; -1 from the hint row is ignored, so an earlier choice survives.
     */
    public void handleSelectedVisitType(int index) {
        if (index >= 0) {
            mSelectedVisitType = mVisitTypeList.get(index);
        }
    }
}
