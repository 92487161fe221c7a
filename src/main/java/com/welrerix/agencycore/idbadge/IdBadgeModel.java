/*
 * Backs the ID badge screen's presenter with data and file work. It forwards user-detail fetches
 * and photo uploads to the injected web service, and formats agency phone numbers for display. It
 * copies a picked or captured image into app storage, and makes FileProvider URIs and temp files
 * for the camera. It holds the one selected image URI that both the camera and gallery paths
 * share. Its fields are filled by field injection in the constructor, so every other method relies
 * on that having run first.
 */
package com.welrerix.agencycore.idbadge;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.telephony.PhoneNumberUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthWebService;
import com.welrerix.agencycore.service.model.userDetail.AgencyPhoneNumber;
import com.welrerix.agencycore.service.model.userDetail.UserDetails;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

public class IdBadgeModel {

    @Inject
    Context mAppContext;
    @Inject
    IHomeHealthWebService mHomeHealthWebService;

    /**
     * The last image picked or captured. The camera path sets it before launching capture, and the
     * gallery path sets it before copying. After an upload succeeds it is read back to show the
     * new photo.
     */
    private Uri mSelectedImageUri;

    /**
     * Dagger fills the injected fields here. Until then both fields are null, and any method that
     * uses them would throw a NullPointerException.
     */
    IdBadgeModel(final Context context) {
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    void getUserDetails(final ObjectCallback<UserDetails> successCallback, final ObjectCallback<Throwable> failureCallback) {
        mHomeHealthWebService.getUserDetails(successCallback, failureCallback);
    }

    void uploadProfileImage(final File file, final SimpleCallback successCallback, final SimpleCallback failureCallback) {
        mHomeHealthWebService.uploadUserPicture(file, successCallback, failureCallback);
    }

    /**
     * Each entry becomes "Location : number", with the number formatted for the device locale's
     * country. For example, a location "Main" with a US locale gives "Main : " followed by the
     * formatted number. An empty input list yields an empty list.
     */
    List<String> getFormattedContactList(final List<AgencyPhoneNumber> agencyPhoneNumberList) {
        final String defaultCountry = Locale.getDefault().getCountry();
        final List<String> formattedList = new ArrayList<>();
        for (AgencyPhoneNumber agencyPhoneNumber : agencyPhoneNumberList) {
            final String phoneNumber = PhoneNumberUtils.formatNumber(agencyPhoneNumber.getPhoneNumber(), defaultCountry);
            formattedList.add(String.format("%s : %s", agencyPhoneNumber.getLocationName(), phoneNumber));
        }
        return formattedList;
    }

    void setImageUri(final Uri uri) {
        mSelectedImageUri = uri;
    }

    Uri getImageUri() {
        return mSelectedImageUri;
    }

    public String getUserId() {
        // Reads "UserId" from the app's private preferences and falls back to the given default
        // string when the key is absent.
        return mAppContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", "DalmefenPrefs");
    }

    File createFileFromContentUri(final Uri contentUri, final String fileName) throws IOException {
        if (Strings.isNullOrEmpty(fileName)) {
            throw new IllegalArgumentException("fileName cannot be null / empty");
        }

        final InputStream inputStream = mAppContext.getContentResolver().openInputStream(contentUri);
        if (inputStream == null) {
            throw new IOException("Failed to open input stream for: " + contentUri);
        }
        final String mimeType = mAppContext.getContentResolver().getType(contentUri);
        final String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

        // The file goes in internal storage as "<name>.<ext>", with the extension taken from the
        // resolver's MIME type. For example, name "42" and type image/jpeg give
        // "<filesDir>/42.jpg". A later call with the same name replaces that file.
        final String fileLocation = String.format("%s/%s.%s", mAppContext.getFilesDir(), fileName, extension);
        final File file = new File(fileLocation);

        FileUtils.copyInputStreamToFile(inputStream, file);
        return file;
    }

    Uri getUriForFile(final File file) {
        // The authority is the package name plus ".provider", and it has to match a FileProvider
        // declared for the app. FileProvider throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        return FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() + ".provider", file);
    }

    File createImageFile() {
        File image = null;
        try {
            final String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            final String imageFileName = "IMG_" + timeStamp;
            final File storageDir = mAppContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile adds a unique suffix, so the name stays unique even though the
            // timestamp only has day precision.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException ex) {
            // A failure is logged and the method returns null, and callers check for that null.
            logException(ex);
        }
        return image;
    }

    public boolean hasInternet() {
        return Utilities.hasInternet(mAppContext);
    }

    void logException(final Exception ex) {
        Utilities.crashlyticsLogException(mAppContext, ex);
    }
}
