/*
 * Finds one wound type by id among the database's "WoundType" lookup entries. The database field
 * is filled by the dependency injector when the model is built.
 */
package com.dalmefen.woundcare.screen.wound_location.nested_wound_type;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;

import javax.inject.Inject;

/** The wound-type lookups, whose nested options are the sub types. */
public class NestedWoundTypeModel extends BaseModel {
    public static final String WOUND_TYPE = "WoundType";
    @Inject IWoundDatabase mDatabase;

    public NestedWoundTypeModel() {
        // Injection runs in the constructor, so mDatabase is set before getWoundType can be
        // called.
        Injector.get().inject(this);
    }

    /**
     * Linear scan that returns the first entry whose id matches. If nothing matches, or the lookup
     * list is empty, the result is null.
     */
    public WoundDocumentationLookupObject getWoundType(int woundTypeId) {
        for (WoundDocumentationLookupObject type : mDatabase.getWoundLookUp(WOUND_TYPE)) {
            if (type.getId() == woundTypeId) return type;
        }
        return null;
    }
}
