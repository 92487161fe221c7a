/*
 * Feeds a list of tooltip sections to a RecyclerView: each row is inflated from tooltip_item_view
 * and filled by TooltipHolder.bind with the section at its position.
 */
package dalmefen.com.notesv2library.common.ui.tooltip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;

import java.util.List;

public class TooltipAdapter extends RecyclerView.Adapter<TooltipHolder> {

    private final List<TooltipSection> mTooltipSections;

    TooltipAdapter(List<TooltipSection> tooltipSections) {
        super();
        // The list is kept by reference, so later changes to it must be followed by a notify call
        // on this adapter for rows to update.
        mTooltipSections = tooltipSections;
    }

    @NonNull
    @Override
    public TooltipHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tooltip_item_view, parent, false);
        return new TooltipHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TooltipHolder holder, final int position) {
        holder.bind(mTooltipSections.get(position));
    }

    @Override
    public int getItemCount() {
        return mTooltipSections.size();
    }

}
