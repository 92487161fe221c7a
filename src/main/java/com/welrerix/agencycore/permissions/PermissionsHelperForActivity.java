package com.welrerix.agencycore.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.welrerix.agencycore.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * Base activity that asks for runtime permissions and reports the outcome to a single
 * PermissionCallback. Subclasses call requestForPermission and react in the callback.
 */
public class PermissionsHelperForActivity extends BaseActivity {

    //region Fields
    private final int KEY_PERMISSION = 200;
    private String permissionsAsk[];
    /**
     * Only one callback is held at a time. A second request made before the first result arrives
     * sends that result to the newer callback.
     */
    private PermissionCallback PermissionCallback;
    //endRegion

    /**
     *  Check available permission
     * @param mContext Activity context
     * @param mPermission permission in list
     * @return boolean for permission allowed
     */
    public boolean isPermissionGranted(Context mContext, String mPermission) {
        // For API version < M, returns true by default
        // Each permission that's needed in AndroidManifest is granted at install time
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        // For API version >= M, need to check if user has granted permission
        return (ActivityCompat.checkSelfPermission(mContext, mPermission) ==
                PackageManager.PERMISSION_GRANTED);
    }


    /**
     *
     * @param mContext Activity context
     * @param mPermissions Specific mPermissions to check
     * @return true if all permissions are granted
     */
    public  boolean isPermissionsGranted(Context mContext, String[] mPermissions)
    {
        // For API version < M, returns true by default
        // Each permission that's needed in AndroidManifest is granted at install time
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        // For API version >= M, need to check if user has granted permission
        boolean ret = true;

        // An empty array leaves ret true, so asking about no permissions counts as all granted.
        for(String permission : mPermissions)
        {
            int permissionCheck = ActivityCompat.checkSelfPermission(mContext, permission);
            // The &= keeps checking every entry instead of stopping at the first denial. The
            // result is true only if all entries are granted.
            ret &= (permissionCheck == PackageManager.PERMISSION_GRANTED);
        }

        return ret;
    }


    /**
     *
     * @param permissionAsk list of permission
     */
    private void internalRequestPermission(String[] permissionAsk) {

        ArrayList<String> mPermissionList = new ArrayList<>();

        // Only permissions not yet granted are collected, so the system dialog never lists ones
        // already held.
        for (int i=0; i<permissionAsk.length; i++)
        {
            if (!isPermissionGranted(this, permissionAsk[i])){
                mPermissionList.add(permissionAsk[i]);
            }
        }

        // When nothing is missing, no dialog is shown and permissionGranted fires at once, while
        // still inside requestForPermission.
        if (mPermissionList.isEmpty()) {//all granted

            if (PermissionCallback != null) PermissionCallback.permissionGranted();

        } else {//not empty

            String[] arrayPermission = mPermissionList.toArray(new String[mPermissionList.size()]);
            // The result comes back to onRequestPermissionsResult under KEY_PERMISSION (200). Any
            // other request code is ignored there.
            ActivityCompat.requestPermissions(this, arrayPermission, KEY_PERMISSION);
        }
    }


    @Override
    public void update(Observable observable, Object o) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case KEY_PERMISSION: {

                List<String> permissionFinalRevoked = new LinkedList<>();
                boolean permissionAllGranted = grantResults.length > 0;

                // grantResults and permissions are parallel arrays. An empty result means the
                // request was interrupted, so permissionAllGranted starts false and reports revoked.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionFinalRevoked.add(permissions[i]);
                        permissionAllGranted = false;
                    }
                }

                if (PermissionCallback != null) {
                    if (permissionAllGranted) {

                        PermissionCallback.permissionGranted();
                    } else {

                        for(String mPermission : permissionFinalRevoked){

                            // After a denial, a false rationale flag marks a permission the system
                            // will not prompt for again. One such permission is enough to report
                            // forever revoked and return without calling permissionRevoked.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, mPermission)){
                                PermissionCallback.permissionForeverRevoked();
                                return;
                            }
                        }

                        // This is reached only when every denied permission can still be asked for
                        // again.
                        PermissionCallback.permissionRevoked();
                    }
                }
                break;
            }
        }
    }

    /**
    * Call when want to ask permission
    * First parameter use is key for permission
    * Second parameter is callback.
     * It contain three result:
              permissionGranted() = set action after user grant and Allowed
              permissionRevoked() = set action after user declined
              permissionForeverRevoked() = set action permission if the user's permission is forever denied
    * */
    public void requestForPermission(String permission, PermissionCallback permCallback) {
        permissionsAsk = new String[]{permission};
        this.PermissionCallback = permCallback;
        internalRequestPermission(permissionsAsk);
    }


    /**
    * Function of the requestForPermission(String Permission)
    * This will be use if we want to ask two or more permission
    * permission will be array of permission
    * Callback of this function contain three result:
            permissionGranted() = set action after user grant and Allowed
            permissionRevoked() = set action after user declined
            permissionForeverRevoked() = set action permission if the user's permission is forever denied
    *
    * */
    public void requestForPermission(String[] permission, PermissionCallback permCallback) {
        permissionsAsk = permission;
        this.PermissionCallback = permCallback;
        internalRequestPermission(permission);
    }

    /**
     * navigate user to the app's SETTINGS screen
     * @param context
     */
    public void openSettingsViaActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    /**
     * helper method: starts permission denied activity
     * @param context
     * @param permission_code
     */
    public void startPermissionDeniedActivity(Context context, String permission_code) {
        Intent intent = new Intent(context, PermissionDeniedActivity.class);
        intent.putExtra("permissionCode", permission_code);
        // commit() writes the flag synchronously, so it is stored before the denied screen is
        // launched.
        getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit().putBoolean("showPermissionDeniedScreen", true).commit();

        context.startActivity(intent);
    }

    //region Method Override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //endregion
}
