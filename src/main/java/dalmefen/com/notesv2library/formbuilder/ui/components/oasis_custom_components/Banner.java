/*
 * A form component that only displays its form field's label and instructions and records no
 * answer. init inflates the banner layout into this view, binds the two text fields and then fills
 * them from the form field.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Banner extends BaseFormComponent {

    @BindView( R2.id.label )
    TextView mBannerLabel;
    @BindView( R2.id.instructions )
    TextView mBannerInstructions;

    public Banner( Context context, FormField formField ) {
        super( context, formField );
    }

    @NonNull
    @Override
    public View init( int layout ) {
        // Inflates straight into this component, so the returned root is this view itself.
        View root = LayoutInflater.from( getContext() ).inflate( layout, this, true );
        // Binding has to come before initBannerView, which writes to the bound text fields.
        ButterKnife.bind( this, root );
        initBannerView();
        return root;
    }

    @Override
    public void init() {
        init( R.layout.banner );
    }

    private void initBannerView() {
        mBannerLabel.setText( mFormField.getLabel() );
        mBannerInstructions.setText( mFormField.getInstructions() );
    }

    /**
     * A banner holds no answer, so it always reports null and setAnswer ignores what it is given.
     */
    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer( String answer ) {

    }
}
