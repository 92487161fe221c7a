/*
 * Sets mRecyclerView on a CustomPOCSynopsisComponent from the phq2_recycler_view id of a source
 * view. unbind clears it again and may be called only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomPOCSynopsisComponent_ViewBinding implements Unbinder {
    private CustomPOCSynopsisComponent target;

    public CustomPOCSynopsisComponent_ViewBinding(CustomPOCSynopsisComponent target) {
        // The component doubles as the source view, so the id is searched within its own
        // hierarchy.
        this(target, target);
    }

    public CustomPOCSynopsisComponent_ViewBinding(CustomPOCSynopsisComponent target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.phq2_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomPOCSynopsisComponent target = this.target;
        // Clearing target first makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
