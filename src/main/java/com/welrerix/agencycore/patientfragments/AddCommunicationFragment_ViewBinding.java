/*
 * Binds AddCommunicationFragment's view fields, a color and a drawable from its layout, and routes
 * taps on three views (the time value text, the time layout and the clock image) to
 * target.onSelectTimeClick() through debouncing listeners. The constructor needs the fragment's
 * inflated view as source; each required lookup fails if its id is missing there. unbind() clears
 * the fields and the click listeners, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.welrerix.agencycore.patientfragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class AddCommunicationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddCommunicationFragment target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View view7f090abd;

  private View view7f090ab8;

  private View view7f0901d6;

  public AddCommunicationFragment_ViewBinding(final AddCommunicationFragment target, View source) {
    this.target = target;

    View view;
    // time_value is bound both as the mTimeText field and as a click target.
    view = Utils.findRequiredView(source, R.id.time_value, "field 'mTimeText' and method 'onSelectTimeClick'");
    target.mTimeText = Utils.castView(view, R.id.time_value, "field 'mTimeText'", TextView.class);
    view7f090abd = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap opens the time
    // selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
    target.mNoteCompletionLabel = Utils.findRequiredViewAsType(source, R.id.note_completion_label, "field 'mNoteCompletionLabel'", TextView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_stamp_layout, "field 'mTimeLayout'", LinearLayout.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'mDateLayout'", LinearLayout.class);
    target.mSignatureDateLayout = Utils.findRequiredViewAsType(source, R.id.signature_date_layout, "field 'mSignatureDateLayout'", LinearLayout.class);
    target.mSignatureDateLabel = Utils.findRequiredViewAsType(source, R.id.signature_date_label, "field 'mSignatureDateLabel'", TextView.class);
    target.mCommunicationDateTextView = Utils.findRequiredViewAsType(source, R.id.communication_date, "field 'mCommunicationDateTextView'", TextView.class);
    target.mSignatureDateTextView = Utils.findRequiredViewAsType(source, R.id.signature_communication_date, "field 'mSignatureDateTextView'", TextView.class);
    // time_layout and clock_image are click targets only, not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onSelectTimeClick'");
    view7f090ab8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clock_image, "method 'onSelectTimeClick'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick();
      }
    });

    Context context = source.getContext();
    // The color and drawable are resolved from the source view's context, so they follow that
    // context's resources and theme.
    target.mBlueColor = ContextCompat.getColor(context, R.color.dalmefen_mobile_blue);
    target.mRoundedRectangleDisabled = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_disabled);
  }

  @Override
  public void unbind() {
    AddCommunicationFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeText = null;
    target.mNoteCompletionLabel = null;
    target.mTimeLayout = null;
    target.mDateLayout = null;
    target.mSignatureDateLayout = null;
    target.mSignatureDateLabel = null;
    target.mCommunicationDateTextView = null;
    target.mSignatureDateTextView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment.
    view7f090abd.setOnClickListener(null);
    view7f090abd = null;
    view7f090ab8.setOnClickListener(null);
    view7f090ab8 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
