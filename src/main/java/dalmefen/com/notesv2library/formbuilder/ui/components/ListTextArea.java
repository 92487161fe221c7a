/*
 * A ListText that adds no behavior; its init passes straight to ListText, which inflates list_text
 * whatever id it is given.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;

import dalmefen.com.notesv2library.common.model.notes.FormField;

/**
 * List text with an area.
 */
public class ListTextArea extends ListText {

    public ListTextArea(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        return super.init(layoutId);
    }
}
