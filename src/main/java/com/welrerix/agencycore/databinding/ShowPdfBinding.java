/*
 * Binds the show_pdf layout to its PDFView from the barteksc pdfviewer library, with a
 * RelativeLayout as root. Both inflate methods end in bind, which throws with the resource name
 * when the pdfview child is absent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ShowPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.pdfview. The cast in bind throws ClassCastException if that ID is on a view
   * of another type.
   */
  @NonNull
  public final PDFView pdfview;

  private ShowPdfBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfview) {
    this.rootView = rootView;
    this.pdfview = pdfview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPdfBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.pdfview;
      PDFView pdfview = (PDFView) rootView.findViewById(id);
      if (pdfview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a missing pdfview is
      // reported before a wrong root type.
      return new ShowPdfBinding((RelativeLayout) rootView, pdfview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
