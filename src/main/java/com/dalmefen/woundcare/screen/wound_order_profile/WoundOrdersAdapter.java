/*
 * Binds a Realm result list of wound orders to rows that have text and select, edit and delete
 * buttons. Row taps and delete go to the toggle listener; select and edit go to the
 * select-and-edit listener. Both listeners are optional and are read at click time, so a tap made
 * before one is set only refreshes the row. The select button's visibility is fixed when the
 * adapter is built.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundOrder;

import io.realm.RealmResults;

/**
 * Wound orders of one tab: tapping an order expands or collapses its text; an order can be picked
 * (when the screen was opened to choose one), edited or deleted.
 */
public class WoundOrdersAdapter extends RecyclerView.Adapter<WoundOrdersAdapter.OrderHolder> {
    public interface WoundOrderToggleClickListener {
        void setVisibilityForSingleOrder(WoundOrder order);

        void showMessageOnDeleteWoundOrderClick(WoundOrder order);
    }

    public interface WoundOrderSelectAndEditListener {
        void onWoundOrderSelected(WoundOrder order);

        void onEditWoundOrderClick(WoundOrder order);
    }

    /**
     * Can be null; getItemCount then reports zero rows.
     */
    private RealmResults<WoundOrder> mOrders;
    private final boolean mCanSelect;
    private WoundOrderToggleClickListener mToggleListener;
    private WoundOrderSelectAndEditListener mSelectAndEditListener;

    public WoundOrdersAdapter(RealmResults<WoundOrder> orders, boolean isVisitTypePhysicianOrder, boolean isSubsequentVisit,
                              boolean isLandingPageNewWoundOrderButton, boolean isFromWoundOrderProfileButton) {
        mOrders = orders;
        // Select is shown unless the screen is in physician-order mode or was opened from the
        // profile button. For example, physician false and profile true gives !false && !true =
        // false, which hides select on every row.
        mCanSelect = !isVisitTypePhysicianOrder && !isFromWoundOrderProfileButton;
    }

    /**
     * Swaps the list reference only; no change notification is sent here.
     */
    public void setData(RealmResults<WoundOrder> orders) {
        mOrders = orders;
    }

    public void setOnItemToggleClickListener(WoundOrderToggleClickListener listener) {
        mToggleListener = listener;
    }

    public void setWoundOrderSelectAndEditListener(WoundOrderSelectAndEditListener listener) {
        mSelectAndEditListener = listener;
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wound_order_row, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        WoundOrder order = mOrders.get(position);
        holder.mText.setText(order.getOrderText());
        // Collapsed orders show at most two lines; expanded ones have no limit.
        holder.mText.setMaxLines(order.isExpanded() ? Integer.MAX_VALUE : 2);
        // Each listener captures this bind's order, and every rebind replaces it, so a recycled
        // row never acts on the order it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (mToggleListener != null) mToggleListener.setVisibilityForSingleOrder(order);
            // Rebinds the row so the new line limit takes effect. The current adapter position is
            // used because the bound position can be stale after inserts or removals.
            notifyItemChanged(holder.getAdapterPosition());
        });
        holder.mSelect.setVisibility(mCanSelect ? View.VISIBLE : View.GONE);
        holder.mSelect.setOnClickListener(v -> {
            if (mSelectAndEditListener != null) mSelectAndEditListener.onWoundOrderSelected(order);
        });
        holder.mEdit.setOnClickListener(v -> {
            if (mSelectAndEditListener != null) mSelectAndEditListener.onEditWoundOrderClick(order);
        });
        holder.mDelete.setOnClickListener(v -> {
            // Delete only asks the listener to show a message; the adapter removes nothing itself.
            if (mToggleListener != null) mToggleListener.showMessageOnDeleteWoundOrderClick(order);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mOrders != null ? mOrders.size() : 0;
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView mText;
        final Button mSelect, mEdit, mDelete;

        OrderHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.wound_order_row_text);
            mSelect = itemView.findViewById(R.id.wound_order_row_select);
            mEdit = itemView.findViewById(R.id.wound_order_row_edit);
            mDelete = itemView.findViewById(R.id.wound_order_row_delete);
        }
    }
}
