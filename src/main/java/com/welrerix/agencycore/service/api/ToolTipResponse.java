/*
 * A Gson-mapped holder for tooltip data. The ToolTip JSON value fills a RealmList of
 * TooltipSection, and an OkHttp Headers set is kept beside it through its own setter.
 */
package com.welrerix.agencycore.service.api;

import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import okhttp3.Headers;

public class ToolTipResponse {

    @SerializedName("ToolTip")
    private RealmList<TooltipSection> tooltipSections;

    private Headers toolTipHeaders;

    public RealmList<TooltipSection> getTooltipSections() {
        return tooltipSections;
    }

    public void setTooltipSections(RealmList<TooltipSection> sections) {
        tooltipSections = sections;
    }

    public Headers getToolTipHeaders() {
        return toolTipHeaders;
    }

    public void setToolTipHeaders(Headers headers) {
        toolTipHeaders = headers;
    }
}
