/*
 * Wraps the living_situation_component layout, giving typed access to its root LinearLayout, an
 * inner LinearLayout, two AppCompatSpinner views and a nested LabelOfComponentBinding for the
 * included label view. Both inflate overloads end in bind, which checks the four children in a
 * fixed order and builds the object only if all are found; the first absent one is reported in a
 * NullPointerException.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class LivingSituationComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout availabilityAssistanceLayout;

  @NonNull
  public final AppCompatSpinner availabilityAssistanceSpinner;

  /**
   * Holds the nested binding built from the view with id include, rather than that view itself.
   */
  @NonNull
  public final LabelOfComponentBinding include;

  @NonNull
  public final AppCompatSpinner livingArrangementSpinner;

  private LivingSituationComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availabilityAssistanceLayout,
      @NonNull AppCompatSpinner availabilityAssistanceSpinner,
      @NonNull LabelOfComponentBinding include,
      @NonNull AppCompatSpinner livingArrangementSpinner) {
    this.rootView = rootView;
    this.availabilityAssistanceLayout = availabilityAssistanceLayout;
    this.availabilityAssistanceSpinner = availabilityAssistanceSpinner;
    this.include = include;
    this.livingArrangementSpinner = livingArrangementSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingSituationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingSituationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params; false keeps the returned view as
    // this layout's root so bind can cast it, and attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.living_situation_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingSituationComponentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.availability_assistance_layout;
      LinearLayout availabilityAssistanceLayout = rootView.findViewById(id);
      if (availabilityAssistanceLayout == null) {
        break missingId;
      }

      id = R.id.availability_assistance_spinner;
      AppCompatSpinner availabilityAssistanceSpinner = rootView.findViewById(id);
      if (availabilityAssistanceSpinner == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's own bind before the last spinner is
      // looked up, so that nested bind runs even if living_arrangement_spinner turns out to be
      // missing.
      LabelOfComponentBinding binding_include = LabelOfComponentBinding.bind(include);

      id = R.id.living_arrangement_spinner;
      AppCompatSpinner livingArrangementSpinner = rootView.findViewById(id);
      if (livingArrangementSpinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LivingSituationComponentBinding((LinearLayout) rootView,
          availabilityAssistanceLayout, availabilityAssistanceSpinner, binding_include,
          livingArrangementSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
