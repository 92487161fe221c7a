/*
 * Connects a CustomHealthScreenComponent to its views. The constructor finds the score text, the
 * twelve option checkboxes and the three band labels in source and stores them in the component's
 * fields. It gives each checkbox a listener that forwards the new checked state to the handler
 * with the same number, and it resolves the two colors from source's context. unbind reverses this
 * once, nulling each view field on the component and removing each checkbox listener. The ids here
 * come from R, while the component's annotations name the same ids through R2.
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

public class CustomHealthScreenComponent_ViewBinding implements Unbinder {
    /**
     * The component that receives the views. It is set by the constructor and cleared by unbind,
     * where null marks the bindings as already released.
     */
    private CustomHealthScreenComponent target;

    /**
     * Each optionNView keeps the checkbox whose listener was set, so unbind can remove that
     * listener even after the component's matching field has been nulled.
     */
    private View option1View;

    private View option2View;

    private View option3View;

    private View option4View;

    private View option5View;

    private View option6View;

    private View option7View;

    private View option8View;

    private View option9View;

    private View option10View;

    private View option11View;

    private View option12View;

    /**
     * Uses the component itself as the view to search, which compiles only because the component
     * is a View. Lookups then find children inside it.
     */
    public CustomHealthScreenComponent_ViewBinding(final CustomHealthScreenComponent target) {
        this(target, target);
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong type stops binding with an
     * exception that names the field from the description string, so the layout must contain all
     * sixteen views.
     */
    public CustomHealthScreenComponent_ViewBinding(final CustomHealthScreenComponent target, final View source) {
        this.target = target;

        // Reused for each checkbox to hold the raw view through lookup, cast, storage and listener
        // setup.
        View view;
        target.mAssessmentScore = Utils.findRequiredViewAsType(source, R.id.nutritional_assessment_score_value, "field 'mAssessmentScore'", TextView.class);
        // The description names both the field and the handler because this one view serves both.
        view = Utils.findRequiredView(source, R.id.option_1, "field 'mOption1' and method 'onCheckedChangedOption1'");
        target.mOption1 = Utils.castView(view, R.id.option_1, "field 'mOption1'", CheckBox.class);
        option1View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                // p1 is the new checked state. The button argument is not passed on because each
                // handler already knows its position.
                target.onCheckedChangedOption1(p1);
            }
        });
        // The remaining options repeat the same four steps with their own id, field and handler,
        // so option_N reaches onCheckedChangedOptionN for each N from 1 to 12.
        view = Utils.findRequiredView(source, R.id.option_2, "field 'mOption2' and method 'onCheckedChangedOption2'");
        target.mOption2 = Utils.castView(view, R.id.option_2, "field 'mOption2'", CheckBox.class);
        option2View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption2(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_3, "field 'mOption3' and method 'onCheckedChangedOption3'");
        target.mOption3 = Utils.castView(view, R.id.option_3, "field 'mOption3'", CheckBox.class);
        option3View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption3(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_4, "field 'mOption4' and method 'onCheckedChangedOption4'");
        target.mOption4 = Utils.castView(view, R.id.option_4, "field 'mOption4'", CheckBox.class);
        option4View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption4(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_5, "field 'mOption5' and method 'onCheckedChangedOption5'");
        target.mOption5 = Utils.castView(view, R.id.option_5, "field 'mOption5'", CheckBox.class);
        option5View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption5(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_6, "field 'mOption6' and method 'onCheckedChangedOption6'");
        target.mOption6 = Utils.castView(view, R.id.option_6, "field 'mOption6'", CheckBox.class);
        option6View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption6(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_7, "field 'mOption7' and method 'onCheckedChangedOption7'");
        target.mOption7 = Utils.castView(view, R.id.option_7, "field 'mOption7'", CheckBox.class);
        option7View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption7(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_8, "field 'mOption8' and method 'onCheckedChangedOption8'");
        target.mOption8 = Utils.castView(view, R.id.option_8, "field 'mOption8'", CheckBox.class);
        option8View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption8(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_9, "field 'mOption9' and method 'onCheckedChangedOption9'");
        target.mOption9 = Utils.castView(view, R.id.option_9, "field 'mOption9'", CheckBox.class);
        option9View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption9(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_10, "field 'mOption10' and method 'onCheckedChangedOption10'");
        target.mOption10 = Utils.castView(view, R.id.option_10, "field 'mOption10'", CheckBox.class);
        option10View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption10(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_11, "field 'mOption11' and method 'onCheckedChangedOption11'");
        target.mOption11 = Utils.castView(view, R.id.option_11, "field 'mOption11'", CheckBox.class);
        option11View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption11(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_12, "field 'mOption12' and method 'onCheckedChangedOption12'");
        target.mOption12 = Utils.castView(view, R.id.option_12, "field 'mOption12'", CheckBox.class);
        option12View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
                target.onCheckedChangedOption12(p1);
            }
        });
        // The band labels get no listener, so no view reference is kept for them.
        target.mScoreLevel1 = Utils.findRequiredViewAsType(source, R.id.score_level1, "field 'mScoreLevel1'", TextView.class);
        target.mScoreLevel2 = Utils.findRequiredViewAsType(source, R.id.score_level2, "field 'mScoreLevel2'", TextView.class);
        target.mScoreLevel3 = Utils.findRequiredViewAsType(source, R.id.score_level3, "field 'mScoreLevel3'", TextView.class);

        // Colors are resolved once through ContextCompat and stored as plain ints for setScore.
        final Context context = source.getContext();
        target.mGreenColor = ContextCompat.getColor(context, R.color.green100);
        target.mColorPrimary = ContextCompat.getColor(context, R.color.textPrimary);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method clear the field first and still reach the
        // component below.
        final CustomHealthScreenComponent target = this.target;
        // A second unbind finds null here and throws, so the bindings are released at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the component's references to the view tree. Component code
        // that runs later sees null for each of them.
        target.mAssessmentScore = null;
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
        target.mOption11 = null;
        target.mOption12 = null;
        target.mScoreLevel1 = null;
        target.mScoreLevel2 = null;
        target.mScoreLevel3 = null;

        ((CompoundButton) option1View).setOnCheckedChangeListener(null);
        // The listener just removed holds the component directly, not through this.target. Left in
        // place, it would still call the handler on a later toggle. The view reference is dropped
        // after the listener is removed.
        option1View = null;
        ((CompoundButton) option2View).setOnCheckedChangeListener(null);
        option2View = null;
        ((CompoundButton) option3View).setOnCheckedChangeListener(null);
        option3View = null;
        ((CompoundButton) option4View).setOnCheckedChangeListener(null);
        option4View = null;
        ((CompoundButton) option5View).setOnCheckedChangeListener(null);
        option5View = null;
        ((CompoundButton) option6View).setOnCheckedChangeListener(null);
        option6View = null;
        ((CompoundButton) option7View).setOnCheckedChangeListener(null);
        option7View = null;
        ((CompoundButton) option8View).setOnCheckedChangeListener(null);
        option8View = null;
        ((CompoundButton) option9View).setOnCheckedChangeListener(null);
        option9View = null;
        ((CompoundButton) option10View).setOnCheckedChangeListener(null);
        option10View = null;
        ((CompoundButton) option11View).setOnCheckedChangeListener(null);
        option11View = null;
        ((CompoundButton) option12View).setOnCheckedChangeListener(null);
        // After the last option, the binding holds no views and no component.
        option12View = null;
    }
}
