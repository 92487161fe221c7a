/*
 * Holds direct references to the views of the hhrg_time_component layout, so callers can reach
 * them without their own lookups. Both inflate overloads create the view tree, attach it to a
 * parent if asked, and then call bind. Bind looks up each required child by id in a fixed order,
 * stops at the first absent one, and otherwise passes all of them to the private constructor. The
 * fields are final and set once, so a binding stays tied to the one tree it was made from; a fresh
 * tree needs a fresh call to inflate or bind.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

/**
 * Each public field holds one child view found by bind. The root is private and exposed only
 * through getRoot, the single method the ViewBinding interface declares.
 */
public final class HhrgTimeComponentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; every other field was found by
   * searching it and its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than an interactive widget, but
   * bind still requires it and fails if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The mileage and surcharge inputs are EditTexts, each followed by a TextView field found under
   * the matching "_text" id.
   */
  @NonNull
  public final EditText hhrgMileage;

  @NonNull
  public final TextView hhrgMileageText;

  @NonNull
  public final EditText hhrgSurcharge;

  @NonNull
  public final TextView hhrgSurchargeText;

  /**
   * The time-in, time-out and travel LinearLayout fields are containers; their child views are
   * also exposed as separate fields, so callers need not search inside them.
   */
  @NonNull
  public final LinearLayout hhrgTimeIn;

  /**
   * The calendar and clear-answer ImageViews get no click handling here; any listeners must be
   * attached by the code that uses the binding.
   */
  @NonNull
  public final ImageView hhrgTimeInCalendarImage;

  @NonNull
  public final ImageView hhrgTimeInClearAnswerImage;

  /**
   * The date inputs are typed as TextView, not EditText, so only TextView methods are reachable
   * without a cast, whatever subclass the layout declares.
   */
  @NonNull
  public final TextView hhrgTimeInDateInput;

  @NonNull
  public final TextView hhrgTimeInText;

  @NonNull
  public final LinearLayout hhrgTimeOut;

  @NonNull
  public final ImageView hhrgTimeOutCalendarImage;

  @NonNull
  public final ImageView hhrgTimeOutClearAnswerImage;

  @NonNull
  public final TextView hhrgTimeOutDateInput;

  @NonNull
  public final TextView hhrgTimeOutText;

  @NonNull
  public final ImageView hhrgTravelEndCalendarImage;

  @NonNull
  public final ImageView hhrgTravelEndClearAnswerImage;

  @NonNull
  public final TextView hhrgTravelEndDateInput;

  @NonNull
  public final ImageView hhrgTravelStartCalendarImage;

  @NonNull
  public final ImageView hhrgTravelStartClearAnswerImage;

  @NonNull
  public final TextView hhrgTravelStartDateInput;

  @NonNull
  public final LinearLayout hhrgTravelTimeIn;

  @NonNull
  public final TextView hhrgTravelTimeInText;

  @NonNull
  public final LinearLayout hhrgTravelTimeOut;

  @NonNull
  public final TextView hhrgTravelTimeOutText;

  /**
   * The constructor is private, so bind is the only way to get an instance. Bind passes it only
   * views it has already found, and the constructor does no checks of its own.
   */
  private HhrgTimeComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull EditText hhrgMileage, @NonNull TextView hhrgMileageText,
      @NonNull EditText hhrgSurcharge, @NonNull TextView hhrgSurchargeText,
      @NonNull LinearLayout hhrgTimeIn, @NonNull ImageView hhrgTimeInCalendarImage,
      @NonNull ImageView hhrgTimeInClearAnswerImage, @NonNull TextView hhrgTimeInDateInput,
      @NonNull TextView hhrgTimeInText, @NonNull LinearLayout hhrgTimeOut,
      @NonNull ImageView hhrgTimeOutCalendarImage, @NonNull ImageView hhrgTimeOutClearAnswerImage,
      @NonNull TextView hhrgTimeOutDateInput, @NonNull TextView hhrgTimeOutText,
      @NonNull ImageView hhrgTravelEndCalendarImage,
      @NonNull ImageView hhrgTravelEndClearAnswerImage, @NonNull TextView hhrgTravelEndDateInput,
      @NonNull ImageView hhrgTravelStartCalendarImage,
      @NonNull ImageView hhrgTravelStartClearAnswerImage,
      @NonNull TextView hhrgTravelStartDateInput, @NonNull LinearLayout hhrgTravelTimeIn,
      @NonNull TextView hhrgTravelTimeInText, @NonNull LinearLayout hhrgTravelTimeOut,
      @NonNull TextView hhrgTravelTimeOutText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.hhrgMileage = hhrgMileage;
    this.hhrgMileageText = hhrgMileageText;
    this.hhrgSurcharge = hhrgSurcharge;
    this.hhrgSurchargeText = hhrgSurchargeText;
    this.hhrgTimeIn = hhrgTimeIn;
    this.hhrgTimeInCalendarImage = hhrgTimeInCalendarImage;
    this.hhrgTimeInClearAnswerImage = hhrgTimeInClearAnswerImage;
    this.hhrgTimeInDateInput = hhrgTimeInDateInput;
    this.hhrgTimeInText = hhrgTimeInText;
    this.hhrgTimeOut = hhrgTimeOut;
    this.hhrgTimeOutCalendarImage = hhrgTimeOutCalendarImage;
    this.hhrgTimeOutClearAnswerImage = hhrgTimeOutClearAnswerImage;
    this.hhrgTimeOutDateInput = hhrgTimeOutDateInput;
    this.hhrgTimeOutText = hhrgTimeOutText;
    this.hhrgTravelEndCalendarImage = hhrgTravelEndCalendarImage;
    this.hhrgTravelEndClearAnswerImage = hhrgTravelEndClearAnswerImage;
    this.hhrgTravelEndDateInput = hhrgTravelEndDateInput;
    this.hhrgTravelStartCalendarImage = hhrgTravelStartCalendarImage;
    this.hhrgTravelStartClearAnswerImage = hhrgTravelStartClearAnswerImage;
    this.hhrgTravelStartDateInput = hhrgTravelStartDateInput;
    this.hhrgTravelTimeIn = hhrgTravelTimeIn;
    this.hhrgTravelTimeInText = hhrgTravelTimeInText;
    this.hhrgTravelTimeOut = hhrgTravelTimeOut;
    this.hhrgTravelTimeOutText = hhrgTravelTimeOutText;
  }

  /**
   * Returns the same root object on every call; this is the view to place into a hierarchy when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout_* attributes therefore get no
   * LayoutParams from a parent, and the tree stays detached until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  public static HhrgTimeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to the inflater so the root's LayoutParams match the parent's type.
   * If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static HhrgTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps root as the layout's own top
    // view. With true, inflate would return the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.hhrg_time_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs whether or not the root was attached; attaching does not change which views it
    // finds.
    return bind(root);
  }

  /**
   * Bind can also wrap a tree inflated elsewhere. If rootView is not a ConstraintLayout, the cast
   * in the return throws ClassCastException, but only after all 25 lookups succeed.
   */
  @NonNull
  public static HhrgTimeComponentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // The id is assigned before each lookup, so after a break it still names the view that failed.
    // Assigning it afterwards would report the previous view instead.
    missingId: {
      id = R.id.guideline;
      // The findViewById result is cast to the local variable's type. A view that has this id but
      // a different class throws ClassCastException here rather than the missing-view error.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hhrg_mileage;
      EditText hhrgMileage = rootView.findViewById(id);
      if (hhrgMileage == null) {
        break missingId;
      }

      id = R.id.hhrg_mileage_text;
      TextView hhrgMileageText = rootView.findViewById(id);
      if (hhrgMileageText == null) {
        break missingId;
      }

      id = R.id.hhrg_surcharge;
      EditText hhrgSurcharge = rootView.findViewById(id);
      if (hhrgSurcharge == null) {
        break missingId;
      }

      id = R.id.hhrg_surcharge_text;
      TextView hhrgSurchargeText = rootView.findViewById(id);
      if (hhrgSurchargeText == null) {
        break missingId;
      }

      id = R.id.hhrg_time_in;
      LinearLayout hhrgTimeIn = rootView.findViewById(id);
      if (hhrgTimeIn == null) {
        break missingId;
      }

      id = R.id.hhrg_time_in_calendar_image;
      ImageView hhrgTimeInCalendarImage = rootView.findViewById(id);
      if (hhrgTimeInCalendarImage == null) {
        break missingId;
      }

      id = R.id.hhrg_time_in_clear_answer_image;
      ImageView hhrgTimeInClearAnswerImage = rootView.findViewById(id);
      if (hhrgTimeInClearAnswerImage == null) {
        break missingId;
      }

      id = R.id.hhrg_time_in_date_input;
      TextView hhrgTimeInDateInput = rootView.findViewById(id);
      if (hhrgTimeInDateInput == null) {
        break missingId;
      }

      id = R.id.hhrg_time_in_text;
      TextView hhrgTimeInText = rootView.findViewById(id);
      if (hhrgTimeInText == null) {
        break missingId;
      }

      id = R.id.hhrg_time_out;
      LinearLayout hhrgTimeOut = rootView.findViewById(id);
      if (hhrgTimeOut == null) {
        break missingId;
      }

      id = R.id.hhrg_time_out_calendar_image;
      ImageView hhrgTimeOutCalendarImage = rootView.findViewById(id);
      if (hhrgTimeOutCalendarImage == null) {
        break missingId;
      }

      id = R.id.hhrg_time_out_clear_answer_image;
      ImageView hhrgTimeOutClearAnswerImage = rootView.findViewById(id);
      if (hhrgTimeOutClearAnswerImage == null) {
        break missingId;
      }

      id = R.id.hhrg_time_out_date_input;
      TextView hhrgTimeOutDateInput = rootView.findViewById(id);
      if (hhrgTimeOutDateInput == null) {
        break missingId;
      }

      id = R.id.hhrg_time_out_text;
      TextView hhrgTimeOutText = rootView.findViewById(id);
      if (hhrgTimeOutText == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_end_calendar_image;
      ImageView hhrgTravelEndCalendarImage = rootView.findViewById(id);
      if (hhrgTravelEndCalendarImage == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_end_clear_answer_image;
      ImageView hhrgTravelEndClearAnswerImage = rootView.findViewById(id);
      if (hhrgTravelEndClearAnswerImage == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_end_date_input;
      TextView hhrgTravelEndDateInput = rootView.findViewById(id);
      if (hhrgTravelEndDateInput == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_start_calendar_image;
      ImageView hhrgTravelStartCalendarImage = rootView.findViewById(id);
      if (hhrgTravelStartCalendarImage == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_start_clear_answer_image;
      ImageView hhrgTravelStartClearAnswerImage = rootView.findViewById(id);
      if (hhrgTravelStartClearAnswerImage == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_start_date_input;
      TextView hhrgTravelStartDateInput = rootView.findViewById(id);
      if (hhrgTravelStartDateInput == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_time_in;
      LinearLayout hhrgTravelTimeIn = rootView.findViewById(id);
      if (hhrgTravelTimeIn == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_time_in_text;
      TextView hhrgTravelTimeInText = rootView.findViewById(id);
      if (hhrgTravelTimeInText == null) {
        break missingId;
      }

      id = R.id.hhrg_travel_time_out;
      LinearLayout hhrgTravelTimeOut = rootView.findViewById(id);
      if (hhrgTravelTimeOut == null) {
        break missingId;
      }

      // This is the last of the 25 lookups; reaching the return below means every field has a
      // non-null view.
      id = R.id.hhrg_travel_time_out_text;
      TextView hhrgTravelTimeOutText = rootView.findViewById(id);
      if (hhrgTravelTimeOutText == null) {
        break missingId;
      }

      return new HhrgTimeComponentBinding((ConstraintLayout) rootView, guideline, hhrgMileage,
          hhrgMileageText, hhrgSurcharge, hhrgSurchargeText, hhrgTimeIn, hhrgTimeInCalendarImage,
          hhrgTimeInClearAnswerImage, hhrgTimeInDateInput, hhrgTimeInText, hhrgTimeOut,
          hhrgTimeOutCalendarImage, hhrgTimeOutClearAnswerImage, hhrgTimeOutDateInput,
          hhrgTimeOutText, hhrgTravelEndCalendarImage, hhrgTravelEndClearAnswerImage,
          hhrgTravelEndDateInput, hhrgTravelStartCalendarImage, hhrgTravelStartClearAnswerImage,
          hhrgTravelStartDateInput, hhrgTravelTimeIn, hhrgTravelTimeInText, hhrgTravelTimeOut,
          hhrgTravelTimeOutText);
    }
    // getResourceName yields a name of the form package:id/entry. For example, if hhrg_mileage is
    // absent, the first lookup passes, id is then R.id.hhrg_mileage, the break lands here, and the
    // message ends in "id/hhrg_mileage".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partial binding, so a returned binding never holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
