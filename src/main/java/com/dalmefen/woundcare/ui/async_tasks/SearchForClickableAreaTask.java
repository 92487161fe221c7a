/*
 * Finds what a tap on a drawing hit, working off the UI thread. doInBackground takes the first
 * ClickableSearchMaterials, keeps its drawing in mDrawing and tests the tap point against wound
 * regions first, then against body regions. onPostExecute runs on the main thread and passes the
 * result to the listener according to its runtime type. Coordinates are truncated to int before
 * each test, so a tap at (12.7, 30.2) is checked as (12, 30).
 */
package com.dalmefen.woundcare.ui.async_tasks;

import android.graphics.Region;
import android.os.AsyncTask;

import com.dalmefen.woundcare.models.data.Coordinates;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.ui.drawings.BaseDrawing;
import com.dalmefen.woundcare.ui.drawings.models.BodyRegion;
import com.dalmefen.woundcare.ui.listeners.OnRegionFoundListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchForClickableAreaTask extends AsyncTask<ClickableSearchMaterials, Void, Object> {

    private BaseDrawing mDrawing;
    private OnRegionFoundListener mOnRegionFoundListener;

    @Override
    protected Object doInBackground(ClickableSearchMaterials... params) {
        // Only the first argument is read; calling execute with no arguments makes this index
        // throw an ArrayIndexOutOfBoundsException.
        ClickableSearchMaterials materials = params[0];

        Coordinates coordinates = materials.getLocation();
        mDrawing = materials.getDrawing();

        return searchForClickableArea(coordinates);
    }

    @Override
    protected void onPostExecute(Object result) {
        // A null result, meaning nothing was hit, produces no callback at all.
        if (mOnRegionFoundListener != null && result != null) {
            if (result instanceof PatientWound) {
                PatientWound patientWound = (PatientWound) result;
                mOnRegionFoundListener.onWoundFound(patientWound);
            } else if (result instanceof BodyRegion) {
                BodyRegion bodyRegion = (BodyRegion) result;
                mOnRegionFoundListener.onRegionFound(bodyRegion);
            }
        }
    }

    public SearchForClickableAreaTask setOnRegionFoundListener(OnRegionFoundListener listener) {
        mOnRegionFoundListener = listener;

        return this;
    }

    private Object searchForClickableArea(Coordinates coordinates) {

        PatientWound patientWound = getClickedWound(coordinates);

        // A wound hit takes priority, so a wound drawn over a body region shadows that region.
        if (patientWound == null) {
            return getClickedBodyRegion(coordinates);
        } else {
            return patientWound;
        }
    }

    private BodyRegion getClickedBodyRegion(Coordinates coordinates) {

        boolean regionContains = false;
        BodyRegion bodyRegion = null;
        List<BodyRegion> regions = mDrawing.getBodyRegions();

        // The loop stops at the first region containing the point, so when regions overlap, the
        // earlier one in the list wins.
        for (int i = 0; i < regions.size() && !regionContains; i++) {
            bodyRegion = regions.get(i);
            Region region = bodyRegion.getRegion();
            regionContains = region != null && region.contains((int) coordinates.getX(), (int) coordinates.getY());
        }

        if (regionContains) {
            // Toggling means a second tap on the same region clears its selection; this mutates
            // the region from the background thread.
            bodyRegion.setSelected(!bodyRegion.isSelected());
        }

        // When no region contains the point this is null.
        return regionContains ? bodyRegion : null;
    }

    private PatientWound getClickedWound(Coordinates coordinates) {

        Map<PatientWound, Region> wounds = mDrawing.getPatientWounds();
        if (wounds != null && !wounds.isEmpty()) {
            Set<PatientWound> woundSet = wounds.keySet();

            // When wound regions overlap, the first match in the map's key iteration order is
            // returned, so the result depends on the Map implementation.
            for (PatientWound patientWound : woundSet) {
                Region region = wounds.get(patientWound);
                if (region != null && region.contains((int) coordinates.getX(), (int) coordinates.getY())) {
                    return patientWound;
                }
            }
        }
        return null;
    }
}
