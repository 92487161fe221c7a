/*
 * Attaches a CustomTime to its time text, clock icon, clear icon and container found under a root
 * view, and routes clicks to it. Both the time text and its container call onSelectTimeClick, and
 * the clear icon calls onClearAnswerClick. The clickable views are kept in fields so that unbind
 * can remove their listeners. unbind also nulls the target's view fields and may run only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomTime_ViewBinding implements Unbinder {
  private CustomTime target;

  /**
   * Kept only so that unbind can detach their listeners.
   */
  private View selectedTimeView;
  private View clearAnswerImageView;
  private View timeLayoutView;

  public CustomTime_ViewBinding(CustomTime target) {
    this(target, target);
  }

  public CustomTime_ViewBinding(final CustomTime target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with a message naming the field and method; castView then checks
    // the type.
    view = Utils.findRequiredView(source, R.id.time_value, "field 'mSelectedTime' and method 'onSelectTimeClick'");
    target.mSelectedTime = Utils.castView(view, R.id.time_value, "field 'mSelectedTime'", TextView.class);
    selectedTimeView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
    target.mClockImageView = Utils.findRequiredViewAsType(source, R.id.clock_image, "field 'mClockImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_answer_image, "field 'mClearAnswerView' and method 'onClearAnswerClick'");
    target.mClearAnswerView = Utils.castView(view, R.id.clear_answer_image, "field 'mClearAnswerView'", ImageView.class);
    clearAnswerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAnswerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout' and method 'onSelectTimeClick'");
    target.mTimeLayout = Utils.castView(view, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedTime = null;
    target.mClockImageView = null;
    target.mClearAnswerView = null;
    target.mTimeLayout = null;

    // Removing the listeners stops the views from calling into the component after unbind.
    selectedTimeView.setOnClickListener(null);
    selectedTimeView = null;
    clearAnswerImageView.setOnClickListener(null);
    clearAnswerImageView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
  }
}
