/*
 * Requests runtime permissions from within a fragment and reports the outcome to a
 * PermissionCallback. A caller passes one or more permissions to requestForPermission, which
 * stores the callback and asks the system only for those not yet granted. The result comes back
 * through onRequestPermissionsResult and is turned into granted, revoked or forever revoked. The
 * helper can also open the app's settings page, or start PermissionDeniedActivity after setting
 * its preference flag.
 */
package com.welrerix.agencycore.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.welrerix.agencycore.main.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PermissionHelperForFragment extends BaseFragment {
   /**
    * Request code that ties requestPermissions to onRequestPermissionsResult; results with any
    * other code are ignored.
    */
   private final int KEY_PERMISSION = 200;
   private String[] permissionsAsk;
   private PermissionCallback PermissionCallback;

   public boolean isPermissionGranted(Context context, String permission) {
      // Android Version is lesser than Marshmallow or
      // the permission is granted before
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, permission)
              == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Returns true below API 23 or for an empty array. Otherwise any permission not granted makes
    * it false; for example, CAMERA granted and CALL_PHONE denied gives false.
    */
   public boolean isPermissionsGranted(Context context, String[] permissions) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
         return true;

      boolean isOneOfMoreNotGranted = true;

      for (String permission : permissions) {
         if (ContextCompat.checkSelfPermission(context, permission)
                 != PackageManager.PERMISSION_GRANTED) {
            isOneOfMoreNotGranted = false;
         }
      }
      // Android Version is lesser than Marshmallow or
      // all of permissions are granted before
      return isOneOfMoreNotGranted;
   }

   private void internalRequestPermission(String[] permissionAsk) {

      List<String> permissionsNeeded = new ArrayList<>();

      for (int i = 0; i < permissionAsk.length; i++) {
         if (!isPermissionGranted(getActivity(), permissionAsk[i]))
            permissionsNeeded.add(permissionAsk[i]);
      }

      // Below API 23 every permission counts as granted, so the list is empty there and the
      // callback fires at once without a system dialog.
      if (permissionsNeeded.isEmpty()) {
         if (PermissionCallback != null) {
            PermissionCallback.permissionGranted();
         }
      } else {

         String[] permissions = permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(permissions, KEY_PERMISSION);

      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

      switch (requestCode) {
         case KEY_PERMISSION:
            // permissions that were denied
            List<String> perms = new LinkedList<>();

            // Starts false when the result array is empty, so an empty result reaches
            // permissionRevoked with no denied permissions listed.
            boolean allPermisionGranted = grantResults.length > 0;

            for (int i = 0; i < grantResults.length; i++) {
               if (!(grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED)) {

                  allPermisionGranted = false;
                  perms.add(permissions[i]);
               }

            }
            if (PermissionCallback != null) {
               if (allPermisionGranted) {
                  PermissionCallback.permissionGranted();
               } else {
                  // The first denied permission whose rationale is no longer offered ends handling
                  // with permissionForeverRevoked. For example, CAMERA denied with a rationale and
                  // CALL_PHONE denied without one gives forever revoked.
                  for (String perm : perms) {
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                             && !shouldShowRequestPermissionRationale(perm)) {
                        PermissionCallback.permissionForeverRevoked();
                        return;
                     }
                  }
                  PermissionCallback.permissionRevoked();
               }
            }
      }
   }


   public void requestForPermission(String permission, PermissionCallback permissionCallback) {
      permissionsAsk = new String[]{permission};
      // Each request replaces the stored callback, so a result from an earlier pending request is
      // reported to the newest callback.
      PermissionCallback = permissionCallback;
      internalRequestPermission(permissionsAsk);
   }

   public void requestForPermission(String[] permission, PermissionCallback permissionCallback) {
      permissionsAsk = permission;
      PermissionCallback = permissionCallback;
      internalRequestPermission(permissionsAsk);
   }


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A recreated instance starts with a null callback until a new request sets one.
      setRetainInstance(false);
   }

   public void openSettingsAppViaFragment(Context appContext) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      Uri uri = Uri.parse("package:" + appContext.getPackageName());
      intent.setData(uri);
      startActivity(intent);
   }

   public void startPermissionDeniedActivity(Context appCtx, String PERMISSION_CODE) {
      Intent intent = new Intent(appCtx, PermissionDeniedActivity.class);
      intent.putExtra("permissionCode", PERMISSION_CODE);

      // commit writes the flag synchronously, so it is stored before the denied screen opens and
      // later clears it. getActivity requires the fragment to be attached.
      getActivity().getSharedPreferences("DalmefenPrefs",
              Context.MODE_PRIVATE).edit().putBoolean("showPermissionDeniedScreen", true).commit();
      appCtx.startActivity(intent);

   }
}
