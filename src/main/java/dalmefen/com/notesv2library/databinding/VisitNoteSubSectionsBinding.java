/*
 * Binds the visit_note_sub_sections layout, a RelativeLayout root holding a single
 * ExpandableListView, to typed fields. The inflate overloads create the tree and pass its top view
 * to bind, which finds the list by id and builds the binding through the private constructor. It
 * throws instead of returning a binding that lacks the list.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class VisitNoteSubSectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView oasisSubsectionListView;

  private VisitNoteSubSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView oasisSubsectionListView) {
    this.rootView = rootView;
    this.oasisSubsectionListView = oasisSubsectionListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitNoteSubSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitNoteSubSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the RelativeLayout
    // itself, which the cast in bind requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.visit_note_sub_sections, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitNoteSubSectionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // With only one lookup, this id is the only one the exception can ever report.
      id = R.id.oasis_subsection_list_view;
      ExpandableListView oasisSubsectionListView = rootView.findViewById(id);
      if (oasisSubsectionListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new VisitNoteSubSectionsBinding((RelativeLayout) rootView, oasisSubsectionListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
