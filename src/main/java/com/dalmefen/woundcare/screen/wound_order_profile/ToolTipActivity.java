/*
 * Help screen whose single text view shows one of two string resources, picked by the tool-tip
 * type extra.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.os.Bundle;
import android.widget.TextView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.utilities.Constant;

/** Shows the help text of a screen (extra "toolTipType"). */
public class ToolTipActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_tip);
        enableUpNavigation();
        // Only the exact value "woundOrdersScreen" selects the wound-orders text. Any other value,
        // including a missing one, shows the pending-order text.
        String type = getStringExtra(Constant.TOOL_TIP_TYPE);
        ((TextView) findViewById(R.id.tool_tip_text)).setText("woundOrdersScreen".equals(type)
                ? getString(R.string.wound_orders_tool_tip) : getString(R.string.pending_order_tool_tip));
    }
}
