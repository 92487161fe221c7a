/*
 * Binds the embedded PDF layout, rooted at a RelativeLayout, to a binding for the included loading
 * layout and to a PDFView from the barteksc pdfviewer library. The inflate methods produce the
 * root, and bind resolves both views by id, throwing NullPointerException with the resource name
 * if either is absent.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityEmbeddedPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotesLayoutLoadingBinding loading;

  @NonNull
  public final PDFView pdfView;

  private ActivityEmbeddedPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull NotesLayoutLoadingBinding loading, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.loading = loading;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmbeddedPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmbeddedPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_embedded_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmbeddedPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The loading include is resolved before pdfView, so when both are absent the error names
      // loading.
      NotesLayoutLoadingBinding binding_loading = NotesLayoutLoadingBinding.bind(loading);

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityEmbeddedPdfBinding((RelativeLayout) rootView, binding_loading, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
