/*
 * Ties the manual-muscle component's fields to views found under a root view and sends each
 * apply-all button click to the matching handler method. The two-argument constructor looks up
 * every listed view by id, sets a debounced click listener on each of the five buttons and reads
 * the hint string from resources. unbind reverses this by clearing the target's view fields and
 * detaching the click listeners, and it can run only once per binding.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind(this, rootView) in the component's init reaches this type's (target, View)
 * constructor, with the inflated layout as source.
 */
public class CustomManualMuscleExtremitySubSectionComponent_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private CustomManualMuscleExtremitySubSectionComponent target;

  /**
   * The button views are kept apart from the target's fields so unbind can still remove their
   * listeners after it has nulled those fields.
   */
  private View applyAllButtonClickView1;
  private View applyAllButtonClickView2;
  private View applyAllButtonClickView3;
  private View applyAllButtonClickView4;
  private View applyAllButtonClickView5;

  /**
   * Uses the component itself as the root view to search, which requires the component to be a
   * View.
   */
  public CustomManualMuscleExtremitySubSectionComponent_ViewBinding(CustomManualMuscleExtremitySubSectionComponent target) {
    this(target, target);
  }

  public CustomManualMuscleExtremitySubSectionComponent_ViewBinding(
      final CustomManualMuscleExtremitySubSectionComponent target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.mScoreLabel1 = Utils.findRequiredViewAsType(source, R.id.score_label_1, "field 'mScoreLabel1'", TextView.class);
    target.mPositionLabel1 = Utils.findRequiredViewAsType(source, R.id.position_label_1, "field 'mPositionLabel1'", TextView.class);
    target.mScoreSpinner1 = Utils.findRequiredViewAsType(source, R.id.score_spinner1, "field 'mScoreSpinner1'", AppCompatSpinner.class);
    target.mPositionSpinner1 = Utils.findRequiredViewAsType(source, R.id.position_spinner1, "field 'mPositionSpinner1'", AppCompatSpinner.class);
    // The button is found once and then cast, so one View instance serves both the field and the
    // click wiring; the description also names the handler for the error message.
    View view = Utils.findRequiredView(source,R.id.apply_all_button1,"field 'mApplyAllButton1' and method 'onMApplyAllButton1Clicked'");
    target.mApplyAllButton1 = Utils.castView(view, R.id.apply_all_button1, "field 'mApplyAllButton1'", Button.class);
    applyAllButtonClickView1 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMApplyAllButton1Clicked();
      }
    });


    // Rows 2 to 5 repeat the same pattern with their own ids, fields and handler.
    target.mScoreLabel2 = Utils.findRequiredViewAsType(source, R.id.score_label_2, "field 'mScoreLabel2'", TextView.class);
    target.mScoreSpinner2 = Utils.findRequiredViewAsType(source, R.id.score_spinner2, "field 'mScoreSpinner2'", AppCompatSpinner.class);

    target.mPositionLabel2 = Utils.findRequiredViewAsType(source, R.id.position_label_2, "field 'mPositionLabel2'", TextView.class);
    target.mPositionSpinner2 = Utils.findRequiredViewAsType(source, R.id.position_spinner2, "field 'mPositionSpinner2'", AppCompatSpinner.class);
    View view2 = Utils.findRequiredView(source,R.id.apply_all_button2,"field 'mApplyAllButton2' and method 'onMApplyAllButton2Clicked'");
    target.mApplyAllButton2 = Utils.castView(view2, R.id.apply_all_button2, "field 'mApplyAllButton2'", Button.class);
    applyAllButtonClickView2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMApplyAllButton2Clicked();
      }
    });


    target.mScoreLabel3 = Utils.findRequiredViewAsType(source, R.id.score_label_3, "field 'mScoreLabel3'", TextView.class);
    target.mScoreSpinner3 = Utils.findRequiredViewAsType(source, R.id.score_spinner3, "field 'mScoreSpinner3'", AppCompatSpinner.class);

    target.mPositionLabel3 = Utils.findRequiredViewAsType(source, R.id.position_label_3, "field 'mPositionLabel3'", TextView.class);
    target.mPositionSpinner3 = Utils.findRequiredViewAsType(source, R.id.position_spinner3, "field 'mPositionSpinner3'", AppCompatSpinner.class);
    View view3 = Utils.findRequiredView(source,R.id.apply_all_button3,"field 'mApplyAllButton3' and method 'onMApplyAllButton3Clicked'");
    target.mApplyAllButton3 = Utils.castView(view3, R.id.apply_all_button3, "field 'mApplyAllButton3'", Button.class);
    applyAllButtonClickView3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMApplyAllButton3Clicked();
      }
    });


    target.mScoreLabel4 = Utils.findRequiredViewAsType(source, R.id.score_label_4, "field 'mScoreLabel4'", TextView.class);
    target.mScoreSpinner4 = Utils.findRequiredViewAsType(source, R.id.score_spinner4, "field 'mScoreSpinner4'", AppCompatSpinner.class);

    target.mPositionLabel4 = Utils.findRequiredViewAsType(source, R.id.position_label_4, "field 'mPositionLabel4'", TextView.class);
    target.mPositionSpinner4 = Utils.findRequiredViewAsType(source, R.id.position_spinner4, "field 'mPositionSpinner4'", AppCompatSpinner.class);
    View view4 = Utils.findRequiredView(source,R.id.apply_all_button4,"field 'mApplyAllButton4' and method 'onMApplyAllButton4Clicked'");
    target.mApplyAllButton4 = Utils.castView(view4, R.id.apply_all_button4, "field 'mApplyAllButton4'", Button.class);
    applyAllButtonClickView4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMApplyAllButton4Clicked();
      }
    });


    target.mScoreLabel5 = Utils.findRequiredViewAsType(source, R.id.score_label_5, "field 'mScoreLabel5'", TextView.class);
    target.mScoreSpinner5 = Utils.findRequiredViewAsType(source, R.id.score_spinner5, "field 'mScoreSpinner5'", AppCompatSpinner.class);

    target.mPositionLabel5 = Utils.findRequiredViewAsType(source, R.id.position_label_5, "field 'mPositionLabel5'", TextView.class);
    target.mPositionSpinner5 = Utils.findRequiredViewAsType(source, R.id.position_spinner5, "field 'mPositionSpinner5'", AppCompatSpinner.class);
    View view5 = Utils.findRequiredView(source,R.id.apply_all_button5,"field 'mApplyAllButton5' and method 'onMApplyAllButton5Clicked'");
    target.mApplyAllButton5 = Utils.castView(view5, R.id.apply_all_button5, "field 'mApplyAllButton5'", Button.class);
    applyAllButtonClickView5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMApplyAllButton5Clicked();
      }
    });

    // The RecyclerViews get no listeners here; the component's initQuestions sets their layout
    // managers and adapters later.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.manual_muscle_recycler_view_1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.manual_muscle_recycler_view_2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.manual_muscle_recycler_view_3, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.manual_muscle_recycler_view_4, "field 'mRecyclerView4'", RecyclerView.class);
    target.mRecyclerView5 = Utils.findRequiredViewAsType(source, R.id.manual_muscle_recycler_view_5, "field 'mRecyclerView5'", RecyclerView.class);

    // The hint is resolved once, at bind time, from the source view's resources; the stored string
    // does not change afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTapToChooseHint = res.getString(R.string.tap_to_choose_hint);
  }

  /**
   * A second call throws IllegalStateException because the first call sets target to null before
   * clearing anything.
   */
  @Override
  public void unbind() {
    CustomManualMuscleExtremitySubSectionComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; mTapToChooseHint and the component's adapters and question
    // lists keep their values.
    target.mScoreLabel1 = null;
    target.mPositionLabel1 = null;
    target.mScoreSpinner1 = null;
    target.mPositionSpinner1 = null;
    target.mApplyAllButton1 = null;

    target.mScoreLabel2 = null;
    target.mScoreSpinner2 = null;
    target.mPositionLabel2 = null;
    target.mPositionSpinner2 = null;
    target.mApplyAllButton2 = null;

    target.mScoreLabel3 = null;
    target.mScoreSpinner3 = null;
    target.mPositionLabel3 = null;
    target.mPositionSpinner3 = null;
    target.mApplyAllButton3 = null;


    target.mScoreLabel4 = null;
    target.mScoreSpinner4 = null;
    target.mPositionLabel4 = null;
    target.mPositionSpinner4 = null;
    target.mApplyAllButton4 = null;


    target.mScoreLabel5 = null;
    target.mScoreSpinner5 = null;
    target.mPositionLabel5 = null;
    target.mPositionSpinner5 = null;
    target.mApplyAllButton5 = null;

    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.mRecyclerView5 = null;

    // Listeners are removed through the saved views because the target's button fields were nulled
    // above; this drops each button's reference to the listener that captured the target.
    applyAllButtonClickView1.setOnClickListener(null);
    applyAllButtonClickView1 = null;
    applyAllButtonClickView2.setOnClickListener(null);
    applyAllButtonClickView2 = null;
    applyAllButtonClickView3.setOnClickListener(null);
    applyAllButtonClickView3 = null;
    applyAllButtonClickView4.setOnClickListener(null);
    applyAllButtonClickView4 = null;
    applyAllButtonClickView5.setOnClickListener(null);
    applyAllButtonClickView5 = null;
  }
}
