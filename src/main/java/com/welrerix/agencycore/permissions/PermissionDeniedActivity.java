/*
 * Shows an explanation screen for a denied permission and sends the user to the app's system
 * settings page. The permission name arrives in the "permissionCode" extra and chooses the text,
 * image and background colour. The settings button clears the showPermissionDeniedScreen
 * preference flag, which the fragment helper sets before launching this screen, and then finishes
 * the screen.
 */
package com.welrerix.agencycore.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;

public class PermissionDeniedActivity extends BaseActivity {
   private Button settings;
   private ScrollView scrollLayout;
   private TextView permissionText;
   private ImageView imageView;
   /**
    * Null when the launching intent had no extras, in which case the layout keeps its inflated
    * defaults.
    */
   private String permission;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_permission_denied);
         scrollLayout = findViewById(R.id.scroll_layout);
         permissionText = findViewById(R.id.permission_text);
         imageView = findViewById(R.id.permission_image_view);
         settings = findViewById(R.id.permissions_settings_btn);

         Bundle bundle = getIntent().getExtras();
         if (bundle != null) {
            // Read with the same key the fragment helper uses when starting this screen; a missing
            // key also leaves it null.
            permission = (String) bundle.get("permissionCode");

         }
         initUI(permission);
      }

   private void initUI(String permission) {
      // Orientation is fixed by device class, portrait on phones and landscape on tablets,
      // whichever permission is shown.
      if (!Utilities.isTablet(this)) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
         if (permission != null) {
            switch (permission) {
               // Both storage permissions share one text, image and colour. A permission not
               // listed here leaves the screen as inflated.
               case Manifest.permission.READ_EXTERNAL_STORAGE:
               case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                  permissionText.setText(R.string.storage_permission_text);
                  imageView.setBackgroundResource(R.drawable.storage);
                  scrollLayout.setBackgroundColor(getResources().getColor(R.color.storage_permission_color));
                  break;
               case Manifest.permission.ACCESS_FINE_LOCATION:
                  permissionText.setText(R.string.location_permission_text);
                  imageView.setBackgroundResource(R.drawable.location);
                  scrollLayout.setBackgroundColor(getResources().getColor(R.color.location_permission_color));
                  break;

               case Manifest.permission.CAMERA:
                  permissionText.setText(R.string.camera_permission_text);
                  imageView.setBackgroundResource(R.drawable.camera);
                  scrollLayout.setBackgroundColor(getResources().getColor(R.color.camera_permission_color));
                  break;
               case Manifest.permission.CALL_PHONE:
                  permissionText.setText(R.string.call_permission_text);
                  imageView.setBackgroundResource(R.drawable.call);
                  scrollLayout.setBackgroundColor(getResources().getColor(R.color.call_permission_color));
                  break;

            }
         }

      }


      @Override
      public void update(Observable o, Object arg) {

      }

      @Override
      protected void onResume() {
         super.onResume();
         // The listener is set again on every resume, replacing the previous one.
         settings.setOnClickListener(view -> {
            // The flag is cleared first, so it is already off when the settings page opens; apply
            // writes it in the background.
            getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("showPermissionDeniedScreen", false).apply();

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
            // Finishing removes this screen, so returning from the system settings does not land
            // back on it.
            finish();
         });

      }
   }
