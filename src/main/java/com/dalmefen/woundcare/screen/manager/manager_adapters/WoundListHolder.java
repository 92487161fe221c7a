/*
 * Binds one wound row and turns row taps and actions-menu picks into callbacks that carry that
 * row's WoundInfo. The screen that owns the holder sets the callbacks through the setters. Each
 * lambda reads the callback fields only when it runs, so a callback set after bind still takes
 * effect. The actions menu is rebuilt on every tap of the actions button, so its
 * care-not-performed entry always reflects the wound as it was bound.
 */
package com.dalmefen.woundcare.screen.manager.manager_adapters;

import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.enums.WoundNoteStatus;

/**
 * One wound of the wound manager: number, location, type and note status; tapping opens it, the
 * actions menu documents, deactivates, marks care not performed (or undoes it) or opens the flow sheet.
 */
public class WoundListHolder extends RecyclerView.ViewHolder {
    /**
     * Menu item ids, used to route the chosen popup entry in the switch below.
     */
    private static final int DOCUMENT = 1, DEACTIVATE = 2, CARE_NOT_PERFORMED = 3, UNDO_CARE_NOT_PERFORMED = 4, FLOW_SHEET = 5, DELETE = 6;
    private final TextView mTitle, mDescription, mStatus;
    private final Button mActions;
    /**
     * Any of these may be null. call() skips a missing callback, so an unset action does nothing.
     */
    private ObjectCallback<WoundInfo> mOnClick, mOnDelete, mOnEdit, mOnDeactivate, mOnCareNotPerformed, mOnUndoCareNotPerformed, mOnFlowSheet;

    public WoundListHolder(View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.wound_row_title);
        mDescription = itemView.findViewById(R.id.wound_row_description);
        mStatus = itemView.findViewById(R.id.wound_row_status);
        mActions = itemView.findViewById(R.id.wound_row_actions);
    }

    /**
     * isWoundManagerComplete only disables the actions button. Tapping the row still fires the
     * click callback.
     */
    public void bind(WoundInfo info, boolean isWoundManagerComplete) {
        mTitle.setText(itemView.getContext().getString(R.string.wound_number_d, info.getWoundNumber()) + " - " + info.getLocation());
        mDescription.setText(info.getWoundType());
        // A null status is treated as 0 for both the label lookup and the colour lookup.
        int status = info.getStatus() != null ? info.getStatus() : 0;
        int text = WoundNoteStatus.getStringID(status);
        // A string id of 0 means the status has no label, so the tag is left blank.
        mStatus.setText(text != 0 ? itemView.getContext().getString(text) : "");
        int color = WoundNoteStatus.getStatusTagColor(status);
        // A colour of 0 removes the background, so a recycled row does not keep the previous
        // wound's colour.
        if (color != 0) mStatus.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
        else mStatus.setBackground(null);
        itemView.setOnClickListener(v -> call(mOnClick, info));
        mActions.setEnabled(!isWoundManagerComplete);
        mActions.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            Menu items = menu.getMenu();
            items.add(0, DOCUMENT, 0, "Document");
            items.add(0, FLOW_SHEET, 1, "Flow sheet");
            items.add(0, DEACTIVATE, 2, "Deactivate");
            // Only one of the two care entries is added: "Care not performed" when no reason is
            // recorded, otherwise "Undo care not performed". Both use menu order 3.
            if (info.getCareNotPerformedReason() == null) items.add(0, CARE_NOT_PERFORMED, 3, "Care not performed");
            else items.add(0, UNDO_CARE_NOT_PERFORMED, 3, "Undo care not performed");
            items.add(0, DELETE, 4, "Delete");
            menu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case DOCUMENT: call(mOnEdit, info); break;
                    case FLOW_SHEET: call(mOnFlowSheet, info); break;
                    case DEACTIVATE: call(mOnDeactivate, info); break;
                    case CARE_NOT_PERFORMED: call(mOnCareNotPerformed, info); break;
                    case UNDO_CARE_NOT_PERFORMED: call(mOnUndoCareNotPerformed, info); break;
                    // DELETE and any other unmatched id end up here and go to the delete callback.
                    default: call(mOnDelete, info);
                }
                // Returning true marks the menu click as handled.
                return true;
            });
            menu.show();
        });
    }

    /**
     * Null-safe dispatch shared by the row tap and every menu action.
     */
    private static void call(ObjectCallback<WoundInfo> callback, WoundInfo info) {
        if (callback != null) callback.onCallback(info);
    }

    public void setOnClickListener(ObjectCallback<WoundInfo> listener) { mOnClick = listener; }

    public void setOnDeleteClickListener(ObjectCallback<WoundInfo> listener) { mOnDelete = listener; }

    public void setOnEditClickListener(ObjectCallback<WoundInfo> listener) { mOnEdit = listener; }

    public void setOnDeactivateWoundListener(ObjectCallback<WoundInfo> listener) { mOnDeactivate = listener; }

    public void setOnCareNotPerformedListener(ObjectCallback<WoundInfo> listener) { mOnCareNotPerformed = listener; }

    public void setOnUndoCareNotPerformedListener(ObjectCallback<WoundInfo> listener) { mOnUndoCareNotPerformed = listener; }

    public void setOnWoundFlowSheetListener(ObjectCallback<WoundInfo> listener) { mOnFlowSheet = listener; }
}
