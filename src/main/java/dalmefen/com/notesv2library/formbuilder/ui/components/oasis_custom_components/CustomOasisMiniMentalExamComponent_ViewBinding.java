/*
 * Connects a CustomOasisMiniMentalExamComponent to its views. The constructor looks up the
 * recycler view and the two score text views in a source view, then loads the three level strings
 * from that view's resources. unbind sets the view references back to null and may run only once
 * per binding.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomOasisMiniMentalExamComponent_ViewBinding implements Unbinder {
  private CustomOasisMiniMentalExamComponent target;

  public CustomOasisMiniMentalExamComponent_ViewBinding(CustomOasisMiniMentalExamComponent target) {
    // Uses the component itself as the view to search, so the three ids must be found within the
    // component's own hierarchy.
    this(target, target);
  }

  public CustomOasisMiniMentalExamComponent_ViewBinding(CustomOasisMiniMentalExamComponent target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mini_mental_exam_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.total_score_value, "field 'mScoreTextView'", TextView.class);
    target.mScoreLevel = Utils.findRequiredViewAsType(source, R.id.score_level, "field 'mScoreLevel'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mLevel1 = res.getString(R.string.mini_mental_exam_level_1);
    target.mLevel2 = res.getString(R.string.mini_mental_exam_level_2);
    target.mLevel3 = res.getString(R.string.mini_mental_exam_level_3);
  }

  @Override
  public void unbind() {
    CustomOasisMiniMentalExamComponent target = this.target;
    // A second unbind throws because the first one set target to null; the level strings stay on
    // the component.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mScoreTextView = null;
    target.mScoreLevel = null;
  }
}
