/*
 * Connects a CustomInPatientDiagnosisComponent to the views under a source view. It also sends
 * taps on six code text views and six delete buttons to the matching handler on that component.
 * The constructor finds each required view by id, casts it, and stores it in the target's field.
 * It also keeps its own reference to each clickable view and attaches a debouncing listener to it.
 * unbind undoes all of this and may run only once. A second call throws IllegalStateException
 * because target is already null.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomInPatientDiagnosisComponent_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the "already cleared" flag.
   */
  private CustomInPatientDiagnosisComponent target;

  /**
   * These twelve view references are held here, separately from the target's fields. unbind nulls
   * the target's fields first, and it still needs these references to detach the listeners
   * afterwards.
   */
  private View icd10Value1View;

  private View icd10Value2View;

  private View icd10Value3View;

  private View icd10Value4View;

  private View icd10Value5View;

  private View icd10Value6View;

  private View deleteIcd10Value1View;

  private View deleteIcd10Value2View;

  private View deleteIcd10Value3View;

  private View deleteIcd10Value4View;

  private View deleteIcd10Value5View;

  private View deleteIcd10Value6View;

  public CustomInPatientDiagnosisComponent_ViewBinding(CustomInPatientDiagnosisComponent target) {
    // The component acts as its own root view. All lookups therefore search inside the component's
    // own hierarchy.
    this(target, target);
  }

  public CustomInPatientDiagnosisComponent_ViewBinding(final CustomInPatientDiagnosisComponent target, View source) {
    this.target = target;

    View view;
    // The container is bound as a field only. It gets no click handler.
    target.mDiagnosesCodesLayout = Utils.findRequiredViewAsType(source, R.id.list_of_diagnoses_codes, "field 'mDiagnosesCodesLayout'", LinearLayout.class);
    // Lookup and cast are split into two calls because the same view feeds both a field and a
    // listener. The description string names both, so a missing id produces an error message that
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.value_1, "field 'mICD10TextView1' and method 'onTextView1Clicked'");
    target.mICD10TextView1 = Utils.castView(view, R.id.value_1, "field 'mICD10TextView1'", TextView.class);
    icd10Value1View = view;
    // ButterKnife's debouncing listener keeps one enabled flag shared by every such listener. The
    // flag resets on the next main-thread post. Two taps landing before that reset, even on
    // different value views, run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextView1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.value_2, "field 'mICD10TextView2' and method 'onTextView2Clicked'");
    target.mICD10TextView2 = Utils.castView(view, R.id.value_2, "field 'mICD10TextView2'", TextView.class);
    icd10Value2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextView2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.value_3, "field 'mICD10TextView3' and method 'onTextView3Clicked'");
    target.mICD10TextView3 = Utils.castView(view, R.id.value_3, "field 'mICD10TextView3'", TextView.class);
    icd10Value3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextView3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.value_4, "field 'mICD10TextView4' and method 'onTextView4Clicked'");
    target.mICD10TextView4 = Utils.castView(view, R.id.value_4, "field 'mICD10TextView4'", TextView.class);
    icd10Value4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextView4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.value_5, "field 'mICD10TextView5' and method 'onTextView5Clicked'");
    target.mICD10TextView5 = Utils.castView(view, R.id.value_5, "field 'mICD10TextView5'", TextView.class);
    icd10Value5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextView5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.value_6, "field 'mICD10TextView6' and method 'onTextView6Clicked'");
    target.mICD10TextView6 = Utils.castView(view, R.id.value_6, "field 'mICD10TextView6'", TextView.class);
    icd10Value6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextView6Clicked();
      }
    });
    // The delete buttons must really be Buttons. If a view with this id has another class,
    // castView throws at bind time instead of failing later.
    view = Utils.findRequiredView(source, R.id.button_delete_icd10_value_1, "field 'mButtonDeleteICD10Value1' and method 'onButtonDeleteIcd10Value1Clicked'");
    target.mButtonDeleteICD10Value1 = Utils.castView(view, R.id.button_delete_icd10_value_1, "field 'mButtonDeleteICD10Value1'", Button.class);
    deleteIcd10Value1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteIcd10Value1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_icd10_value_2, "field 'mButtonDeleteICD10Value2' and method 'onButtonDeleteIcd10Value2Clicked'");
    target.mButtonDeleteICD10Value2 = Utils.castView(view, R.id.button_delete_icd10_value_2, "field 'mButtonDeleteICD10Value2'", Button.class);
    deleteIcd10Value2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteIcd10Value2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_icd10_value_3, "field 'mButtonDeleteICD10Value3' and method 'onButtonDeleteIcd10Value3Clicked'");
    target.mButtonDeleteICD10Value3 = Utils.castView(view, R.id.button_delete_icd10_value_3, "field 'mButtonDeleteICD10Value3'", Button.class);
    deleteIcd10Value3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteIcd10Value3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_icd10_value_4, "field 'mButtonDeleteICD10Value4' and method 'onButtonDeleteIcd10Value4Clicked'");
    target.mButtonDeleteICD10Value4 = Utils.castView(view, R.id.button_delete_icd10_value_4, "field 'mButtonDeleteICD10Value4'", Button.class);
    deleteIcd10Value4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteIcd10Value4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_icd10_value_5, "field 'mButtonDeleteICD10Value5' and method 'onButtonDeleteIcd10Value5Clicked'");
    target.mButtonDeleteICD10Value5 = Utils.castView(view, R.id.button_delete_icd10_value_5, "field 'mButtonDeleteICD10Value5'", Button.class);
    deleteIcd10Value5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteIcd10Value5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_icd10_value_6, "field 'mButtonDeleteICD10Value6' and method 'onButtonDeleteIcd10Value6Clicked'");
    target.mButtonDeleteICD10Value6 = Utils.castView(view, R.id.button_delete_icd10_value_6, "field 'mButtonDeleteICD10Value6'", Button.class);
    deleteIcd10Value6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteIcd10Value6Clicked();
      }
    });
    // The prompt string is resolved from the source view's context. This happens once, after all
    // views are bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mEnterDiagnosis = res.getString(R.string.enter_code_diagnosis);
  }

  @Override
  public void unbind() {
    CustomInPatientDiagnosisComponent target = this.target;
    // Clearing target before touching any view means a failure partway through still leaves the
    // binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the component from holding views after unbind. Handlers that read
    // these fields would then see null.
    target.mDiagnosesCodesLayout = null;
    target.mICD10TextView1 = null;
    target.mICD10TextView2 = null;
    target.mICD10TextView3 = null;
    target.mICD10TextView4 = null;
    target.mICD10TextView5 = null;
    target.mICD10TextView6 = null;
    target.mButtonDeleteICD10Value1 = null;
    target.mButtonDeleteICD10Value2 = null;
    target.mButtonDeleteICD10Value3 = null;
    target.mButtonDeleteICD10Value4 = null;
    target.mButtonDeleteICD10Value5 = null;
    target.mButtonDeleteICD10Value6 = null;

    // Each anonymous listener captured the final target. Removing the listeners stops the views
    // from keeping the component reachable through them.
    icd10Value1View.setOnClickListener(null);
    icd10Value1View = null;
    icd10Value2View.setOnClickListener(null);
    icd10Value2View = null;
    icd10Value3View.setOnClickListener(null);
    icd10Value3View = null;
    icd10Value4View.setOnClickListener(null);
    icd10Value4View = null;
    icd10Value5View.setOnClickListener(null);
    icd10Value5View = null;
    icd10Value6View.setOnClickListener(null);
    icd10Value6View = null;
    deleteIcd10Value1View.setOnClickListener(null);
    deleteIcd10Value1View = null;
    deleteIcd10Value2View.setOnClickListener(null);
    deleteIcd10Value2View = null;
    deleteIcd10Value3View.setOnClickListener(null);
    deleteIcd10Value3View = null;
    deleteIcd10Value4View.setOnClickListener(null);
    deleteIcd10Value4View = null;
    deleteIcd10Value5View.setOnClickListener(null);
    deleteIcd10Value5View = null;
    deleteIcd10Value6View.setOnClickListener(null);
    deleteIcd10Value6View = null;
  }
}
