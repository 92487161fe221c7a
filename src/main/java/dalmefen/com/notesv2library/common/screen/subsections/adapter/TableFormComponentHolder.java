/*
 * Renders one table cell. bind empties the row and, for a non-null field, asks FormBuilder for a
 * component without a lifecycle owner, initialises it before adding it, and logs the field's name.
 * A null field, such as the adapter's placeholder, or a null component leaves the row empty.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TableFormComponentHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "TableFormCompHolder";
    @BindView(R.id.layout)
    LinearLayout mLayout;

    public TableFormComponentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FormField field) {
        mLayout.removeAllViews();
        if (field != null) {
            // A null lifecycle owner is passed, unlike FormComponentHolder, and no listeners are
            // attached to the component.
            BaseFormComponent component = FormBuilder.createComponent(itemView.getContext(), field, null);
            if (component != null) {
                component.init();
                mLayout.addView(component);
                NotesV2Log.i(TAG, "Initializing form component for => " + field.getName());
            }
        }
    }
}
