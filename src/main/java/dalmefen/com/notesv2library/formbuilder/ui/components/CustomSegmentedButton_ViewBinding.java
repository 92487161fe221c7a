/*
 * Connects a CustomSegmentedButton to its container and segmented group found under a root view,
 * and to two dimension values. The constructor must run before the component uses mLayout or
 * mSegmentedGroup, since its post-layout width split reads both. unbind clears the view fields and
 * may be called only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CustomSegmentedButton_ViewBinding implements Unbinder {
  private CustomSegmentedButton target;

  public CustomSegmentedButton_ViewBinding(CustomSegmentedButton target) {
    this(target, target);
  }

  public CustomSegmentedButton_ViewBinding(CustomSegmentedButton target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayout'");
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'mSegmentedGroup'", SegmentedGroup.class);
    Context context = source.getContext();
    Resources resources = context.getResources();

    // Stored as whole pixel sizes, so the component's padding arithmetic works directly in pixels.
    target.mLayoutPadding = resources.getDimensionPixelSize(R.dimen.padding_component);
    target.mBorderWidth = resources.getDimensionPixelSize(R.dimen.segmented_control_border_width);
  }

  @Override
  public void unbind() {
    CustomSegmentedButton target = this.target;
    // Clearing target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mSegmentedGroup = null;
  }
}
