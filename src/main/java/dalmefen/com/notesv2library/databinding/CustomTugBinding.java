/*
 * Binds custom_tug under a LinearLayout root: an EditText for input, three instruction TextViews
 * and a label. The inflate overloads produce the view and pass it to bind. bind finds each child
 * by id in order and throws on the first missing one, naming its resource.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomTugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, unlike the other four children, which are typed as TextView.
   */
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView instructionsText1;

  @NonNull
  public final TextView instructionsText2;

  @NonNull
  public final TextView instructionsText3;

  @NonNull
  public final TextView label;

  private CustomTugBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEt,
      @NonNull TextView instructionsText1, @NonNull TextView instructionsText2,
      @NonNull TextView instructionsText3, @NonNull TextView label) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.instructionsText1 = instructionsText1;
    this.instructionsText2 = instructionsText2;
    this.instructionsText3 = instructionsText3;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; attaching happens by hand just
    // below.
    View root = inflater.inflate(R.layout.custom_tug, parent, false);
    // Passing attachToParent as true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTugBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Lookup order is input_et, instructions_text1, instructions_text2, instructions_text3, label;
    // if only label is absent, the exception names label after the first four were found.
    missingId: {
      id = R.id.input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }
      id = R.id.instructions_text1;
      TextView instructionsText1 = rootView.findViewById(id);
      if (instructionsText1 == null) {
        break missingId;
      }
      id = R.id.instructions_text2;
      TextView instructionsText2 = rootView.findViewById(id);
      if (instructionsText2 == null) {
        break missingId;
      }
      id = R.id.instructions_text3;
      TextView instructionsText3 = rootView.findViewById(id);
      if (instructionsText3 == null) {
        break missingId;
      }
      // findViewById returns the first match in the root's subtree, so this picks the first view
      // carrying the label id within this layout.
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new CustomTugBinding((LinearLayout) rootView, inputEt, instructionsText1,
          instructionsText2, instructionsText3, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
