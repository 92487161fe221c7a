/*
 * A form field that edits a list of frequency chips. Text typed into the EditText becomes a chip
 * when it ends in a comma or space, or when the keyboard's Done action fires. The chips are shown
 * in a horizontal RecyclerView through FrequencyAdapter. After each change,
 * FrequencyAndDurationUtil.validateFrequencyTerms checks the chips against the visit's episode
 * dates and Medicare week, and the list gets a solid border if they pass and a dotted border if
 * they fail. The chips are joined into one string and saved when a chip is deleted or when the
 * EditText loses focus. init must run first, because it creates the adapter that every other path
 * uses.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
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

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.FrequencyAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.FrequencyAndDurationUtil;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CustomFrequencyCellComponent extends BaseFormComponent implements  TextWatcher, FrequencyAdapter.DeleteClickListener,
        TextView.OnEditorActionListener, View.OnFocusChangeListener {

    @BindView(R2.id.freq_edit_id)
    EditText mEditText;

    @BindView(R2.id.freq_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Supplies the episode start and end dates and the week number used in border validation;
     * setChipBorder does nothing while it is null.
     */
    @Inject
    IVisitDetailsDatabase mVisitDetails;

    @BindDrawable(R2.drawable.freq_border)
    Drawable mValidBorder;

    @BindDrawable(R2.drawable.freq_dotted)
    Drawable mInvalidBorder;

    /**
     * Stays null until init runs; setAnswer and onFocusChange check for that.
     */
    private FrequencyAdapter mFrequencyAdapter;

    public CustomFrequencyCellComponent(Context context, FormField field) {
        super(context, field);
        // Injection runs in the constructor so mVisitDetails is already set when init first
        // validates the chips.
        LibraryInjector.get().inject(this);
    }

    @Override
    public View init(int layout) {
        // The layout argument is not used; this component always inflates custom_frequency.
        View serumCreatinineView = super.init(R.layout.custom_frequency);
        // Binding must happen before the listeners and the adapter are set up, because both use
        // the bound views.
        ButterKnife.bind(this, serumCreatinineView);
        setEditTextListeners();
        setUpRecyclerView();
        // The stored answer is loaded only after the adapter exists, because setAnswer does
        // nothing without it.
        setAnswer(mFormField.getAnswer());
        return serumCreatinineView;
    }

    private void setEditTextListeners() {
        mEditText.addTextChangedListener(this);
        mEditText.setOnEditorActionListener(this);
        mEditText.setOnFocusChangeListener(this);
    }

    private void setUpRecyclerView() {
        mFrequencyAdapter = new FrequencyAdapter(getContext());
        mFrequencyAdapter.setOnDeleteClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mFrequencyAdapter);
    }

    /**
     * Sets row direction, wrapping, and start alignment on a flexbox manager; a null manager is
     * ignored.
     */
    private void customizeFlexBoxLayout(FlexboxLayoutManager manager) {
        if(manager == null) return;

        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.FLEX_START);
    }
    @Override
    public void setAnswer(String answer) {
        List<String> frequencyList;
        if (null != mFrequencyAdapter) {
            frequencyList = FrequencyAndDurationUtil.getListFromString(answer);
            // A null or empty parsed list leaves the current chips in place, but the border and
            // visibility are still recomputed.
            if (!Collections
                    .isNullOrEmpty(frequencyList))
                mFrequencyAdapter.updateChipList(frequencyList);
            setChipBorder();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!Strings.isNullOrEmpty(s.toString())) {
            // Only a trailing separator starts a chip. For example, typing "3W2" and then ","
            // gives the text "3W2,", so the chip is "3W2" and the field is cleared.
            char lastChar = s.toString().charAt(s.length() - 1);
            if (lastChar == ',' || lastChar == ' ') {
                // When a separator is typed into an empty field, the chip passed on is the empty
                // string.
                String chip = s.toString().substring(0,s.length()-1);
                mFrequencyAdapter.updateChips(chip);
                // Clearing the text fires afterTextChanged again with empty text, which the empty
                // check skips.
                mEditText.getText().clear();
                setChipBorder();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    private void setChipBorder(){
        if(mFrequencyAdapter.getChips() == null)
            return;
        if(mVisitDetails == null)
            return;
        String episodeStartDate = mVisitDetails.getEpisodeStartDate();
        String episodeEndDate = mVisitDetails.getEpisodeEndDate();
        int assessmentInWeek = mVisitDetails.getMedicareWeek();
        // Hides the list when there are no chips, before validation runs, so visibility is updated
        // even if the date parsing below throws.
        mRecyclerView.setVisibility(Collections.isNullOrEmpty(mFrequencyAdapter.getChips()) ? View.GONE : View.VISIBLE);
        try {
            // The String Date constructor throws on text it cannot parse; the catch below logs
            // that, and the border then stays as it was.
            int daysInEpisode = FrequencyAndDurationUtil.countDaysByDuration(new Date(episodeStartDate),
                    new Date(episodeEndDate));
            if (FrequencyAndDurationUtil.validateFrequencyTerms(mFrequencyAdapter.getChips(), episodeStartDate, assessmentInWeek, daysInEpisode)){
                mRecyclerView.setBackground(mValidBorder);
            } else {
                mRecyclerView.setBackground(mInvalidBorder);
            }
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }

    @Override
    public void onDeleteClicked() {
        // The adapter has already removed the chip, so the border and the saved answer both
        // reflect the shorter list.
        setChipBorder();
        saveAnswer(FrequencyAndDurationUtil.getStringFromList(mFrequencyAdapter.getChips()));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the chips are saved on focus loss; text still in the EditText without a separator
        // is not included.
        if(!hasFocus){
            if(mFrequencyAdapter!=null)
                saveAnswer(FrequencyAndDurationUtil.getStringFromList(mFrequencyAdapter.getChips()));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // On Done, the whole text becomes one chip, with no separator removed and no empty
            // check.
            mFrequencyAdapter.updateChips(mEditText.getText()
                    .toString());
            mEditText.getText().clear();
            setChipBorder();
            return true;
        }
        // Returning false for other actions leaves them to the default editor handling.
        return false;
    }

    @Override
    public String getAnswer() {
        return null;
    }

}
