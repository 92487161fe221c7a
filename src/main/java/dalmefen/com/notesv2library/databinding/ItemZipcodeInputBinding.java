/*
 * Binds item_zipcode_input: two TextInputEditText fields under a LinearLayoutCompat root. Inflate
 * creates the tree and optionally attaches it, then bind finds both fields by id. Bind throws on
 * the first one missing and otherwise returns a binding with both fields set.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemZipcodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText zipcodeInputFirst;

  @NonNull
  public final TextInputEditText zipcodeInputSecond;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private ItemZipcodeInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText zipcodeInputFirst, @NonNull TextInputEditText zipcodeInputSecond) {
    this.rootView = rootView;
    this.zipcodeInputFirst = zipcodeInputFirst;
    this.zipcodeInputSecond = zipcodeInputSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZipcodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipcodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the layout's top view for the
    // cast in bind. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_zipcode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZipcodeInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // For example, if only zipcodeInputSecond is absent, this lookup passes and id is
      // reassigned. The break then happens on the next lookup, and the message names
      // zipcodeInputSecond.
      id = R.id.zipcodeInputFirst;
      TextInputEditText zipcodeInputFirst = rootView.findViewById(id);
      if (zipcodeInputFirst == null) {
        break missingId;
      }

      id = R.id.zipcodeInputSecond;
      TextInputEditText zipcodeInputSecond = rootView.findViewById(id);
      if (zipcodeInputSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other view type throws ClassCastException here,
      // after both lookups succeed.
      return new ItemZipcodeInputBinding((LinearLayoutCompat) rootView, zipcodeInputFirst,
          zipcodeInputSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
