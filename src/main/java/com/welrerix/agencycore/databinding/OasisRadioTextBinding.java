/*
 * Builds or wraps the oasis_radio_text layout, whose RelativeLayout root holds label text,
 * instruction text, a tooltip image and a RecyclerView for the options. Both inflate overloads end
 * in bind, which resolves each child by id, stops at the first missing one, and passes the views
 * to the private constructor. The binding only holds the views; nothing here fills or configures
 * the list.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisRadioTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView instructionsText;

  /**
   * Here label_layout is a RelativeLayout, while OasisMultipleNonQuestionComponentBinding binds
   * the same id as a LinearLayout; each binding casts to the type its own layout uses.
   */
  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final LinearLayout radioTextLabelLayout;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout radioTextLayout;

  /**
   * The binding sets no adapter or layout manager; a RecyclerView shows no rows until a caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView radioTextRecyclerView;

  @NonNull
  public final TextView selectOptionText;

  @NonNull
  public final ImageView tooltip;

  private OasisRadioTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeText,
      @NonNull TextView instructionsText, @NonNull RelativeLayout labelLayout,
      @NonNull TextView questionLabel, @NonNull LinearLayout radioTextLabelLayout,
      @NonNull RelativeLayout radioTextLayout, @NonNull RecyclerView radioTextRecyclerView,
      @NonNull TextView selectOptionText, @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.instructionsText = instructionsText;
    this.labelLayout = labelLayout;
    this.questionLabel = questionLabel;
    this.radioTextLabelLayout = radioTextLabelLayout;
    this.radioTextLayout = radioTextLayout;
    this.radioTextRecyclerView = radioTextRecyclerView;
    this.selectOptionText = selectOptionText;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisRadioTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisRadioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the inflated root and not parent, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.oasis_radio_text, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static OasisRadioTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is updated before each search, so the exception names the first missing id in this order;
    // for example, if question_label and tooltip are both absent, question_label is reported.
    missingId: {
      id = R.id.code_text;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.label_layout;
      // findViewById is generic, so a view of a different type under this id throws
      // ClassCastException at this assignment instead of giving null.
      RelativeLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.question_label;
      TextView questionLabel = rootView.findViewById(id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.radio_text_label_layout;
      LinearLayout radioTextLabelLayout = rootView.findViewById(id);
      if (radioTextLabelLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the
      // RecyclerView, select_option_text and tooltip lookups run.
      RelativeLayout radioTextLayout = (RelativeLayout) rootView;

      id = R.id.radio_text_recycler_view;
      RecyclerView radioTextRecyclerView = rootView.findViewById(id);
      if (radioTextRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_option_text;
      TextView selectOptionText = rootView.findViewById(id);
      if (selectOptionText == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what lets each field carry @NonNull.
      return new OasisRadioTextBinding((RelativeLayout) rootView, codeText, instructionsText,
          labelLayout, questionLabel, radioTextLabelLayout, radioTextLayout, radioTextRecyclerView,
          selectOptionText, tooltip);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
