/*
 * Wires PhysicianOrderSignatureActivity to its layout: it fills the annotated fields, attaches
 * click handlers for save, cancel and clear, and reads the tablet flag. unbind undoes the field
 * and listener wiring in reverse and may run only once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseActivity_ViewBinding;

public class PhysicianOrderSignatureActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private PhysicianOrderSignatureActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener without looking it up again.
     */
    private View saveButtonView;
    private View cancelButtonView;
    private View clearButtonView;

    @UiThread
    public PhysicianOrderSignatureActivity_ViewBinding(PhysicianOrderSignatureActivity target)
    {
        // Uses the window's decor view as the search root, so setContentView must run before
        // binding. onCreate calls it before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicianOrderSignatureActivity_ViewBinding(final PhysicianOrderSignatureActivity target, View source)
    {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.po_save_button, "field 'mSaveButton' and method 'onSaveClick'");
        target.mSaveButton = Utils.castView(view, R.id.po_save_button, "field 'mSaveButton'", Button.class);
        saveButtonView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so
        // onSaveClick is not run twice before finish takes effect.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onSaveClick();
            }
        });
        // Also fails fast if the view is absent or not a LinearLayout.
        target.mSignatureFieldLayout = Utils.findRequiredViewAsType(source, R.id.po_signature_field, "field 'mSignatureFieldLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.po_cancel_button, "method 'onCancelButton'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onCancelButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.po_clear_button, "method 'onClearClick'");
        clearButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClearClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read straight from resources, so the value can differ per device configuration.
        target.mIsTablet = res.getBoolean(R.bool.isTablet);
    }

    @Override
    public void unbind()
    {
        PhysicianOrderSignatureActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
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

        // The superclass releases its own bindings after this subclass has cleared its own.
        super.unbind();
    }
}
