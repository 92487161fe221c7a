/*
 * Connects the footer fragment's fields to the views of its inflated layout and loads its colours,
 * drawables and strings from resources. The constructor looks up each container, image and label.
 * The wounds and history views must be present and fail binding if missing. The other views are
 * looked up optionally and stay null when the layout variant lacks them. Every container that is
 * found gets a debounced click listener calling the matching fragment handler, and is kept in a
 * field so that unbind can remove it. unbind clears the fragment's view fields, detaches those
 * listeners and refuses to run twice.
 */
package com.dalmefen.woundcare.screen.landing_footer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;

public class LandingFooterFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null target marks the bindings as cleared.
   */
  private LandingFooterFragment target;

  /**
   * Each field keeps one clickable container so its listener can be removed in unbind; it stays
   * null when the container is absent.
   */
  private View view2484;
  private View view2958;
  private View view2701;
  private View view3113;
  private View view2339;
  private View view2423;
  private View view2711;

  public LandingFooterFragment_ViewBinding(final LandingFooterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findViewById returns null for a view missing from this layout variant; the field then stays
    // null and no listener is attached.
    view = source.findViewById(R.id.learn_container);
    target.mLearnContainer = Utils.castView(view, R.id.learn_container, "field 'mLearnContainer'", RelativeLayout.class);
    if (view != null) {
      view2484 = view;
      // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
      // still pending, so a quick double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLearnClick();
        }
      });
    }
    view = source.findViewById(R.id.watch_container);
    target.mWatchContainer = Utils.castView(view, R.id.watch_container, "field 'mWatchContainer'", RelativeLayout.class);
    if (view != null) {
      view2958 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWatchClick();
        }
      });
    }
    view = source.findViewById(R.id.references_container);
    target.mReferencesContainer = Utils.castView(view, R.id.references_container, "field 'mReferencesContainer'", RelativeLayout.class);
    if (view != null) {
      view2701 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReferencesClick();
        }
      });
    }
    // A required lookup throws when the view is missing, with a message naming both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.wounds_container, "field 'mWoundsContainer' and method 'onWoundsClick'");
    target.mWoundsContainer = Utils.castView(view, R.id.wounds_container, "field 'mWoundsContainer'", RelativeLayout.class);
    // Stored without a null check because the required lookup above either returned a view or
    // threw.
    view3113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWoundsClick();
      }
    });
    view = source.findViewById(R.id.documents_container);
    target.mDocumentContainer = Utils.castView(view, R.id.documents_container, "field 'mDocumentContainer'", RelativeLayout.class);
    if (view != null) {
      view2339 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDocumentClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.history_container, "field 'mHistoryContainer' and method 'onHistoryClick'");
    target.mHistoryContainer = Utils.castView(view, R.id.history_container, "field 'mHistoryContainer'", RelativeLayout.class);
    view2423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
    view = source.findViewById(R.id.resources_container);
    target.mResourcesContainer = Utils.castView(view, R.id.resources_container, "field 'mResourcesContainer'", RelativeLayout.class);
    if (view != null) {
      view2711 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onResourcesClick();
        }
      });
    }
    // Required lookups here match the fragment fields without a Nullable mark, and optional ones
    // match the marked fields.
    target.mLearnImageView = Utils.findOptionalViewAsType(source, R.id.learn_image, "field 'mLearnImageView'", ImageView.class);
    target.mWatchImageView = Utils.findOptionalViewAsType(source, R.id.watch_image, "field 'mWatchImageView'", ImageView.class);
    target.mReferencesImageView = Utils.findOptionalViewAsType(source, R.id.references_image, "field 'mReferencesImageView'", ImageView.class);
    target.mWoundsImageView = Utils.findRequiredViewAsType(source, R.id.wounds_image, "field 'mWoundsImageView'", ImageView.class);
    target.mDocumentImageView = Utils.findOptionalViewAsType(source, R.id.document_image, "field 'mDocumentImageView'", ImageView.class);
    target.mHistoryImageView = Utils.findRequiredViewAsType(source, R.id.history_image, "field 'mHistoryImageView'", ImageView.class);
    target.mResourcesImageView = Utils.findOptionalViewAsType(source, R.id.resources_image, "field 'mResourcesImageView'", ImageView.class);
    target.mLearnTextView = Utils.findOptionalViewAsType(source, R.id.learn_label, "field 'mLearnTextView'", TextView.class);
    target.mWatchTextView = Utils.findOptionalViewAsType(source, R.id.watch_label, "field 'mWatchTextView'", TextView.class);
    target.mReferencesTextView = Utils.findOptionalViewAsType(source, R.id.references_label, "field 'mReferencesTextView'", TextView.class);
    target.mWoundsTextView = Utils.findRequiredViewAsType(source, R.id.wounds_label, "field 'mWoundsTextView'", TextView.class);
    target.mDocumentTextView = Utils.findOptionalViewAsType(source, R.id.document_label, "field 'mDocumentTextView'", TextView.class);
    target.mHistoryTextView = Utils.findRequiredViewAsType(source, R.id.history_label, "field 'mHistoryTextView'", TextView.class);
    target.mResourcesTextView = Utils.findOptionalViewAsType(source, R.id.resources_label, "field 'mResourcesTextView'", TextView.class);

    // Colours and drawables are resolved through the layout's own context with ContextCompat,
    // which also works on older platform versions.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGrey = ContextCompat.getColor(context, R.color.wc_grey600);
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.wc_colorPrimary);
    target.mWoundDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_man);
    target.mHistoryDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_history);
    target.mDocumentDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_document);
    target.mResourcesDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_resources);
    target.mWoundSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_man_selected);
    target.mHistorySelectedDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_history_selected);
    target.mDocumentSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_document_selected);
    target.mResourcesSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_resources_selected);
    target.mQuestionCircleDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_question_circle);
    target.mQuestionCircleSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_question_circle_selected);
    target.mPlayCircleDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_play_circle);
    target.mPlayCircleSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.wc_ic_play_circle_selected);
    // Both strings are read once here, so the fragment reads fixed values later.
    target.mWoundHistory = res.getString(R.string.wound_history);
    target.mWoundManager = res.getString(R.string.wound_manager);
  }

  @Override
  public void unbind() {
    LandingFooterFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind counts as done even if a later step
    // throws.
    this.target = null;

    target.mLearnContainer = null;
    target.mWatchContainer = null;
    target.mReferencesContainer = null;
    target.mWoundsContainer = null;
    target.mDocumentContainer = null;
    target.mHistoryContainer = null;
    target.mResourcesContainer = null;
    target.mLearnImageView = null;
    target.mWatchImageView = null;
    target.mReferencesImageView = null;
    target.mWoundsImageView = null;
    target.mDocumentImageView = null;
    target.mHistoryImageView = null;
    target.mResourcesImageView = null;
    target.mLearnTextView = null;
    target.mWatchTextView = null;
    target.mReferencesTextView = null;
    target.mWoundsTextView = null;
    target.mDocumentTextView = null;
    target.mHistoryTextView = null;
    target.mResourcesTextView = null;

    // Optional containers are checked because they may never have been bound in this layout
    // variant.
    if (view2484 != null) {
      view2484.setOnClickListener(null);
      view2484 = null;
    }
    if (view2958 != null) {
      view2958.setOnClickListener(null);
      view2958 = null;
    }
    if (view2701 != null) {
      view2701.setOnClickListener(null);
      view2701 = null;
    }
    // The wounds and history containers are cleared without a check, since the constructor always
    // set them or failed.
    view3113.setOnClickListener(null);
    view3113 = null;
    if (view2339 != null) {
      view2339.setOnClickListener(null);
      view2339 = null;
    }
    view2423.setOnClickListener(null);
    view2423 = null;
    if (view2711 != null) {
      view2711.setOnClickListener(null);
      view2711 = null;
    }

    // The base class unbinds last, after this class has cleared its own views and listeners.
    super.unbind();
  }
}
