/*
 * Shows a star-rating dialog and hands the chosen rating, as text, to the hosting activity, which
 * must implement RateAppListener because onAttach casts its context to it. onCreateView binds the
 * dialog's buttons through ButterKnife, then wires the rating button to OnGetRatingClickListener
 * and the later button to dismiss. The remaining public methods are separate helpers a caller can
 * invoke on their own. One asks whether to open the app's store page. Another asks for feedback
 * and, on OK, opens a chooser for an email that attaches an error log file and is prefilled with
 * device, version and user details from shared preferences.
 */
package com.welrerix.agencycore.rateapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

import java.io.File;

public class RateDialogFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView from the fragment_rating layout, so it is null
     * until that call.
     */
    @BindView(R.id.get_rating) Button mGetRating;
    @BindView(R.id.rating_bar) RatingBar mRatingBar;
    @BindView(R.id.remindme_later) Button mLater;

    private RateAppListener mRateAppListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException here if the host does not implement RateAppListener, so a
        // wrong host fails on attach instead of on the first click.
        mRateAppListener = (RateAppListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Rate Brightline");
        View rootView = inflater.inflate(R.layout.fragment_rating, container, false);
        // Must run before the listeners below are set, because it is what fills mGetRating and
        // mLater.
        ButterKnife.bind(this, rootView);

        mGetRating.setOnClickListener(new OnGetRatingClickListener());
        mLater.setOnClickListener(view -> dismiss());

        return rootView;
    }


    /**
     * Method: showAlertToRateOnPlayStore
     * Description: Will generate pop-up alert to rate on Google Play Store
     * @param context
     */
    public void showAlertToRateOnPlayStore(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Enjoying Brightline?");
        // Not cancelable, so the dialog closes only through YES or NOT NOW.
        builder.setMessage(context.getResources().getString(R.string.rate_on_googlePlay))
                .setCancelable(false)
                .setPositiveButton("YES", (dialog, id) -> {
                        // The market: scheme targets the store app. If no app handles it, a toast
                        // is shown, the dialog closes and no event is logged.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            context.startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "No app found to open the store.", Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                            return;
                        }
                        dialog.cancel();

                        // Reached only when startActivity returned without throwing, so the event
                        // is logged only when the store page was opened.
                        Utilities.logAnalyticEvent("Rated on Play Store", context);
                });

        builder.setNegativeButton("NOT NOW", (dialog, id) -> dialog.cancel());

        // The cast below assumes the context is an Activity. The alert is shown only while that
        // activity is not finishing, because showing a dialog on a finishing activity's window can
        // fail.
        AlertDialog alert = builder.create();
        // show it
        if (!((Activity) context).isFinishing()) {
            //show dialog
            alert.show();
        }
    }

    public void openEmailIntent(Context context) {
        // Points at the error log in the app-specific external Documents directory. FileProvider
        // turns it into a content URI under the package name plus ".provider" authority, which
        // must match a provider declared for the app.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "AgencyCoreErrorLog.txt");
        Uri fileUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        // Both values default to empty strings when missing, and the body then shows blank user
        // and agency lines.
        String userName = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        String agencyName = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        String msgBody = " App Name: AgencyCore - Android" + "\n" +
                " Android Version: " + Build.VERSION.RELEASE + "\n" +
                " Device Name: " + Utilities.getDeviceName() + "\n" +
                " App " + context.getString(R.string.version) + ", " + Utilities.getVersionCode(context) + "\n" +
                " -------------------------------" + "\n" +
                " Please describe your problem to help us assist you better: " + "\n" +
                "\n" +
                " User: " + userName + "\n" +
                " Agency Name: " + agencyName + "\n" +
                " Description of the problem: ";

        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@brightline.example"});

        intent.putExtra(Intent.EXTRA_SUBJECT, "App Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, msgBody);


        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the receiving app read the content URI passed in EXTRA_STREAM; without this flag it
        // cannot open the attachment.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        try {
            // If no app can take the send intent, the exception goes to the crash logger and a
            // toast is shown instead.
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Utilities.crashlyticsLogException(context, ex);
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }

    }

    public void showAlertToProvideFeedback(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Feedback");
        builder.setMessage("Would you mind giving us some feedback?");

        builder.setPositiveButton("OK", (dialog, id) -> openEmailIntent(context));

        builder.setNegativeButton("NOT NOW", (dialog, id) -> dialog.cancel());

        builder.setCancelable(false);
        // builder.show() both creates and shows the dialog, and the message view exists only after
        // that, which is why the centring happens here.
        AlertDialog dialog =  builder.show();
        TextView messageText = dialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private class OnGetRatingClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The rating bar returns a float, so the text always carries a decimal point; for
            // example 4 stars becomes "4.0".
            String rating = String.valueOf(mRatingBar.getRating());
            Toast.makeText(getActivity(), "Rated " + rating + " stars", Toast.LENGTH_SHORT).show();

            // Passes the rating to the host. The dialog stays open, since nothing here dismisses
            // it.
            mRateAppListener.ratingGiven(rating);
        }
    }
}
