/*
 * Shows two tappable options. Each tap calls setAnswer(null), which does nothing here, so no
 * answer is recorded and getAnswer always returns null.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TwoSegmentedOptionsComponent extends BaseFormComponent {
    @BindView(R2.id.option_one) TextView mOptionOne;
    @BindView(R2.id.option_two) TextView mOptionTwo;

    public TwoSegmentedOptionsComponent(Context context) {
        super(context);
    }

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored, and the two-option layout is always inflated.
        View view = super.init(R.layout.two_segmented_options);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick  (R2.id.option_one)
    public void onClickOptionOne(){
        setAnswer(null);
    }

    @OnClick (R2.id.option_two)
    public void onClickOptionTwo(){
        setAnswer(null);
    }

    @Override
    public void unbind() {
        super.unbind();
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {
       //stubbed
    }
}
