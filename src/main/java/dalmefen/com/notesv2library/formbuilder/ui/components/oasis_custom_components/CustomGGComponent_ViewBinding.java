/*
 * Connects CustomGGComponent to its layout. It finds and casts the labels and spinners, hooks each
 * spinner's item selection and the tooltip image's click to the component's handlers, and reads
 * the two string resources. The views and listeners are kept in fields, so unbind can detach the
 * listeners and clear the component's view fields, after which the views no longer call back into
 * the component.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomGGComponent_ViewBinding implements Unbinder {
  private CustomGGComponent target;

  /**
   * Kept only so unbind can remove the listener from this spinner; the other bound view and
   * listener fields serve the same purpose for their views.
   */
  private View boundSpinner1;

  private AdapterView.OnItemSelectedListener boundSpinner1OnItemSelected;

  private View boundSpinner2;

  private AdapterView.OnItemSelectedListener boundSpinner2OnItemSelected;

  private View boundSpinner3;

  private AdapterView.OnItemSelectedListener boundSpinner3OnItemSelected;

  private View boundTooltipImage;

  @UiThread
  public CustomGGComponent_ViewBinding(CustomGGComponent target) {
    // Uses the component itself as the root view to search for every id.
    this(target, target);
  }

  @UiThread
  public CustomGGComponent_ViewBinding(final CustomGGComponent target, View source) {
    this.target = target;

    target.mLabel1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'mLabel1'", TextView.class);
    target.mLabel2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'mLabel2'", TextView.class);
    target.mLabel3 = Utils.findRequiredViewAsType(source, R.id.label_3, "field 'mLabel3'", TextView.class);
    target.mInstructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'mInstructions'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and castView throws
    // IllegalStateException when the view is not a Spinner.
    view = Utils.findRequiredView(source, R.id.gg_spinner_1, "field 'mGGSpinner1' and method 'onSpinner1ItemSelected'");
    target.mGGSpinner1 = Utils.castView(view, R.id.gg_spinner_1, "field 'mGGSpinner1'", Spinner.class);
    boundSpinner1 = view;
    boundSpinner1OnItemSelected = new AdapterView.OnItemSelectedListener() {
      // Only the position p2 reaches the component: the row view and row id are ignored, and
      // onNothingSelected does nothing.
      @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSpinner1ItemSelected(p2);
      }

      @Override public void onNothingSelected(AdapterView<?> p0) {
      }
    };
    ((AdapterView<?>) view).setOnItemSelectedListener(boundSpinner1OnItemSelected);
    view = Utils.findRequiredView(source, R.id.gg_spinner_2, "field 'mGGSpinner2' and method 'onSpinner2ItemSelected'");
    target.mGGSpinner2 = Utils.castView(view, R.id.gg_spinner_2, "field 'mGGSpinner2'", Spinner.class);
    boundSpinner2 = view;
    boundSpinner2OnItemSelected = new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSpinner2ItemSelected(p2);
      }

      @Override public void onNothingSelected(AdapterView<?> p0) {
      }
    };
    ((AdapterView<?>) view).setOnItemSelectedListener(boundSpinner2OnItemSelected);
    view = Utils.findRequiredView(source, R.id.gg_spinner_3, "field 'mGGSpinner3' and method 'onSpinner3ItemSelected'");
    target.mGGSpinner3 = Utils.castView(view, R.id.gg_spinner_3, "field 'mGGSpinner3'", Spinner.class);
    boundSpinner3 = view;
    boundSpinner3OnItemSelected = new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSpinner3ItemSelected(p2);
      }

      @Override public void onNothingSelected(AdapterView<?> p0) {
      }
    };
    ((AdapterView<?>) view).setOnItemSelectedListener(boundSpinner3OnItemSelected);
    view = Utils.findRequiredView(source, R.id.gg_tooltip_image, "method 'onToolTipClicked'");
    boundTooltipImage = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap opens the tooltip dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolTipClicked();
      }
    });

    // Both strings are read once, at bind time, from the source view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTapToChooseHint = res.getString(R.string.tap_to_choose_hint);
    target.mGgId = res.getString(R.string.gg_id);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomGGComponent target = this.target;
    // Calling unbind twice fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are cleared here, while mTapToChooseHint and mGgId keep their values.
    target.mLabel1 = null;
    target.mLabel2 = null;
    target.mLabel3 = null;
    target.mInstructions = null;
    target.mGGSpinner1 = null;
    target.mGGSpinner2 = null;
    target.mGGSpinner3 = null;

    ((AdapterView<?>) boundSpinner1).setOnItemSelectedListener(null);
    // The listener is already detached from the spinner above, so later selections no longer reach
    // the component; the stored references are then dropped.
    boundSpinner1OnItemSelected = null;
    boundSpinner1 = null;
    ((AdapterView<?>) boundSpinner2).setOnItemSelectedListener(null);
    boundSpinner2OnItemSelected = null;
    boundSpinner2 = null;
    ((AdapterView<?>) boundSpinner3).setOnItemSelectedListener(null);
    boundSpinner3OnItemSelected = null;
    boundSpinner3 = null;

    // The tooltip's click listener is detached the same way as the spinner listeners before its
    // reference is dropped.
    boundTooltipImage.setOnClickListener(null);
    boundTooltipImage = null;
  }
}
