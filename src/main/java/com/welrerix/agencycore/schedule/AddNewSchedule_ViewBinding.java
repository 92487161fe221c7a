/*
 * Loads a launcher icon and five message strings from resources into fields of AddNewSchedule. The
 * single-argument constructor and the View constructor both delegate to the Context constructor;
 * the View one uses the view's context. No views are bound, so unbind has nothing to clear.
 */
package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.welrerix.agencycore.R;

public class AddNewSchedule_ViewBinding implements Unbinder {
  public AddNewSchedule_ViewBinding(AddNewSchedule target) {
    // The target itself is passed as the context, which picks the Context overload, so
    // AddNewSchedule must be a Context.
    this(target, target);
  }

  @Deprecated
  public AddNewSchedule_ViewBinding(AddNewSchedule target, View source) {
    this(target, source.getContext());
  }

  public AddNewSchedule_ViewBinding(AddNewSchedule target, Context context) {
    Resources res = context.getResources();
    target.icLauncher = ContextCompat.getDrawable(context, R.drawable.ic_launcher);
    target.selectPatientAndEpisode = res.getString(R.string.you_must_select_a_patient_and_an_episode);
    target.pleaseSelectEpisode = res.getString(R.string.please_select_episode);
    target.youMustSelectPatient = res.getString(R.string.you_must_select_a_patient);
    target.cannotConnectServer = res.getString(R.string.cannot_connect_to_server);
    target.noInternetConnection = res.getString(R.string.no_internet_conneciton);
  }

  /**
   * Empty because the values set above are resources, not views, and need no release.
   */
  @Override
  public void unbind() {
  }
}
