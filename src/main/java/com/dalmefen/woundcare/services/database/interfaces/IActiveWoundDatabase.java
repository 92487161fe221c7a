/*
 * Declares lookup of one active wound by its string id.
 */
package com.dalmefen.woundcare.services.database.interfaces;

import com.dalmefen.woundcare.models.data.ActiveWound;

public interface IActiveWoundDatabase {
    ActiveWound getActiveWound(String woundId);
}
