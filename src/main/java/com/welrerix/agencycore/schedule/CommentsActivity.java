/*
 * Shows a read-only comments screen: the action-bar title comes from the launching intent's "name"
 * extra and the body from its "comments" extra, with phones locked to portrait.
 */
package com.welrerix.agencycore.schedule;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;

public class CommentsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets keep free rotation; only devices that are not tablets are pinned to portrait.
        if (!Utilities.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.comments);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));


        Logging.i("Info", "Add task");
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_COMMENTS_ACTIVITY);

        // If the intent has no "comments" extra, the text view receives null.
        TextView tv=(TextView)findViewById(R.id.commentsDetails);
        tv.setText(getIntent().getStringExtra("comments"));
    }


    /**
     * Observer hook required by the base class; left empty, so notifications have no effect on
     * this screen.
     */
    @Override
    public void update(Observable observable, Object o) {

    }
}
