/*
 * Binds the wong_baker_pain_rating_scale layout, a RelativeLayout root holding two TextViews, an
 * ImageView, a SeekBar and an included label section, to typed fields. bind checks the five ids in
 * order, and for the include it builds a nested LabelOfComponentBinding from the included view.
 * The private constructor receives that nested binding in place of a plain view, so callers reach
 * the label's views through the include field.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class WongBakerPainRatingScaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hurtLevelText;

  @NonNull
  public final TextView hurtLevelValue;

  /**
   * Holds a binding object, not a View, so the included section's own views are reached through
   * it, for example include.getRoot().
   */
  @NonNull
  public final LabelOfComponentBinding include;

  @NonNull
  public final ImageView painFace;

  @NonNull
  public final SeekBar seekBar;

  private WongBakerPainRatingScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hurtLevelText, @NonNull TextView hurtLevelValue,
      @NonNull LabelOfComponentBinding include, @NonNull ImageView painFace,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.hurtLevelText = hurtLevelText;
    this.hurtLevelValue = hurtLevelValue;
    this.include = include;
    this.painFace = painFace;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WongBakerPainRatingScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WongBakerPainRatingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout itself, which bind casts; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.wong_baker_pain_rating_scale, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WongBakerPainRatingScaleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.hurt_level_text;
      TextView hurtLevelText = rootView.findViewById(id);
      if (hurtLevelText == null) {
        break missingId;
      }

      id = R.id.hurt_level_value;
      TextView hurtLevelValue = rootView.findViewById(id);
      if (hurtLevelValue == null) {
        break missingId;
      }

      // Only the include's root is checked here; the views inside it are resolved by
      // LabelOfComponentBinding.bind on the next step, and any failure there comes from that call
      // rather than from this method's exception.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This runs before pain_face and seek_bar are looked up, so a problem inside the included
      // section surfaces before those two ids are checked.
      LabelOfComponentBinding binding_include = LabelOfComponentBinding.bind(include);

      id = R.id.pain_face;
      ImageView painFace = rootView.findViewById(id);
      if (painFace == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new WongBakerPainRatingScaleBinding((RelativeLayout) rootView, hurtLevelText,
          hurtLevelValue, binding_include, painFace, seekBar);
    }
    // Reports only ids from this layout, hurt_level_text through seek_bar, since the include's
    // children are not checked in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
