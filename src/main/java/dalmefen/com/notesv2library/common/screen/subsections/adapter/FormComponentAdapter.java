/*
 * Shows a list of form fields as RecyclerView rows, one row per question, or one per option when
 * there are no questions. Each bind wires the row holder's callbacks to listeners set on the
 * adapter, and most callbacks then post a full refresh through the attached RecyclerView.
 * Validation results are cached per position in a sparse array. The cache is cleared by
 * updateItems and for one row when that row saves a question nobody else handles.
 * onAttachedToRecyclerView must run before any holder callback fires, because those callbacks post
 * through the stored RecyclerView.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnOptionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.SaveChangesListener;
import dalmefen.com.notesv2library.common.screen.sections.SectionListView;
import dalmefen.com.notesv2library.common.service.validation.helper.ValidationHelper;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.OnQuestionValidatedListener;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.FormBinder;

import java.util.ArrayList;
import java.util.List;

public class FormComponentAdapter extends RecyclerView.Adapter<FormComponentHolder> {

    private static final String TAG = "FormComponentAdapter";

    private final Context mContext;
    private final FormBinder mFormBinder;
    /**
     * Keyed by adapter position. An entry stored as null counts as missing, so
     * validateFormFieldCached computes it again.
     */
    private final SparseArray<IValidationResult> mValidationMap;
    private List<Question> mQuestions;
    private List<Option> mOptions;
    private RecyclerView mRecyclerView;
    private FormComponentClickListener mFormComponentClickListener;
    private OnQuestionSavedListener mOnQuestionSavedListener;
    /**
     * Despite the prefix this is an instance field, set only by setOnOptionSavedListener.
     */
    private OnOptionSavedListener sOnOptionSavedListener;

    private FormComponentHolder.QuestionSubscriptionCallback mOnQuestionSubscriptionCallback;

    private OnLookupIcd10Listener mOnLookupIcd10Listener;

    private OnQuestionValidatedListener mOnQuestionValidatedListener;

    /**
     * Static, so all adapter instances share it: the last setOnSwitchSectionListener call on any
     * of them wins, and it is handed to every holder bound.
     */
    private static SectionListView sSwitchSectionListener;

    private SaveChangesListener mSaveChangesListener;

    private LifecycleOwner mLifecycleOwner;

    public interface FormComponentClickListener {
        void onSeekBarClick();
    }


    public FormComponentAdapter(Context context) {
        mFormBinder = new FormBinder();
        mContext = context;
        mValidationMap = new SparseArray<>();
    }

    public FormComponentAdapter(FormComponentClickListener formComponentClickListener, Context context) {
        this.mFormComponentClickListener = formComponentClickListener;
        mFormBinder = new FormBinder();
        mContext = context;
        mValidationMap = new SparseArray<>();
    }

    /**
     * Keeps one list only: the questions if they are non-empty, otherwise the options. For
     * example, two questions and three options give two question rows, and the options are
     * dropped.
     */
    public FormComponentAdapter(Context context, List<Question> questions, List<Option> options) {
        this(context);
        if (!Collections.isNullOrEmpty(questions)) {
            mQuestions = questions;
        } else if (!Collections.isNullOrEmpty(options)) {
            mOptions = options;
        }
    }

    /**
     * Questions are used only when the data type is non-empty and is neither the score table nor
     * the edema list label. Otherwise a non-null data type makes the field itself the single row,
     * which requires it to be an Option at runtime for the cast. A null data type with options
     * present uses the option list instead.
     */
    public FormComponentAdapter(Context context, FormField formField) {
        this(context);
        List<Question> questions = formField.getQuestions();
        List<Option> options = formField.getOptions();

        if (!Collections.isNullOrEmpty(questions) && !Strings.isNullOrEmpty(formField.getDataType()) && !DataType.SCORE_TABLE.getLabel().equals(formField.getDataType()) && !DataType.EDEMA_LIST.getLabel().equals(formField.getDataType())) {
            mQuestions = questions;
        } else if (!Collections.isNullOrEmpty(options)) {
            if (formField.getDataType() != null) {
                mOptions = new ArrayList<>();
                mOptions.add((Option) formField);
            } else {
                mOptions = options;

            }
        } else if (formField.getDataType() != null) {
            mOptions = new ArrayList<>();
            mOptions.add((Option) formField);
        }
    }

    /**
     * Positions may now point at different fields, so the whole validation cache is cleared before
     * the full refresh.
     */
    public void updateItems(List<Question> questions, List<Option> options) {
        mQuestions = questions;
        mOptions = options;
        mValidationMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that holder callbacks can post refreshes later; they dereference it without a
        // null check.
        mRecyclerView = recyclerView;
    }

    @Override
    public FormComponentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_form_component, parent, false);
        // Runs for every holder created, attaching keyboard dismissal to the shared parent each
        // time.
        Ui.dismissKeyboardOnTouch(parent, mContext);
        return new FormComponentHolder(view);
    }

    @Override
    public void onBindViewHolder(FormComponentHolder holder, int position) {
        // Uses the same precedence as getItemCount, so the position indexes the list whose size
        // was reported.
        List<? extends FormField> formFields = !Collections.isNullOrEmpty(mQuestions) ? mQuestions : mOptions;
        FormField formField = formFields.get(position);

        holder.setLifecycleOwner(mLifecycleOwner);

        // Validation for this position is computed on its first bind and reused on later binds
        // until it is cleared.
        holder.setValidationResult(validateFormFieldCached(position));

        // The lambda captures the position at bind time. A save is forwarded only when a listener
        // is set and the question has a subsection name. Otherwise the row's cached result is
        // dropped and the list is redrawn, so the row is validated again.
        holder.setOnQuestionSavedListener((question, dataType) -> {
            if (mOnQuestionSavedListener != null && question.getSubSectionName() != null) {
                mOnQuestionSavedListener.onQuestionSaved(question, dataType);
            } else {
                onItemChanged(position);
            }

        });

        holder.setOnOptionSavedListener((option, dataType) -> {
            if (sOnOptionSavedListener != null) {
                sOnOptionSavedListener.onOptionSaved(option, dataType);
            }
        });

        holder.setOnQuestionSubscriptionCallback((field, behavior) -> {
            if (mOnQuestionSubscriptionCallback != null) {
                mOnQuestionSubscriptionCallback.onQuestionSubscription(field, behavior);
            }
            // Posting defers notifyDataSetChanged until after the current layout or event pass,
            // because RecyclerView rejects change notifications during layout.
            mRecyclerView.post(this::notifyDataSetChanged);
        });

        holder.setOnLookupIcd10Listener((originalQuery, lookupPosition, suggestiveTerm, suggestiveTermIcd10Code) -> {
            if (mOnLookupIcd10Listener != null) {
                mOnLookupIcd10Listener.searchIcd10(originalQuery, lookupPosition, suggestiveTerm, suggestiveTermIcd10Code);
            }
            mRecyclerView.post(this::notifyDataSetChanged);
        });

        // The validation is always forwarded, but the list is redrawn only when the question's
        // errors actually changed. The seek-bar click listener is then told, whatever kind of
        // field produced the event.
        holder.setOnQuestionValidatedListener((question, validationResultList) -> {
            if (mOnQuestionValidatedListener != null) {
                mOnQuestionValidatedListener.onQuestionValidated(question, validationResultList);
            }

            if (question.haveErrorsChanged()) {
                mRecyclerView.post(this::notifyDataSetChanged);
            }

            if (mFormComponentClickListener != null) {
                mFormComponentClickListener.onSeekBarClick();
            }
        });

        holder.setSaveChangesListener(mSaveChangesListener);
        holder.setOnSwitchSectionListener(sSwitchSectionListener);

        // Binding happens first, then links to other fields through the shared binder, then
        // external validation of the bound field.
        holder.bind(formField);
        holder.subscribeToOtherFormField(formField, mFormBinder);
        holder.performExternalValidation(formField);
    }

    @Override
    public void onViewDetachedFromWindow(FormComponentHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Releases the holder's binding whenever its view leaves the window.
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        // Questions take precedence when non-empty. When both lists are null or empty the count is
        // 0.
        if (!Collections.isNullOrEmpty(mQuestions)) {
            return mQuestions.size();
        } else if (!Collections.isNullOrEmpty(mOptions)) {
            return mOptions.size();
        }

        return 0;
    }

    /**
     * A null field gives null. Any field that is not a Question is cast to Option.
     */
    private IValidationResult getValidationResultForFormField(FormField formField) {
        if (formField != null) {
            if (formField instanceof Question) {
                return ValidationHelper.validateQuestion((Question) formField);
            } else {
                return ValidationHelper.validateOption((Option) formField);
            }
        }

        return null;
    }

    private void onItemChanged(int position) {
        clearCachedValidationResult(position);
        mRecyclerView.post(this::notifyDataSetChanged);
    }

    /**
     * An entry is validated when missing or cleared. A null result is stored as null and so is
     * recomputed on every later call.
     */
    private IValidationResult validateFormFieldCached(int index) {
        if (mValidationMap.get(index) == null) {
            mValidationMap.put(index, validateFormFieldAtIndex(index));
        }

        return mValidationMap.get(index);
    }

    /**
     * Chooses the field with the same precedence as binding: the question at this index if
     * questions exist, otherwise the option.
     */
    private IValidationResult validateFormFieldAtIndex(int index) {
        IValidationResult result = null;
        try {
            FormField formField = null;
            Option option = Collections.isNullOrEmpty(mQuestions) && !Collections.isNullOrEmpty(mOptions) ? mOptions.get(index) : null;
            Question question = !Collections.isNullOrEmpty(mQuestions) ? mQuestions.get(index) : null;
            if (!Collections.isNullOrEmpty(mQuestions)) {
                formField = question;
            } else {
                formField = option;
            }
            result = getValidationResultForFormField(formField);
        } catch (ArrayIndexOutOfBoundsException oobE) {
            Log.w(TAG, String.format(
                    "Invalid index: [%d] used when attempting validate formField!",
                    index
            ));
        }

        return result;
    }

    private void clearCachedValidationResult(int position) {
        // Stores null rather than removing the key, which validateFormFieldCached treats as
        // absent, so the next bind revalidates.
        mValidationMap.put(position, null);
    }

    public void setOnQuestionSavedListener(OnQuestionSavedListener onQuestionSavedListener) {
        this.mOnQuestionSavedListener = onQuestionSavedListener;
    }

    public void setOnOptionSavedListener(OnOptionSavedListener onOptionSavedListener) {
        this.sOnOptionSavedListener = onOptionSavedListener;
    }


    public void setOnLookupIcd10Listener(OnLookupIcd10Listener listener) {
        this.mOnLookupIcd10Listener = listener;
    }

    public void setOnQuestionSubscriptionCallback(FormComponentHolder.QuestionSubscriptionCallback callback) {
        this.mOnQuestionSubscriptionCallback = callback;
    }

    public void setOnQuestionValidatedListener(OnQuestionValidatedListener onQuestionValidatedListener) {
        this.mOnQuestionValidatedListener = onQuestionValidatedListener;
    }

    /**
     * Writes the static field, so the change reaches rows bound by every adapter instance.
     */
    public void setOnSwitchSectionListener(SectionListView sectionListView) {
        sSwitchSectionListener = sectionListView;
    }

    public void setSaveChangesListener(SaveChangesListener saveChangesListener) {
        this.mSaveChangesListener = saveChangesListener;
    }

    /**
     * Handed to each holder at bind time, so set it before rows are bound or later binds will be
     * the only ones to receive it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }
}
