/*
 * Holds four injected data-access dependencies for the assessment step on top of what BaseModel
 * provides; the constructor has the injector fill them in, and the class adds no behaviour of its
 * own.
 */
package com.dalmefen.woundcare.screen.details.assessment;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

/** Data access of the wound assessment step. */
public class AssessmentModel extends BaseModel {
    @Inject IDocumentDatabase mDocumentDatabase;
    @Inject IManagedRealm mManagedRealm;
    @Inject IWoundDatabase mDatabase;
    @Inject IWoundRepository mRepository;

    public AssessmentModel() {
        // The @Inject fields stay null until this call fills them, so nothing may read them before
        // the constructor returns.
        Injector.get().inject(this);
    }
}
