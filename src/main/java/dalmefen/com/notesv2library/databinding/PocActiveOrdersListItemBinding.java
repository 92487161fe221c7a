/*
 * Inflates or wraps the poc_active_orders_list_item layout and exposes its child views and the
 * root card as typed final fields, so callers avoid repeated lookups. Both inflate overloads pass
 * the new root to bind, which performs every lookup once and hands the results to the private
 * constructor, so bind is the only way to build an instance. The layout's root must be a CardView,
 * and all fifteen looked-up ids must be present beneath it, or bind fails before any object
 * exists. The fields are final, so one binding stays tied to one inflated view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class PocActiveOrdersListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView asteriskOrderLabel;

  @NonNull
  public final ImageView deleteInterventionTooltipImage;

  @NonNull
  public final Button deleteOrderButton;

  @NonNull
  public final Button discontinueOrderButton;

  @NonNull
  public final Button documentOrderButton;

  @NonNull
  public final TextView effectiveDateInput;

  @NonNull
  public final LinearLayout effectiveDateLayout;

  @NonNull
  public final TextView effectiveDateText;

  @NonNull
  public final ImageView effectiveDateTooltipImage;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child, so anything done to this card applies to the whole item.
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
  public final ImageView orderEditIcon;

  @NonNull
  public final TextView pocCharCount;

  /**
   * Private so that bind is the only caller; it just stores the references and relies on bind
   * having already checked that none is null.
   */
  private PocActiveOrdersListItemBinding(@NonNull CardView rootView, @NonNull TextView actionLabel,
      @NonNull TextView asteriskOrderLabel, @NonNull ImageView deleteInterventionTooltipImage,
      @NonNull Button deleteOrderButton, @NonNull Button discontinueOrderButton,
      @NonNull Button documentOrderButton, @NonNull TextView effectiveDateInput,
      @NonNull LinearLayout effectiveDateLayout, @NonNull TextView effectiveDateText,
      @NonNull ImageView effectiveDateTooltipImage, @NonNull CardView itemActiveOrderCardView,
      @NonNull TextView itemActiveOrderClinicianNameLabel, @NonNull EditText itemActiveOrderEdittext,
      @NonNull TextView itemActiveOrderName, @NonNull ImageView orderEditIcon,
      @NonNull TextView pocCharCount) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.asteriskOrderLabel = asteriskOrderLabel;
    this.deleteInterventionTooltipImage = deleteInterventionTooltipImage;
    this.deleteOrderButton = deleteOrderButton;
    this.discontinueOrderButton = discontinueOrderButton;
    this.documentOrderButton = documentOrderButton;
    this.effectiveDateInput = effectiveDateInput;
    this.effectiveDateLayout = effectiveDateLayout;
    this.effectiveDateText = effectiveDateText;
    this.effectiveDateTooltipImage = effectiveDateTooltipImage;
    this.itemActiveOrderCardView = itemActiveOrderCardView;
    this.itemActiveOrderClinicianNameLabel = itemActiveOrderClinicianNameLabel;
    this.itemActiveOrderEdittext = itemActiveOrderEdittext;
    this.itemActiveOrderName = itemActiveOrderName;
    this.orderEditIcon = orderEditIcon;
    this.pocCharCount = pocCharCount;
  }

  /**
   * Returns the card at the top of the item with its concrete type, narrowed from View to
   * CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent container;
   * use the three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static PocActiveOrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent fails at
   * the addView call with a NullPointerException.
   */
  @NonNull
  public static PocActiveOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.poc_active_orders_list_item, parent, false);
    // Attaching here, after inflation, keeps root pointing at the item view, so bind receives the
    // CardView rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns only after a complete pass; the first
   * absent id ends the search and is turned into an exception naming that id.
   */
  @NonNull
  public static PocActiveOrdersListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that when a break leaves the block it still holds the id of
    // the view that was not found.
    int id;
    // A labeled block used as a forward jump: break missingId skips the constructor call and lands
    // on the error path below. The label and the later local String of the same name live in
    // separate namespaces, so they do not clash.
    missingId: {
      id = R.id.action_label;
      TextView actionLabel = rootView.findViewById(id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.asterisk_order_label;
      TextView asteriskOrderLabel = rootView.findViewById(id);
      if (asteriskOrderLabel == null) {
        break missingId;
      }

      id = R.id.delete_intervention_tooltip_image;
      ImageView deleteInterventionTooltipImage = rootView.findViewById(id);
      if (deleteInterventionTooltipImage == null) {
        break missingId;
      }

      id = R.id.delete_order_button;
      Button deleteOrderButton = rootView.findViewById(id);
      if (deleteOrderButton == null) {
        break missingId;
      }

      id = R.id.discontinue_order_button;
      Button discontinueOrderButton = rootView.findViewById(id);
      if (discontinueOrderButton == null) {
        break missingId;
      }

      id = R.id.document_order_button;
      Button documentOrderButton = rootView.findViewById(id);
      if (documentOrderButton == null) {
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

      // No lookup happens here: the root is the card, so the cast reuses it. A root of another
      // type throws ClassCastException instead of the missing-id error. id keeps its previous
      // value, which is harmless because no break follows before it is reassigned.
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

      id = R.id.order_edit_icon;
      ImageView orderEditIcon = rootView.findViewById(id);
      if (orderEditIcon == null) {
        break missingId;
      }

      id = R.id.poc_char_count;
      TextView pocCharCount = rootView.findViewById(id);
      if (pocCharCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every constructor argument
      // meets its @NonNull contract.
      return new PocActiveOrdersListItemBinding((CardView) rootView, actionLabel,
          asteriskOrderLabel, deleteInterventionTooltipImage, deleteOrderButton,
          discontinueOrderButton, documentOrderButton, effectiveDateInput, effectiveDateLayout,
          effectiveDateText, effectiveDateTooltipImage, itemActiveOrderCardView,
          itemActiveOrderClinicianNameLabel, itemActiveOrderEdittext, itemActiveOrderName,
          orderEditIcon, pocCharCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // action_label is found but asterisk_order_label is absent, id still holds
    // R.id.asterisk_order_label and the message ends in id/asterisk_order_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
