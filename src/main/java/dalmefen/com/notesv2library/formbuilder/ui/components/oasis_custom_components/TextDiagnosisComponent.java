/*
 * Shows the field's stored answer as tappable text. A tap passes the current answer and the field
 * name to the ICD-10 lookup listener. The book link opens a MedlinePlus page in a browser for the
 * first word of the answer. setAnswer saves the value and refreshes both views, and the book link
 * is hidden whenever the answer is null or empty.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.databinding.TextDiagnosisComponentBinding;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

/**
 * A diagnosis answered through the ICD-10 search: the text shows the answer, a tap opens the
 * search, and the book icon opens the MedlinePlus page of the code the answer starts with.
 */
public class TextDiagnosisComponent extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {
    @Inject INotesWebService mNotesWebService;

    private TextDiagnosisComponentBinding mBinding;

    public TextDiagnosisComponent(Context context) {
        super(context);
        // Each constructor runs injection before init, so mNotesWebService is set as soon as the
        // component exists.
        LibraryInjector.get().inject(this);
    }

    public TextDiagnosisComponent(Context context, FormField formField) {
        super(context, formField);
        LibraryInjector.get().inject(this);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.text_diagnosis_component);
        // The binding is taken from the text_field_layout view inside the inflated layout.
        mBinding = TextDiagnosisComponentBinding.bind(view.findViewById(R.id.text_field_layout));
        mBinding.text.setText(mFormField.getAnswer());
        mBinding.bookLink.setVisibility(Strings.isNullOrEmpty(mFormField.getAnswer()) ? View.GONE : View.VISIBLE);
        mBinding.text.setOnClickListener(v -> {
            // Without a lookup listener, the tap does nothing.
            if (mOnLookupIcd10Listener != null) {
                mOnLookupIcd10Listener.searchIcd10(getAnswer(), 0, mFormField.getName(), mFormField.getName());
            }
        });
        mBinding.bookLink.setOnClickListener(v -> openMedline());
        handleReadOnlyView(mBinding.text);
        return view;
    }

    private void openMedline() {
        // Example: an answer of I10 Essential hypertension gives I10. Trimming first stops leading
        // spaces from producing an empty first word, and a null answer gives an empty code.
        String code = getAnswer() == null ? "" : getAnswer().trim().split("\\s")[0];
        try {
            // The page opens in whatever app handles a VIEW intent for the web address; if there
            // is none, startActivity throws.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
                    "https://connect.medlineplus.gov/application?mainSearchCriteria.v.cs=2.16.840.1.113883.6.90&mainSearchCriteria.v.c=%s&informationRecipient.languageCode.c=en", code))));
        } catch (ActivityNotFoundException e) {
            // A missing handler is reported as a short toast instead of ending in a crash.
            Toast.makeText(getContext(), R.string.no_default_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getAnswer() {
        // The answer lives on the field; the text view only displays it.
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(String answer) {
        saveAnswer(answer);
        // Before init only the save happens, and init later reads the saved answer into the views.
        if (mBinding != null) {
            mBinding.text.setText(answer);
            mBinding.bookLink.setVisibility(Strings.isNullOrEmpty(answer) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void handleReadOnlyView(View view) {
        // Only the text is disabled, so in read-only mode a tap no longer starts a search while
        // the book link still works.
        if (isReadOnlyComponent(mFormField)) view.setEnabled(false);
    }
}
