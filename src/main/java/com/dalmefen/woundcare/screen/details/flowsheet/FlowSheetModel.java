/*
 * Holds the data behind the flow-sheet screen for one wound: a list of flow-sheet descriptors, the
 * flow sheet of the selected descriptor and the wound's score chart. Each is kept current by a
 * repository subscription that caches the latest result and then runs a caller-supplied callback.
 * The keys set the order: setWoundId starts the descriptor subscription, and the selected
 * descriptor supplies the wound note id that the flow-sheet subscription and updateFlowSheet need.
 * setFlowSheetDescriptor re-subscribes when the selection changes. The update methods ask the
 * repository to refresh, results arrive through the subscriptions, and onDestroy cancels all
 * three.
 */
package com.dalmefen.woundcare.screen.details.flowsheet;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.ScoreChart;
import com.dalmefen.woundcare.models.data.WoundDetails;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IFlowSheetRepository;
import com.dalmefen.woundcare.utilities.DateTimeUtil;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class FlowSheetModel extends BaseModel {

  /**
   * Filled by the injector in the constructor.
   */
  @Inject
  IFlowSheetRepository mFlowSheetRepo;
  @Inject
  ILookupDatabase mLookupDatabase;

  private FlowSheet mFlowSheet;
  private ScoreChart mScoreChart;
  /**
   * Latest descriptors delivered by the repository; null until the first delivery, which
   * getFlowSheetCount reports as zero.
   */
  private RealmResults<FlowSheetDescriptor> mFlowSheetDescriptors;

  private String mWoundId;

  /**
   * Index into the descriptor list; it starts at 0, so the first descriptor is used until
   * setFlowSheetDescriptor picks another.
   */
  private int mSelectedFlowSheetDescriptor;

  private Subscription mFlowDescriptorsSubscription;
  private Subscription mFlowSheetSubscription;
  private Subscription mScoreChartSubscription;

  /**
   * Callbacks are remembered so that setWoundId and setFlowSheetDescriptor can re-subscribe with
   * the caller's existing callback.
   */
  private SimpleCallback mFlowSheetDescriptorsCallback;
  private SimpleCallback mFlowSheetCallback;
  private SimpleCallback mScoreChartCallback;

  /**
   * Injection must happen here, before any method touches the repository or the lookup database.
   */
  public FlowSheetModel() {
    Injector.get().inject(this);
  }

  /**
   * Restarts the descriptor subscription for the new id with the stored callback; if no callback
   * has been registered yet, this only cancels, and a later onFlowSheetDescriptorsUpdate call
   * starts the subscription.
   */
  public void setWoundId(String woundId) {
    mWoundId = woundId;
    onFlowSheetDescriptorsUpdate(mFlowSheetDescriptorsCallback);
  }

  public void updateFlowSheetDescriptors(SimpleCallback successCallback,
      ObjectCallback<Throwable> failureCallback) {
    // A null or empty id is reported to failureCallback straight away instead of calling the
    // repository; with no failure callback the call does nothing.
    if (!Strings.isNullOrEmpty(mWoundId)) {
      mFlowSheetRepo.updateFlowSheetDescriptors(mWoundId, successCallback, failureCallback);
    } else if (failureCallback != null) {
      failureCallback.onCallback(new ErrorException(
          "WoundId has not been set! Please set woundId before updating flow sheet items."));
    }
  }

  public void updateFlowSheet(SimpleCallback successCallback,
      ObjectCallback<Throwable> failureCallback) {
    // The key comes from the selected descriptor, so this reports an error until descriptors have
    // been delivered and the selected index is within the list.
    String woundNoteId = getWoundNoteId();
    if (!Strings.isNullOrEmpty(woundNoteId)) {
      mFlowSheetRepo.updateFlowSheet(woundNoteId, successCallback, failureCallback);
    } else if (failureCallback != null) {
      failureCallback.onCallback(new ErrorException(
          "WoundId has not been set! Please set woundId before updating flow sheet items."));
    }
  }

  public void updateScoreChart(SimpleCallback successCallback,
      ObjectCallback<Throwable> failureCallback) {
    if (!Strings.isNullOrEmpty(mWoundId)) {
      mFlowSheetRepo.updateScoreChart(mWoundId, successCallback, failureCallback);
    } else if (failureCallback != null) {
      failureCallback.onCallback(new ErrorException(
          "WoundId has not been set! Please set woundId before updating score chart."));
    }
  }

  /**
   * Cancels any current descriptor subscription first, so at most one is live, and a null callback
   * only cancels. The callback is stored even when no wound id is set yet, so setWoundId can
   * subscribe with it later.
   */
  public void onFlowSheetDescriptorsUpdate(SimpleCallback callback) {
    unsubscribeFlowDescriptors();
    if (callback != null) {
      mFlowSheetDescriptorsCallback = callback;

      if (!Strings.isNullOrEmpty(mWoundId)) {
        mFlowDescriptorsSubscription = mFlowSheetRepo
            .subscribeToFlowSheetDescriptors(mWoundId, (flowSheetDescriptors) -> {
              // Cached before the callback runs, so the callback can read the new count and dates.
              mFlowSheetDescriptors = flowSheetDescriptors;
              mFlowSheetDescriptorsCallback.onCallback();
            });
      }
    }
  }

  public void onFlowSheetUpdate(SimpleCallback callback) {
    unsubscribeFlowSheet();
    if (callback != null) {
      mFlowSheetCallback = callback;
      String woundNoteId = getWoundNoteId();
      if (!Strings.isNullOrEmpty(woundNoteId)) {
        mFlowSheetSubscription = mFlowSheetRepo.subscribeToFlowSheet(woundNoteId, (flowSheets) -> {
          // An empty result clears the cached flow sheet but runs no callback, so getFlowSheet
          // returns null without the caller being told.
          if (flowSheets.size() != 0) {
            mFlowSheet = flowSheets.first();
            mFlowSheetCallback.onCallback();
          } else {
            mFlowSheet = null;
          }
        });
      }
    }
  }

  public void onScoreChartUpdate(SimpleCallback callback) {
    unsubscribeScoreChart();
    if (callback != null) {
      mScoreChartCallback = callback;
      if (!Strings.isNullOrEmpty(mWoundId)) {
        mScoreChartSubscription = mFlowSheetRepo.subscribeToScoreChart(mWoundId, (scoreCharts) -> {
          // An empty result leaves the previous chart cached and runs no callback.
          if (scoreCharts.size() != 0) {
            mScoreChart = scoreCharts.first();
            mScoreChartCallback.onCallback();
          }
        });
      }
    }
  }

  public int getFlowSheetCount() {
    if (mFlowSheetDescriptors != null) {
      return mFlowSheetDescriptors.size();
    }
    return 0;
  }

  /**
   * Rejects an index at or past the count. With 3 descriptors, index 3 throws, while index 2
   * selects the third and re-subscribes the flow sheet under its wound note id. Before any
   * descriptors arrive the count is 0, so every index throws.
   */
  public void setFlowSheetDescriptor(int index) {
    if (index >= getFlowSheetCount()) {
      throw new IndexOutOfBoundsException();
    }

    mSelectedFlowSheetDescriptor = index;

    // Reuses the stored flow-sheet callback; if none has been registered, this only cancels the
    // old subscription.
    onFlowSheetUpdate(mFlowSheetCallback);
  }

  private FlowSheetDescriptor getFlowSheetDescriptor() {
    // Returns null when no descriptors are loaded or the list has shrunk below the selected index.
    if (mFlowSheetDescriptors != null && mSelectedFlowSheetDescriptor < getFlowSheetCount()) {
      return mFlowSheetDescriptors.get(mSelectedFlowSheetDescriptor);
    }
    return null;
  }

  private String getWoundNoteId() {
    FlowSheetDescriptor flowSheetDescriptor = getFlowSheetDescriptor();
    if (flowSheetDescriptor != null) {
      return flowSheetDescriptor.getWoundNoteId();
    }
    return null;
  }

  public FlowSheet getFlowSheet() {
    return mFlowSheet;
  }

  public ScoreChart getScoreChart() {
    return mScoreChart;
  }

  /**
   * Copies the cached flow sheet into a new WoundDetails, replacing the location id with the
   * location's name from the lookup database and converting the onset date to a Calendar; returns
   * null when no flow sheet is cached.
   */
  public WoundDetails getWoundDetails() {
    if (mFlowSheet != null) {
      WoundLocation woundLocation = mLookupDatabase.getLocationById(mFlowSheet.getLocationId());
      WoundDetails woundDetails = new WoundDetails();
      woundDetails.setLocation(woundLocation.getName());
      woundDetails.setWoundType(mFlowSheet.getRestagedWoundType());
      woundDetails.setPresentOnAdmission(mFlowSheet.isPresentOnAdmission());
      woundDetails.setOnsetDate(DateTimeUtil.toCalendar(mFlowSheet.getOnsetDate()));
      woundDetails.setWoundLength(mFlowSheet.getWoundLength());
      woundDetails.setWoundWidth(mFlowSheet.getWoundWidth());
      woundDetails.setWoundDepth(mFlowSheet.getWoundDepth());
      woundDetails.setWoundScore(mFlowSheet.getWoundScore());
      woundDetails.setTissueType(mFlowSheet.getTissueType());
      woundDetails.setSurroundingSkin(mFlowSheet.getSurroundingSkin());
      woundDetails.setDrainageType(mFlowSheet.getDrainageType());
      woundDetails.setDrainageAmount(mFlowSheet.getDrainageAmount());
      woundDetails.setMaceration(mFlowSheet.getMaceration());
      woundDetails.setWoundOdor(mFlowSheet.getWoundOdor());
      woundDetails.setUnderminingMeasurements(mFlowSheet.getUnderminingMeasurements());
      woundDetails.setTunnelingMeasurements(mFlowSheet.getTunnelingMeasurements());
      woundDetails.setWoundPain(mFlowSheet.getWoundPain());
      woundDetails.setWorseningOfWound(mFlowSheet.getWoundWorsening());
      woundDetails.setSignSymptomInfection(mFlowSheet.getSignsOfInfection());
      woundDetails.setGranulation(mFlowSheet.getGranulation());
      woundDetails.setSlough(mFlowSheet.getSlough());
      woundDetails.setEschar(mFlowSheet.getEschar());
      return woundDetails;
    }
    return null;
  }

  private void unsubscribeFlowDescriptors() {
    if (mFlowDescriptorsSubscription != null) {
      mFlowDescriptorsSubscription.unsubscribe();
      mFlowDescriptorsSubscription = null;
    }
  }

  private void unsubscribeFlowSheet() {
    if (mFlowSheetSubscription != null) {
      mFlowSheetSubscription.unsubscribe();
      mFlowSheetSubscription = null;
    }
  }

  private void unsubscribeScoreChart() {
    if (mScoreChartSubscription != null) {
      mScoreChartSubscription.unsubscribe();
      mScoreChartSubscription = null;
    }
  }

  /**
   * Base cleanup runs first, then all three subscriptions are cancelled; stored callbacks and
   * cached data are left in place.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    unsubscribeFlowDescriptors();
    unsubscribeFlowSheet();
    unsubscribeScoreChart();
  }

  /**
   * Converts each descriptor's visit date in list order and skips any that convert to null, so the
   * result can be shorter than getFlowSheetCount, and its positions then no longer line up with
   * descriptor indices.
   */
  public List<Calendar> getFlowSheetDates() {
    List<Calendar> calendars = new ArrayList<>();
    for (FlowSheetDescriptor fsd : mFlowSheetDescriptors) {
      Calendar date = DateTimeUtil.toCalendar(fsd.getVisitDate());
      if (date != null) {
        calendars.add(date);
      }
    }
    return calendars;
  }
}
