/*
 * Lets the user pick one of a form field's options by sliding a SeekBar whose range runs from 0 to
 * the number of options. Position k stands for option k-1: moving there shows that option's label
 * and value and saves the value as the answer. Position 0 shows a hint and clears the answer. On
 * init a stored answer is read back as a whole number that sets the position and picks the label
 * shown.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomSeekBar extends BaseFormComponent {

  @BindView(R2.id.seekBarMain)
  SeekBar mSeekBar;

  @BindView(R2.id.seekBarText)
  TextView mSeekBarText;

  @BindView(R2.id.seekBarValue)
  TextView mSeekBarValue;

  /**
   * Shown in place of an option label when the bar is at position 0.
   */
  @BindString(R2.string.tap_and_slide_to_choose)
  String hint;

  public CustomSeekBar(Context context, FormField formField) {
    super(context, formField);
  }

  @Override
  public View init(int layoutResId) {
    View containerView = super.init(R.layout.custom_seekbar);
    // Binds the annotated views and string, which stay null until this runs.
    ButterKnife.bind(this, containerView);
    setSeekBar();
    return containerView;
  }

  @Override
  public String getAnswer() {
    return mFormField.getAnswer();
  }

  @Override
  public void setAnswer(String value) {
    saveAnswer(value);
  }

  private void setSeekBar() {
    int total = mFormField.getOptions().size();
    List<Option> options = mFormField.getOptions();
    if (getAnswer() != null) {
      int answer;
      try {
        // The stored answer is read as a 1-based position. For example, "2" sets progress 2 and
        // shows the label of options.get(1), while a value that does not parse as a number falls
        // back to progress 0.
        answer = Integer.valueOf(Strings.getIntegerFromDoubleString(getAnswer()));
        mSeekBarText
            .setText(
                options.get(Integer.valueOf(Strings.getIntegerFromDoubleString(getAnswer())) - 1)
                    .getLabel());
      } catch (NumberFormatException ex) {
        answer = 0;
      }

      // Set before the change listener is attached below, so restoring the answer does not save it
      // again.
      mSeekBar.setProgress(answer);
      mSeekBarValue.setText(Strings.getIntegerFromDoubleString(getAnswer()));
      mSeekBarValue.setVisibility(VISIBLE);
    }
    // With three options the bar runs from 0 to 3: one step per option plus the empty position.
    mSeekBar.setMax(total);
    mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // Runs for user and programmatic changes alike, since fromUser is not checked; every
      // non-zero case takes the same path.
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 clears the answer. Any other value saves the matching option.
        switch (progress) {
          case 0:
            setSeekBarAnswer(progress, null);
            break;
          case 1:
            setSeekBarAnswer(progress, options);
            break;
          case 2:
            setSeekBarAnswer(progress, options);
            break;
          case 3:
            setSeekBarAnswer(progress, options);
            break;
          case 4:
          default:
            setSeekBarAnswer(progress, options);
            break;
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  private void setSeekBarAnswer(int progress, List<Option> options) {
    if (progress != 0) {
      // Progress 1 picks options.get(0); the option's value, not its label, becomes the saved
      // answer.
      String seekBar = options.get(progress - 1).getLabel();
      String value = options.get(progress - 1).getValue();
      mSeekBarText.setText(seekBar);
      mSeekBarValue.setText(value);
      setAnswer(value);
      mSeekBarValue.setVisibility(VISIBLE);

    } else {
      mSeekBarText.setText(hint);
      mSeekBarValue.setText(null);
      setAnswer(null);
      mSeekBarValue.setVisibility(GONE);
    }
  }

}
