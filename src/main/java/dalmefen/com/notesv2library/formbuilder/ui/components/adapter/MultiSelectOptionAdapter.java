/*
 * Shows one RecyclerView row per option, each with a check box and a nested list of that option's
 * own questions and options. Check state lives in the OptionView items given to updateOptions,
 * which the adapter changes in place. The public check and uncheck methods edit those items and
 * call notifyItemChanged, and the rebind then redraws the rows. A tap on a box goes through the
 * row's listener instead, which updates the item and the nested list and reports to
 * OnOptionCheckChangedListener. The rows do not use the save and OnLookupIcd10Listener listeners
 * themselves; each nested FormComponentAdapter receives them.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnOptionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.databinding.ListRowMultiSelectOptionBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for the options of one multi-select field. Each row holds a check box and the nested
 * questions or options of that option, shown while it is checked.
 */
public class MultiSelectOptionAdapter extends RecyclerView.Adapter<MultiSelectOptionAdapter.OptionViewHolder> {

    /**
     * Filled by LibraryInjector in the constructor; unCheckSiblingOptions uses it to clear the
     * nested form fields of the options it unchecks.
     */
    @Inject INotesDatabase mNotesDatabase;
    @Inject IVisitDetailsDatabase mVisitDetailsDatabase;

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Null until updateOptions is called; until then getItemCount reports zero, the check and
     * uncheck methods do nothing, and getCheckedOptionValues returns an empty string.
     */
    private List<OptionView> mOptions;
    private FormField mParentQuestion;
    private boolean mIsReadOnlyComponent;
    private OnQuestionSavedListener mOnQuestionSavedListener;
    private OnOptionSavedListener mOnOptionSavedListener;
    private OnLookupIcd10Listener mOnLookupIcd10Listener;
    private OnOptionCheckChangedListener mOnOptionCheckChangedListener;

