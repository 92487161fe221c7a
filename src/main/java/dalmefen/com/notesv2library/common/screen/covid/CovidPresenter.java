/*
 * Drives the COVID screening list between CovidView and CovidModel. onViewCreated sets the title
 * bar and the covid flag, then starts the first load. A delete and a successful return from a new
 * screening both end in loadScreenings, which refreshes the spinner, the empty text and the list.
 * Errors from the model are shown as a toast of their message.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.model.covid.Screening;

/**
 * Lists the COVID screenings of the entity; a row opens the screening read-only, "add" opens a new
 * screening and a finished screening reloads the list.
 */
public class CovidPresenter extends BasePresenter implements CovidAdapter.OnClickListener {
    private final CovidView mView;
    private final CovidModel mModel;

    public CovidPresenter(CovidView view, CovidModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    public void setExtras(Bundle extras) {
        mModel.setExtras(extras);
    }

    public void onViewCreated() {
        mView.enableUpNavigation(mModel.getTitle(), mModel.getSubTitle());
        mModel.setIsCovid(true);
        loadScreenings();
    }

    /**
     * The spinner shows until the model answers. A null or empty result shows the no-screenings
     * text, and the list is set either way, even with null.
     */
    void loadScreenings() {
        mView.showLoading(true);
        mModel.getScreenings(mModel.getEntityId(), screenings -> {
            mView.showLoading(false);
            mView.showNoScreeningsText(screenings == null || screenings.isEmpty());
            mView.setScreeningsList(screenings);
        }, error -> {
            mView.showLoading(false);
            mView.showToast(error.getMessage());
        });
    }

    public void navigateToScreeningQuestions() {
        mModel.setCovidScreeningWithQuestion();
        mView.navigateToScreeningQuestions();
    }

    @Override
    public void navigateToScreeningReadOnlyPage(Screening screening) {
        // The model keeps only the screening's id for the read-only page.
        mModel.setCovidScreeningReadOnly(screening.getId());
        mView.navigateToScreeningReadOnly();
    }

    @Override
    public void deleteScreening(Screening screening) {
        mView.showLoading(true);
        // On success the list reloads and loadScreenings hides the spinner; on failure the spinner
        // is hidden here and the error message is toasted.
        mModel.deleteScreening(screening, this::loadScreenings, error -> {
            mView.showLoading(false);
            mView.showToast(error.getMessage());
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a new screening that finished with RESULT_OK reloads the list; any other request
        // code or result leaves the list as it is.
        if (requestCode == CovidActivity.NEW_COVID_SCREENING_REQUEST && resultCode == Activity.RESULT_OK) {
            loadScreenings();
        }
    }
}
