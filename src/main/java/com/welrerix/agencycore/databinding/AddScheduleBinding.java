/*
 * Binds the add_schedule layout, rooted at a LinearLayout, to typed fields, following the same
 * inflate-then-bind path as the other binding classes in this package. bind requires every ID
 * except arrow and arrow5, which are read without a check and may be null; the included header
 * becomes a FooterBinding. A missing required ID aborts binding with a NullPointerException naming
 * it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AddScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  /**
   * Can be null: bind stores whatever the lookup returns, so callers must test it before use; the
   * same holds for arrow5.
   */
  @Nullable
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @Nullable
  public final ImageView arrow5;

  /**
   * Wraps the included view with ID header through FooterBinding.bind rather than exposing it as a
   * raw View.
   */
  @NonNull
  public final FooterBinding header;

  /**
   * A ScrollView inside the layout, distinct from the root, which is a LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selPatient;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView selectEpisode;

  @NonNull
  public final TextView selectTask;

  @NonNull
  public final TextView selectUser;

  /**
   * Called only from bind; arrow and arrow5 are the only arguments that may arrive null.
   */
  private AddScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @Nullable ImageView arrow, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull ImageView arrow4, @Nullable ImageView arrow5,
      @NonNull FooterBinding header, @NonNull ScrollView scrollView, @NonNull TextView selPatient,
      @NonNull TextView selectDate, @NonNull TextView selectEpisode, @NonNull TextView selectTask,
      @NonNull TextView selectUser) {
    this.rootView = rootView;
    this.add = add;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.header = header;
    this.scrollView = scrollView;
    this.selPatient = selPatient;
    this.selectDate = selectDate;
    this.selectEpisode = selectEpisode;
    this.selectTask = selectTask;
    this.selectUser = selectUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, still given layout parameters from
    // parent when parent is supplied, so bind receives that root rather than the container.
    View root = inflater.inflate(R.layout.add_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed required check breaks out here to the throw, with id naming the failed lookup; if
    // arrow1 is missing, the message names that resource and nothing after it is looked up.
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ImageView arrow = rootView.findViewById(R.id.arrow);

      // The optional lookup just above passes its ID straight to findViewById without assigning
      // id, so an absent optional view can never be the one reported.
      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ImageView arrow5 = rootView.findViewById(R.id.arrow5);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Reached only when the header view exists; if FooterBinding.bind throws, the exception
      // leaves bind before the remaining lookups.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sel_patient;
      TextView selPatient = rootView.findViewById(id);
      if (selPatient == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_episode;
      TextView selectEpisode = rootView.findViewById(id);
      if (selectEpisode == null) {
        break missingId;
      }

      id = R.id.select_task;
      TextView selectTask = rootView.findViewById(id);
      if (selectTask == null) {
        break missingId;
      }

      id = R.id.select_user;
      TextView selectUser = rootView.findViewById(id);
      if (selectUser == null) {
        break missingId;
      }

      return new AddScheduleBinding((LinearLayout) rootView, add, arrow, arrow1, arrow2, arrow3,
          arrow4, arrow5, binding_header, scrollView, selPatient, selectDate, selectEpisode,
          selectTask, selectUser);
    }
    // getResourceName maps the numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
