/*
 * Binds the template_text layout, a LinearLayout root containing an EditText and an
 * AppCompatSpinner, into two typed fields. Both inflate overloads funnel into bind, which looks up
 * template_edit_text and then template_spinner. The first one not found stops the search and is
 * reported by name in a NullPointerException.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class TemplateTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText templateEditText;

  /**
   * Declared as AppCompatSpinner, so the view under template_spinner must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner templateSpinner;

  private TemplateTextBinding(@NonNull LinearLayout rootView, @NonNull EditText templateEditText,
      @NonNull AppCompatSpinner templateSpinner) {
    this.rootView = rootView;
    this.templateEditText = templateEditText;
    this.templateSpinner = templateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are absent, only template_edit_text is reported, because the spinner lookup is
    // never reached.
    missingId: {
      id = R.id.template_edit_text;
      EditText templateEditText = rootView.findViewById(id);
      if (templateEditText == null) {
        break missingId;
      }

      id = R.id.template_spinner;
      AppCompatSpinner templateSpinner = rootView.findViewById(id);
      if (templateSpinner == null) {
        break missingId;
      }

      return new TemplateTextBinding((LinearLayout) rootView, templateEditText, templateSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
