/*
 * Holds typed references to the seek bar, its caption text and its value text from the
 * custom_seekbar layout, under a LinearLayout root. Both inflate overloads build the layout and
 * end in bind, and bind can also be called on a view the caller already has. bind resolves every
 * child by id and either returns a complete binding or throws, so a returned instance never holds
 * a null field.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarText;

  @NonNull
  public final TextView seekBarValue;

  private CustomSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView seekBarText, @NonNull TextView seekBarValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarText = seekBarText;
    this.seekBarValue = seekBarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by hand below so that
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_seekbar, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSeekbarBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order seek_bar, seek_bar_text, seek_bar_value, and the first null breaks
    // out, so only the first missing view is reported.
    missingId: {
      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.seek_bar_text;
      TextView seekBarText = rootView.findViewById(id);
      if (seekBarText == null) {
        break missingId;
      }
      id = R.id.seek_bar_value;
      TextView seekBarValue = rootView.findViewById(id);
      if (seekBarValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomSeekbarBinding((LinearLayout) rootView, seekBar, seekBarText, seekBarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
