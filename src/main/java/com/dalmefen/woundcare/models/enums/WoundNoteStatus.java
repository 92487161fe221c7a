/*
 * Maps each wound note status to an integer code, a string resource id and a color resource id,
 * and offers static lookups from a raw code to those ids. The static block fills two
 * SparseIntArrays keyed by code once, when the enum loads, so getStringID and getStatusTagColor
 * are plain array reads.
 */
package com.dalmefen.woundcare.models.enums;

import android.util.SparseIntArray;

import com.dalmefen.woundcare.R;

public enum WoundNoteStatus
{
    NOT_STARTED(0)
    {
        @Override
        public int getStatus()
        {
            return status;
        }

        @Override
        public int getString()
        {
            return R.string.wound_status_not_started;
        }

        @Override
        public int getTagColor()
        {
            return R.color.wc_grey400;
        }
    },
    SAVED(1)
    {
        @Override
        public int getStatus()
        {
            return status;
        }

        @Override
        public int getString()
        {
            return R.string.wound_status_saved;
        }

        @Override
        public int getTagColor()
        {
            return R.color.wc_saved_blue_color;
        }
    },
    LATE(2)
    {
        @Override
        public int getStatus()
        {
            return status;
        }

        @Override
        public int getString()
        {
            return R.string.wound_status_late;
        }

        @Override
        public int getTagColor()
        {
            return R.color.wc_red600;
        }
    },
    COMPLETE(3)
    {
        @Override
        public int getStatus()
        {
            return status;
        }

        @Override
        public int getString()
        {
            return R.string.complete;
        }

        @Override
        public int getTagColor()
        {
            return R.color.wc_green100;
        }
    },
    INVALID(11)
    {
        @Override
        public int getStatus()
        {
            return status;
        }

        @Override
        public int getString()
        {
            return R.string.wound_status_invalid;
        }

        @Override
        public int getTagColor()
        {
            return R.color.wc_red600;
        }
    };

    /**
     * Integer code for the constant and the key in both lookup arrays, so two constants sharing a
     * code would leave only the later one's resources.
     */
    int status;

    WoundNoteStatus(int text)
    {
        status = text;
    }

    static SparseIntArray statusSparseArray = new SparseIntArray();

    static SparseIntArray colorSparseArray = new SparseIntArray();

    public abstract int getStatus();

    public abstract int getString();

    public abstract int getTagColor();

    /**
     * Runs after both array fields are assigned because static initializers run in textual order;
     * placed above them, the arrays would still be null here.
     */
    static
    {
        for (WoundNoteStatus name : values())
        {
            statusSparseArray.put(name.status,name.getString());
            colorSparseArray.put(name.status,name.getTagColor());
        }
    }

    /**
     * A code not in the map, such as 5, returns 0 because SparseIntArray.get defaults to 0;
     * getStringID(2) returns R.string.wound_status_late.
     */
    public static int getStringID(int status)
    {

        return statusSparseArray.get(status);
    }

    /**
     * Same lookup for colors: unknown codes give 0, and codes 2 and 11 both give
     * R.color.wc_red600.
     */
    public static int getStatusTagColor(int status)
    {
        return colorSparseArray.get(status);
    }

}
