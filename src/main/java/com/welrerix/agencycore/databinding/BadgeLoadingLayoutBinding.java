/*
 * Wraps the badge_loading_layout layout, which is a single FrameLayout with no child lookups. bind
 * checks only that the root is non-null and is a FrameLayout, then stores that one view as both
 * the root and badgeLoadingView.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class BadgeLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast root to both constructor
     * parameters.
     */
    @NonNull
    public final FrameLayout badgeLoadingView;

    private BadgeLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeLoadingView) {
        this.rootView = rootView;
        this.badgeLoadingView = badgeLoadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.badge_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeLoadingLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast, since casting null succeeds, and the
        // binding would hold null fields despite their NonNull annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout badgeLoadingView = (FrameLayout) rootView;

        return new BadgeLoadingLayoutBinding((FrameLayout) rootView, badgeLoadingView);
    }
}
