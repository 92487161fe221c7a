/*
 * Base fragment that logs each lifecycle callback under the concrete subclass's simple name, keeps
 * the attached Activity as its context, and fetches the application's DatabaseManager in onCreate.
 * The attached Activity is captured in onAttach and the database manager in onCreate, so
 * getContext and getDatabaseManager return null before those callbacks run. The title setters
 * write to the support action bar, and the empty setters do nothing here, so callers can pass
 * question, option and UI data to any BaseFragment without knowing its subclass.
 */
package com.welrerix.agencycore.main.fragments;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.Presenter;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.service.database.util.DatabaseManager;
import com.welrerix.agencycore.utilities.Logging;

import java.util.ArrayList;

/**
 * Base Fragment that all fragments extend
 * <p>
 * Provides debug logging for {@link android.app.Fragment} lifecycle
 * and set titles on the support action bar
 */
public class BaseFragment extends BaseLifecycleFragment {

    /**
     * Set to the attached Activity in onAttach and returned by getContext in place of the
     * framework's own value.
     */
    protected Context mContext;
    private DatabaseManager mDatabaseManager;
    private Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logging.d(getClass().getSimpleName(), "onCreate()");
        // The application context must be a CoreApplication; any other Application class makes
        // this cast throw during onCreate.
        mDatabaseManager = ((CoreApplication) getActivity().getApplicationContext()).getDatabaseManager();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logging.d(getClass().getSimpleName(), "onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logging.d(getClass().getSimpleName(), "onResume()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logging.d(getClass().getSimpleName(), "onDestroy()");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logging.d(getClass().getSimpleName(), "onAttach()");
        mContext = activity;
    }

    @Override
    public void onStop() {
        // Logging comes before super here, while the start-side callbacks log after super.
        Logging.d(getClass().getSimpleName(), "onStop()");
        super.onStop();
    }


    @Override
    public void onDetach() {
        Logging.d(getClass().getSimpleName(), "onDetach()");
        super.onDetach();
    }


    /**
     * Set the action bar title
     *
     * @param title Fragment Name
     */
    public void setTitle(String title) {
        // If the activity is not an AppCompatActivity or has no support action bar, the exception
        // is caught and printed and the title stays as it was.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the action bar title
     *
     * @param resId Resource string ID
     */
    public void setTitle(int resId) {
        // The string lookup runs outside the try in setTitle(String), so only the action-bar call
        // is guarded.
        setTitle(getString(resId));
    }

    /**
     * Gets the database manager for queries
     *
     * @return the database manager
     */
    public DatabaseManager getDatabaseManager() {
        return mDatabaseManager;
    }

    /**
     * These setters are no-op hooks; subclasses override only the ones they need.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    public void setCurrentOption(NoteQuestionOption currentOption) {

    }

    public void setOptionJSON(String OptionJSONArray) {

    }

    public void setQuestionOption(NoteQuestionOption options) {

    }

    public void setQuestions(ArrayList<NoteQuestion> questionList) {

    }

    public void setCurrentQuestion(NoteQuestion currentQuestion) {

    }

    public void setFileAndApiInfo(String options, String fileName, String postFileApiUrl) {

    }

    public void setParentUI(ImageButton parentCheckbox, TextView parentOptionValue, String taskId, String patientId, String visitType, String visitDate, String patientName) {

    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns the Activity stored in onAttach rather than the value from the superclass.
     */
    @Override
    public Context getContext() {
        return mContext;
    }
}
