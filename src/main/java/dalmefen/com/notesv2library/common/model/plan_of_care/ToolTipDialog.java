/*
 * Shows a tooltip in an AlertDialog built from an inflated layout, in one of two forms chosen by
 * the constructor: a single free text, or up to four sections (title, description, intent,
 * impact). Nothing is drawn until show is called. It inflates the layout, binds the TextView
 * fields with ButterKnife, fills or hides views, then creates and shows the dialog. If every value
 * is blank, a short toast appears instead of a dialog.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ToolTipDialog {

    private final Context mContext;
    private String mTitle;
    private String mDescription;
    private String mIntent;
    private String mImpact;
    private String mToolTipText;
    /**
     * Assigned only inside show, after the close listener is attached; the listener runs on a
     * click in the shown dialog, by which time this field holds that dialog.
     */
    private AlertDialog mAlertDialog;

    @BindView(R2.id.imageView_custom_dialog_close)
    TextView mImageViewCustomDialogClose;

    @BindView(R2.id.tooltip_text)
    TextView mToolTipLabel;

    @BindView(R2.id.title_label)
    TextView mTitleLabel;

    @BindView(R2.id.description_label)
    TextView mDescriptionLabel;

    @BindView(R2.id.intent_label)
    TextView mIntentLabel;

    @BindView(R2.id.impact_label)
    TextView mImpactLabel;

    @BindView(R2.id.title)
    TextView mTitleText;

    @BindView(R2.id.description)
    TextView mDescriptionText;

    @BindView(R2.id.intent)
    TextView mIntentText;

    @BindView(R2.id.impact)
    TextView mImpactText;

    public ToolTipDialog(Context context, String title, String description, String intent, String impact) {
        mContext = context;
        mTitle = title;
        mDescription = description;
        mIntent = intent;
        mImpact = impact;
    }

    public ToolTipDialog(Context context, String toolTipText) {
        mContext = context;
        mToolTipText = toolTipText;
    }

    /**
     * Each call inflates a fresh view, rebinds the fields to it and replaces mAlertDialog with a
     * new dialog.
     */
    public void show() {

        // With null as parent, the layout root's own layout parameters are not applied; the dialog
        // supplies the container.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.notesv2_old_tooltip, null);
        ButterKnife.bind(this, view);

        // Blank means null or empty per Strings.isNullOrEmpty; only when all five values are blank
        // is the toast shown and no dialog created.
        if (Strings.isNullOrEmpty(mTitle)
                && Strings.isNullOrEmpty(mDescription)
                && Strings.isNullOrEmpty(mIntent)
                && Strings.isNullOrEmpty(mImpact)
                && Strings.isNullOrEmpty(mToolTipText)) {
            Toast.makeText(mContext, "Unable to show tooltip",
                    Toast.LENGTH_SHORT).show();
        } else {

            // Free text takes precedence: the tooltip view shows it, and all eight section labels
            // and values are hidden.
            if (!Strings.isNullOrEmpty(mToolTipText)) {
                mToolTipLabel.setText(mToolTipText);
                mTitleLabel.setVisibility(View.GONE);
                mDescriptionLabel.setVisibility(View.GONE);
                mIntentLabel.setVisibility(View.GONE);
                mImpactLabel.setVisibility(View.GONE);

                mTitleText.setVisibility(View.GONE);
                mDescriptionText.setVisibility(View.GONE);
                mIntentText.setVisibility(View.GONE);
                mImpactText.setVisibility(View.GONE);
            } else {
                // Each label and its value share one check, so a section is shown or hidden as a
                // pair, and a blank section collapses with View.GONE and takes no space.
                mToolTipLabel.setVisibility(View.GONE);
                mTitleLabel.setVisibility(!Strings.isNullOrEmpty(mTitle) ? View.VISIBLE : View.GONE);
                mDescriptionLabel.setVisibility(!Strings.isNullOrEmpty(mDescription) ? View.VISIBLE : View.GONE);
                mIntentLabel.setVisibility(!Strings.isNullOrEmpty(mIntent) ? View.VISIBLE : View.GONE);
                mImpactLabel.setVisibility(!Strings.isNullOrEmpty(mImpact) ? View.VISIBLE : View.GONE);

                mTitleText.setVisibility(!Strings.isNullOrEmpty(mTitle) ? View.VISIBLE : View.GONE);
                mDescriptionText.setVisibility(!Strings.isNullOrEmpty(mDescription) ? View.VISIBLE : View.GONE);
                mIntentText.setVisibility(!Strings.isNullOrEmpty(mIntent) ? View.VISIBLE : View.GONE);
                mImpactText.setVisibility(!Strings.isNullOrEmpty(mImpact) ? View.VISIBLE : View.GONE);

                // Blank values are written as empty text, since their views are already hidden.
                mTitleText.setText(!Strings.isNullOrEmpty(mTitle) ? mTitle : "");
                mDescriptionText.setText(!Strings.isNullOrEmpty(mDescription) ? mDescription : "");
                mIntentText.setText(!Strings.isNullOrEmpty(mIntent) ? mIntent : "");
                mImpactText.setText(!Strings.isNullOrEmpty(mImpact) ? mImpact : "");
            }

            mImageViewCustomDialogClose
                    .setOnClickListener(v -> mAlertDialog.dismiss());

            mAlertDialog = new AlertDialog.Builder(mContext)
                    .setView(view).create();
            mAlertDialog.show();
        }
    }

}
