/*
 * Drives the problem-statement screen. On creation it loads the sub-sections for the view's
 * statement id into the adapter. On save it reads the locally saved answers, checks them for
 * asterisks, and then checks that required goal questions are answered. Only when both checks pass
 * does it build a request from view and model identifiers and send it. The validation callbacks
 * arrive on the main thread, so the view calls inside them run there. The response handler then
 * either keeps the screen open, leaves it, or shows the server's message.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.service.api.request.SaveProblemStatementRequest;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.util.List;

public class ProblemStatementPresenter extends BasePresenter {
    private final ProblemStatementView mView;
    private final ProblemStatementModel mModel;

    public ProblemStatementPresenter(ProblemStatementView view, ProblemStatementModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // The callback runs before getSubSection returns, so the adapter is filled synchronously
        // during onCreated.
        mModel.getSubSection(mView.getStatementId(), subSectionList -> {
            mView.initAdapter(subSectionList);
        });
    }

    public void saveProblemStatement(boolean addAnother) {
        // Answers are fetched by the view's default statement id, while the goal validation and
        // the request use the view's getStatementId.
        List<OutGoingElement> localSavedAnswers = mModel.getLocalSavedAnswers(mView.getDefaultStatementId());
        if (!Collections.isNullOrEmpty(localSavedAnswers)) {
            mView.showLoading(true);
            // The goal check starts only after the asterisk check succeeds, and each check reports
            // an error through its own message. The loading indicator is hidden before any message
            // is shown or the save request is sent.
            mModel.doAsterisksValidation(localSavedAnswers,
                    hasAsterisks -> mModel.doAtleastOneSelectedValidation(mView.getStatementId(),
                            atleastOneSelected -> {
                                mView.showLoading(false);
                                // If hasAsterisks is true and atleastOneSelected is false, the
                                // goal message is shown, because that branch is tested first.
                                if (atleastOneSelected && !hasAsterisks) {
                                    String originId;
                                    // A non-empty task id takes precedence. Otherwise the order id
                                    // from shared preferences is used, which is an empty string if
                                    // none was stored.
                                    if (!Strings.isNullOrEmpty(mModel.getTaskId())) {
                                        originId = mModel.getTaskId();
                                    } else {
                                        originId = mModel.getOriginId();
                                    }
                                    SaveProblemStatementRequest request = new SaveProblemStatementRequest();
                                    request.setStatementData((List) localSavedAnswers);
                                    request.setPatientId(mModel.getPatientId());
                                    request.setAgencyId(mModel.getAgencyId());
                                    request.setStatementId(mView.getStatementId());
                                    request.setOriginId(originId);
                                    request.setEpisodeId(mModel.getEpisodeId());
                                    request.setOrigin(mModel.getOrigin());
                                    request.setUserId(mModel.getUserId());
                                    request.setDiscipline(mModel.getDiscipline());
                                    mModel.saveProblemStatement(
                                            request,
                                            response -> {
                                                // A null response is ignored. Returned data is
                                                // stored as the statement id before the success
                                                // check, so it is kept even when isSuccessful is
                                                // false. A failed response with an empty message
                                                // shows nothing.
                                                if (response != null) {
                                                    if (response.getData() != null) {
                                                        mModel.insertStatementId((String) response.getData());
                                                    }
                                                    // With addAnother, the screen stays open and changed
                                                    // questions are not reset. Otherwise they are reset
                                                    // for the default statement id and the view goes
                                                    // back.
                                                    if (response.isSuccessful() && addAnother) {
                                                        mView.showSuccess();
                                                    } else if (response.isSuccessful()) {
                                                        mModel.resetChangedQuestions(mView.getDefaultStatementId());
                                                        mView.showSuccess();
                                                        mView.onBackPressed();
                                                    } else if (!Strings.isNullOrEmpty(response.getMessage())) {
                                                        mView.showMessage(response.getMessage());
                                                    }
                                                }
                                            },
                                            throwable -> mView.showError(),
                                            () -> mView.showMessage("Unable to save offline")
                                    );
                                } else if (!atleastOneSelected) {
                                    mView.showMessage("Select at-least one goal and one intervention to save");
                                } else {
                                    mView.showMessage("There are one or more errors on the current page. Please resolve them before saving.");
                                }
                            },
                            () -> {
                                mView.showLoading(false);
                                mView.showMessage("Error validating goals/interventions. Please try again later.");
                            }),
                    () -> {
                        mView.showLoading(false);
                        mView.showMessage("Error validating asterisks. Please try again later.");
                    });
        } else {
            mView.showToast("Error saving data, Please try again later");
        }
    }

    public String getStatementId() {
        return mModel.getStatementId();
    }
}
