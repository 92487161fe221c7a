/*
 * Gives the rest of the app typed references to the views of the missed-visit layout, so it does
 * not have to look them up by ID again. A caller either calls inflate, which builds the layout
 * from R.layout.missed_visit and passes its root to bind, or calls bind on a view tree that
 * already exists. bind looks up each required view by ID in a fixed order and builds the object
 * only when every lookup has succeeded. The first ID it cannot find stops the sequence and is
 * named in a NullPointerException. Because every field is final, the binding keeps pointing at the
 * views that were found when bind ran.
 */
package com.welrerix.agencycore.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * The constructor is private, so instances come only from bind, and both inflate overloads end in
 * bind too.
 */
public final class MissedVisitBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to ScrollView without
   * checking, so a root of any other type ends in a ClassCastException instead of a binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field keeps the capitalised name of its ID, R.id.Reason. bind looks it up first, so a
   * layout without it fails before any other check.
   */
  @NonNull
  public final TextView Reason;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView electronicallySigned;

  @NonNull
  public final TextView enterComment;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the view with
   * ID header and hands it to FooterBinding.bind, so that view's own children are reached through
   * this object.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button missedPost;

  /**
   * This is the only field typed as EditText; every other text element here is held as a plain
   * TextView.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final TextView order;

  @NonNull
  public final Button orderGeneratedNoButton;

  @NonNull
  public final LinearLayout orderGeneratedToggleLayout;

  @NonNull
  public final Button orderGeneratedYesButton;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView phy;

  @NonNull
  public final Button physicianOfficeNotifiedNoButton;

  @NonNull
  public final LinearLayout physicianOfficeNotifiedToggleLayout;

  @NonNull
  public final Button physicianOfficeNotifiedYesButton;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RelativeLayout rel1;

  /**
   * This is the same object as rootView. bind takes it by casting the root itself, not by an ID
   * lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView selDate;

  @NonNull
  public final TableLayout selectReason;

  @NonNull
  public final TextView signDate;

  @NonNull
  public final TextView signText;

  @NonNull
  public final Button signature;

  /**
   * A GestureOverlayView, the platform widget that records touch strokes drawn over its area.
   */
  @NonNull
  public final GestureOverlayView signaturePad;

  @NonNull
  public final RelativeLayout signatureRow;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow11;

  @NonNull
  public final TableRow tableRow12;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView taskTargetDate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView visit1;

  @NonNull
  public final TextView visitType;

  private MissedVisitBinding(@NonNull ScrollView rootView, @NonNull TextView Reason,
      @NonNull TextView comment, @NonNull TextView date, @NonNull TextView electronicallySigned,
      @NonNull TextView enterComment, @NonNull FooterBinding header, @NonNull ImageView imageView1,
      @NonNull Button missedPost, @NonNull EditText note, @NonNull TextView order,
      @NonNull Button orderGeneratedNoButton, @NonNull LinearLayout orderGeneratedToggleLayout,
      @NonNull Button orderGeneratedYesButton, @NonNull TextView patientName, @NonNull TextView phy,
      @NonNull Button physicianOfficeNotifiedNoButton,
      @NonNull LinearLayout physicianOfficeNotifiedToggleLayout,
      @NonNull Button physicianOfficeNotifiedYesButton, @NonNull TextView reasonText,
      @NonNull RelativeLayout rel1, @NonNull ScrollView scrollView, @NonNull ImageView selDate,
      @NonNull TableLayout selectReason, @NonNull TextView signDate, @NonNull TextView signText,
      @NonNull Button signature, @NonNull GestureOverlayView signaturePad,
      @NonNull RelativeLayout signatureRow, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow11, @NonNull TableRow tableRow12, @NonNull TableRow tableRow2,
      @NonNull TextView taskTargetDate, @NonNull TextView time, @NonNull TextView visit1,
      @NonNull TextView visitType) {
    this.rootView = rootView;
    this.Reason = Reason;
    this.comment = comment;
    this.date = date;
    this.electronicallySigned = electronicallySigned;
    this.enterComment = enterComment;
    this.header = header;
    this.imageView1 = imageView1;
    this.missedPost = missedPost;
    this.note = note;
    this.order = order;
    this.orderGeneratedNoButton = orderGeneratedNoButton;
    this.orderGeneratedToggleLayout = orderGeneratedToggleLayout;
    this.orderGeneratedYesButton = orderGeneratedYesButton;
    this.patientName = patientName;
    this.phy = phy;
    this.physicianOfficeNotifiedNoButton = physicianOfficeNotifiedNoButton;
    this.physicianOfficeNotifiedToggleLayout = physicianOfficeNotifiedToggleLayout;
    this.physicianOfficeNotifiedYesButton = physicianOfficeNotifiedYesButton;
    this.reasonText = reasonText;
    this.rel1 = rel1;
    this.scrollView = scrollView;
    this.selDate = selDate;
    this.selectReason = selectReason;
    this.signDate = signDate;
    this.signText = signText;
    this.signature = signature;
    this.signaturePad = signaturePad;
    this.signatureRow = signatureRow;
    this.tableRow1 = tableRow1;
    this.tableRow11 = tableRow11;
    this.tableRow12 = tableRow12;
    this.tableRow2 = tableRow2;
    this.taskTargetDate = taskTargetDate;
    this.time = time;
    this.visit1 = visit1;
    this.visitType = visitType;
  }

  /**
   * The override narrows the return type from View to ScrollView, so a caller gets the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from, and the
   * new tree is left detached.
   */
  @NonNull
  public static MissedVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissedVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from that parent without inserting the root into it.
    View root = inflater.inflate(R.layout.missed_visit, parent, false);
    // Attaching happens here, after inflation, because an inflater told to attach returns the
    // parent instead of the new root, and bind would then get the wrong view. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores the ID it is about to search for in id. A null result jumps out of
   * the labeled block to the error path, while success on every lookup reaches the return inside
   * the block.
   */
  @NonNull
  public static MissedVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a forward jump: break missingId skips everything left in it,
    // including the return, and lands on the code that reports the ID held in id.
    missingId: {
      id = R.id.Reason;
      TextView Reason = rootView.findViewById(id);
      if (Reason == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.electronically_signed;
      TextView electronicallySigned = rootView.findViewById(id);
      if (electronicallySigned == null) {
        break missingId;
      }

      id = R.id.enter_comment;
      TextView enterComment = rootView.findViewById(id);
      if (enterComment == null) {
        break missingId;
      }

      // The header is first found as a plain View, so a missing header is reported through the
      // same missing-ID path as any other view before FooterBinding is involved.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding of the header's own children is left to FooterBinding, so any checks on those
      // children happen inside that call, not in this method.
      FooterBinding bindingheader = FooterBinding.bind(header);

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.missed_post;
      Button missedPost = rootView.findViewById(id);
      if (missedPost == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_generated_no_button;
      Button orderGeneratedNoButton = rootView.findViewById(id);
      if (orderGeneratedNoButton == null) {
        break missingId;
      }

      id = R.id.order_generated_toggle_layout;
      LinearLayout orderGeneratedToggleLayout = rootView.findViewById(id);
      if (orderGeneratedToggleLayout == null) {
        break missingId;
      }

      id = R.id.order_generated_yes_button;
      Button orderGeneratedYesButton = rootView.findViewById(id);
      if (orderGeneratedYesButton == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.phy;
      TextView phy = rootView.findViewById(id);
      if (phy == null) {
        break missingId;
      }

      id = R.id.physician_office_notified_no_button;
      Button physicianOfficeNotifiedNoButton = rootView.findViewById(id);
      if (physicianOfficeNotifiedNoButton == null) {
        break missingId;
      }

      id = R.id.physician_office_notified_toggle_layout;
      LinearLayout physicianOfficeNotifiedToggleLayout = rootView.findViewById(id);
      if (physicianOfficeNotifiedToggleLayout == null) {
        break missingId;
      }

      id = R.id.physician_office_notified_yes_button;
      Button physicianOfficeNotifiedYesButton = rootView.findViewById(id);
      if (physicianOfficeNotifiedYesButton == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      // This step does no lookup, so id still holds R.id.rel1 and this step cannot reach the
      // missing-ID path. A root that is not a ScrollView fails here with a ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sel_date;
      ImageView selDate = rootView.findViewById(id);
      if (selDate == null) {
        break missingId;
      }

      id = R.id.select_reason;
      TableLayout selectReason = rootView.findViewById(id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.sign_date;
      TextView signDate = rootView.findViewById(id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.signature;
      Button signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      GestureOverlayView signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signature_row;
      RelativeLayout signatureRow = rootView.findViewById(id);
      if (signatureRow == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow11;
      TableRow tableRow11 = rootView.findViewById(id);
      if (tableRow11 == null) {
        break missingId;
      }

      id = R.id.tableRow12;
      TableRow tableRow12 = rootView.findViewById(id);
      if (tableRow12 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.task_target_date;
      TextView taskTargetDate = rootView.findViewById(id);
      if (taskTargetDate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.visit1;
      TextView visit1 = rootView.findViewById(id);
      if (visit1 == null) {
        break missingId;
      }

      id = R.id.visit_type;
      TextView visitType = rootView.findViewById(id);
      if (visitType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for rootView,
      // so rootView and scrollView end up as the same object.
      return new MissedVisitBinding((ScrollView) rootView, Reason, comment, date,
          electronicallySigned, enterComment, bindingheader, imageView1, missedPost, note, order,
          orderGeneratedNoButton, orderGeneratedToggleLayout, orderGeneratedYesButton, patientName,
          phy, physicianOfficeNotifiedNoButton, physicianOfficeNotifiedToggleLayout,
          physicianOfficeNotifiedYesButton, reasonText, rel1, scrollView, selDate, selectReason,
          signDate, signText, signature, signaturePad, signatureRow, tableRow1, tableRow11,
          tableRow12, tableRow2, taskTargetDate, time, visit1, visitType);
    }
    // id still holds the ID of the lookup that failed. For example, if date is missing, the Reason
    // and comment lookups succeed, id is set to R.id.date, and the break fires. The name resolved
    // here then has the form package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what keeps every @NonNull field non-null
    // for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
