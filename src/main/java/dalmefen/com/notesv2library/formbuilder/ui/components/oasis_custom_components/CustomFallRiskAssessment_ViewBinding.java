/*
 * Binds a CustomFallRiskAssessment to its layout by finding the score text, the risk text and ten
 * checkboxes by id inside a source view and storing them in the target's fields. Each checkbox
 * gets a listener that passes only its new checked state to the target's matching
 * onCheckedChangedOptionN method, so option 3 calls onCheckedChangedOption3. The red and
 * primary-text colors are read from the source view's context and stored as int values. unbind
 * clears the view fields, detaches the ten listeners, and can be called only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFallRiskAssessment_ViewBinding implements Unbinder {
  /**
   * Holds the bound component until unbind; null afterwards marks the bindings as cleared.
   */
  private CustomFallRiskAssessment target;

  /**
   * Each viewOptionN field keeps the checkbox that received a listener, so unbind can detach it
   * even after the target's own fields are nulled.
   */
  private View viewOption1;

  private View viewOption2;

  private View viewOption3;

  private View viewOption4;

  private View viewOption5;

  private View viewOption6;

  private View viewOption7;

  private View viewOption8;

  private View viewOption9;

  private View viewOption10;

  /**
   * Searches the component itself for the ids, so the component must already contain the inflated
   * layout when this runs.
   */
  public CustomFallRiskAssessment_ViewBinding(CustomFallRiskAssessment target) {
    this(target, target);
  }

  public CustomFallRiskAssessment_ViewBinding(final CustomFallRiskAssessment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception ButterKnife throws when the id is missing or
    // the view has the wrong type, so a missing id fails here at bind time and not later.
    target.mAssessmentTotalScore = Utils.findRequiredViewAsType(source, R.id.fall_assessment_score_value, "field 'mAssessmentTotalScore'", TextView.class);
    target.mFallRiskText = Utils.findRequiredViewAsType(source, R.id.fall_assessment_risk_text, "field 'mFallRiskText'", TextView.class);
    // The view is found once and reused for the field, the stored reference and the listener, so
    // all three refer to the same checkbox instance.
    view = Utils.findRequiredView(source, R.id.option_1, "field 'mOption1' and method 'onCheckedChangedOption1'");
    target.mOption1 = Utils.castView(view, R.id.option_1, "field 'mOption1'", CheckBox.class);
    viewOption1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The clicked button argument is ignored; only the new state is passed, so the target cannot
      // tell which widget fired except by which method is called.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption1(p1);
      }
    });
    // Options 2 through 10 repeat the option 1 pattern; any added option needs a field here, a
    // handler on the target and a matching listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.option_2, "field 'mOption2' and method 'onCheckedChangedOption2'");
    target.mOption2 = Utils.castView(view, R.id.option_2, "field 'mOption2'", CheckBox.class);
    viewOption2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption2(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_3, "field 'mOption3' and method 'onCheckedChangedOption3'");
    target.mOption3 = Utils.castView(view, R.id.option_3, "field 'mOption3'", CheckBox.class);
    viewOption3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption3(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_4, "field 'mOption4' and method 'onCheckedChangedOption4'");
    target.mOption4 = Utils.castView(view, R.id.option_4, "field 'mOption4'", CheckBox.class);
    viewOption4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption4(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_5, "field 'mOption5' and method 'onCheckedChangedOption5'");
    target.mOption5 = Utils.castView(view, R.id.option_5, "field 'mOption5'", CheckBox.class);
    viewOption5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption5(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_6, "field 'mOption6' and method 'onCheckedChangedOption6'");
    target.mOption6 = Utils.castView(view, R.id.option_6, "field 'mOption6'", CheckBox.class);
    viewOption6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption6(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_7, "field 'mOption7' and method 'onCheckedChangedOption7'");
    target.mOption7 = Utils.castView(view, R.id.option_7, "field 'mOption7'", CheckBox.class);
    viewOption7 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption7(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_8, "field 'mOption8' and method 'onCheckedChangedOption8'");
    target.mOption8 = Utils.castView(view, R.id.option_8, "field 'mOption8'", CheckBox.class);
    viewOption8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption8(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_9, "field 'mOption9' and method 'onCheckedChangedOption9'");
    target.mOption9 = Utils.castView(view, R.id.option_9, "field 'mOption9'", CheckBox.class);
    viewOption9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption9(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_10, "field 'mOption10' and method 'onCheckedChangedOption10'");
    target.mOption10 = Utils.castView(view, R.id.option_10, "field 'mOption10'", CheckBox.class);
    viewOption10 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedOption10(p1);
      }
    });
    // Colors are resolved once at bind time, so the target keeps these int values and does not
    // look them up again.
    Context context = source.getContext();
    target.mRed = ContextCompat.getColor(context, R.color.red);
    target.mTextPrimary = ContextCompat.getColor(context, R.color.textPrimary);
  }

  @Override
  public void unbind() {
    CustomFallRiskAssessment target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the check above, even if a step
    // below throws.
    this.target = null;

    // Nulling the view fields drops the target's references to the views.
    target.mAssessmentTotalScore = null;
    target.mFallRiskText = null;
    target.mOption1 = null;
    target.mOption2 = null;
    target.mOption3 = null;
    target.mOption4 = null;
    target.mOption5 = null;
    target.mOption6 = null;
    target.mOption7 = null;
    target.mOption8 = null;
    target.mOption9 = null;
    target.mOption10 = null;

    ((CompoundButton) viewOption1).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped; otherwise the checkbox would keep
    // calling the target's handlers after unbind.
    viewOption1 = null;
    ((CompoundButton) viewOption2).setOnCheckedChangeListener(null);
    viewOption2 = null;
    ((CompoundButton) viewOption3).setOnCheckedChangeListener(null);
    viewOption3 = null;
    ((CompoundButton) viewOption4).setOnCheckedChangeListener(null);
    viewOption4 = null;
    ((CompoundButton) viewOption5).setOnCheckedChangeListener(null);
    viewOption5 = null;
    ((CompoundButton) viewOption6).setOnCheckedChangeListener(null);
    viewOption6 = null;
    ((CompoundButton) viewOption7).setOnCheckedChangeListener(null);
    viewOption7 = null;
    ((CompoundButton) viewOption8).setOnCheckedChangeListener(null);
    viewOption8 = null;
    ((CompoundButton) viewOption9).setOnCheckedChangeListener(null);
    viewOption9 = null;
    ((CompoundButton) viewOption10).setOnCheckedChangeListener(null);
    viewOption10 = null;
  }
}
