/*
 * Fills the fragment's views, colors and hint string from the inflated layout, links the password
 * text's clicks to onCancelClicked, and clears those references in unbind. The constructor looks
 * up each view by id and fails when a view is missing or has the wrong type. It reads the colors
 * through ContextCompat using the source view's context. unbind works once, since the target field
 * records whether the bindings are still in place.
 */
package com.welrerix.agencycore.account.login.fingerprint;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class FingerprintDialogFragment_ViewBinding implements Unbinder {
  private FingerprintDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View usePasswordTextView;

  public FingerprintDialogFragment_ViewBinding(final FingerprintDialogFragment target,
      View source) {
    this.target = target;

    target.mFingerprintIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'mFingerprintIcon'", ImageView.class);
    target.mFingerprintDescription = Utils.findRequiredViewAsType(source, R.id.fingerprint_description, "field 'mFingerprintDescription'", TextView.class);
    target.mFingerprintStatus = Utils.findRequiredViewAsType(source, R.id.fingerprint_status, "field 'mFingerprintStatus'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.use_password_textview, "field 'mUsePasswordText' and method 'onCancelClicked'");
    target.mUsePasswordText = Utils.castView(view, R.id.use_password_textview, "field 'mUsePasswordText'", TextView.class);
    usePasswordTextView = view;
    // The debouncing listener drops quick repeated clicks, so a double tap does not call
    // onCancelClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and the hint are resolved once here, so the fragment holds final values and not
    // resource ids.
    target.mHintColor = ContextCompat.getColor(context, R.color.hint_color);
    target.mWarningColor = ContextCompat.getColor(context, R.color.warning_color);
    target.mSuccessColor = ContextCompat.getColor(context, R.color.success_color);
    target.mHint = res.getString(R.string.fingerprint_hint);
  }

  @Override
  public void unbind() {
    FingerprintDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colors and the hint string stay on the fragment.
    target.mFingerprintIcon = null;
    target.mFingerprintDescription = null;
    target.mFingerprintStatus = null;
    target.mUsePasswordText = null;

    // Removes the listener so the view no longer holds a reference to the fragment.
    usePasswordTextView.setOnClickListener(null);
    usePasswordTextView = null;
  }
}
