/*
 * Binds the views of the wound order warning layout. Both inflate methods build the layout and
 * pass its root to bind. bind looks up the one warning text view, wraps the root and that view in
 * an instance, and throws if the text view is absent.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class WoundOrderWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView woundOrderWarningText;

  private WoundOrderWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView woundOrderWarningText) {
    this.rootView = rootView;
    this.woundOrderWarningText = woundOrderWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoundOrderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoundOrderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wound_order_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoundOrderWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path, which
    // reports the missing view by its resource name.
    missingId: {
      id = R.id.wound_order_warning_text;
      TextView woundOrderWarningText = rootView.findViewById(id);
      if (woundOrderWarningText == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new WoundOrderWarningBinding((LinearLayout) rootView, woundOrderWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
