/*
 * Binds the text_diagnosis_component layout, a ConstraintLayout root with an ImageView, a view
 * under include3, a LinearLayout and a TextView. bind resolves them in a fixed order. The view
 * under include3 is handed to LabelOfComponentBinding.bind and kept as what that returns, while
 * the root itself is exposed again as textFieldLayout. The first id not found is reported in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TextDiagnosisComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookLink;

  /**
   * Holds what LabelOfComponentBinding.bind returned for the view under include3, not the view
   * itself.
   */
  @NonNull
  public final LabelOfComponentBinding include3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView text;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout textFieldLayout;

  private TextDiagnosisComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookLink, @NonNull LabelOfComponentBinding include3,
      @NonNull LinearLayout linearLayout3, @NonNull TextView text,
      @NonNull ConstraintLayout textFieldLayout) {
    this.rootView = rootView;
    this.bookLink = bookLink;
    this.include3 = include3;
    this.linearLayout3 = linearLayout3;
    this.text = text;
    this.textFieldLayout = textFieldLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDiagnosisComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDiagnosisComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_diagnosis_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDiagnosisComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is book_link, include3, linearLayout3, text. For example, with include3 absent the
    // message names include3, and neither linearLayout3 nor text is looked up.
    missingId: {
      id = R.id.book_link;
      ImageView bookLink = rootView.findViewById(id);
      if (bookLink == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // Runs before linearLayout3 and text are checked, so an exception from the nested bind
      // surfaces even when those later views are also missing.
      LabelOfComponentBinding binding_include3 = LabelOfComponentBinding.bind(include3);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout textFieldLayout = (ConstraintLayout) rootView;

      return new TextDiagnosisComponentBinding((ConstraintLayout) rootView, bookLink, binding_include3,
          linearLayout3, text, textFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
