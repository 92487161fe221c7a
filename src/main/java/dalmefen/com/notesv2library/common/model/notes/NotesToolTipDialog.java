/*
 * Shows a tooltip in an AlertDialog, either looked up by id from the tool_tip.json asset or built
 * from a plain message. The asset is converted by a task the first time any instance needs it. The
 * result is kept in a static map shared by all instances, so later lookups need no conversion.
 * Each open inflates a fresh layout, binds its views into this object's fields with ButterKnife,
 * fills them and shows a new dialog.
 */
package dalmefen.com.notesv2library.common.model.notes;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;
import dalmefen.com.notesv2library.common.service.bg_tasks.ConvertToolTipMapFromAssetsTask;
import dalmefen.com.notesv2library.common.service.bg_tasks.params.FileParams;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

public class NotesToolTipDialog {
    /**
     * Static cache shared by every instance. It stays null until the first conversion's callback
     * stores a map.
     */
    private static Map<String, ToolTip> sToolTips;

    private final Context mContext;
    private final String mId;
    private AlertDialog mAlertDialog;
    private boolean mShouldShowResponse;

    @BindView(R2.id.imageView_custom_dialog_close)
    TextView mImageViewCustomDialogClose;

    @BindView(R2.id.title_id)
    TextView mTitleId;

    @BindView(R2.id.item_intent)
    TextView mItemIntent;

    @BindView(R2.id.response)
    TextView mResponse;

    @BindView(R2.id.data_sources)
    TextView mDataSources;

    @BindView(R2.id.item_intent_label)
    TextView mItemIntentLabel;

    @BindView(R2.id.response_label)
    TextView mResponseLabel;

    @BindView(R2.id.data_sources_label)
    TextView mDataSourceLabel;

    @BindString(R2.string.tooltip_title)
    String mTooltipTitle;

    public NotesToolTipDialog(final Context context, final String id, boolean shouldShowResponse) {
        mContext = context;
        mId = id;
        mShouldShowResponse = shouldShowResponse;
    }

    /**
     * Starts ConvertToolTipMapFromAssetsTask on tool_tip.json. Its callback stores the map before
     * calling onFinish, so onFinish can already read sToolTips.
     */
    private void parseToolTips(SimpleCallback onFinish) {
        //region Initialize and execute the ConvertToolTipMapFromAssetsTask
        new ConvertToolTipMapFromAssetsTask()
            .setCallback((map) -> {
                NotesToolTipDialog.sToolTips = map;
                onFinish.onCallback();

            }).execute(new FileParams(mContext, "tool_tip.json"));
        //endregion
    }

    /**
     * A null or empty id shows a toast and loads nothing. An id missing from the map yields null,
     * which openToolTip reports with its own toast.
     */
    public void show() {
        if (!Strings.isNullOrEmpty(mId)) {
            // Tooltips are loaded from assets on first use and cached afterwards
            if (sToolTips == null) {
                parseToolTips(() -> {
                    openToolTip(sToolTips.get(mId));
                });
            } else {
                openToolTip(sToolTips.get(mId));
            }

        } else {
            Toast.makeText(mContext, "Please select a valid tooltip", Toast.LENGTH_SHORT).show();
        }
    }

    private void openToolTip(ToolTip toolTip) {
        if (toolTip != null) {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.notes_tool_tip, null);
            // Binding again on each open points the fields at the newly inflated views, replacing
            // those from any earlier dialog.
            ButterKnife.bind(this, dialogView);
            mTitleId.setText(mId);
            mItemIntent.setText(toolTip.getItemIntent());
            mResponse.setText(toolTip.getResponse());
            // Only the label is hidden when there are no data sources; mDataSources still receives
            // the value below.
            if (Strings.isNullOrEmpty(toolTip.getDataSources())) {
                mDataSourceLabel.setVisibility(View.GONE);
            } else {
                mDataSourceLabel.setVisibility(View.VISIBLE);
            }
            // The response text and its label both follow the flag given to the constructor.
            mResponse.setVisibility(mShouldShowResponse ? View.VISIBLE : View.GONE);
            mResponseLabel.setVisibility(mShouldShowResponse ? View.VISIBLE : View.GONE);
            mDataSources.setText(toolTip.getDataSources());

            // The lambda reads mAlertDialog only when clicked, and by then the next line has
            // assigned it.
            mImageViewCustomDialogClose.setOnClickListener(view -> mAlertDialog.dismiss());

            mAlertDialog = new AlertDialog.Builder(mContext).setView(dialogView).create();

            mAlertDialog.show();
        } else {
            Toast.makeText(mContext, "Unable to show tooltip", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public overload for free text. It hides all three section labels, uses the tooltip_title
     * string as the title, and reads neither mId nor sToolTips, so it needs no asset load.
     */
    public void openToolTip(final String message) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.notes_tool_tip, null);
        ButterKnife.bind(this, dialogView);
        mItemIntentLabel.setVisibility(View.GONE);
        mResponseLabel.setVisibility(View.GONE);
        mDataSourceLabel.setVisibility(View.GONE);
        mTitleId.setText(mTooltipTitle);
        mItemIntent.setText(message);
        mImageViewCustomDialogClose.setOnClickListener(view -> mAlertDialog.dismiss());
        mAlertDialog = new AlertDialog.Builder(mContext).setView(dialogView).create();

        mAlertDialog.show();
    }
}
