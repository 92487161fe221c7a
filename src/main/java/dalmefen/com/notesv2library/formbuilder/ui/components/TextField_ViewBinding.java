/*
 * Connects a TextField to its inflated views. The constructor finds each required view by id and
 * casts it into the target's fields, and it reads the text-area height and the characters-left
 * template from resources. unbind nulls only the view fields, and it can succeed only once per
 * binding.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TextField_ViewBinding implements Unbinder {
  private TextField target;

  public TextField_ViewBinding(TextField target) {
    // Uses the TextField itself as the view tree to search.
    this(target, target);
  }

  public TextField_ViewBinding(TextField target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has the wrong type, so a layout without any of these views cannot be bound.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputView'", EditText.class);
    target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.component_label_layout, "field 'mLabelLayout'", LinearLayout.class);
    target.mTextFieldLayout = Utils.findRequiredViewAsType(source, R.id.text_field_layout, "field 'mTextFieldLayout'", LinearLayout.class);
    target.mCharCountLabel = Utils.findRequiredViewAsType(source, R.id.character_count_text, "field 'mCharCountLabel'", TextView.class);
    target.mAsteriskLabel = Utils.findRequiredViewAsType(source, R.id.asterisk_error_label, "field 'mAsteriskLabel'", TextView.class);
    target.mScoreLevel = Utils.findRequiredViewAsType(source, R.id.score_level, "field 'mScoreLevel'", TextView.class);
    target.mUnitsLabel = Utils.findRequiredViewAsType(source, R.id.units_text, "field 'mUnitsLabel'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mInputHeight = res.getDimensionPixelSize(R.dimen.text_area_height);
    target.mCharLeftTemplate = res.getString(R.string.poc_char_left_template);
  }

  @Override
  public void unbind() {
    TextField target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mLabelLayout = null;
    target.mTextFieldLayout = null;
    target.mCharCountLabel = null;
    target.mAsteriskLabel = null;
    target.mScoreLevel = null;
    target.mUnitsLabel = null;
  }
}
