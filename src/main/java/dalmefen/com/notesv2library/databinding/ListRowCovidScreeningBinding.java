/*
 * Holds typed references to the eleven named child views of one list-row layout whose root is a
 * CardView, so callers read them as fields instead of searching the tree on each use. An instance
 * comes from inflate, which builds the tree from the layout resource and hands it to bind, or from
 * bind alone when the tree already exists, such as a recycled row. bind resolves every child
 * before it constructs the object, so a returned instance never holds a null field. If any child
 * is absent, bind throws instead.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowCovidScreeningBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView completed;

  @NonNull
  public final TextView covidCompletedValue;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView nameId;

  @NonNull
  public final TextView personScreenedId;

  @NonNull
  public final TextView riskLevel;

  @NonNull
  public final TextView riskLevelValue;

  @NonNull
  public final TextView screeningResults;

  @NonNull
  public final LinearLayout screeningResultsLayout;

  @NonNull
  public final TextView screeningResultsValue;

  @NonNull
  public final TextView screenings;

  /**
   * Private so that every instance comes through bind, which has already checked each reference
   * for null.
   */
  private ListRowCovidScreeningBinding(@NonNull CardView rootView, @NonNull TextView completed,
      @NonNull TextView covidCompletedValue, @NonNull ImageView delete,
      @NonNull TextView nameId, @NonNull TextView personScreenedId,
      @NonNull TextView riskLevel, @NonNull TextView riskLevelValue,
      @NonNull TextView screeningResults, @NonNull LinearLayout screeningResultsLayout,
      @NonNull TextView screeningResultsValue, @NonNull TextView screenings) {
    this.rootView = rootView;
    this.completed = completed;
    this.covidCompletedValue = covidCompletedValue;
    this.delete = delete;
    this.nameId = nameId;
    this.personScreenedId = personScreenedId;
    this.riskLevel = riskLevel;
    this.riskLevelValue = riskLevelValue;
    this.screeningResults = screeningResults;
    this.screeningResultsLayout = screeningResultsLayout;
    this.screeningResultsValue = screeningResultsValue;
    this.screenings = screenings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCovidScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCovidScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters for the
    // root. The row is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_covid_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCovidScreeningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // not found. If screening_results_layout were missing, the first eight lookups would succeed
    // and id would stay at R.id.screening_results_layout.
    missingId: {
      id = R.id.completed;
      TextView completed = rootView.findViewById(id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.covid_completed_value;
      TextView covidCompletedValue = rootView.findViewById(id);
      if (covidCompletedValue == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = rootView.findViewById(id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.person_screened_id;
      TextView personScreenedId = rootView.findViewById(id);
      if (personScreenedId == null) {
        break missingId;
      }

      id = R.id.risk_level;
      TextView riskLevel = rootView.findViewById(id);
      if (riskLevel == null) {
        break missingId;
      }

      id = R.id.risk_level_value;
      TextView riskLevelValue = rootView.findViewById(id);
      if (riskLevelValue == null) {
        break missingId;
      }

      id = R.id.screening_results;
      TextView screeningResults = rootView.findViewById(id);
      if (screeningResults == null) {
        break missingId;
      }

      id = R.id.screening_results_layout;
      LinearLayout screeningResultsLayout = rootView.findViewById(id);
      if (screeningResultsLayout == null) {
        break missingId;
      }

      id = R.id.screening_results_value;
      TextView screeningResultsValue = rootView.findViewById(id);
      if (screeningResultsValue == null) {
        break missingId;
      }

      id = R.id.screenings;
      TextView screenings = rootView.findViewById(id);
      if (screenings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new ListRowCovidScreeningBinding((CardView) rootView, completed, covidCompletedValue,
          delete, nameId, personScreenedId, riskLevel, riskLevelValue, screeningResults,
          screeningResultsLayout, screeningResultsValue, screenings);
    }
    // Reached only by a break, so only the first missing view in lookup order is reported, turned
    // by getResourceName into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
