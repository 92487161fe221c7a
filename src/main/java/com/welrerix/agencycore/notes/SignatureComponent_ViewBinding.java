/*
 * Binds a SignatureComponent to the views under a source view. It looks up the time text, the time
 * layout and the clock image, stores the first two on the target, and wires all three to
 * target.onSelectTimeClick through debounced click listeners. It also copies eight resource
 * strings into target fields at bind time. unbind undoes the view side: it drops the target, nulls
 * the two view fields and detaches every listener. A second call to unbind throws.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class SignatureComponent_ViewBinding implements Unbinder {
  private SignatureComponent target;

  /**
   * The three view fields hold the clickable views only so that unbind can detach their listeners
   * after the target reference is gone.
   */
  private View view7f090abd;

  private View view7f090ab8;

  private View view7f0901d6;

  public SignatureComponent_ViewBinding(final SignatureComponent target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and uses the description string in
    // its error message, so a layout without time_value fails here at bind time.
    view = Utils.findRequiredView(source, R.id.time_value, "field 'mTimeText' and method 'onSelectTimeClick'");
    target.mTimeText = Utils.castView(view, R.id.time_value, "field 'mTimeText'", TextView.class);
    view7f090abd = view;
    // The debounced listener drops rapid repeated clicks, so a double tap calls onSelectTimeClick
    // once; the anonymous class captures target until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout' and method 'onSelectTimeClick'");
    target.mTimeLayout = Utils.castView(view, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
    view7f090ab8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
    // The clock image is never stored on the target: only the click listener and view7f0901d6
    // reference it.
    view = Utils.findRequiredView(source, R.id.clock_image, "method 'onSelectTimeClick'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
    // The strings are resolved once from the source view's context, and unbind does not clear
    // them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTimeErrorTitle = res.getString(R.string.time_validation_error_title);
    target.mEarlierVisitMessage = res.getString(R.string.signature_time_earlier_visit_time_message);
    target.mEarlierTravelMessage = res.getString(R.string.signature_time_earlier_travel_time_message);
    target.mVisitTimeMessage = res.getString(R.string.visit_time_message);
    target.mTravelTimeMessage = res.getString(R.string.travel_time_message);
    target.mTimeRangeMessage = res.getString(R.string.visit_time_travel_time_message);
    target.mDateTimeFormat = res.getString(R.string.space_separated_strings);
    target.mSignatureVisitDateMessage = res.getString(R.string.signature_visit_date_message);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be nulled first; a later unbind then hits the null check.
    SignatureComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeText = null;
    target.mTimeLayout = null;

    // Clearing each listener releases the target captured by the anonymous listeners, which would
    // otherwise stay reachable through the views.
    view7f090abd.setOnClickListener(null);
    view7f090abd = null;
    view7f090ab8.setOnClickListener(null);
    view7f090ab8 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
