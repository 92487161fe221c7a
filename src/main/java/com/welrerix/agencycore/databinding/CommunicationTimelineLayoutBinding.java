/*
 * Gives typed access to a communication_timeline_layout tree whose root is a ScrollView: three
 * LinearLayouts plus a FooterBinding over the offline header view. The root is exposed twice, as
 * communicationScrollView and through getRoot. Both inflate overloads route to bind, which
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CommunicationTimelineLayoutBinding implements ViewBinding {
  /**
   * A private reference to the root, so getRoot can return it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout communicationCommentsLayout;

  @NonNull
  public final LinearLayout communicationContentLayout;

  /**
   * A FooterBinding built over the header view, not the header view itself.
   */
  @NonNull
  public final FooterBinding communicationDetailTimelineOfflineHeader;

  /**
   * The same object as the root, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ScrollView communicationScrollView;

  @NonNull
  public final LinearLayout communicationTimeline;

  private CommunicationTimelineLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout communicationCommentsLayout,
      @NonNull LinearLayout communicationContentLayout,
      @NonNull FooterBinding communicationDetailTimelineOfflineHeader,
      @NonNull ScrollView communicationScrollView, @NonNull LinearLayout communicationTimeline) {
    this.rootView = rootView;
    this.communicationCommentsLayout = communicationCommentsLayout;
    this.communicationContentLayout = communicationContentLayout;
    this.communicationDetailTimelineOfflineHeader = communicationDetailTimelineOfflineHeader;
    this.communicationScrollView = communicationScrollView;
    this.communicationTimeline = communicationTimeline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationTimelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationTimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.communication_timeline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationTimelineLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a failed lookup, control leaves this block with id still set to that lookup, skipping
    // every later search. For instance, a tree without communicationContentLayout reports that id
    // even if communicationTimeline is also absent.
    missingId: {
      id = R.id.communicationCommentsLayout;
      LinearLayout communicationCommentsLayout = rootView.findViewById(id);
      if (communicationCommentsLayout == null) {
        break missingId;
      }

      id = R.id.communicationContentLayout;
      LinearLayout communicationContentLayout = rootView.findViewById(id);
      if (communicationContentLayout == null) {
        break missingId;
      }

      id = R.id.communication_detail_timeline_offline_header;
      View communicationDetailTimelineOfflineHeader = rootView.findViewById(id);
      if (communicationDetailTimelineOfflineHeader == null) {
        break missingId;
      }
      // Built before the communicationTimeline lookup, so a failure inside FooterBinding.bind
      // surfaces first.
      FooterBinding binding_communicationDetailTimelineOfflineHeader = FooterBinding.bind(communicationDetailTimelineOfflineHeader);

      // There is no lookup or null check here; the root itself serves as the scroll view, and a
      // root that is not a ScrollView throws ClassCastException.
      ScrollView communicationScrollView = (ScrollView) rootView;

      id = R.id.communicationTimeline;
      LinearLayout communicationTimeline = rootView.findViewById(id);
      if (communicationTimeline == null) {
        break missingId;
      }

      return new CommunicationTimelineLayoutBinding((ScrollView) rootView,
          communicationCommentsLayout, communicationContentLayout,
          binding_communicationDetailTimelineOfflineHeader, communicationScrollView,
          communicationTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
