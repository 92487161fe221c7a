/*
 * Binds a list-row layout whose root and three named children are all LinearLayouts, giving
 * callers typed references to them. inflate builds the tree from the layout resource and hands it
 * to bind. bind resolves each child before constructing the object and throws with the missing
 * id's name if one is absent.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowFormComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorBorder;

  /**
   * Holds the view found under R.id.layout; the constructor receives it as layout but stores it
   * under this field name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout textFieldLayout;

  private ListRowFormComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorBorder, @NonNull LinearLayout layout,
      @NonNull LinearLayout textFieldLayout) {
    this.rootView = rootView;
    this.errorBorder = errorBorder;
    this.layout_2 = layout;
    this.textFieldLayout = textFieldLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowFormComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowFormComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The row is added explicitly below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_form_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowFormComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the absent view. If text_field_layout
    // were missing, the first two lookups would succeed and the message would name
    // text_field_layout.
    missingId: {
      id = R.id.error_border;
      LinearLayout errorBorder = rootView.findViewById(id);
      if (errorBorder == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_field_layout;
      LinearLayout textFieldLayout = rootView.findViewById(id);
      if (textFieldLayout == null) {
        break missingId;
      }

      return new ListRowFormComponentBinding((LinearLayout) rootView, errorBorder, layout,
          textFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
