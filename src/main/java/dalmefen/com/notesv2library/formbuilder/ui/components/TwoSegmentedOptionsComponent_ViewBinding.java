/*
 * Binds the two option views of TwoSegmentedOptionsComponent. Each view is found once, stored in
 * its field, and given a debouncing click listener that calls the matching method. unbind clears
 * the fields and listeners, and it can succeed only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TwoSegmentedOptionsComponent_ViewBinding implements Unbinder {
  private TwoSegmentedOptionsComponent target;

  private View optionOneView;
  private View optionTwoView;

  public TwoSegmentedOptionsComponent_ViewBinding(TwoSegmentedOptionsComponent target) {
    this(target, target);
  }

  public TwoSegmentedOptionsComponent_ViewBinding(final TwoSegmentedOptionsComponent target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.option_one, "field 'mOptionOne' and method 'onClickOptionOne'");
    // castView fails if the view with this id is not a TextView.
    target.mOptionOne = Utils.castView(view, R.id.option_one, "field 'mOptionOne'", TextView.class);
    optionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptionOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_two, "field 'mOptionTwo' and method 'onClickOptionTwo'");
    target.mOptionTwo = Utils.castView(view, R.id.option_two, "field 'mOptionTwo'", TextView.class);
    optionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptionTwo();
      }
    });
  }

  @Override
  public void unbind() {
    TwoSegmentedOptionsComponent target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionOne = null;
    target.mOptionTwo = null;

    // Detaching the listener stops taps from reaching the component after unbind.
    optionOneView.setOnClickListener(null);
    optionOneView = null;
    optionTwoView.setOnClickListener(null);
    optionTwoView = null;
  }
}
