/*
 * Landing page model holding one wound repository, which the constructor has the injector fill in.
 */
package com.dalmefen.woundcare.screen.landing_page;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

/** Data access of the landing page. */
public class LandingPageModel extends BaseModel {
    /**
     * Null until the constructor's inject call has run.
     */
    @Inject IWoundRepository mRepository;

    public LandingPageModel() {
        Injector.get().inject(this);
    }
}
