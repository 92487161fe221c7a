/*
 * Connects SignatureFragment's ButterKnife annotations to the real layout. It looks up the ink
 * view and both buttons, routes their clicks to onSubmitClicked and onClearClicked, and fills the
 * signature title string. unbind undoes all of this and can be called only once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.signature;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;
import com.simplify.ink.InkView;

public class SignatureFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SignatureFragment target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View clearButtonView;
    private View submitButtonView;

    public SignatureFragment_ViewBinding(final SignatureFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is missing from the layout, so a layout change
        // without this id fails at bind time.
        target.mInkView = Utils.findRequiredViewAsType(source, R.id.medication_ink_view, "field 'mInkView'", InkView.class);
        view = Utils.findRequiredView(source, R.id.medication_submit_signature_button, "field 'mSubmitSignatureButton' and method 'onSubmitClicked'");
        target.mSubmitSignatureButton = Utils.castView(view, R.id.medication_submit_signature_button, "field 'mSubmitSignatureButton'", Button.class);
        this.submitButtonView = view;
        // The debouncing listener ignores repeated taps that arrive too close together, which
        // keeps a double tap from starting two encodes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onSubmitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.medication_clear_signature_button, "field 'mClearSignatureButton' and method 'onClearClicked'");
        target.mClearSignatureButton = Utils.castView(view, R.id.medication_clear_signature_button, "field 'mClearSignatureButton'", Button.class);
        this.clearButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClearClicked();
            }
        });

        Context context = source.getContext();
        // The string is read from resources once, at bind time.
        target.mSignatureString = context.getResources().getString(R.string.medication_signature);
    }

    @Override
    public void unbind() {
        SignatureFragment target = this.target;
        // A second unbind throws, because target was already set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mInkView = null;
        target.mSubmitSignatureButton = null;
        target.mClearSignatureButton = null;

        // Removing the listeners stops the buttons from holding a reference to the unbound
        // fragment.
        this.submitButtonView.setOnClickListener(null);
        this.submitButtonView = null;
        this.clearButtonView.setOnClickListener(null);
        this.clearButtonView = null;

        super.unbind();
    }
}
