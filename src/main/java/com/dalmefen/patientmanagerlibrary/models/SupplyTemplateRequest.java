/*
 * Carries a supply query for Gson: a unique identifier, string-encoded aggregates, filter,
 * grouping and ordering, and a page number with a page size; AddEditSupplyRequest extends it, so
 * these keys also appear in that request's JSON.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

public class SupplyTemplateRequest {
    @SerializedName("UniqueIdentifier")
    private String uniqueIdentifier;
    @SerializedName("Aggregates")
    private String aggregates;
    @SerializedName("Filter")
    private String filter;
    @SerializedName("GroupBy")
    private String groupBy;
    @SerializedName("OrderBy")
    private String orderBy;
    /**
     * Page and Size are ints, so a request that never sets them still sends 0 for each, while
     * under Gson's default settings unset strings are left out.
     */
    @SerializedName("Page")
    private int page;
    @SerializedName("Size")
    private int size;

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setAggregates(String aggregates) {
        this.aggregates = aggregates;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
