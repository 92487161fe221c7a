/*
 * Reads the chapter list from a bundled JSON asset with Gson, sorts it, and flattens it into list
 * rows for the category screen. Nothing is cached, so every getItems call re-reads and re-parses
 * the file on the calling thread.
 */
package com.dalmefen.icd10library.screens.category;

import android.content.Context;

import com.dalmefen.icd10library.models.Chapter;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.models.Record;
import com.dalmefen.icd10library.screens.base.BaseModel;
import com.dalmefen.icd10library.utility.FileUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bundled ICD-10 chapters, each with its code ranges.
 */
public class Icd10CategoryModel extends BaseModel {
    static final String CHAPTERS_FILE = "icd10_chapters.json";

    public Icd10CategoryModel(Context context) {
        super(context);
    }

    public List<Chapter> getChapters() {
        String json = FileUtil.loadFileFromAssets(mContext, CHAPTERS_FILE);
        // When the loader returns null the result is an empty list rather than an error. Wrapping
        // the array in an ArrayList gives a list that can be sorted and grown.
        List<Chapter> chapters = json == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(new Gson().fromJson(json, Chapter[].class)));
        // Relies on Chapter's natural ordering, which must be Comparable for this call to compile.
        Collections.sort(chapters);
        return chapters;
    }

    /**
     * The chapter's code ranges in order; a range's 1-based place is the sub category number the
     * code search takes.
     */
    public List<Icd10CategoryItem> getItems(String chapterKey) {
        List<Icd10CategoryItem> items = new ArrayList<>();
        for (Chapter chapter : getChapters()) {
            // A null key keeps every chapter. Otherwise only the chapter whose key equals
            // chapterKey adds its records, and a key with no match gives an empty list.
            if (chapterKey == null) {
                items.add(chapter);
            } else if (chapter.getChapter().equals(chapterKey)) {
                // The records are copied before sorting, so the chapter's own list keeps its
                // order.
                List<Record> records = new ArrayList<>(chapter.getRecords());
                Collections.sort(records);
                items.addAll(records);
            }
        }
        return items;
    }
}
