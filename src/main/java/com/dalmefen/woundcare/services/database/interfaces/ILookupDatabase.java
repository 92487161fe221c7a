/*
 * Declares replacing all stored wound locations and finding one location by numeric id.
 */
package com.dalmefen.woundcare.services.database.interfaces;

import com.dalmefen.woundcare.models.data.WoundLocation;

import java.util.List;

public interface ILookupDatabase {
    void setLocations(List<WoundLocation> locations);

    WoundLocation getLocationById(int id);
}
