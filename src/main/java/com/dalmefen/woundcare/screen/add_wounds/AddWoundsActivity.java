package com.dalmefen.woundcare.screen.add_wounds;

import android.os.Bundle;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.screen.view_wounds.ViewWoundsFragment;

/** Adding a wound: the body map in adding mode (a touched area leads to the wound's location and type). */
public class AddWoundsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_order_profile);
        setTitle("Add wound");
        enableUpNavigation();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, ViewWoundsFragment.getInstance(null, true, false, false)).commit();
        }
    }
}
