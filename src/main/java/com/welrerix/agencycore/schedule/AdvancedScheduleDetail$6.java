package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.permissions.PermissionCallback;

/**
 * Callback for the fine location request. Granted runs performEVV, and any denial opens the denied
 * screen for the same permission.
 */
class AdvancedScheduleDetail$6 implements PermissionCallback {
    final /* synthetic */ AdvancedScheduleDetail this$0;

    AdvancedScheduleDetail$6(final AdvancedScheduleDetail this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void permissionGranted() {
        this.this$0.performEVV();
    }

    @Override
    public void permissionRevoked() {
        // Revoked and forever revoked lead to the same screen here.
        this.this$0.startPermissionDeniedActivity(this.this$0, "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public void permissionForeverRevoked() {
        this.this$0.startPermissionDeniedActivity(this.this$0, "android.permission.ACCESS_FINE_LOCATION");
    }
}
