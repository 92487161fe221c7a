/*
 * Wraps the notes_tool_tip layout, whose root is a RelativeLayout, exposing ten child views: eight
 * TextView fields, the header RelativeLayout and the layoutRoot LinearLayout. Both inflate
 * overloads pass the inflated root to bind, which looks up all ten children in the same order as
 * the fields and builds the object only when none is missing. On a miss it stops at once and
 * throws NullPointerException naming that id, so at most one missing view is reported per call.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class NotesToolTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataSources;

  @NonNull
  public final TextView dataSourcesLabel;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView imageViewCustomDialogClose;

  @NonNull
  public final TextView itemIntent;

  @NonNull
  public final TextView itemIntentLabel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView responseLabel;

  @NonNull
  public final TextView titleId;

  /**
   * Only stores the views bind has already found; it is private, so bind is the only way to build
   * an instance.
   */
  private NotesToolTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataSources,
      @NonNull TextView dataSourcesLabel, @NonNull RelativeLayout header,
      @NonNull TextView imageViewCustomDialogClose, @NonNull TextView itemIntent,
      @NonNull TextView itemIntentLabel, @NonNull LinearLayout layoutRoot,
      @NonNull TextView response, @NonNull TextView responseLabel, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.dataSources = dataSources;
    this.dataSourcesLabel = dataSourcesLabel;
    this.header = header;
    this.imageViewCustomDialogClose = imageViewCustomDialogClose;
    this.itemIntent = itemIntent;
    this.itemIntentLabel = itemIntentLabel;
    this.layoutRoot = layoutRoot;
    this.response = response;
    this.responseLabel = responseLabel;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; false keeps root as the RelativeLayout top view that
    // bind casts, and addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.notes_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesToolTipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // The ten checks run in field order; if, say, item_intent and title_id were both absent, the
    // message would name item_intent, because the fifth check breaks out before the tenth runs.
    missingId: {
      id = R.id.data_sources;
      TextView dataSources = rootView.findViewById(id);
      if (dataSources == null) {
        break missingId;
      }

      id = R.id.data_sources_label;
      TextView dataSourcesLabel = rootView.findViewById(id);
      if (dataSourcesLabel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Assigned to a TextView, so a view of another type with this id fails the assignment with
      // ClassCastException rather than yielding null.
      id = R.id.imageView_custom_dialog_close;
      TextView imageViewCustomDialogClose = rootView.findViewById(id);
      if (imageViewCustomDialogClose == null) {
        break missingId;
      }

      id = R.id.item_intent;
      TextView itemIntent = rootView.findViewById(id);
      if (itemIntent == null) {
        break missingId;
      }

      id = R.id.item_intent_label;
      TextView itemIntentLabel = rootView.findViewById(id);
      if (itemIntentLabel == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = rootView.findViewById(id);
      if (response == null) {
        break missingId;
      }

      id = R.id.response_label;
      TextView responseLabel = rootView.findViewById(id);
      if (responseLabel == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = rootView.findViewById(id);
      if (titleId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new NotesToolTipBinding((RelativeLayout) rootView, dataSources, dataSourcesLabel,
          header, imageViewCustomDialogClose, itemIntent, itemIntentLabel, layoutRoot, response,
          responseLabel, titleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
