/*
 * A Butter Knife binding that finds the required container view for TestStarterActivity and clears
 * the field again on unbind.
 */
package dalmefen.com.notesv2library.common.screen.test;

import android.view.View;
import android.widget.LinearLayout;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestStarterActivity_ViewBinding implements Unbinder {
  private TestStarterActivity target;

  public TestStarterActivity_ViewBinding(TestStarterActivity target) {
    // The single-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TestStarterActivity_ViewBinding(TestStarterActivity target, View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestStarterActivity target = this.target;
    // Target is nulled on the first unbind, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
  }
}
