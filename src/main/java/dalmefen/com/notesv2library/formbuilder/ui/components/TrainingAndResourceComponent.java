/*
 * Shows a label with two buttons, each of which opens a training link in an external viewer
 * through an ACTION_VIEW intent. Which link opens depends only on whether the field's first
 * behavior is named "real-time-validation", and a field with no behaviors ignores both buttons.
 * When no app can open the link, the failure is logged to Crashlytics and a toast is shown. The
 * component holds no answer.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TrainingAndResourceComponent extends BaseFormComponent {

    @BindView(R2.id.training_resource_label) TextView mTrainingResourceLabel;

    public TrainingAndResourceComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored, and the training layout is always inflated.
        View view = super.init(R.layout.training_and_resource);
        ButterKnife.bind(this, view);
        // A null or empty label is shown as blank text.
        mTrainingResourceLabel.setText(!Strings.isNullOrEmpty(mFormField.getLabel()) ? mFormField.getLabel() :"");
        return view;
    }

    @OnClick(R2.id.training_video_button)
    public void onTrainingVideoButtonClick() {
        // Returning here is what makes the get(0) below safe.
        if (Collections.isNullOrEmpty(mFormField.getBehaviors())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Only the first behavior is checked. Any other name, or a later behavior, gets the
            // second link.
            String url =
                    "real-time-validation".equals(mFormField.getBehaviors().get(0).getName()) ?
                            "https://youtu.be/OThAsP0DrkY" :
                            "https://www.youtube.com/watch?v=2C9cLuWLVFQ&feature=youtu.be";
            intent.setData(Uri.parse(url));
            // No context means the click is dropped without a message.
            if (getContext() != null) {
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().log("Error while opening link :" + e.getMessage());
            Toast.makeText(getContext(), R.string.no_default_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.training_info_button)
    public void onTrainingInfoButtonClick() {
        // Mirrors the video button but opens help pages, with the same behavior rule and the same
        // error handling.
        if (Collections.isNullOrEmpty(mFormField.getBehaviors())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url =
                    "real-time-validation".equals(mFormField.getBehaviors().get(0).getName()) ?
                            "https://www.vendor.example/help/software-updates/real-time-validations/" :
                            "https://www.vendor.example/help/clinical/wound-manager-overview/";
            intent.setData(Uri.parse(url));
            if (getContext() != null) {
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().log("Error while opening link :" + e.getMessage());
            Toast.makeText(getContext(), R.string.no_default_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getAnswer() {
        // Has no answer to report, and setAnswer ignores its input.
        return null;
    }

    @Override
    public void setAnswer(String answer) {
        // Not used
    }
}
