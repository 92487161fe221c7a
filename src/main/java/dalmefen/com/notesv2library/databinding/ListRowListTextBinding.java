/*
 * Binds a list-row layout rooted in a LinearLayout to typed fields for its four named children: an
 * EditText, two TextViews and an ImageView. inflate builds the tree from the layout resource and
 * hands it to bind. bind resolves every child in a fixed order and constructs the object only when
 * all four exist, so no field of a returned instance is null. Otherwise it throws an exception
 * naming the first absent id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ListRowListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asteriskErrorLabel;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView listCharCnt;

  @NonNull
  public final ImageView removeEt;

  private ListRowListTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asteriskErrorLabel, @NonNull EditText inputEt,
      @NonNull TextView listCharCnt, @NonNull ImageView removeEt) {
    this.rootView = rootView;
    this.asteriskErrorLabel = asteriskErrorLabel;
    this.inputEt = inputEt;
    this.listCharCnt = listCharCnt;
    this.removeEt = removeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters. Adding the row
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowListTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the absent view. With only
    // remove_et missing, three lookups succeed and the message names remove_et.
    missingId: {
      id = R.id.asterisk_error_label;
      TextView asteriskErrorLabel = rootView.findViewById(id);
      if (asteriskErrorLabel == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.list_char_cnt;
      TextView listCharCnt = rootView.findViewById(id);
      if (listCharCnt == null) {
        break missingId;
      }

      id = R.id.remove_et;
      ImageView removeEt = rootView.findViewById(id);
      if (removeEt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root fails the cast with
      // ClassCastException.
      return new ListRowListTextBinding((LinearLayout) rootView, asteriskErrorLabel, inputEt,
          listCharCnt, removeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
