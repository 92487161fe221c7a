/*
 * Callback that receives the wound of a history row when that row is tapped.
 */
package com.dalmefen.woundcare.screen.wound_history;

import com.dalmefen.woundcare.models.data.WoundsHistoryModel;

public interface IWoundHistoryItemClickListener {
    void onWoundHistoryItemClick(WoundsHistoryModel woundsHistoryModel);
}
