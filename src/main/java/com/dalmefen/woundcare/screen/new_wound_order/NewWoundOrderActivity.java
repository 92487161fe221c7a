/*
 * Loads the available order types into a multi-choice list, then saves the checked ones with the
 * typed order text. The list rows and mTypes are filled from the same result in the same order, so
 * row position i is order type i. Saving shows the loading view, calls the model, and finishes
 * with RESULT_OK on success. On failure, in either step, it hides the loading view and shows an
 * error toast.
 */
package com.dalmefen.woundcare.screen.new_wound_order;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.OrderType;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import java.util.ArrayList;
import java.util.List;

/** A new wound order: pick order types, write the order text, save. */
public class NewWoundOrderActivity extends BaseActivity {
    /**
     * Kept parallel to the list rows, so a checked row index can be used directly as an index
     * here.
     */
    private final List<OrderType> mTypes = new ArrayList<>();
    private NewWoundOrderModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wound_order);
        setTitle("New wound order");
        enableUpNavigation();
        mLoadingView = findViewById(R.id.loading);
        mModel = new NewWoundOrderModel();
        ListView list = findViewById(R.id.order_type_list);
        EditText text = findViewById(R.id.order_text_id);
        // Several order types can be checked at once. isItemChecked reads them back on save.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        showLoading(true);
        mModel.getOrderTypes(types -> {
            showLoading(false);
            mTypes.addAll(types);
            List<String> names = new ArrayList<>();
            for (OrderType type : types) names.add(type.getName());
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        }, e -> {
            showLoading(false);
            showToast(getString(R.string.failure_message), "error");
        });
        findViewById(R.id.save_order_button).setOnClickListener(v -> {
            List<OrderType> selected = new ArrayList<>();
            // Walks mTypes rather than the adapter. Before the types load, mTypes is empty and
            // nothing can be selected.
            for (int i = 0; i < mTypes.size(); i++) {
                if (list.isItemChecked(i)) {
                    // Every checked type receives the same order text.
                    mTypes.get(i).setOrderText(text.getText().toString());
                    selected.add(mTypes.get(i));
                }
            }
            // Stops before any network call when no type is checked or the text is empty.
            if (selected.isEmpty() || Strings.isNullOrEmpty(text.getText().toString())) {
                showToast("Pick an order type and write the order.", "error");
                return;
            }
            showLoading(true);
            mModel.addOrders(selected, () -> {
                showLoading(false);
                // RESULT_OK tells the launching screen that the orders were saved.
                setResult(RESULT_OK);
                finish();
            }, e -> {
                showLoading(false);
                showToast(getString(R.string.failure_message), "error");
            });
        });
    }
}
