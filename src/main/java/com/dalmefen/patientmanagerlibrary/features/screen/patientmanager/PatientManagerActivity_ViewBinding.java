/*
 * Connects PatientManagerActivity to its layout by filling the fragment container field from the
 * given root view and reading the tablet flag from resources. unbind clears the container field
 * once and then releases the base bindings; calling it again throws.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseActivity_ViewBinding;

public class PatientManagerActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private PatientManagerActivity target;

    @UiThread
    public PatientManagerActivity_ViewBinding(PatientManagerActivity target)
    {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatientManagerActivity_ViewBinding(PatientManagerActivity target, View source)
    {
        super(target, source);

        this.target = target;
        // Throws if the layout lacks fragment_container or it is not a FrameLayout.
        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mIsTablet = res.getBoolean(R.bool.isTablet);
    }

    @Override
    public void unbind()
    {
        PatientManagerActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentContainer = null;
        super.unbind();
    }
}
