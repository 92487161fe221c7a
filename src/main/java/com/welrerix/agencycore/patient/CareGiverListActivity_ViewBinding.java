/*
 * Binds CareGiverListActivity's title, list and offline-header views and its care-givers string to
 * the activity's fields. Views are looked up under a given root or, by default, the window's decor
 * view. unbind clears only the three view fields and works only once.
 */
package com.welrerix.agencycore.patient;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class CareGiverListActivity_ViewBinding implements Unbinder {
  private CareGiverListActivity target;

  public CareGiverListActivity_ViewBinding(CareGiverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareGiverListActivity_ViewBinding(CareGiverListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'mExpandableListView'", ExpandableListView.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mCareGiversTitle = res.getString(R.string.care_givers);
  }

  @Override
  public void unbind() {
    CareGiverListActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mExpandableListView = null;
    target.mOfflineIndicator = null;
  }
}
