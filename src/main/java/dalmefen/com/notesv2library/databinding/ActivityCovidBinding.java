/*
 * Holds typed references to the views of the COVID screening layout, rooted at a RelativeLayout:
 * an add button, two text views and a recycler view. Both inflate methods end in bind, which looks
 * up the four views in order and throws NullPointerException naming the first id it cannot find.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ActivityCovidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCovidScreening;

  @NonNull
  public final TextView noScreenings;

  @NonNull
  public final TextView screenings;

  @NonNull
  public final RecyclerView screeningsRecyclerView;

  private ActivityCovidBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCovidScreening, @NonNull TextView noScreenings,
      @NonNull TextView screenings, @NonNull RecyclerView screeningsRecyclerView) {
    this.rootView = rootView;
    this.addCovidScreening = addCovidScreening;
    this.noScreenings = noScreenings;
    this.screenings = screenings;
    this.screeningsRecyclerView = screeningsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent when asked, which needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block holds every lookup. Reaching its end means all four views were found, and
    // the binding is returned from inside the block.
    missingId: {
      id = R.id.add_covid_screening;
      Button addCovidScreening = rootView.findViewById(id);
      if (addCovidScreening == null) {
        break missingId;
      }

      id = R.id.no_screenings;
      TextView noScreenings = rootView.findViewById(id);
      if (noScreenings == null) {
        break missingId;
      }

      id = R.id.screenings;
      TextView screenings = rootView.findViewById(id);
      if (screenings == null) {
        break missingId;
      }

      id = R.id.screenings_recycler_view;
      RecyclerView screeningsRecyclerView = rootView.findViewById(id);
      if (screeningsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind expects the layout's own root view.
      return new ActivityCovidBinding((RelativeLayout) rootView, addCovidScreening, noScreenings,
          screenings, screeningsRecyclerView);
    }
    // Only reached through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
