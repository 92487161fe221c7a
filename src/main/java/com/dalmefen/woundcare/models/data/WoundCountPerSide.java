/*
 * Realm-stored set of five wound counts, one each for front, back, left, right and feet, read from
 * PascalCase or camelCase keys. It has no primary key and keeps no total, so any sum across sides
 * is left to callers. Each missing key reads as 0, so a side that was never sent looks the same as
 * a side with no wounds.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class WoundCountPerSide extends RealmObject {
    @SerializedName(value = "Front", alternate = {"front"})
    private int front;
    @SerializedName(value = "Back", alternate = {"back"})
    private int back;
    @SerializedName(value = "Left", alternate = {"left"})
    private int left;
    @SerializedName(value = "Right", alternate = {"right"})
    private int right;
    @SerializedName(value = "Feet", alternate = {"feet"})
    private int feet;

    public int getFront() {
        return front;
    }

    public void setFront(int front) {
        this.front = front;
    }

    public int getBack() {
        return back;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getFeet() {
        return feet;
    }

    public void setFeet(int feet) {
        this.feet = feet;
    }
}
