/*
 * Connects Banner's label and instructions text fields to views found by id, and removes those
 * references again in unbind.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Banner_ViewBinding implements Unbinder {
    private Banner target;

    public Banner_ViewBinding( Banner target ) {
        // Banner is itself a View, so it also serves as the root the ids are looked up in.
        this( target, target );
    }

    public Banner_ViewBinding( Banner target, View source ) {
        this.target = target;

        target.mBannerInstructions = Utils.findRequiredViewAsType( source, R.id.instructions, "field 'mBannerInstructions'", TextView.class );
        target.mBannerLabel = Utils.findRequiredViewAsType( source, R.id.label, "field 'mBannerLabel'", TextView.class );
    }

    @Override
    public void unbind() {
        Banner target = this.target;
        // Only the first unbind succeeds; any later call throws, because the target reference has
        // already been cleared.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mBannerInstructions = null;
        target.mBannerLabel = null;
    }
}
