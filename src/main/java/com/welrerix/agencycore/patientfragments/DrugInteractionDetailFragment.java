/*
 * Shows one drug interaction: the two generic drug names, the severity, the consumer text and the
 * interaction description, with colors chosen by severity. The caller must pass the data to
 * setDrugInteraction before the fragment starts. onStart then hides the sliding menu and fills the
 * views, and onDetach shows the menu again. While registered, the fragment observes network
 * changes; on each notification it refreshes the offline indicator and posts offline events.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.database.data.DrugInteractionData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;
import java.util.Observer;

public class DrugInteractionDetailFragment extends Fragment implements Observer {
  private DrugInteractionData data;
  RelativeLayout mOfflineIndicator;

  @Override
  public void onAttach(Activity activity) {
    getActivity();
    super.onAttach(activity);
  }

  @Override
  public void onDetach() {
    // Brings back the sliding menu that onStart hid, while getActivity still returns the activity.
    Utilities.showSlidingMenu(getActivity(), true);

    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // With a null root, the layout's own root layout parameters are not applied.
    return inflater.inflate(R.layout.drug_interactions_detail, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Drug Interaction");
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!Utilities.isTablet(getActivity())) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    // java.util.Observable ignores a repeat add, so registering again in onResume does not
    // duplicate this observer.
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_DRUG_INTERACTION_DETAIL_FRAGMENT);
    Utilities.showSlidingMenu(getActivity(), false);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.interaction);
    // Shows nothing for the interaction if setDrugInteraction has not been called on this instance.
    displayData();
  }

  /**
   * Sets the drug interaction shown by this fragment.
   *
   * @param drugInteraction the interaction to display
   */
  public void setDrugInteraction(DrugInteractionData drugInteraction) {
    this.data = drugInteraction;
  }

  /**
   * Views are looked up in the activity's hierarchy. The offline indicator is refreshed before the
   * null check, so that still happens when no interaction was set.
   */
  private void displayData() {
    TextView drug1 = (TextView) getActivity().findViewById(R.id.drug1_val);
    TextView drug2 = (TextView) getActivity().findViewById(R.id.drug2_val);
    TextView severity = (TextView) getActivity().findViewById(R.id.severity_val);
    TextView description = (TextView) getActivity().findViewById(R.id.description);
    TextView management = (TextView) getActivity().findViewById(R.id.management);
    mOfflineIndicator = (RelativeLayout) getActivity().findViewById(R.id.druginteraction_offline_header);
    Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
    if (data == null) {
      return;
    }

    View severityLayout = getActivity().findViewById(R.id.severitycode_layout);

    // Changes the colors depending on severity level (Major or Moderate).
    if (data.getSeverityID().equals("3")) {
      severityLayout.setBackgroundDrawable(this.getResources().getDrawable(
          R.color.major_background));
      drug1.setTextColor(this.getResources().getColor(R.color.dalmefen_red));
      drug2.setTextColor(this.getResources().getColor(R.color.dalmefen_red));
      severity.setTextColor(this.getResources().getColor(R.color.dalmefen_red));
    } else {
      severityLayout.setBackgroundDrawable(this.getResources().getDrawable(
          R.color.moderate_background));
      drug1.setTextColor(this.getResources().getColor(R.color.moderate_text));
      drug2.setTextColor(this.getResources().getColor(R.color.moderate_text));
      severity.setTextColor(this.getResources().getColor(R.color.moderate_text));
    }

    // toUpperCase with no argument uses the device's default locale.
    drug1.setText(data.getGenericName1().toUpperCase());
    drug2.setText(data.getGenericName2().toUpperCase());
    severity.setText(data.getSeverityDescription());
    // The consumer text goes into the description view, and the interaction description goes into
    // the management view.
    description.setText(data.getConsumerText());
    management.setText(data.getInteractionDescription());
  }

  @Override
  public void update(Observable observable, Object o) {
    // The Observable and its argument are ignored; every notification takes the same two steps.
    Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
    Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
  }
}
