package com.welrerix.agencycore.schedule;

import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken subclass whose type argument captures ApiResponse for Gson.
 */
class AdvancedScheduleDetail$3 extends TypeToken<ApiResponse> {
    final /* synthetic */ AdvancedScheduleDetail this$0;

    AdvancedScheduleDetail$3(final AdvancedScheduleDetail this$0) {
        super();
        this.this$0 = this$0;
    }
}
