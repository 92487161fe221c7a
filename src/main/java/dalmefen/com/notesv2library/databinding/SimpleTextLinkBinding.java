/*
 * Binds the simple_text_link layout, a LinearLayout root holding one text view, to a typed field.
 * With a single required child, bind needs no labeled block: it looks up text_with_link and throws
 * a NullPointerException with that ID's resource name if the view is absent.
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

public final class SimpleTextLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textWithLink;

  private SimpleTextLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView textWithLink) {
    this.rootView = rootView;
    this.textWithLink = textWithLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; a true attachToParent adds the root via
    // addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.simple_text_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextLinkBinding bind(@NonNull View rootView) {
    int id = R.id.text_with_link;
    TextView textWithLink = rootView.findViewById(id);
    if (textWithLink == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails here with ClassCastException, after the child lookup
    // has already succeeded.
    return new SimpleTextLinkBinding((LinearLayout) rootView, textWithLink);
  }
}
