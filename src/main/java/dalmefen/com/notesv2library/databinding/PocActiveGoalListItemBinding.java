/*
 * Binds a poc_active_goal_list_item view, rooted in a CardView, to fourteen typed fields:
 * TextViews, an EditText, an AppCompatSpinner, a Button, ImageViews, a LinearLayout and the card
 * itself. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * thirteen children by id and takes the fourteenth, itemActiveOrderCardView, straight from the
 * root without a lookup. The constructor is private and is reached only after every lookup
 * succeeds, so no field of a returned instance is null.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class PocActiveGoalListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView asteriskGoalLabel;

  @NonNull
  public final ImageView deleteInterventionTooltipImage;

  @NonNull
  public final Button documentActiveGoalButton;

  @NonNull
  public final TextView effectiveDateInput;

  @NonNull
  public final LinearLayout effectiveDateLayout;

  @NonNull
  public final TextView effectiveDateText;

  @NonNull
  public final ImageView effectiveDateTooltipImage;

  @NonNull
  public final ImageView goalEditIcon;

  /**
   * The view found under this id must be an AppCompatSpinner or a subclass of it; any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner itemActiveGoalResolutionSpinner;

  /**
   * This field refers to the root card itself and not to a nested card. Changes made through it
   * and through getRoot affect the same view.
   */
  @NonNull
  public final CardView itemActiveOrderCardView;

  @NonNull
  public final TextView itemActiveOrderClinicianNameLabel;

  @NonNull
  public final EditText itemActiveOrderEdittext;

  @NonNull
  public final TextView itemActiveOrderName;

  @NonNull
  public final TextView pocCharCount;

  private PocActiveGoalListItemBinding(@NonNull CardView rootView,
      @NonNull TextView asteriskGoalLabel, @NonNull ImageView deleteInterventionTooltipImage,
      @NonNull Button documentActiveGoalButton, @NonNull TextView effectiveDateInput,
      @NonNull LinearLayout effectiveDateLayout, @NonNull TextView effectiveDateText,
      @NonNull ImageView effectiveDateTooltipImage, @NonNull ImageView goalEditIcon,
      @NonNull AppCompatSpinner itemActiveGoalResolutionSpinner,
      @NonNull CardView itemActiveOrderCardView,
      @NonNull TextView itemActiveOrderClinicianNameLabel,
      @NonNull EditText itemActiveOrderEdittext, @NonNull TextView itemActiveOrderName,
      @NonNull TextView pocCharCount) {
    this.rootView = rootView;
    this.asteriskGoalLabel = asteriskGoalLabel;
    this.deleteInterventionTooltipImage = deleteInterventionTooltipImage;
    this.documentActiveGoalButton = documentActiveGoalButton;
    this.effectiveDateInput = effectiveDateInput;
    this.effectiveDateLayout = effectiveDateLayout;
    this.effectiveDateText = effectiveDateText;
    this.effectiveDateTooltipImage = effectiveDateTooltipImage;
    this.goalEditIcon = goalEditIcon;
    this.itemActiveGoalResolutionSpinner = itemActiveGoalResolutionSpinner;
    this.itemActiveOrderCardView = itemActiveOrderCardView;
    this.itemActiveOrderClinicianNameLabel = itemActiveOrderClinicianNameLabel;
    this.itemActiveOrderEdittext = itemActiveOrderEdittext;
    this.itemActiveOrderName = itemActiveOrderName;
    this.pocCharCount = pocCharCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PocActiveGoalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a container, and the caller
    // must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocActiveGoalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind receives the card root and not the parent, which
    // inflating with true would return.
    View root = inflater.inflate(R.layout.poc_active_goal_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocActiveGoalListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in this fixed order, and the first null breaks to the error path with id naming
    // that view. For example, a missing effective_date_layout is reported even if poc_char_count
    // is also missing, because poc_char_count is never searched.
    missingId: {
      id = R.id.asterisk_goal_label;
      TextView asteriskGoalLabel = rootView.findViewById(id);
      if (asteriskGoalLabel == null) {
        break missingId;
      }

      id = R.id.delete_intervention_tooltip_image;
      ImageView deleteInterventionTooltipImage = rootView.findViewById(id);
      if (deleteInterventionTooltipImage == null) {
        break missingId;
      }

      id = R.id.document_active_goal_button;
      Button documentActiveGoalButton = rootView.findViewById(id);
      if (documentActiveGoalButton == null) {
        break missingId;
      }

      id = R.id.effective_date_input;
      TextView effectiveDateInput = rootView.findViewById(id);
      if (effectiveDateInput == null) {
        break missingId;
      }

      id = R.id.effective_date_layout;
      LinearLayout effectiveDateLayout = rootView.findViewById(id);
      if (effectiveDateLayout == null) {
        break missingId;
      }

      id = R.id.effective_date_text;
      TextView effectiveDateText = rootView.findViewById(id);
      if (effectiveDateText == null) {
        break missingId;
      }

      id = R.id.effective_date_tooltip_image;
      ImageView effectiveDateTooltipImage = rootView.findViewById(id);
      if (effectiveDateTooltipImage == null) {
        break missingId;
      }

      id = R.id.goal_edit_icon;
      ImageView goalEditIcon = rootView.findViewById(id);
      if (goalEditIcon == null) {
        break missingId;
      }

      id = R.id.item_active_goal_resolution_spinner;
      AppCompatSpinner itemActiveGoalResolutionSpinner = rootView.findViewById(id);
      if (itemActiveGoalResolutionSpinner == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused directly, and the cast throws
      // ClassCastException if the root is not a CardView. No break can happen on this step, so id
      // is left unchanged until the next assignment.
      CardView itemActiveOrderCardView = (CardView) rootView;

      id = R.id.item_active_order_clinician_name_label;
      TextView itemActiveOrderClinicianNameLabel = rootView.findViewById(id);
      if (itemActiveOrderClinicianNameLabel == null) {
        break missingId;
      }

      id = R.id.item_active_order_edittext;
      EditText itemActiveOrderEdittext = rootView.findViewById(id);
      if (itemActiveOrderEdittext == null) {
        break missingId;
      }

      id = R.id.item_active_order_name;
      TextView itemActiveOrderName = rootView.findViewById(id);
      if (itemActiveOrderName == null) {
        break missingId;
      }

      id = R.id.poc_char_count;
      TextView pocCharCount = rootView.findViewById(id);
      if (pocCharCount == null) {
        break missingId;
      }

      // The root is cast to CardView again for rootView. That argument and itemActiveOrderCardView
      // are the same object, so getRoot and the field always agree.
      return new PocActiveGoalListItemBinding((CardView) rootView, asteriskGoalLabel,
          deleteInterventionTooltipImage, documentActiveGoalButton, effectiveDateInput,
          effectiveDateLayout, effectiveDateText, effectiveDateTooltipImage, goalEditIcon,
          itemActiveGoalResolutionSpinner, itemActiveOrderCardView,
          itemActiveOrderClinicianNameLabel, itemActiveOrderEdittext, itemActiveOrderName,
          pocCharCount);
    }
    // The message ends with the package-qualified resource name of the first id whose lookup
    // returned null, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
