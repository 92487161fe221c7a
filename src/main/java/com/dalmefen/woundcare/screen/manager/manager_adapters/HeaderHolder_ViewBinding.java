/*
 * Connects a HeaderHolder to its inflated layout. The constructor looks up each required view by
 * id in source and assigns it to the holder's fields. It also sends clicks on the Load Previous
 * button to onLoadPreviousClick through a debouncing listener. unbind reverses this and may run
 * only once.
 */
package com.dalmefen.woundcare.screen.manager.manager_adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

public class HeaderHolder_ViewBinding implements Unbinder {
    private HeaderHolder target;

    private View loadPreviousView;

    public HeaderHolder_ViewBinding(final HeaderHolder target, View source) {
        this.target = target;

        View view;
        target.mNumberOfWounds = Utils.findRequiredViewAsType(source, R.id.numberOfWounds, "field 'mNumberOfWounds'", TextView.class);
        target.mVisitDate = Utils.findRequiredViewAsType(source, R.id.visitDate, "field 'mVisitDate'", TextView.class);
        target.mWoundCount = Utils.findRequiredViewAsType(source, R.id.woundCount, "field 'mWoundCount'", TextView.class);
        target.mVisitDateValue = Utils.findRequiredViewAsType(source, R.id.visitDateValue, "field 'mVisitDateValue'", TextView.class);
        // The button view is kept so unbind can remove its click listener; the description names
        // both the field and the method if the view is missing.
        view = Utils.findRequiredView(source, R.id.loadPreviousId, "field 'mLoadPreviousButton' and method 'onLoadPreviousClick'");
        target.mLoadPreviousButton = Utils.castView(view, R.id.loadPreviousId, "field 'mLoadPreviousButton'", Button.class);
        loadPreviousView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onLoadPreviousClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLoadPreviousClick();
            }
        });
    }

    @Override
    public void unbind() {
        HeaderHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberOfWounds = null;
        target.mVisitDate = null;
        target.mWoundCount = null;
        target.mVisitDateValue = null;
        target.mLoadPreviousButton = null;

        loadPreviousView.setOnClickListener(null);
        loadPreviousView = null;
    }
}
