/*
 * Binds IdBadgeActivity's annotated fields. The constructor finds each view by id under the source
 * view and checks its type. A missing or mismatched view fails with a message naming the field. It
 * then resolves the divider color and three strings from the source's context. unbind nulls the
 * view fields and the stored target, so a second call throws.
 */
package com.welrerix.agencycore.idbadge;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class IdBadgeActivity_ViewBinding implements Unbinder {
    private IdBadgeActivity target;

    public IdBadgeActivity_ViewBinding(IdBadgeActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public IdBadgeActivity_ViewBinding(IdBadgeActivity target, View source) {
        this.target = target;

        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.badge_loading_view, "field 'mLoadingView'", FrameLayout.class);
        target.mDisplayNameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mDisplayNameLabel'", TextView.class);
        target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.credentials_label, "field 'mTitleLabel'", TextView.class);
        target.mAgencyNameLabel = Utils.findRequiredViewAsType(source, R.id.agency_name_label, "field 'mAgencyNameLabel'", TextView.class);
        target.mCredentialBadgeLabel = Utils.findRequiredViewAsType(source, R.id.credential_badge_Label, "field 'mCredentialBadgeLabel'", TextView.class);
        target.mPhoneListView = Utils.findRequiredViewAsType(source, R.id.phone_list_view, "field 'mPhoneListView'", ListView.class);
        target.mChangeImageLayout = Utils.findRequiredViewAsType(source, R.id.change_image_layout, "field 'mChangeImageLayout'", LinearLayout.class);
        target.mUploadPhotoLabel = Utils.findRequiredViewAsType(source, R.id.upload_photo_label, "field 'mUploadPhotoLabel'", TextView.class);
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'mPhotoView'", ImageView.class);
        target.mProfileImageLoadingOverlay = Utils.findRequiredViewAsType(source, R.id.profile_image_loading_overlay, "field 'mProfileImageLoadingOverlay'", RelativeLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // These resource values are not cleared by unbind; only the view fields are reset.
        target.mDividerColor = ContextCompat.getColor(context, R.color.LightestGray);
        target.mFromFile = res.getString(R.string.file);
        target.mFromCamera = res.getString(R.string.camera);
        target.mChooseFile = res.getString(R.string.choose_file);
    }

    @Override
    public void unbind() {
        IdBadgeActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind hits this check and
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
        target.mDisplayNameLabel = null;
        target.mTitleLabel = null;
        target.mAgencyNameLabel = null;
        target.mCredentialBadgeLabel = null;
        target.mPhoneListView = null;
        target.mChangeImageLayout = null;
        target.mUploadPhotoLabel = null;
        target.mPhotoView = null;
        target.mProfileImageLoadingOverlay = null;
    }
}
