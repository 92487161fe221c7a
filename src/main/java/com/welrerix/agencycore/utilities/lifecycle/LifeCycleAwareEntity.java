/*
 * Holds the flags a lifecycle observer uses to decide whether a deferred callback may run: a
 * running flag that onResume sets and onPause or onDestroy clear, a sticky flag fixed at
 * construction, and a first-attempt flag that subclasses set and clear. The remaining lifecycle
 * methods only print a trace line.
 */
package com.welrerix.agencycore.utilities.lifecycle;

import com.welrerix.agencycore.utilities.lifecycle.interfaces.ILifeCycleAwareEntity;

public class LifeCycleAwareEntity implements ILifeCycleAwareEntity {
  private boolean mIsRunning;
  private boolean mIsSticky;
  /**
   * Set by subclasses when a delivery was tried, so a later resume can tell that one is still
   * pending.
   */
  private boolean mIsFirstAttemptMade;

  LifeCycleAwareEntity(boolean isSticky) {
    mIsSticky = isSticky;
  }


  @Override
  public void onResume() {
    System.out.println("=======Callback onResume called ");

    mIsRunning = true;
  }

  @Override
  public void onStart() {
    System.out.println("=======Callback onStart called ");
  }

  @Override
  public void onCreate() {
    System.out.println("=======Callback onCreate called ");
  }

  @Override
  public void onPause() {
    mIsRunning = false;
    System.out.println("=======Callback onPause called ");
  }

  @Override
  public void onDestroy() {
    mIsRunning = false;
    System.out.println("=======Callback onDestroy called ");
  }

  @Override
  public void onStop() {
    System.out.println("=======Callback onStop called ");
  }

  @Override
  public void onAny() {

  }

  public boolean isRunning() {
    return mIsRunning;
  }

  public boolean isFirstAttemptMade() {
    return mIsFirstAttemptMade;
  }

  public void setFirstAttemptMade(boolean isFirstAttemptMade) {
    this.mIsFirstAttemptMade = isFirstAttemptMade;
  }

  public boolean isSticky() {
    return mIsSticky;
  }



}
