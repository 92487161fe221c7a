package com.dalmefen.woundcare.models.enums;

/** Body sides in the back end's numbering (0 front, 1 right, 2 back, 3 left, 4 feet). */
public enum Side {
    FRONT, RIGHT, BACK, LEFT, FEET
}
