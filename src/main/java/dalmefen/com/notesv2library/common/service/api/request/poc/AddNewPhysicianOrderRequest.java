/*
 * Pairs a SavePhysicianOrderRequest under the JSON key Order with a StatementOrdersRequest under
 * StatementOrders, so both travel in one Gson body. Either part stays null if it is never set.
 */
package dalmefen.com.notesv2library.common.service.api.request.poc;

import dalmefen.com.notesv2library.common.model.plan_of_care.StatementOrdersRequest;

import com.google.gson.annotations.SerializedName;

public class AddNewPhysicianOrderRequest {

    @SerializedName("Order")
    private SavePhysicianOrderRequest order;

    @SerializedName("StatementOrders")
    private StatementOrdersRequest statementOrders;

    public SavePhysicianOrderRequest getOrder() {
        return order;
    }

    public void setOrder(SavePhysicianOrderRequest order) {
        this.order = order;
    }

    public StatementOrdersRequest getStatementOrders() {
        return statementOrders;
    }

    /**
     * It stores the given object itself, so later changes to it show up in the body.
     */
    public void setStatementOrders( StatementOrdersRequest statementOrdersRequest ) {
        this.statementOrders = statementOrdersRequest;
    }
}
