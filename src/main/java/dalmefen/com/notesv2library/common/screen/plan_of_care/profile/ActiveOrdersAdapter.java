/*
 * Feeds a list of active orders to a RecyclerView, one ActiveOrderHolder per row. It inflates the
 * order row layout and, on each bind, passes the order at that position along with the statement
 * id, callbacks, SN-note flag and discipline task id. Those values are shared by all rows, so
 * callbacks tell rows apart only by the order id in their payload.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ActiveOrder;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocOrderUpdate;
import dalmefen.com.notesv2library.common.util.Ui;

import java.util.List;
import java.util.Map;

class ActiveOrdersAdapter extends RecyclerView.Adapter<ActiveOrderHolder> {

    /**
     * Kept as passed; holders write edited descriptions back into these same ActiveOrder objects.
     */
    private List<ActiveOrder> mActiveOrders;

    private Context mContext;
    private LayoutInflater mInflater;
    private String mStatementId;
    private String mOriginId;
    private ObjectCallback mOnPocOrderUpdateCallback;
    private ObjectCallback<Map<String, String>> mOnCompleteOrderCallback;
    private ObjectCallback<Map<String, String>> mOnDeleteOrderCallback;
    private ObjectCallback<String> mOnDocumentOrderCallback;
    private PocStatementAdapter.CheckItemCount mCheckItemCountListener;
    private boolean mIsOpenedFromSNNote;
    private String mDisciplineTaskId;

    /**
     * Shared setup, reached from the package constructor through this(context); the inflater comes
     * from the same context.
     */
    private ActiveOrdersAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    ActiveOrdersAdapter(Context context, String statementId, String originId, List<ActiveOrder> activeOrders,
                        ObjectCallback<PocOrderUpdate> onPocOrderUpdateCallback,
                        ObjectCallback<Map<String, String>> onCompleteOrderCallback,
                        ObjectCallback<Map<String, String>> onDeleteOrderCallback,
                        ObjectCallback<String> onDocumentOrderCallback,
                        boolean isOpenedFromSNNote, String disciplineTaskId) {
        this(context);
        mActiveOrders = activeOrders;
        mStatementId = statementId;
        mOriginId = originId;
        mOnPocOrderUpdateCallback = onPocOrderUpdateCallback;
        mOnCompleteOrderCallback = onCompleteOrderCallback;
        mOnDeleteOrderCallback = onDeleteOrderCallback;
        mOnDocumentOrderCallback = onDocumentOrderCallback;
        mIsOpenedFromSNNote = isOpenedFromSNNote;
        mDisciplineTaskId = disciplineTaskId;
    }

    @Override
    public ActiveOrderHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.poc_active_orders_list_item, viewGroup, false);
        // Applied once per created view rather than per bind, because recycled rows keep it.
        Ui.dismissKeyboardOnTouch(view, mContext);
        return new ActiveOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(ActiveOrderHolder holder, int position) {
        holder.bind(mActiveOrders.get(position), mStatementId, mOriginId, mOnPocOrderUpdateCallback,
                mOnCompleteOrderCallback, mOnDeleteOrderCallback, mOnDocumentOrderCallback, mCheckItemCountListener,
                mContext, mIsOpenedFromSNNote, mDisciplineTaskId);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built without orders shows no rows.
        return mActiveOrders == null ? 0 : mActiveOrders.size();
    }

    /**
     * Takes effect on the next bind; rows already bound keep the earlier value.
     */
    public void setCheckItemCountListener(PocStatementAdapter.CheckItemCount checkItemCountListener) {
        mCheckItemCountListener = checkItemCountListener;
    }
}
