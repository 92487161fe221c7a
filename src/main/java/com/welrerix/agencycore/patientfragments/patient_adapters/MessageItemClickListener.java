/*
 * Row callbacks for MessageListAdapter: one overload carries position and new checked state in
 * select mode, the other the tapped message.
 */
package com.welrerix.agencycore.patientfragments.patient_adapters;

import com.welrerix.agencycore.service.database.data.MessageData;

public interface MessageItemClickListener {
    void onItemClick(int position, boolean isEnabled);

    void onItemClick(MessageData message);
}
