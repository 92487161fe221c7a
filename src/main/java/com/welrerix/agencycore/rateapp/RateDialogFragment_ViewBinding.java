/*
 * Fills the three view fields of RateDialogFragment from a root view and clears them again. The
 * constructor looks up each view by id and expected type. unbind sets the fields to null; a second
 * unbind throws, because target is set to null on the first one.
 */
package com.welrerix.agencycore.rateapp;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class RateDialogFragment_ViewBinding implements Unbinder {
  private RateDialogFragment target;

  @UiThread
  public RateDialogFragment_ViewBinding(RateDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mGetRating = Utils.findRequiredViewAsType(source, R.id.get_rating, "field 'mGetRating'", Button.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mLater = Utils.findRequiredViewAsType(source, R.id.remindme_later, "field 'mLater'", Button.class);
  }

  @Override
  public void unbind() {
    RateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGetRating = null;
    target.mRatingBar = null;
    target.mLater = null;
  }
}
