package com.dalmefen.woundcare;

import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.start;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 67: the wound manager (home screen, body map, wound list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WoundManagerJobTest {
    @Test
    public void startLoadsTheWoundListThenOpensHomeWithTheBodyMapAndTheWoundManager() throws Exception {
        Intent intent = start(init(), false, false);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> home.findViewById(R.id.view_pager) != null && ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals(5, ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount());
        home.onDocumentClick();
        waitFor(() -> home.findViewById(R.id.woundListView) != null && ((RecyclerView) home.findViewById(R.id.woundListView)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.woundListView)).getAdapter().getItemCount());
    }

    @Test
    public void physicianOrderVisitsAndTheProfileButtonGoStraightToTheOrderProfile() throws Exception {
        String token = init();
        Intent order = start(token, true, true);
        assertEquals(WoundOrderProfileActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("fromPhysicianOrderMode", false));
        Intent profile = start(token, false, true);
        assertTrue(profile.getBooleanExtra("fromProfileButton", false));
        assertTrue(!profile.getBooleanExtra("fromPhysicianOrderMode", true));
    }
}
