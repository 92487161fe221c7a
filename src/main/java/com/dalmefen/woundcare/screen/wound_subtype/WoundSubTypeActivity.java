/*
 * Screen for picking one nested wound subtype option. It reads a subtype id from the launching
 * intent and asks the presenter, backed by a NestedWoundTypeModel, for the matching lookup object.
 * It then lists that object's nested options with the presenter as click listener. When an option
 * is chosen, setActivityResult returns its label and id under the two public keys and closes the
 * screen.
 */
package com.dalmefen.woundcare.screen.wound_subtype;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel;

import java.util.ArrayList;
import java.util.List;

public class WoundSubTypeActivity extends BaseActivity implements WoundSubTypeView {

    /**
     * Result extra keys a caller reads back; the incoming id is read from a different literal key,
     * "woundSubtypeId".
     */
    public static final String WOUND_SUBTYPE_LABEL = "wound_subtype_label";
    public static final String WOUND_SUBTYPE_ID = "wound_subtype_id";
    private WoundSubTypePresenter mPresenter;
    @BindView(R.id.recycler_view_location)
    RecyclerView mWoundLocationRecyclerView;
    private WoundSubTypeAdapter mWoundSubTypeAdapter;
    private List<WoundDocumentationLookupObject> mWoundTypeList;

    private int mWoundSubTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lockScreenOrientation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_sub_type);
        ButterKnife.bind(this);

        mPresenter = new WoundSubTypePresenter(this, new NestedWoundTypeModel());
        setBasePresenter(mPresenter);

        // Must run before initOptions, which looks options up by mWoundSubTypeId.
        getExtras();

        enableUpNavigation();

        initOptions();
    }

    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing; with no extras at all the field
            // also stays 0.
            mWoundSubTypeId = extras.getInt("woundSubtypeId");
        }
    }

    private void initOptions() {
        mWoundTypeList = new ArrayList<>();

        WoundDocumentationLookupObject nestedWoundTypeList = mPresenter.getNestedWoundTypeList(mWoundSubTypeId);
        // The nested options are added to a new list, which the adapter then holds.
        mWoundTypeList.addAll(nestedWoundTypeList.getNestedOptions());
        mWoundSubTypeAdapter = new WoundSubTypeAdapter(mWoundTypeList);

        mWoundLocationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWoundLocationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mWoundLocationRecyclerView.setAdapter(mWoundSubTypeAdapter);

        // The listener is set after the adapter is attached. Until it is set, the adapter's null
        // checks ignore clicks.
        mWoundSubTypeAdapter.setWoundTypeItemClickListener(mPresenter);
    }

    @Override
    public void setActivityResult(WoundDocumentationLookupObject option) {
        Intent intent = new Intent();
        intent.putExtra(WOUND_SUBTYPE_LABEL, option.getLabel());
        intent.putExtra(WOUND_SUBTYPE_ID, option.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
