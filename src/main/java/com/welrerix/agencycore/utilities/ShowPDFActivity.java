package com.welrerix.agencycore.utilities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Observable;

/**
 * Shows a PDF kept as "<name>.pdf" in the app's internal files directory. The name comes from
 * saved state or from the "fileName" intent extra.
 */
public class ShowPDFActivity extends BaseActivity {

    // region COMPONENT - Constants

    private final static String FILE_NAME = "fileName";
    private final static String CURRENT_ZOOM_FLOAT = "currentZoom";
    private final static String CURRENT_X_OFFSET_FLOAT = "currentXOffset";
    private final static String CURRENT_Y_OFFSET_FLOAT = "currentYOffset";

    private static final String CURRENT_PAGE_INT = "currentPage";
    private final static String POSITION_OFFSET_FLOAT = "positionOffset";

    // endregion

    //region COMPONENT - Instantiated variables

    private File mFile;
    private PDFView mPdfView;
    private String mFileName;
    private boolean mDidLoad;

    /**
     * This is static, so it outlives recreation of the activity within the same process.
     * getTempPDFFile writes it to disk only when the temp file does not exist yet.
     */
    public static byte[] pdfData;

    // endregion

    //region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Phones are locked to portrait, while tablets keep rotating.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Set title
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Visit Document");
        }

        setContentView(R.layout.show_pdf);

        // Show the back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize the PDF viewer
        mPdfView = findViewById(R.id.pdfview);

        // Get the file name
        mFileName = getFileName(savedInstanceState);

        // Get the pdf file
        mFile = getTempPDFFile(mFileName);

        // Display the pdf
        if (!displayPDF(mFile, savedInstanceState)) {
            // Cleanup temp pdf file
            cleanup();

            // The temp file is deleted before the error is shown and the activity finishes.
            Toast.makeText(this, R.string.unable_to_load_pdf, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // Handle close button
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Lifecycle methods - Save/Load Bundle

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Save the PDF file name to instance state
        outState.putString(FILE_NAME, mFileName);

        // Save the pdf view data
        savePDFViewState(outState);

        super.onSaveInstanceState(outState);
    }

    /**
     * Save the PDF View state
     *
     * @param outState The bundle the view state is written to
     */
    private void savePDFViewState(Bundle outState) {

        // mDidLoad becomes true only in the onLoad callback. View positions are therefore saved
        // only after the document has actually loaded. Only the page is read back, in displayPDF.
        if (mPdfView != null && mDidLoad) {
            outState.putFloat(POSITION_OFFSET_FLOAT, mPdfView.getPositionOffset());
            outState.putInt(CURRENT_PAGE_INT, mPdfView.getCurrentPage());
            outState.putFloat(CURRENT_X_OFFSET_FLOAT, mPdfView.getCurrentXOffset());
            outState.putFloat(CURRENT_Y_OFFSET_FLOAT, mPdfView.getCurrentYOffset());
            outState.putFloat(CURRENT_ZOOM_FLOAT, mPdfView.getZoom());
        }
    }

    //endregion

    //region File Methods

    /**
     * Get the file name from the saved state, or else from the intent
     *
     * @param savedInstanceState The bundle of the state, used to restore the file name from
     *                           the saved instance state in case the container was re-created.
     * @return String: Returns the file name
     */
    private String getFileName(Bundle savedInstanceState) {

        // Get file name
        String fileName = restoreFileName(savedInstanceState);

        // If bundle was empty, get from intent
        if (Strings.isNullOrEmpty(fileName)) {
            // A name from saved state takes priority. The intent extra is used only when no name
            // was restored.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fileName = bundle.getString(FILE_NAME);
            }
        }

        return fileName;
    }

    /**
     * Restores the file name from the saved state of the container
     *
     * @param savedInstanceState The bundle of the state, used to restore the file name from
     *                           the saved instance state in case the container was re-created.
     * @return String: The file name to be fetched, or null in case it was not found in the state
     */
    private String restoreFileName(Bundle savedInstanceState) {

        // If instance state did not exist
        if (savedInstanceState == null || Strings.isNullOrEmpty(savedInstanceState.getString(FILE_NAME))) {
            // An empty stored name is treated the same as a missing one.
            return null;
        }

        // If file state was found
        return savedInstanceState.getString(FILE_NAME);
    }

    /**
     * Saves that pdf data to a temporary file
     *
     * @param fileName The name of the file in internal storage
     * @param pdfData  The pdf bytes to write
     * @return boolean: True if successful, false otherwise
     */
    private boolean writePdfData(String fileName, byte[] pdfData) {

        boolean wasSuccessful = false;

        if (pdfData != null && pdfData.length > 0) {

            // openFileOutput writes into getFilesDir(), the same directory getTempPDFFile builds
            // its path in. The returned File therefore names this file. Any existing file with
            // that name is overwritten.
            try (FileOutputStream fileOutputStream = openFileOutput(fileName, MODE_PRIVATE)) {

                fileOutputStream.write(pdfData);

                wasSuccessful = true;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return wasSuccessful;
    }

    /**
     * Get a temporary file for a PDF. If the file does not exist, it is written from the loaded pdf data.
     *
     * @param fileName The file name without the ".pdf" extension.
     * @return File : The temporary PDF file, or null if it could not be provided
     */
    private File getTempPDFFile(String fileName) {
        if (!Strings.isNullOrEmpty(fileName)) {

            // For example, name "visit" gives "<filesDir>/visit.pdf".
            String tempPdfPath = String.format("%s/%s.pdf", getFilesDir(), fileName);
            File tempPdf = new File(tempPdfPath);

            // If pdf file exists
            if (tempPdf.exists()) {
                // An existing file is reused as is and is not rewritten from pdfData.
                return tempPdf;
            }

            // If the pdf data is not loaded
            if (pdfData == null) {

                // Try to load the data
                pdfData = loadPdfData(tempPdf);

                // If failed to load the data
                if (pdfData == null || pdfData.length <= 0) {
                    return null;
                }

                // If the pdf data was loaded successfully
                return tempPdf;
            }

            // If the data was not saved to a temporary file
            if (!writePdfData(fileName + ".pdf", pdfData)) {
                // Writing fails on empty data or an IOException. The caller then gets null and the
                // activity finishes.
                return null;
            }

            // If the pdf file was created
            return tempPdf;
        }
        // A null or empty name gives no file. displayPDF then returns false.
        return null;
    }

    /**
     * Attempt to reload the pdf data from internal storage
     *
     * @param file The pdf file to read
     * @return The file's bytes, or null if the file does not exist
     */
    private byte[] loadPdfData(File file) {

        byte[] pdfData = null;

        if (file != null && file.exists()) {
            pdfData = new byte[(int) file.length()];
            try (FileInputStream fileInputStream = openFileInput(file.getName())) {
                fileInputStream.read(pdfData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return pdfData;

    }

    //endregion

    //region PDF view Methods

    /**
     * Attempt to display the pdf using PDFView
     *
     * @param tempPdf The pdf file to show
     * @param inState The saved state holding the page to open, may be null
     * @return Boolean: Returns true if it was successfully able to render the pdf, false otherwise
     */
    private boolean displayPDF(File tempPdf, Bundle inState) {

        PDFView pdfview = findViewById(R.id.pdfview);

        if (inState == null) {
            // An empty bundle makes the default page 0 when the activity first opens.
            inState = new Bundle();
        }

        boolean isDisplayed = false;
        try {
            if (tempPdf != null && pdfview != null) {
                pdfview.fromFile(tempPdf)
                        .defaultPage(inState.getInt(CURRENT_PAGE_INT, 0))
                        .swipeHorizontal(false)
                        .onLoad(nbPages -> {
                            // Loading is asynchronous, so this flag is only set once the document
                            // is ready.
                            mDidLoad = true;
                        })
                        .load();
                // true only means loading was started without throwing. A failure reported later
                // does not change this result.
                isDisplayed = true;
            }
        } catch (RuntimeException e) {
            Log.e("PDF", String.valueOf(e.getMessage()), e);
        }

        return isDisplayed;
    }

    //endregion

    //region Application Lifecycle methods

    @Override
    public void onBackPressed() {
        // The temp file is deleted only when leaving by back or up. On other exits the file stays,
        // and a recreated activity finds it through the exists() check.
        super.onBackPressed();

        // Cleanup temp pdf file
        cleanup();
    }

    /**
     * Clean up the temp pdf
     */
    private void cleanup() {

        // Delete any temp pdf files
        if (mFile != null && mFile.exists()) {
            // The result of delete is not checked.
            mFile.delete();
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Any notification from an observed Observable posts offline events with the upload tag.
        // The notification payload is ignored.
        Utilities.postOfflineEvents(this , ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    //endregion
}
