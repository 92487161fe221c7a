/*
 * Shows a form field's label as underlined, clickable text. On click it opens the URI held in the
 * first option of the field's first behavior, using a view intent. init inflates and binds the
 * view, and the click is routed through the ButterKnife binding to the handler below. The
 * component never holds or accepts an answer.
 */
package dalmefen.com.notesv2library.formbuilder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

class CustomTextWithLink extends BaseFormComponent {
    //#region @BindView

    @BindView(R2.id.text_with_link)
    TextView mTextWithLink;

    //#endregion

    //#region Constructor

    public CustomTextWithLink(Context context, FormField formField) {
        super(context, formField);
    }

    //#endregion

    //#region Base Class Methods

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored and this component always inflates its own link layout;
        // binding must follow inflation so the text view can be found in it.
        View view = super.init(R.layout.simple_text_link);
        ButterKnife.bind(this, view);

        // A null or empty label hides the text and sets it to an empty string rather than null.
        mTextWithLink.setVisibility(Strings.isNullOrEmpty(mFormField.getLabel()) ? View.GONE : View.VISIBLE);
        mTextWithLink.setText(Strings.isNullOrEmpty(mFormField.getLabel()) ? "" : mFormField.getLabel());
        // ORs the underline flag into the current paint flags, so flags already set on the view
        // are kept.
        mTextWithLink.setPaintFlags(mTextWithLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        return view;
    }

    @Override
    public String getAnswer() {
        // Returns null because the link carries no answer value.
        return null;
    }

    @Override
    public void setAnswer(String answer) {
        // Empty
    }

    //#endregion

    //#region @BindView Handlers

    @OnClick(R2.id.text_with_link)
    public void onTextWithLinkClick() {
        // Each check guards the next get(0), so a missing behavior list, an empty option list or a
        // blank value makes the click do nothing.
        if (!Collections.isNullOrEmpty(mFormField.getBehaviors())
                && !Collections.isNullOrEmpty(mFormField.getBehaviors().get(0).getOptions())
                && !Strings.isNullOrEmpty(mFormField.getBehaviors().get(0).getOptions().get(0).getValue())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(mFormField.getBehaviors().get(0).getOptions().get(0).getValue()));

                // With no context the intent is built but never started.
                if (getContext() != null) {
                    getContext().startActivity(intent);
                }

            } catch (ActivityNotFoundException activityNotFound) {
                // When no app can handle the URI, the failure is logged to Crashlytics and the
                // user sees a short toast instead of a crash.
                FirebaseCrashlytics.getInstance().log("Error while opening link :" + activityNotFound.getMessage());
                Toast.makeText(getContext(), R.string.no_default_web_browser_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //#endregion
}
