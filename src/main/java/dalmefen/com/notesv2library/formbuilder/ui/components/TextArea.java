package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import dalmefen.com.notesv2library.common.model.notes.FormField;

/**
 * TextField variant that accepts multiple lines of input. Its layout comes from TextField.init
 * with the given layoutId.
 */
public class TextArea extends TextField {

    public TextArea(Context context) {
        super(context);
    }

    public TextArea(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View v = super.init(layoutId);
        // This runs after the parent init, so it replaces any input type set there.
        mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        return v;
    }
}
