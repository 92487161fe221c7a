/*
 * Shows a dialog that lists tooltip sections in a RecyclerView and closes from its button. The
 * caller gets an instance from newInstance, passes the sections with setToolTipSections and then
 * shows it. onCreateView inflates the layout, binds the views with ButterKnife, sets the header
 * and hands the list to TooltipAdapter.
 */
package dalmefen.com.notesv2library.common.ui.tooltip;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;

/**
 * Lists the tooltip sections of one question; the header shows the question's MOO code.
 */
public class TooltipDialogFragment extends DialogFragment {
    @BindView(R.id.close_tooltip_button) Button mCloseButton;
    @BindView(R.id.tooltip_recycler_view) RecyclerView mToolTipRecyclerView;
    @BindView(R.id.tooltip_header_title) TextView mTooltipHeaderTextView;

    /**
     * Kept only in this field, not in the arguments bundle, so every new instance needs the setter
     * before its view is created.
     */
    private List<TooltipSection> mToolTipSections = new ArrayList<>();

    public static TooltipDialogFragment newInstance() {
        return new TooltipDialogFragment();
    }

    /**
     * Must not be null, because onCreateView calls isEmpty on it; calling this after the view
     * exists does not reach the adapter already built.
     */
    public void setToolTipSections(List<TooltipSection> toolTipSections) {
        mToolTipSections = toolTipSections;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_tooltip_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        if (!mToolTipSections.isEmpty()) mTooltipHeaderTextView.setText(mToolTipSections.get(0).getMooCode());
        mToolTipRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mToolTipRecyclerView.setAdapter(new TooltipAdapter(mToolTipSections));
        return view;
    }

    @OnClick(R.id.close_tooltip_button)
    void onCloseClicked() {
        dismiss();
    }
}
