/*
 * ButterKnife binder for the signature activity. It finds the save button, the field layout, and
 * the cancel and clear buttons in the source view, then assigns the fields and wires each button
 * to its handler through debouncing click listeners. It also reads the is_tablet resource into
 * mIsTablet. unbind undoes the view assignments and listeners and may run only once.
 */
package dalmefen.com.notesv2library.common.screen.NotesV2Signature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotesV2SignatureActivity_ViewBinding implements Unbinder {
  private NotesV2SignatureActivity target;

  private View saveButtonView;
  private View cancelButtonView;
  private View clearButtonView;

  public NotesV2SignatureActivity_ViewBinding(NotesV2SignatureActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NotesV2SignatureActivity_ViewBinding(final NotesV2SignatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.notesv2_signature_save_button, "field 'mSaveButton' and method 'onSaveClick'");
    target.mSaveButton = Utils.castView(view, R.id.notesv2_signature_save_button, "field 'mSaveButton'", Button.class);
    saveButtonView = view;
    // The debouncing listener ignores clicks on any debounced view until its posted reset runs on
    // the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.mSignatureFieldLayout = Utils.findRequiredViewAsType(source, R.id.notesv2_signature_field_layout, "field 'mSignatureFieldLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.notesv2_signature_cancel_button, "method 'onCancelButton'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.notesv2_signature_clear_button, "method 'onClearClick'");
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mIsTablet = res.getBoolean(R.bool.is_tablet);
  }

  @Override
  public void unbind() {
    NotesV2SignatureActivity target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveButton = null;
    target.mSignatureFieldLayout = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
