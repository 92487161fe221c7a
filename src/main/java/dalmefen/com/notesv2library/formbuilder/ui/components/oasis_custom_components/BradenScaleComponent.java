/*
 * A form component for the Braden scale: it lists the "BradenScale" custom questions in a nested
 * RecyclerView and shows the sum of their answers as the total score. init inflates the shared
 * special-assessment layout, binds views, fetches the questions and builds the list, then computes
 * the score. Each seek-bar click fetches the questions again and recomputes the total. setAnswer
 * shows the given total, or the zero string when it is null, and saves it.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

public class BradenScaleComponent extends BaseFormComponent implements FormComponentAdapter.FormComponentClickListener {

    @BindView( R2.id.braden_scale_recycler_view )
    RecyclerView mRecyclerView;
    @BindView( R2.id.total_score_value ) TextView mTotalScoreValue;
    @BindView( R2.id.braden_scale_scoring_scale ) TextView mScoringScale;
    @BindString( R2.string.zero ) String zero;

    private List< Question > mBradenScaleQuestions;

    public BradenScaleComponent( Context context, FormField formField ) {
        super( context, formField );
    }

    public BradenScaleComponent( Context context ) {
        super( context );
    }

    @NonNull
    @Override
    public View init( int layout ) {
        // The layout argument is ignored, and the special-assessment layout is always used.
        View view = super.init( R.layout.custom_special_assessment );
        ButterKnife.bind( this, view );

        // The list and the first score are built inside the callback, once the questions arrive.
        getCustomQuestions( "BradenScale", ( List< Question > items ) -> {
            mBradenScaleQuestions = items;
            initQuestions();
        } );

        mScoringScale.setVisibility( View.VISIBLE );

        return view;
    }

    @Override
    public String getAnswer() {
        return mFormField.getAnswer();
    }


    @Override
    public void setAnswer( String answer ) {
        mTotalScoreValue.setText( answer == null ? zero : answer );
        saveAnswer( answer );
    }

    /**
     * With no questions the nested list stays empty and no score is computed.
     */
    private void initQuestions() {
        if ( Collections.isNullOrEmpty( mBradenScaleQuestions ) ) {
            return;
        }

        // Registers this component as the adapter's click listener, which lets onSeekBarClick
        // trigger a new score.
        FormComponentAdapter componentAdapter = new FormComponentAdapter( this, getContext() );
        componentAdapter.setOnLookupIcd10Listener( mOnLookupIcd10Listener );
        componentAdapter.setOnQuestionSubscriptionCallback( mQuestionSubscriptionCallback );
        componentAdapter.updateItems( mBradenScaleQuestions, null );
        mRecyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        mRecyclerView.setAdapter( componentAdapter );
        mRecyclerView.setNestedScrollingEnabled( false );

        setScore();
    }

    /**
     * Adds up each question's answer after converting it to an integer string, skipping empty
     * ones. If the converted answers are "3", "2" and empty, the total shown is 5.
     */
    private void setScore() {
        getCustomQuestions( "BradenScale", ( List< Question > items ) -> {
            int score = 0;
            for ( int i = 0; i < items.size(); i++ ) {
                String bradenScale = Strings.getIntegerFromDoubleString( items.get( i ).getAnswer() );
                try {
                    if ( ! Strings.isNullOrEmpty( bradenScale ) ) {
                        score = score + Integer.valueOf( bradenScale );
                    }
                } catch ( NumberFormatException e ) {
                    score = 0;
                }
            }
            // Formats with Locale.US so the digits do not change with the device locale.
            mTotalScoreValue.setText( String.format( Locale.US, "%d", score ) );
        } );
    }

    @Override
    public void onSeekBarClick() {
        setScore();
    }
}
