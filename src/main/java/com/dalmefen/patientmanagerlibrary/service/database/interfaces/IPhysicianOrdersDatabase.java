/*
 * Local storage contract for physician-order data, implemented by PhysicianOrdersRealm. Episode
 * and physician lists are saved whole, while orders are saved and read one at a time by id.
 */
package com.dalmefen.patientmanagerlibrary.service.database.interfaces;

import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;

import java.util.List;

public interface IPhysicianOrdersDatabase {
    void saveEpisodes(List<Episode> episodes);

    void savePhysicians(List<Physician> physicians);

    void saveOrderDetail(PhysicianOrder order);

    PhysicianOrder getOrderDetail(String orderId);
}
