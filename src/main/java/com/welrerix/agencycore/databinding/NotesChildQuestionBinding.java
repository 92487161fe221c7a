/*
 * Binds the views of the notes_child_question layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes it
 * to bind. bind checks that each required child exists, wraps the included header in a
 * FooterBinding, and returns one holder whose fields are set once.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class NotesChildQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout1;

  @NonNull
  public final Button doneBtn1;

  @NonNull
  public final RelativeLayout doneBtnLayt;

  @NonNull
  public final FooterBinding header;

  private NotesChildQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLinearLayout1, @NonNull Button doneBtn1,
      @NonNull RelativeLayout doneBtnLayt, @NonNull FooterBinding header) {
    this.rootView = rootView;
    this.contentLinearLayout1 = contentLinearLayout1;
    this.doneBtn1 = doneBtn1;
    this.doneBtnLayt = doneBtnLayt;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesChildQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesChildQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout params
    // while bind always runs on the same tree; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notes_child_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesChildQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.contentLinearLayout1;
      LinearLayout contentLinearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (contentLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.done_btn1;
      Button doneBtn1 = (Button) rootView.findViewById(id);
      if (doneBtn1 == null) {
        break missingId;
      }

      id = R.id.done_btn_layt;
      RelativeLayout doneBtnLayt = (RelativeLayout) rootView.findViewById(id);
      if (doneBtnLayt == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      // Only the child IDs are checked above, so the cast throws ClassCastException if bind
      // receives a root that is not a RelativeLayout.
      return new NotesChildQuestionBinding((RelativeLayout) rootView, contentLinearLayout1, doneBtn1,
          doneBtnLayt, binding_header);
    }
    // id still holds the value set just before the failed lookup; for example, if done_btn1 is
    // absent the message ends in id/done_btn1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
