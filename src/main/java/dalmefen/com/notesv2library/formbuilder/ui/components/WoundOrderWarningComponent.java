package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Component for Wound Order Warning in OASIS Note
 */
public class WoundOrderWarningComponent extends BaseFormComponent {

    /**
     * Constructor
     *
     * @param context        context
     * @param noteDefinition for field type
     */
    public WoundOrderWarningComponent(Context context, FormField noteDefinition) {
        super(context, noteDefinition);
    }

    /**
     * Adds the bindings for views
     *
     * @param id unused; the wound order warning layout is always inflated
     * @return Base form component view
     */
    @Override
    public View init(int id) {
        // The id argument is ignored; the warning layout is always used.
        View baseComponent = super.init(R.layout.wound_order_warning);
        ButterKnife.bind(this, baseComponent);
        return baseComponent;
    }

    /**
     * Click listener of the wound order warning message textview to show a popup
     */
    @OnClick(R2.id.wound_order_warning_text)
    public void onWoundOrderWarningClick() {

        // custom dialog to show the warning message
        if (getContext() != null) {
            // With a null parent the root's layout parameters are not applied, so the dialog sizes
            // the view itself.
            View warningCustomDialog = mInflater.inflate(R.layout.warning_custom_dialog, null);
            ImageView closeWarningDialogue = warningCustomDialog.findViewById(R.id.warning_close);
            // A new dialog is built on each accepted click.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setView(warningCustomDialog);
            AlertDialog alertDialog = dialogBuilder.create();
            // The dialog is created before the close listener is set, because the listener needs
            // the dialog instance.
            alertDialog.show();

            // on click listener to close the dialogue
            closeWarningDialogue.setOnClickListener(view -> alertDialog.dismiss());
        }
    }

    @Override
    public String getAnswer() {
        // This component stores no answer.
        return null;
    }

    @Override
    public void setAnswer(String answer) {

    }

}
