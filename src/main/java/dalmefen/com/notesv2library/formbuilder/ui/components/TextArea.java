package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.text.InputType;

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
    protected void setInputTypeForKeyBoard() {
        // Set in the parent init before the answer and its save-on-keystroke watcher.
        mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }
}
