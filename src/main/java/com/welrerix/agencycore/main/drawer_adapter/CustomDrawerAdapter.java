/*
 * Adapts a list of DrawerItem into rows inflated from the layout id given to the constructor,
 * reusing a recycled row when the list offers one. Each row gets the item's name and, when its
 * image id is nonzero, that image; a zero id hides the icon but keeps its space.
 */
package com.welrerix.agencycore.main.drawer_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrerix.agencycore.R;

import java.util.List;

/** Shows the drawer rows; a row without an icon shows none. */
public class CustomDrawerAdapter extends ArrayAdapter<DrawerItem> {
    private final int mLayoutResID;

    public CustomDrawerAdapter(Context context, int layoutResourceID, List<DrawerItem> items) {
        super(context, layoutResourceID, items);
        mLayoutResID = layoutResourceID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the row; the list adds it itself.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mLayoutResID, parent, false);
        DrawerItem item = getItem(position);
        ((TextView) row.findViewById(R.id.drawer_itemName)).setText(item.getItemName());
        ImageView icon = row.findViewById(R.id.drawer_icon);
        if (item.getImgResID() != 0) icon.setImageResource(item.getImgResID());
        // Visibility is set in both cases because a recycled row may still hold the previous
        // item's icon, which is not replaced when the id is 0.
        icon.setVisibility(item.getImgResID() != 0 ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
