/*
 * Landing footer model with no fields of its own; its constructor only asks the injector to fill
 * in this instance.
 */
package com.dalmefen.woundcare.screen.landing_footer;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;

public class LandingFooterModel extends BaseModel {
    public LandingFooterModel() {
        Injector.get().inject(this);
    }
}
