/*
 * Holds typed references to the views of the edittext layout so callers need not look them up
 * again. Callers either inflate the layout through an inflate overload, which passes the new root
 * to bind, or call bind on a root they already have. bind looks up each required child by id and
 * builds the instance only when all of them are found. The instance only stores the views it is
 * given, so each field keeps pointing at the same view for the life of the binding.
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

public final class EdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asteriskErrorLabel;

  @NonNull
  public final TextView characterCountText;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView scoreLevel;

  /**
   * Set from the root itself in bind, so this is the same LinearLayout object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout textFieldLayout;

  @NonNull
  public final TextView unitsText;

  private EdittextBinding(@NonNull LinearLayout rootView, @NonNull TextView asteriskErrorLabel,
      @NonNull TextView characterCountText, @NonNull EditText inputEt,
      @NonNull TextView scoreLevel, @NonNull LinearLayout textFieldLayout,
      @NonNull TextView unitsText) {
    this.rootView = rootView;
    this.asteriskErrorLabel = asteriskErrorLabel;
    this.characterCountText = characterCountText;
    this.inputEt = inputEt;
    this.scoreLevel = scoreLevel;
    this.textFieldLayout = textFieldLayout;
    this.unitsText = unitsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching, so root is the layout's own root and not the parent. Attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id naming the child that
    // was not found. Because the checks run in order, that is the first absent child, and the code
    // after the block reports only that one.
    missingId: {
      id = R.id.asterisk_error_label;
      TextView asteriskErrorLabel = rootView.findViewById(id);
      if (asteriskErrorLabel == null) {
        break missingId;
      }

      id = R.id.character_count_text;
      TextView characterCountText = rootView.findViewById(id);
      if (characterCountText == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.score_level;
      TextView scoreLevel = rootView.findViewById(id);
      if (scoreLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; no lookup is needed because
      // this field is the root.
      LinearLayout textFieldLayout = (LinearLayout) rootView;

      id = R.id.units_text;
      TextView unitsText = rootView.findViewById(id);
      if (unitsText == null) {
        break missingId;
      }

      return new EdittextBinding((LinearLayout) rootView, asteriskErrorLabel, characterCountText,
          inputEt, scoreLevel, textFieldLayout, unitsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
