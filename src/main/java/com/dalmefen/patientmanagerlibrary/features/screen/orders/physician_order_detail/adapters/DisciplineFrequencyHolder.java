/*
 * Runs one discipline row: a label, a text field, and a horizontal strip of frequency chips held
 * in a FrequencyAdapter. bind loads the saved frequency string as chips, and typing a trailing
 * comma or space, or pressing Done, turns the typed text into a new chip. Losing focus or deleting
 * a chip joins the chips back into a string and reports it with the row label through the save
 * listener. After each change, setChipBorder checks the chips against the episode dates and
 * Medicare week read from the injected session database, and swaps the strip border to match.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.models.Frequency;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.FrequencyAndDurationUtil;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DisciplineFrequencyHolder extends RecyclerView.ViewHolder
        implements FrequencyAdapter.DeleteClickListener,
        TextView.OnEditorActionListener,
        View.OnFocusChangeListener,
        TextWatcher {

    @BindView(R2.id.freq_label)
    TextView mFrequencyLabel;
    @BindView(R2.id.freq_edit_id)
    EditText mFrequencyText;
    @BindDrawable(R2.drawable.freq_border)
    Drawable mValidBorder;
    @BindDrawable(R2.drawable.freq_dotted)
    Drawable mInvalidBorder;
    @BindView(R2.id.freq_recycler_view)
    RecyclerView mFrequencyChipsRecyclerView;

    @Inject
    ISessionDatabase mSessionDatabase;
    private FrequencyAdapter mFrequencyAdapter;

    private DisciplineFrequencyAdapter.OnFrequencySaveListener mOnFrequencySaveListener;
    private String mFrequencyLabelString;

    public DisciplineFrequencyHolder(View itemView) {
        super(itemView);
        // Views and drawables are bound before injection, so both are ready when bind runs.
        ButterKnife.bind(this, itemView);
        LibraryInjector.get().inject(this);
    }

    public void bind(Frequency frequency) {

        setEditTextListeners();
        mFrequencyLabelString = frequency.getFrequencyLabel();
        mFrequencyLabel.setText(mFrequencyLabelString);
        mFrequencyText.setHint(String.format("Enter %s", mFrequencyLabelString));

        // A new chip adapter is made on each bind, so a recycled holder never shows the chips of
        // the row it showed before.
        setUpRecyclerView();
        if (mFrequencyAdapter != null) {
            List<String> frequencyList = FrequencyAndDurationUtil.getListFromString(frequency.getFrequency());
            // When the saved string yields no chips, the fresh adapter stays empty, and
            // setChipBorder hides the empty strip.
            if (!Collections.isNullOrEmpty(frequencyList)) {
                mFrequencyChipsRecyclerView.setVisibility(View.VISIBLE);
                mFrequencyAdapter.updateChipList(frequencyList);
            }
            setChipBorder();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss saves, so the row's value is reported when the user leaves the field
        // rather than on each keystroke.
        if (!hasFocus) {
            if (mFrequencyAdapter != null) {
                String frequencyString = FrequencyAndDurationUtil.getStringFromList(mFrequencyAdapter.getChips());
                mOnFrequencySaveListener.onFrequencySaved(mFrequencyLabelString, frequencyString);

            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Done adds the whole field text as one chip, even when it is empty, then clears the
            // field.
            mFrequencyAdapter.updateChips(mFrequencyText.getText().toString());
            mFrequencyText.getText().clear();
            setChipBorder();
            return true;
        }
        return false;

    }

    @Override
    public void onDeleteClicked() {
        setChipBorder();
        String frequencyString = FrequencyAndDurationUtil.getStringFromList(mFrequencyAdapter.getChips());
        mOnFrequencySaveListener.onFrequencySaved(mFrequencyLabelString, frequencyString);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing 3w4 and then a comma leaves the text 3w4, which is added as a chip, and
        // the field is cleared. The clear fires this method again with empty text, which the guard
        // skips.
        if (!Strings.isNullOrEmpty(s.toString())) {
            // A trailing comma or space turns the typed text into a chip
            char lastCharacter = s.toString().charAt(s.length() - 1);
            if (lastCharacter == ',' || lastCharacter == ' ') {
                String frequency = s.toString().substring(0, s.length() - 1);
                mFrequencyAdapter.updateChips(frequency);
                mFrequencyText.getText().clear();
                setChipBorder();
            }
        }
    }


    private void setEditTextListeners() {
        mFrequencyText.addTextChangedListener(this);
        mFrequencyText.setOnEditorActionListener(this);
        mFrequencyText.setOnFocusChangeListener(this);

    }


    private void setUpRecyclerView() {
        mFrequencyAdapter = new FrequencyAdapter();
        mFrequencyAdapter.setOnDeleteClickListener(this);
        mFrequencyChipsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        mFrequencyChipsRecyclerView.setAdapter(mFrequencyAdapter);
    }

    private void setChipBorder() {
        try {
            // Needs both a chip list and an injected session database; without either, the border
            // and visibility stay as they are.
            if (mFrequencyAdapter.getChips() != null && mSessionDatabase != null) {
                String episodeStartDate = mSessionDatabase.getEpisodeStartDate();
                String endDate = mSessionDatabase.getEpisodeEndDate();
                int medicareWeek = mSessionDatabase.getMedicareWeek();
                // Date(String) parses the stored episode dates and throws IllegalArgumentException
                // for text it cannot read, which the catch below handles.
                int numDaysBetweenFromToDate = FrequencyAndDurationUtil.countDaysByDuration(new Date(episodeStartDate), new Date(endDate));

                if (FrequencyAndDurationUtil.validateFrequencyTerms(mFrequencyAdapter.getChips(), episodeStartDate, medicareWeek, numDaysBetweenFromToDate)) {
                    mFrequencyChipsRecyclerView.setBackground(mValidBorder);
                } else {
                    mFrequencyChipsRecyclerView.setBackground(mInvalidBorder);

                }
                // An empty chip list hides the strip, and any chip shows it.
                mFrequencyChipsRecyclerView.setVisibility(
                        Collections.isNullOrEmpty(mFrequencyAdapter.getChips()) ? View.GONE : View.VISIBLE
                );
            }
        } catch (Exception e) {
            // Only an end date stored as two dashes is reported to Crashlytics. Every failure is
            // printed and none is rethrown.
            if (e instanceof IllegalArgumentException && "--".equalsIgnoreCase(mSessionDatabase.getEpisodeEndDate())) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Episode date is in -- format"));
            }
            e.printStackTrace();
        }

    }

    /**
     * Set by DisciplineFrequencyAdapter on each bind; onFocusChange and onDeleteClicked call it
     * without a null check.
     */
    public void setOnFrequencySaveListener(DisciplineFrequencyAdapter.OnFrequencySaveListener frequencySaveListener) {
        mOnFrequencySaveListener = frequencySaveListener;
    }


}
