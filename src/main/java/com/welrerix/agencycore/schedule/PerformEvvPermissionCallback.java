/*
 * Reacts to a permission request made for AdvancedScheduleDetail. On grant it runs the activity's
 * performEVV. On either kind of refusal it opens the permission-denied screen for
 * ACCESS_FINE_LOCATION, so a plain decline and a permanent one are handled alike.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.permissions.PermissionCallback;

class PerformEvvPermissionCallback implements PermissionCallback {
    final AdvancedScheduleDetail activity;

    PerformEvvPermissionCallback(final AdvancedScheduleDetail activity) {
        this.activity = activity;
    }

    @Override
    public void permissionGranted() {
        this.activity.performEVV();
    }

    @Override
    public void permissionRevoked() {
        this.activity.startPermissionDeniedActivity(this.activity, "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public void permissionForeverRevoked() {
        this.activity.startPermissionDeniedActivity(this.activity, "android.permission.ACCESS_FINE_LOCATION");
    }
}
