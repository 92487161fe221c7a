/*
 * Binds the views of the poc_statement_list_item layout to typed fields: a card holding a
 * description, an expand/collapse button, an intervention entry area and two lists. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required child by ID and
 * stops with a NullPointerException naming the first ID it cannot find. The finished object only
 * holds references; it keeps no other state and never changes the views.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

/**
 * Holds one reference per view the item needs. Every field is final and set once in the private
 * constructor, so an instance can only come from bind.
 */
public final class PocStatementListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addInterventionLayout;

  @NonNull
  public final ImageView addInterventionTooltipImage;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView itemStatementAddInterventionLabel;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView itemStatementCardView;

  @NonNull
  public final TextView itemStatementDescription;

  @NonNull
  public final EditText itemStatementInterventionEdittext;

  @NonNull
  public final RecyclerView pocActiveGoalsRecyclerview;

  @NonNull
  public final RecyclerView pocActiveOrdersRecyclerview;

  private PocStatementListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addInterventionLayout, @NonNull ImageView addInterventionTooltipImage,
      @NonNull ImageButton expandCollapse, @NonNull TextView itemStatementAddInterventionLabel,
      @NonNull CardView itemStatementCardView, @NonNull TextView itemStatementDescription,
      @NonNull EditText itemStatementInterventionEdittext,
      @NonNull RecyclerView pocActiveGoalsRecyclerview,
      @NonNull RecyclerView pocActiveOrdersRecyclerview) {
    this.rootView = rootView;
    this.addInterventionLayout = addInterventionLayout;
    this.addInterventionTooltipImage = addInterventionTooltipImage;
    this.expandCollapse = expandCollapse;
    this.itemStatementAddInterventionLabel = itemStatementAddInterventionLabel;
    this.itemStatementCardView = itemStatementCardView;
    this.itemStatementDescription = itemStatementDescription;
    this.itemStatementInterventionEdittext = itemStatementInterventionEdittext;
    this.pocActiveGoalsRecyclerview = pocActiveGoalsRecyclerview;
    this.pocActiveOrdersRecyclerview = pocActiveOrdersRecyclerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PocStatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, with false always given, so the inflater can build layout params
    // suited to that parent without attaching the root; attaching, if asked for, is done by the
    // next step instead.
    View root = inflater.inflate(R.layout.poc_statement_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocStatementListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block, skips the return below and falls through to the exception, with
    // id still holding the lookup that failed. Lookups run in a fixed order, so only the first
    // missing view is reported: if the description and the edit text are both absent, the message
    // names only item_statement_description.
    missingId: {
      id = R.id.add_intervention_layout;
      LinearLayout addInterventionLayout = rootView.findViewById(id);
      if (addInterventionLayout == null) {
        break missingId;
      }

      id = R.id.add_intervention_tooltip_image;
      ImageView addInterventionTooltipImage = rootView.findViewById(id);
      if (addInterventionTooltipImage == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.item_statement_add_intervention_label;
      TextView itemStatementAddInterventionLabel = rootView.findViewById(id);
      if (itemStatementAddInterventionLabel == null) {
        break missingId;
      }

      // No lookup here: the root cast to CardView is reused, so a root of another type fails with
      // ClassCastException before the later lookups run.
      CardView itemStatementCardView = (CardView) rootView;

      id = R.id.item_statement_description;
      TextView itemStatementDescription = rootView.findViewById(id);
      if (itemStatementDescription == null) {
        break missingId;
      }

      id = R.id.item_statement_intervention_edittext;
      EditText itemStatementInterventionEdittext = rootView.findViewById(id);
      if (itemStatementInterventionEdittext == null) {
        break missingId;
      }

      id = R.id.poc_active_goals_recyclerview;
      RecyclerView pocActiveGoalsRecyclerview = rootView.findViewById(id);
      if (pocActiveGoalsRecyclerview == null) {
        break missingId;
      }

      id = R.id.poc_active_orders_recyclerview;
      RecyclerView pocActiveOrdersRecyclerview = rootView.findViewById(id);
      if (pocActiveOrdersRecyclerview == null) {
        break missingId;
      }

      return new PocStatementListItemBinding((CardView) rootView, addInterventionLayout,
          addInterventionTooltipImage, expandCollapse, itemStatementAddInterventionLabel,
          itemStatementCardView, itemStatementDescription, itemStatementInterventionEdittext,
          pocActiveGoalsRecyclerview, pocActiveOrdersRecyclerview);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
