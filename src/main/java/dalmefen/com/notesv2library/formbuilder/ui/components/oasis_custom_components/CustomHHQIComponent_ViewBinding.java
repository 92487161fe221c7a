/*
 * Binds CustomHHQIComponent's list and score views, and resolves its colours, circle drawables and
 * excluded-question name from the source view's context at bind time. unbind clears the two view
 * fields only, and the resolved colours, drawables and string stay on the component.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomHHQIComponent_ViewBinding implements Unbinder {
  private CustomHHQIComponent target;

  @UiThread
  public CustomHHQIComponent_ViewBinding(CustomHHQIComponent target) {
    this(target, target);
  }

  @UiThread
  public CustomHHQIComponent_ViewBinding(CustomHHQIComponent target, View source) {
    this.target = target;

    // Throws IllegalStateException when either id is missing from the layout or the view has the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hhqi_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.total_score_value, "field 'mScoreTextView'", TextView.class);
    Context context = source.getContext();
    Resources resources = context.getResources();
    // ContextCompat resolves the colours and drawables in a way that works across API levels.
    target.mGreen = ContextCompat.getColor(context, R.color.dalmefen_mobile_green);
    target.mOrange = ContextCompat.getColor(context, R.color.orange);
    target.mRed = ContextCompat.getColor(context, R.color.red);
    target.mGreenCircle = ContextCompat.getDrawable(context, R.drawable.circular_text_view);
    target.mOrangeCircle = ContextCompat.getDrawable(context, R.drawable.circular_text_view_orange);
    target.mRedCircle = ContextCompat.getDrawable(context, R.drawable.circular_text_view_red);
    target.mNoProblemsQuestionName = resources.getString(R.string.hhqi_question1_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHHQIComponent target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mScoreTextView = null;
  }
}
