/*
 * Binds item_phone_input: three TextInputEditText fields under a LinearLayoutCompat root, looked
 * up in the order first, second, third. Both inflate overloads end in bind, which throws on the
 * first missing field and otherwise returns a binding whose fields are all non-null.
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

/**
 * The binding adds no listeners or text handling to the three fields; it only holds references to
 * them.
 */
public final class ItemPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText phoneInputFirst;

  @NonNull
  public final TextInputEditText phoneInputSecond;

  @NonNull
  public final TextInputEditText phoneInputThird;

  /**
   * The constructor is private, so only bind can create an instance, and it passes only views it
   * has found.
   */
  private ItemPhoneInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText phoneInputFirst, @NonNull TextInputEditText phoneInputSecond,
      @NonNull TextInputEditText phoneInputThird) {
    this.rootView = rootView;
    this.phoneInputFirst = phoneInputFirst;
    this.phoneInputSecond = phoneInputSecond;
    this.phoneInputThird = phoneInputThird;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the LinearLayoutCompat itself; with true the inflater
    // would return the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookup order decides the error message. If both phoneInputSecond and phoneInputThird
      // are absent, the break happens at the second lookup and the message names phoneInputSecond.
      id = R.id.phoneInputFirst;
      TextInputEditText phoneInputFirst = rootView.findViewById(id);
      if (phoneInputFirst == null) {
        break missingId;
      }

      id = R.id.phoneInputSecond;
      TextInputEditText phoneInputSecond = rootView.findViewById(id);
      if (phoneInputSecond == null) {
        break missingId;
      }

      id = R.id.phoneInputThird;
      TextInputEditText phoneInputThird = rootView.findViewById(id);
      if (phoneInputThird == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a LinearLayoutCompat, for example
      // when bind is given one of the input fields instead of the root.
      return new ItemPhoneInputBinding((LinearLayoutCompat) rootView, phoneInputFirst,
          phoneInputSecond, phoneInputThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
