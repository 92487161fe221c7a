/*
 * Holds one chapter as mapped by Gson from the "Chapter", "Name" and "Records" JSON keys, exposing
 * its code and name as a category item's key and value and ordering chapters by code.
 */
package com.dalmefen.icd10library.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chapter implements Icd10CategoryItem, Comparable<Chapter> {

    @SerializedName("Chapter")
    private String chapter;
    @SerializedName("Name")
    private String name;
    @SerializedName("Records")
    private List<Record> records;

    public String getChapter() {
        return chapter;
    }

    public String getName() {
        return name;
    }

    public List<Record> getRecords() {
        return records;
    }

    @Override
    public String getKey() {
        return getChapter();
    }

    @Override
    public String getValue() {
        return getName();
    }

    @Override
    public int compareTo(Chapter chapter) {
        return this.chapter.compareTo(chapter.getChapter());
    }

}
