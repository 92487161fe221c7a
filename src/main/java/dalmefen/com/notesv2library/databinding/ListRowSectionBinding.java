/*
 * Binds a section row whose root is a RelativeLayout to typed fields for its five named children,
 * which include two nested RelativeLayouts and a CardView inside the root. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves every child in a fixed order
 * before constructing the object, so a returned instance has no null field. A missing child raises
 * an exception naming it.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorCount;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * A CardView nested inside the RelativeLayout root, unlike the list rows whose CardView is the
   * root itself.
   */
  @NonNull
  public final CardView sectionCardView;

  @NonNull
  public final TextView sectionName;

  private ListRowSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorCount,
      @NonNull RelativeLayout errorLayout, @NonNull RelativeLayout rowLayout,
      @NonNull CardView sectionCardView, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.errorCount = errorCount;
    this.errorLayout = errorLayout;
    this.rowLayout = rowLayout;
    this.sectionCardView = sectionCardView;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The row is added explicitly afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break leaves it on the absent view. If
    // section_card_view were missing, four lookups would run, the last would fail, and the message
    // would name section_card_view.
    missingId: {
      id = R.id.error_count;
      TextView errorCount = rootView.findViewById(id);
      if (errorCount == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.row_layout;
      RelativeLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.section_card_view;
      CardView sectionCardView = rootView.findViewById(id);
      if (sectionCardView == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ListRowSectionBinding((RelativeLayout) rootView, errorCount, errorLayout,
          rowLayout, sectionCardView, sectionName);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
