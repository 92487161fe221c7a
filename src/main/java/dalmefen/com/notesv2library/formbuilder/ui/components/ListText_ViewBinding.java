/*
 * Binds ListText's RecyclerView and add button by id straight into its package-private fields, and
 * routes button clicks to onAddAnotherListTextClick. unbind nulls those fields and the listener,
 * and a second unbind throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListText_ViewBinding implements Unbinder {
    private ListText target;

    private View viewAddAnotherListText;

    public ListText_ViewBinding(ListText target) {
        // Uses the ListText itself, which is a View, as the root to search.
        this(target, target);
    }

    public ListText_ViewBinding(final ListText target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_text_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_another_list_text_button, "field 'mAddAnotherListTextButton' and method 'onAddAnotherListTextClick'");
        target.mAddAnotherListTextButton = Utils.castView(view, R.id.add_another_list_text_button, "field 'mAddAnotherListTextButton'", Button.class);
        viewAddAnotherListText = view;
        // A debouncing listener filters rapid repeated clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAnotherListTextClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListText target = this.target;
        // The target reference doubles as the bound flag, so unbinding twice fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mAddAnotherListTextButton = null;

        viewAddAnotherListText.setOnClickListener(null);
        viewAddAnotherListText = null;
    }
}