    public MultiSelectOptionAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        LibraryInjector.get().inject(this);
    }

    /**
     * Keeps the given list itself, so the caller's OptionView items see every check change made
     * here; the whole list is then redrawn.
     */
    public void updateOptions(List<OptionView> optionViews) {
        mOptions = optionViews;
        notifyDataSetChanged();
    }

    public void setParentQuestion(FormField parentQuestion) {
        mParentQuestion = parentQuestion;
    }

    /**
     * Read in bind, so it affects rows bound after the call; rows already on screen keep their
     * enabled state until rebound, since no notify is sent.
     */
    public void setReadOnlyComponent(boolean isReadOnlyComponent) {
        mIsReadOnlyComponent = isReadOnlyComponent;
    }

    public void setOnQuestionSavedListener(OnQuestionSavedListener listener) {
        mOnQuestionSavedListener = listener;
    }

    public void setOnOptionSavedListener(OnOptionSavedListener listener) {
        mOnOptionSavedListener = listener;
    }

    public void setOnLookupIcd10Listener(OnLookupIcd10Listener listener) {
        mOnLookupIcd10Listener = listener;
    }

    public void setOnOptionCheckChangedListener(OnOptionCheckChangedListener listener) {
        mOnOptionCheckChangedListener = listener;
    }

    /**
     * Checks the options at the given positions; null or out-of-range positions are skipped.
     */
    public void checkOptions(List<Integer> positions) {
        if (mOptions == null || positions == null) return;
        for (Integer position : positions) {
            // Example: with three options, positions [0, 5, null] check only the first. This never
            // unchecks anything, and the rebind it triggers does not fire
            // OnOptionCheckChangedListener.
            if (position != null && position >= 0 && position < mOptions.size()) {
                mOptions.get(position).setIsChecked(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Unchecks every option except the one at selectedIndex and clears their nested fields.
     */
    public void unCheckSiblingOptions(int selectedIndex) {
        if (Collections.isNullOrEmpty(mOptions)) return;
        for (int index = 0; index < mOptions.size(); index++) {
            // Example: with options A and C checked and selectedIndex 2, A is unchecked and its
            // nested fields are cleared while C stays checked; an index outside the list, such as
            // -1, unchecks all of them.
            if (index != selectedIndex && mOptions.get(index).isChecked()) {
                mOptions.get(index).setIsChecked(false);
                mNotesDatabase.clearNestedFormFields(mOptions.get(index).getOption());
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Unchecks the exclusive option remembered at index; -1 means none.
     */
    public void unSelectUnCheckOption(int index) {
        // Changes only the check state; unlike unCheckSiblingOptions, it leaves the option's
        // nested form fields in the database.
        if (mOptions != null && index >= 0 && index < mOptions.size()) {
            mOptions.get(index).setIsChecked(false);
            notifyItemChanged(index);
        }
    }

    /**
     * The values of the checked options joined by commas, in list order; "" when none is checked.
     */
    public String getCheckedOptionValues() {
        List<String> values = new ArrayList<>();
        if (mOptions != null) {
            for (OptionView optionView : mOptions) {
                // Options with a null value are skipped even when checked; checked values 1 and 3
                // with 2 unchecked give 1,3.
                if (optionView.isChecked() && optionView.getOption().getValue() != null) {
                    values.add(optionView.getOption().getValue());
                }
            }
        }
        return android.text.TextUtils.join(",", values);
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(ListRowMultiSelectOptionBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(mOptions.get(position));
    }

    @Override
    public int getItemCount() {
        return mOptions == null ? 0 : mOptions.size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox mCheckBox;
        private final RecyclerView mNestedRecyclerView;

        OptionViewHolder(ListRowMultiSelectOptionBinding binding) {
            super(binding.getRoot());
            mCheckBox = binding.checkbox;
            mNestedRecyclerView = binding.nestedLayout;
        }

        void bind(OptionView optionView) {
            Option option = optionView.getOption();
            // The listener is removed before setChecked because a recycled box still carries the
            // previous row's listener, which would otherwise write this row's state into that
            // row's OptionView.
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setText(option.getLabel());
            mCheckBox.setChecked(optionView.isChecked());
            mCheckBox.setTypeface(null, optionView.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
            // A box is disabled when the whole component is read-only or when the option itself is
            // marked to disable.
            boolean enabled = !mIsReadOnlyComponent && !option.isShouldDisable();
            mCheckBox.setEnabled(enabled);
            showNestedChildren(option, optionView.isChecked());
            // Updates the model, bold style and nested list in the same way bind just did from the
            // model, then reports the change; it writes nothing to mNotesDatabase.
            mCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
                optionView.setIsChecked(isChecked);
                mCheckBox.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
                showNestedChildren(option, isChecked);
                if (mOnOptionCheckChangedListener != null) {
                    mOnOptionCheckChangedListener.onOptionCheckChanged(option, isChecked);
                }
            });
        }

        private void showNestedChildren(Option option, boolean isChecked) {
            // Example: a checked option with two questions and no options shows the list; an
            // unchecked option, or one whose two collections are both null or empty, hides it.
            boolean show = isChecked && (!Collections.isNullOrEmpty(option.getQuestions())
                    || !Collections.isNullOrEmpty(option.getOptions()));
            mNestedRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                // A new adapter and layout manager are built on every show, so the nested rows are
                // rebuilt from the option each time the row is bound or checked.
                FormComponentAdapter adapter = new FormComponentAdapter(mContext, option);
                adapter.setOnQuestionSavedListener(mOnQuestionSavedListener);
                adapter.setOnOptionSavedListener(mOnOptionSavedListener);
                adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
                mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mNestedRecyclerView.setNestedScrollingEnabled(false);
                mNestedRecyclerView.setAdapter(adapter);
                adapter.updateItems(option.getQuestions(), option.getOptions());
            }
        }
    }

    public interface OnOptionCheckChangedListener {
        void onOptionCheckChanged(Option option, boolean isChecked);
    }
}
