/*
 * Screen contract for the plan-of-care profile: extras, page title and showing the profile.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BaseView;

public interface PocActivityView extends BaseView {
    Bundle getExtras();

    void setPageTitle();

    void showPocProfile(boolean isOpenedFromSNNote);
}
