/*
 * Binds the custom_boost layout to typed fields: a LinearLayout root that holds two TextViews and
 * a RecyclerView. Both inflate overloads inflate custom_boost without attaching it and then hand
 * the root to bind. bind looks up the three children in order and then either builds the binding
 * or throws a NullPointerException that names the first missing ID.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostInstructions;

  @NonNull
  public final RecyclerView boostRecyclerView;

  @NonNull
  public final TextView waningMessage;

  private CustomBoostBinding(@NonNull LinearLayout rootView, @NonNull TextView boostInstructions,
      @NonNull RecyclerView boostRecyclerView, @NonNull TextView waningMessage) {
    this.rootView = rootView;
    this.boostInstructions = boostInstructions;
    this.boostRecyclerView = boostRecyclerView;
    this.waningMessage = waningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it after
   * inflation; with false, parent only supplies layout params.
   */
  @NonNull
  public static CustomBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBoostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run boost_instructions, then boost_recycler_view, then waning_message. A break
    // leaves id on the first lookup that returned null, so if only the last view is absent the
    // message names waning_message.
    missingId: {
      id = R.id.boost_instructions;
      TextView boostInstructions = rootView.findViewById(id);
      if (boostInstructions == null) {
        break missingId;
      }

      id = R.id.boost_recycler_view;
      RecyclerView boostRecyclerView = rootView.findViewById(id);
      if (boostRecyclerView == null) {
        break missingId;
      }

      id = R.id.waning_message;
      TextView waningMessage = rootView.findViewById(id);
      if (waningMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before any
      // binding is returned.
      return new CustomBoostBinding((LinearLayout) rootView, boostInstructions, boostRecyclerView,
          waningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
