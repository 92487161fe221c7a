package com.dalmefen.woundcare.screen.manager.manager_adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The wound list's footer row (spacing below the last wound). */
public class FooterHolder extends RecyclerView.ViewHolder {
    public FooterHolder(View itemView) {
        super(itemView);
    }
}
