/*
 * Subclassing TypeToken lets Gson read ApiResponse as the type to deserialize. The constructor
 * also keeps an AdvancedScheduleDetail reference.
 */
package com.welrerix.agencycore.schedule;

import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;

import com.google.gson.reflect.TypeToken;

class ApiResponseTypeToken extends TypeToken<ApiResponse> {
    final AdvancedScheduleDetail activity;

    ApiResponseTypeToken(final AdvancedScheduleDetail activity) {
        super();
        this.activity = activity;
    }
}
