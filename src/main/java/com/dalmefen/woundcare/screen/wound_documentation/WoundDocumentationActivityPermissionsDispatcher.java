/*
 * Runs WoundDocumentationActivity's camera and picture-selection actions only once their runtime
 * permissions are held. Each entry point runs the action at once if every listed permission is
 * granted. Otherwise it either shows the activity's rationale with a pending request or asks the
 * system directly. The activity must pass its permission results to onRequestPermissionsResult,
 * which matches the request code, runs the action on a grant, and otherwise reports either a plain
 * denial or a never-ask-again state.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WoundDocumentationActivityPermissionsDispatcher {

  /**
   * The request codes let onRequestPermissionsResult tell the two flows apart, so they must differ
   * from each other and from any other request codes the activity uses.
   */
  private static final int REQUEST_TAKEPICTURE = 5;

  private static final int REQUEST_SELECTPICTURE = 4;

  private static final String[] PERMISSION_TAKEPICTURE = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SELECTPICTURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private WoundDocumentationActivityPermissionsDispatcher() {
  }

  static void takePictureWithPermissionCheck(WoundDocumentationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPICTURE)) {
      target.takePicture();
    } else {
      // True when the user has denied before without opting out of further prompts. In that case
      // the rationale is shown, and the request object lets the activity proceed or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPICTURE)) {
        target.showRationaleForCamera(new WoundDocumentationActivityTakePicturePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEPICTURE, REQUEST_TAKEPICTURE);
      }
    }
  }

  static void selectPictureWithPermissionCheck(WoundDocumentationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICTURE)) {
      target.selectPicture();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTPICTURE)) {
        target.showRationaleForWriteExternalStorage(new WoundDocumentationActivitySelectPicturePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE);
      }
    }
  }

  static void onRequestPermissionsResult(WoundDocumentationActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePicture();
      } else {
        // After a denial, a false rationale flag means the user asked never to be prompted again,
        // so a further request would not show the system dialog.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPICTURE)) {
          target.onCameraNeverAskAgain();
        } else {
          target.onCameraDenied();
        }
      }
      break;
      case REQUEST_SELECTPICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.selectPicture();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTPICTURE)) {
          target.onWriteExternalStorageNeverAskAgain();
        } else {
          target.onWriteExternalStorageDenied();
        }
      }
      break;
      // Results carrying any other request code are ignored.
      default:
      break;
    }
  }

  private static final class WoundDocumentationActivityTakePicturePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so that a pending rationale does not keep a finished activity in memory; proceed
     * and cancel do nothing once the activity is gone.
     */
    private final WeakReference<WoundDocumentationActivity> weakTarget;

    private WoundDocumentationActivityTakePicturePermissionRequest(WoundDocumentationActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      WoundDocumentationActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPICTURE, REQUEST_TAKEPICTURE);
    }

    @Override
    public void cancel() {
      WoundDocumentationActivity target = weakTarget.get();
      if (target == null) return;
      // Cancelling the rationale is reported as an ordinary denial, not as never-ask-again.
      target.onCameraDenied();
    }
  }

  private static final class WoundDocumentationActivitySelectPicturePermissionRequest implements PermissionRequest {
    private final WeakReference<WoundDocumentationActivity> weakTarget;

    private WoundDocumentationActivitySelectPicturePermissionRequest(WoundDocumentationActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      WoundDocumentationActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE);
    }

    @Override
    public void cancel() {
      WoundDocumentationActivity target = weakTarget.get();
      if (target == null) return;
      // As with the camera flow, dismissing the rationale reports a plain denial.
      target.onWriteExternalStorageDenied();
    }
  }
}
