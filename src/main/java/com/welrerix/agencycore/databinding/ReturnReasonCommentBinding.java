/*
 * Gives typed access to the views of the return_reason_comment layout: a comment text field, a
 * send image, a progress bar and two further images. inflate builds the layout and passes its root
 * to bind. bind looks up the five children in a fixed order and either returns a holder of final
 * fields or stops at the first missing one.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ReturnReasonCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar commentProgress;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final ImageView smallCircle;

  @NonNull
  public final ImageView verticalLine;

  private ReturnReasonCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar commentProgress, @NonNull EditText commentText,
      @NonNull ImageView sendComment, @NonNull ImageView smallCircle,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.commentProgress = commentProgress;
    this.commentText = commentText;
    this.sendComment = sendComment;
    this.smallCircle = smallCircle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnReasonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnReasonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater only borrows the parent's layout
    // params. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.return_reason_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnReasonCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking its result, so a break from this labeled block leaves id
    // pointing at the missing view. If commentText alone were absent, the thrown message would
    // name commentText and the later three views would never be looked up.
    missingId: {
      id = R.id.commentProgress;
      ProgressBar commentProgress = rootView.findViewById(id);
      if (commentProgress == null) {
        break missingId;
      }

      id = R.id.commentText;
      EditText commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.sendComment;
      ImageView sendComment = rootView.findViewById(id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.smallCircle;
      ImageView smallCircle = rootView.findViewById(id);
      if (smallCircle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      ImageView verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a RelativeLayout or
      // the cast throws.
      return new ReturnReasonCommentBinding((RelativeLayout) rootView, commentProgress, commentText,
          sendComment, smallCircle, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
