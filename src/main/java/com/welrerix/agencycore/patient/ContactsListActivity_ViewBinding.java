/*
 * Fills the activity's three ButterKnife-bound view fields from its layout and clears them again
 * on unbind. The one-argument constructor searches under the window's decor view. Each lookup uses
 * findRequiredViewAsType, which fails, naming the field, if the id is missing or the view has the
 * wrong type.
 */
package com.welrerix.agencycore.patient;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class ContactsListActivity_ViewBinding implements Unbinder {
  private ContactsListActivity target;

  public ContactsListActivity_ViewBinding(ContactsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactsListActivity_ViewBinding(ContactsListActivity target, View source) {
    this.target = target;

    target.mContactsList = Utils.findRequiredViewAsType(source, R.id.contactsList, "field 'mContactsList'", ListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ContactsListActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactsList = null;
    target.mTitle = null;
    target.mOfflineIndicator = null;
  }
}
