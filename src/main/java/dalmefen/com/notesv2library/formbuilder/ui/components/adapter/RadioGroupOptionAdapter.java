/*
 * Shows a list of choices as radio buttons in a RecyclerView, where each row can open a nested
 * list of follow-up form components while its option is checked. The owner passes in OptionView
 * items through updateOptions and sets the form field, listeners and read-only flag through
 * setters, and bind reads that shared adapter state. A click checks or unchecks the option
 * depending on the form field's stored answer, reports the change, and shows or hides the nested
 * list. The owner calls unCheckSiblingOptions to clear every other row and wipe that row's nested
 * form fields in the database.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnOptionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.databinding.ListRowRadioGroupOptionBinding;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import java.util.List;

import javax.inject.Inject;

public class RadioGroupOptionAdapter extends RecyclerView.Adapter<RadioGroupOptionAdapter.OptionViewHolder> {

    /**
     * Filled in by the injector call in the constructor, so it stays package-visible rather than
     * private.
     */
    @Inject
    INotesDatabase mNotesDatabase;

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Row models; while null the list shows zero rows rather than failing.
     */
    private List< OptionView > mOptions;
    private OnOptionSelectedChangedListener mOnOptionSelectedChangedListener;
    private boolean isReadOnlyComponent;
    private FormField mFormField;
    private OnQuestionSavedListener mOnQuestionSavedListener;
    private OnOptionSavedListener mOnOptionSavedListener;
    /**
     * Shared by every row, so it holds whatever the most recent click or update on any row left in
     * it.
     */
    private boolean mIsAnswer;

    public RadioGroupOptionAdapter( Context context ) {
        mContext = context;
        mInflater = LayoutInflater.from( context );
        // Must run before unCheckSiblingOptions, which reaches the database through the injected
        // field.
        LibraryInjector.get().inject( this );
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void updateOptions( List< OptionView > optionViews ) {
        mOptions = optionViews;
        notifyDataSetChanged();
    }

    @Override
    public OptionViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        return new OptionViewHolder( ListRowRadioGroupOptionBinding.inflate( mInflater, parent, false ) );
    }

    @Override
    public void onBindViewHolder( @NonNull OptionViewHolder holder, int position ) {
        holder.bind( mOptions.get( position ) );
    }

    @Override
    public int getItemCount() {
        return mOptions == null ? 0 : mOptions.size();
    }

    public void setOnOptionSelectedChangedListener(OnOptionSelectedChangedListener onOptionSelectedChangedListener ) {
        mOnOptionSelectedChangedListener = onOptionSelectedChangedListener;
    }

    public void setReadOnlyComponent( boolean isReadOnlyComponent ) {
        this.isReadOnlyComponent = isReadOnlyComponent;
    }

    /**
     * Unchecks, clears and redraws each row except the given index, and the given row is left as
     * it is. With three options and index 1, rows 0 and 2 change. An index outside the list
     * unchecks all rows.
     */
    public void unCheckSiblingOptions( int selectedOptionIndex ) {
        if ( Collections.isNullOrEmpty( mOptions ) ) {
            return;
        }

        for ( int index = 0; index < mOptions.size(); index++ ) {
            if ( index != selectedOptionIndex ) {
                OptionView child = mOptions.get( index );
                child.setIsChecked( false );
                clearNestedChildren( child.getOption() );
                notifyItemChanged( index );
            }
        }
    }

    /**
     * Removes the saved nested form fields under an option, so a deselected branch does not keep
     * stale answers.
     */
    private void clearNestedChildren( Option option ) {
        mNotesDatabase.clearNestedFormFields( option );
    }

    public void setFormField( FormField formField ) {
        mFormField = formField;
    }

    public void setOnQuestionSavedListener( OnQuestionSavedListener onQuestionSavedListener ) {
        mOnQuestionSavedListener = onQuestionSavedListener;
    }

    public OnQuestionSavedListener getOnQuestionSavedListener() {
        return mOnQuestionSavedListener;
    }

    public void setOnOptionSavedListener( OnOptionSavedListener onOptionSavedListener ) {
        mOnOptionSavedListener = onOptionSavedListener;
    }

    /**
     * One radio row plus a nested RecyclerView for the follow-up components that open under it.
     */
    class OptionViewHolder extends RecyclerView.ViewHolder implements BaseFormComponent.IReadOnlyComponents {

        private final RadioButton radioButton;
        private final RecyclerView nestedRecyclerView;
        private FormComponentAdapter nestedChildAdapter;

        OptionViewHolder( ListRowRadioGroupOptionBinding binding ) {
            super( binding.getRoot() );
            radioButton = binding.radioButton;
            nestedRecyclerView = binding.nestedLayout;
        }

        /**
         * Builds a new nested adapter on each bind, passing on the adapter's current save
         * listeners. A change to those listeners only reaches rows bound after the change.
         */
        private void initNestedAdapter( Option option ) {
            nestedChildAdapter = new FormComponentAdapter( mContext, option );
            nestedChildAdapter.setOnQuestionSavedListener( mOnQuestionSavedListener );
            nestedChildAdapter.setOnOptionSavedListener( mOnOptionSavedListener );
            nestedRecyclerView.setLayoutManager( new LinearLayoutManager( mContext ) );
            nestedRecyclerView.setAdapter( nestedChildAdapter );
            nestedRecyclerView.setNestedScrollingEnabled( false );
        }

        /**
         * Recycled holders are rebound here, so every view property is reset from the OptionView
         * rather than from what the holder showed before.
         */
        void bind( OptionView optionView ) {
            Option option = optionView.getOption();
            // The default typeface is set to be DEFAULT which shows unchecked items as non-bold and
            // checked items as bold. Therefore isChecked() == true is integer value 1, which maps to
            // integer value in Typeface class to specifying that item should be bold.
            int markOptionAsBold = optionView.isChecked() ? Typeface.BOLD : Typeface.NORMAL;

            initNestedAdapter( option );

            // Removes any listener left from an earlier binding before setChecked, so restoring
            // the state does not fire a stale callback.
            radioButton.setOnCheckedChangeListener( null );
            radioButton.setChecked( optionView.isChecked() );
            // The option's own disable flag is applied first; the read-only check below can then
            // only turn the button off, never back on.
            radioButton.setEnabled( !option.isShouldDisable() );
            radioButton.setClickable( !option.isShouldDisable() );
            radioButton.setText( option.getLabel() );

            handleReadOnlyView(null);

            radioButton.setOnClickListener( view -> {
                // Compares the form field's saved answer with this option's value: if the answer
                // is "A" and the option value is "A", the click unchecks it; any other answer, or
                // none, checks it. setFormField must have been called before a click.
                mIsAnswer = !Strings.isNullOrEmpty( mFormField.getAnswer() ) && mFormField.getAnswer().equals( option.getValue() );
                updateRadioButtonBehaviour( !mIsAnswer, optionView, option );
            } );

            // Restores the nested list and label weight to match the stored checked state.
            showNestedChildren( option, optionView.isChecked() );
            setLabelStyle( markOptionAsBold );
        }

        /**
         * Keeps the button, the shared flag and the row model in step, then tells the listener
         * before redrawing the nested list and the label.
         */
        private void updateRadioButtonBehaviour( boolean isChecked, OptionView optionView, Option option ) {
            radioButton.setChecked( isChecked );
            mIsAnswer = isChecked;
            optionView.setIsChecked( isChecked );

            if ( mOnOptionSelectedChangedListener != null ) {
                mOnOptionSelectedChangedListener.onOptionSelectedChanged( option, isChecked );
            }

            showNestedChildren( option, isChecked );
            setLabelStyle( isChecked ? Typeface.BOLD : Typeface.NORMAL );
        }

        /**
         * The nested list is shown only while checked and when the option has nested options,
         * nested questions or a data type. For example, a checked option with no nested lists but
         * a data type still opens.
         */
        private void showNestedChildren( Option option, boolean isChecked ) {
            if ( isChecked ) {
                updateNestedAdapter( option );
            }

            List< Option > nestedOptions = option.getOptions();
            List< Question > nestedQuestions = option.getQuestions();

            boolean isItemHasOptions = isChecked
                    && ( ! Collections.isNullOrEmpty( nestedOptions )
                    || ! Collections.isNullOrEmpty( nestedQuestions )
                    ||  ! Strings.isNullOrEmpty( option.getDataType() ) );

            if ( nestedRecyclerView != null ) {
                int visibility = isItemHasOptions ? View.VISIBLE : View.GONE;
                nestedRecyclerView.setVisibility( visibility );
            }
        }

        /**
         * Passing a null family keeps the current font family and changes only its weight.
         */
        private void setLabelStyle( int typeface ) {
            if ( radioButton != null ) {
                radioButton.setTypeface( null, typeface );
            }
        }

        /**
         * Loads the option's questions and nested options into the nested adapter only while it is
         * empty, and otherwise just refreshes it. Nothing happens when the option has neither.
         */
        private void updateNestedAdapter( Option option ) {
            if ( option != null ) {
                List< Question > questions = option.getQuestions();
                List< Option > nestedOptions = option.getOptions();

                if ( ! Collections.isNullOrEmpty( questions ) || ! Collections.isNullOrEmpty( nestedOptions ) ) {
                    if ( nestedChildAdapter.getItemCount() == 0 ) {
                        nestedChildAdapter.updateItems( questions, nestedOptions );
                    } else {
                        nestedChildAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        /**
         * The view argument is ignored; only this row's radio button is locked when the component
         * is read-only.
         */
        @Override
        public void handleReadOnlyView(View componentView) {
            if ( isReadOnlyComponent ) {
                radioButton.setEnabled( false );
                radioButton.setClickable( false );
            }
        }
    }

    /**
     * Receives the option and its new checked state after each click on a row.
     */
    public interface OnOptionSelectedChangedListener {
        void onOptionSelectedChanged( Option option, boolean isSelected );
    }
}
