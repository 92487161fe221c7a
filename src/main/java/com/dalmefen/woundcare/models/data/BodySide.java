/*
 * Realm model of one side of the body map, loaded from JSON with its name, numeric side code and
 * anatomic wound areas. The side code is the primary key and also selects which drawing class
 * renders this side.
 */
package com.dalmefen.woundcare.models.data;

import android.content.Context;
import android.graphics.Canvas;

import com.dalmefen.woundcare.models.enums.Side;
import com.dalmefen.woundcare.ui.drawings.BackDrawing;
import com.dalmefen.woundcare.ui.drawings.BaseDrawing;
import com.dalmefen.woundcare.ui.drawings.FeetDrawing;
import com.dalmefen.woundcare.ui.drawings.FrontDrawing;
import com.dalmefen.woundcare.ui.drawings.LeftDrawing;
import com.dalmefen.woundcare.ui.drawings.RightDrawing;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Representation of a side of the human body map.
 */
public class BodySide extends RealmObject {

    /**
     * Equals the field name of the side code and can be used in queries on the primary key.
     */
    public static final String SIDE = "side";

    @SerializedName("Name")
    private String name;

    /**
     * As the primary key, two saved BodySide records cannot share the same side code.
     */
    @PrimaryKey
    @SerializedName("Side")
    private int side;

    /**
     * The JSON key AnatomicLocations fills this list; getWoundAreas returns it without copying.
     */
    @SerializedName("AnatomicLocations")
    private RealmList<WoundArea> wounds;

    /*GETTERS, SETTERS*/
    public String getName() {
        return name;
    }

    public int getSide() {
        return side;
    }

    public List<WoundArea> getWoundAreas() {
        return wounds;
    }

    public BaseDrawing getDrawingView(Context context) {
        // A deleted or closed Realm object fails this check, and the method then returns null
        // instead of building a drawing.
        if (isValid()) {
            // The stored int is used as an index into the Side constants, so 2 picks the third
            // constant and a value outside the range throws ArrayIndexOutOfBoundsException.
            Side bodySide = Side.values()[side];
            // The drawing receives a fresh Canvas with no bitmap attached.
            Canvas canvas = new Canvas();
            switch (bodySide) {
                case FRONT:
                    return new FrontDrawing(context, canvas, this);
                case BACK:
                    return new BackDrawing(context, canvas, this);
                case LEFT:
                    return new LeftDrawing(context, canvas, this);
                case RIGHT:
                    return new RightDrawing(context, canvas, this);
                case FEET:
                    return new FeetDrawing(context, canvas, this);
            }
        }
        // Also reached for any Side constant that has no case in the switch.
        return null;
    }

}
