/*
 * Binds the home fragment's list, empty-message view, add-button click and title string from an
 * inflated layout, and undoes this on unbind. Each view lookup fails, naming the quoted field or
 * method, if the id is missing or the view has the wrong type. unbind nulls the view fields,
 * detaches the click listener and then lets the base binding clean up.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class SuppliesHomeFragment_ViewBinding extends BaseFragment_ViewBinding
{
    /**
     * Non-null while bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    private SuppliesHomeFragment target;

    /**
     * Keeps the add button so unbind can remove its listener.
     */
    private View view7f080126;

    @UiThread
    public SuppliesHomeFragment_ViewBinding(SuppliesHomeFragment target, View source)
    {
        super(target, source);

        this.target = target;

        target.mExistingSuppliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.existing_supplies_list, "field 'mExistingSuppliesRecyclerView'", RecyclerView.class);
        target.mEmptyMessageSuppliesView = Utils.findRequiredViewAsType(source, R.id.supplies_empty_message_view, "field 'mEmptyMessageSuppliesView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.add_supplies_button, "method 'onAddSuppliesClick'");
        view7f080126 = view;
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // handled, so a quick double tap triggers onAddSuppliesClick only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onAddSuppliesClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read from the resources of the layout's own context at bind time, not looked up later.
        target.mSupplyManagerString = res.getString(R.string.supply_manager);
    }

    @Override
    public void unbind()
    {
        SuppliesHomeFragment target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExistingSuppliesRecyclerView = null;
        target.mEmptyMessageSuppliesView = null;

        // Detaching the listener drops the button's reference to this binding and its fragment.
        view7f080126.setOnClickListener(null);
        view7f080126 = null;

        super.unbind();
    }
}
