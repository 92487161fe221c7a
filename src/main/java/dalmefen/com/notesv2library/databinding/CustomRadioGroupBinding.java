/*
 * Gives typed access to the custom_radio_group layout, whose root LinearLayout also serves as
 * layoutContainer, plus one RecyclerView found under the radio_group id. inflate creates the tree
 * and bind checks for that single child before building the instance.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it straight from the root without an id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Typed as RecyclerView; bind casts the view at radio_group to that class, and a view of another
   * class there throws ClassCastException.
   */
  @NonNull
  public final RecyclerView radioGroup;

  private CustomRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull RecyclerView radioGroup) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // This cast runs before any child is searched, so a root that is not a LinearLayout fails at
      // once with ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.radio_group;
      RecyclerView radioGroup = (RecyclerView) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      return new CustomRadioGroupBinding((LinearLayout) rootView, layoutContainer, radioGroup);
    }
    // Only the radio_group lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
