/*
 * Gives typed access to the thirty child widgets of the custom_manual_muscle_extremity layout, so
 * callers need no lookups of their own. Both inflate overloads end in bind, and bind is the only
 * way to build an instance: it finds each child id under the given root in a fixed order and
 * passes all of them to the private constructor. After construction every field is final and
 * non-null, and each one is the live widget in the view tree, so changes made through a field show
 * on screen. If any id is not found, bind creates no instance and throws with that id's resource
 * name.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomManualMuscleExtremityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to LinearLayout to fill it, so the
   * layout's root element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every widget kind here comes in suffixes 1 to 5, and each suffix has its own id and lookup;
   * this class does not link a button to the spinners or list that share its number.
   */
  @NonNull
  public final Button applyAllButton1;

  @NonNull
  public final Button applyAllButton2;

  @NonNull
  public final Button applyAllButton3;

  @NonNull
  public final Button applyAllButton4;

  @NonNull
  public final Button applyAllButton5;

  /**
   * No adapter or layout manager is set on these lists here; anything attached to them comes from
   * the layout or the caller.
   */
  @NonNull
  public final RecyclerView manualMuscleRecyclerView1;

  @NonNull
  public final RecyclerView manualMuscleRecyclerView2;

  @NonNull
  public final RecyclerView manualMuscleRecyclerView3;

  @NonNull
  public final RecyclerView manualMuscleRecyclerView4;

  @NonNull
  public final RecyclerView manualMuscleRecyclerView5;

  @NonNull
  public final TextView positionLabel1;

  @NonNull
  public final TextView positionLabel2;

  @NonNull
  public final TextView positionLabel3;

  @NonNull
  public final TextView positionLabel4;

  @NonNull
  public final TextView positionLabel5;

  /**
   * Typed as AppCompatSpinner, so the view at each position_spinner id must be that class or a
   * subclass, or the cast in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatSpinner positionSpinner1;

  @NonNull
  public final AppCompatSpinner positionSpinner2;

  @NonNull
  public final AppCompatSpinner positionSpinner3;

  @NonNull
  public final AppCompatSpinner positionSpinner4;

  @NonNull
  public final AppCompatSpinner positionSpinner5;

  @NonNull
  public final TextView scoreLabel1;

  @NonNull
  public final TextView scoreLabel2;

  @NonNull
  public final TextView scoreLabel3;

  @NonNull
  public final TextView scoreLabel4;

  @NonNull
  public final TextView scoreLabel5;

  @NonNull
  public final AppCompatSpinner scoreSpinner1;

  @NonNull
  public final AppCompatSpinner scoreSpinner2;

  @NonNull
  public final AppCompatSpinner scoreSpinner3;

  @NonNull
  public final AppCompatSpinner scoreSpinner4;

  @NonNull
  public final AppCompatSpinner scoreSpinner5;

  /**
   * Private, so bind is the only path that builds an instance and the only place where the views
   * are checked for presence; the constructor stores each argument as given, with no checks of its
   * own.
   */
  private CustomManualMuscleExtremityBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyAllButton1, @NonNull Button applyAllButton2,
      @NonNull Button applyAllButton3, @NonNull Button applyAllButton4,
      @NonNull Button applyAllButton5, @NonNull RecyclerView manualMuscleRecyclerView1,
      @NonNull RecyclerView manualMuscleRecyclerView2,
      @NonNull RecyclerView manualMuscleRecyclerView3,
      @NonNull RecyclerView manualMuscleRecyclerView4,
      @NonNull RecyclerView manualMuscleRecyclerView5, @NonNull TextView positionLabel1,
      @NonNull TextView positionLabel2, @NonNull TextView positionLabel3,
      @NonNull TextView positionLabel4, @NonNull TextView positionLabel5,
      @NonNull AppCompatSpinner positionSpinner1, @NonNull AppCompatSpinner positionSpinner2,
      @NonNull AppCompatSpinner positionSpinner3, @NonNull AppCompatSpinner positionSpinner4,
      @NonNull AppCompatSpinner positionSpinner5, @NonNull TextView scoreLabel1,
      @NonNull TextView scoreLabel2, @NonNull TextView scoreLabel3, @NonNull TextView scoreLabel4,
      @NonNull TextView scoreLabel5, @NonNull AppCompatSpinner scoreSpinner1,
      @NonNull AppCompatSpinner scoreSpinner2, @NonNull AppCompatSpinner scoreSpinner3,
      @NonNull AppCompatSpinner scoreSpinner4, @NonNull AppCompatSpinner scoreSpinner5) {
    this.rootView = rootView;
    this.applyAllButton1 = applyAllButton1;
    this.applyAllButton2 = applyAllButton2;
    this.applyAllButton3 = applyAllButton3;
    this.applyAllButton4 = applyAllButton4;
    this.applyAllButton5 = applyAllButton5;
    this.manualMuscleRecyclerView1 = manualMuscleRecyclerView1;
    this.manualMuscleRecyclerView2 = manualMuscleRecyclerView2;
    this.manualMuscleRecyclerView3 = manualMuscleRecyclerView3;
    this.manualMuscleRecyclerView4 = manualMuscleRecyclerView4;
    this.manualMuscleRecyclerView5 = manualMuscleRecyclerView5;
    this.positionLabel1 = positionLabel1;
    this.positionLabel2 = positionLabel2;
    this.positionLabel3 = positionLabel3;
    this.positionLabel4 = positionLabel4;
    this.positionLabel5 = positionLabel5;
    this.positionSpinner1 = positionSpinner1;
    this.positionSpinner2 = positionSpinner2;
    this.positionSpinner3 = positionSpinner3;
    this.positionSpinner4 = positionSpinner4;
    this.positionSpinner5 = positionSpinner5;
    this.scoreLabel1 = scoreLabel1;
    this.scoreLabel2 = scoreLabel2;
    this.scoreLabel3 = scoreLabel3;
    this.scoreLabel4 = scoreLabel4;
    this.scoreLabel5 = scoreLabel5;
    this.scoreSpinner1 = scoreSpinner1;
    this.scoreSpinner2 = scoreSpinner2;
    this.scoreSpinner3 = scoreSpinner3;
    this.scoreSpinner4 = scoreSpinner4;
    this.scoreSpinner5 = scoreSpinner5;
  }

  /**
   * Returns the same root that bind received; after the one-argument inflate it has no parent
   * until the caller adds it to a container or sets it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout attributes on the root that need a parent's
   * LayoutParams are dropped, and the root stays unattached.
   */
  @NonNull
  public static CustomManualMuscleExtremityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomManualMuscleExtremityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attach is always false, so
    // inflate returns the root itself and not the parent; the block below does any attaching.
    View root = inflater.inflate(R.layout.custom_manual_muscle_extremity, parent, false);
    // A true attachToParent requires a non-null parent, because with a null parent the addView
    // call throws before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including a root inflated elsewhere; it
   * adds no listeners or state and only collects references.
   */
  @NonNull
  public static CustomManualMuscleExtremityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each step stores the id before it searches, so on break the id holds the lookup that failed;
    // on success the method returns from inside the block and never reaches the lines after it.
    missingId: {
      // Lookup order decides which id is reported: if apply_all_button3 and score_spinner5 are
      // both absent, the error names apply_all_button3, and only after that is fixed does a later
      // bind report score_spinner5.
      id = R.id.apply_all_button1;
      // findViewById checks rootView and its descendants and returns null when no view has the id;
      // a view that has the id but a different class fails here with ClassCastException.
      Button applyAllButton1 = (Button) rootView.findViewById(id);
      if (applyAllButton1 == null) {
        break missingId;
      }

      id = R.id.apply_all_button2;
      Button applyAllButton2 = (Button) rootView.findViewById(id);
      if (applyAllButton2 == null) {
        break missingId;
      }

      id = R.id.apply_all_button3;
      Button applyAllButton3 = (Button) rootView.findViewById(id);
      if (applyAllButton3 == null) {
        break missingId;
      }

      id = R.id.apply_all_button4;
      Button applyAllButton4 = (Button) rootView.findViewById(id);
      if (applyAllButton4 == null) {
        break missingId;
      }

      id = R.id.apply_all_button5;
      Button applyAllButton5 = (Button) rootView.findViewById(id);
      if (applyAllButton5 == null) {
        break missingId;
      }

      // These ids put an underscore before the digit, unlike apply_all_button1, even though the
      // field names look the same, so an id renamed in the layout must keep the exact spelling
      // used here.
      id = R.id.manual_muscle_recycler_view_1;
      RecyclerView manualMuscleRecyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (manualMuscleRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.manual_muscle_recycler_view_2;
      RecyclerView manualMuscleRecyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (manualMuscleRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.manual_muscle_recycler_view_3;
      RecyclerView manualMuscleRecyclerView3 = (RecyclerView) rootView.findViewById(id);
      if (manualMuscleRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.manual_muscle_recycler_view_4;
      RecyclerView manualMuscleRecyclerView4 = (RecyclerView) rootView.findViewById(id);
      if (manualMuscleRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.manual_muscle_recycler_view_5;
      RecyclerView manualMuscleRecyclerView5 = (RecyclerView) rootView.findViewById(id);
      if (manualMuscleRecyclerView5 == null) {
        break missingId;
      }

      id = R.id.position_label_1;
      TextView positionLabel1 = (TextView) rootView.findViewById(id);
      if (positionLabel1 == null) {
        break missingId;
      }

      id = R.id.position_label_2;
      TextView positionLabel2 = (TextView) rootView.findViewById(id);
      if (positionLabel2 == null) {
        break missingId;
      }

      id = R.id.position_label_3;
      TextView positionLabel3 = (TextView) rootView.findViewById(id);
      if (positionLabel3 == null) {
        break missingId;
      }

      id = R.id.position_label_4;
      TextView positionLabel4 = (TextView) rootView.findViewById(id);
      if (positionLabel4 == null) {
        break missingId;
      }

      id = R.id.position_label_5;
      TextView positionLabel5 = (TextView) rootView.findViewById(id);
      if (positionLabel5 == null) {
        break missingId;
      }

      // The spinner ids have no underscore before the digit, while the label ids just above do;
      // score_label_1 and score_spinner1 below follow the same mixed pattern.
      id = R.id.position_spinner1;
      AppCompatSpinner positionSpinner1 = (AppCompatSpinner) rootView.findViewById(id);
      if (positionSpinner1 == null) {
        break missingId;
      }

      id = R.id.position_spinner2;
      AppCompatSpinner positionSpinner2 = (AppCompatSpinner) rootView.findViewById(id);
      if (positionSpinner2 == null) {
        break missingId;
      }

      id = R.id.position_spinner3;
      AppCompatSpinner positionSpinner3 = (AppCompatSpinner) rootView.findViewById(id);
      if (positionSpinner3 == null) {
        break missingId;
      }

      id = R.id.position_spinner4;
      AppCompatSpinner positionSpinner4 = (AppCompatSpinner) rootView.findViewById(id);
      if (positionSpinner4 == null) {
        break missingId;
      }

      id = R.id.position_spinner5;
      AppCompatSpinner positionSpinner5 = (AppCompatSpinner) rootView.findViewById(id);
      if (positionSpinner5 == null) {
        break missingId;
      }

      id = R.id.score_label_1;
      TextView scoreLabel1 = (TextView) rootView.findViewById(id);
      if (scoreLabel1 == null) {
        break missingId;
      }

      id = R.id.score_label_2;
      TextView scoreLabel2 = (TextView) rootView.findViewById(id);
      if (scoreLabel2 == null) {
        break missingId;
      }

      id = R.id.score_label_3;
      TextView scoreLabel3 = (TextView) rootView.findViewById(id);
      if (scoreLabel3 == null) {
        break missingId;
      }

      id = R.id.score_label_4;
      TextView scoreLabel4 = (TextView) rootView.findViewById(id);
      if (scoreLabel4 == null) {
        break missingId;
      }

      id = R.id.score_label_5;
      TextView scoreLabel5 = (TextView) rootView.findViewById(id);
      if (scoreLabel5 == null) {
        break missingId;
      }

      id = R.id.score_spinner1;
      AppCompatSpinner scoreSpinner1 = (AppCompatSpinner) rootView.findViewById(id);
      if (scoreSpinner1 == null) {
        break missingId;
      }

      id = R.id.score_spinner2;
      AppCompatSpinner scoreSpinner2 = (AppCompatSpinner) rootView.findViewById(id);
      if (scoreSpinner2 == null) {
        break missingId;
      }

      id = R.id.score_spinner3;
      AppCompatSpinner scoreSpinner3 = (AppCompatSpinner) rootView.findViewById(id);
      if (scoreSpinner3 == null) {
        break missingId;
      }

      id = R.id.score_spinner4;
      AppCompatSpinner scoreSpinner4 = (AppCompatSpinner) rootView.findViewById(id);
      if (scoreSpinner4 == null) {
        break missingId;
      }

      id = R.id.score_spinner5;
      AppCompatSpinner scoreSpinner5 = (AppCompatSpinner) rootView.findViewById(id);
      if (scoreSpinner5 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the cast of rootView is unchecked, so a
      // root that is not a LinearLayout throws ClassCastException here even though every child was
      // found.
      return new CustomManualMuscleExtremityBinding((LinearLayout) rootView, applyAllButton1,
          applyAllButton2, applyAllButton3, applyAllButton4, applyAllButton5,
          manualMuscleRecyclerView1, manualMuscleRecyclerView2, manualMuscleRecyclerView3,
          manualMuscleRecyclerView4, manualMuscleRecyclerView5, positionLabel1, positionLabel2,
          positionLabel3, positionLabel4, positionLabel5, positionSpinner1, positionSpinner2,
          positionSpinner3, positionSpinner4, positionSpinner5, scoreLabel1, scoreLabel2,
          scoreLabel3, scoreLabel4, scoreLabel5, scoreSpinner1, scoreSpinner2, scoreSpinner3,
          scoreSpinner4, scoreSpinner5);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // something like <package>:id/score_spinner4 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception passes through inflate to whoever asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
