/*
 * Shows a four-page onboarding slideshow. When the user leaves it, the activity opens the main
 * screen and records in the user settings database that the tutorial was seen. Orientation is
 * locked to landscape on tablets and to portrait otherwise. Automatic slide cycling is stopped so
 * pages do not advance on their own. Each slide is built by a setSlide overload from a title, a
 * subtitle, an image source and a background color, then added to the SliderLayout in order. The
 * dismiss text and the back button share one exit path: start MainActivity, write the settings
 * row, then finish.
 */
package com.welrerix.agencycore.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.service.database.adapter.UserSettingsDBAdapter;
import com.welrerix.agencycore.utilities.Utilities;
import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

/**
 * Defines and functionality for {@link FeaturesSlideshowActivity}.
 */
public class FeaturesSlideshowActivity extends BaseActivity {

    /**
     * These values are written to the settings row. tutorialSeen is stored as a string and is only
     * set to "true" when the tutorial is closed.
     */
    private String currentAppVersion, userId, tutorialSeen = "false";

    private Context context;
    private SliderAdapter sliderAdapter;
    private SliderLayout sliderLayout;
    private TextSliderView textSlide1, textSlide2, textSlide3, textSlide4;
    private ArrayList<TextSliderView> textSlideList;
    private TextView dismissText;
    private UserSettingsDBAdapter userSettingsDBAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.features_slideshow);
        //force landscape orientation
        if (Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        //force portrait orientation
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //set needed variables
        context = this;
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        sliderAdapter = new SliderAdapter(context);
        dismissText = (TextView)findViewById(R.id.dismiss_text);
        textSlideList = new ArrayList<>();

        // Each slide pairs numbered string resources with a matching drawable and color. These
        // must stay in step so that page n shows its own text, image and background.
        textSlide1 = setSlide(
                getResources().getString(R.string.onboarding_1_title),
                getResources().getString(R.string.onboarding_1_subtitle),
                R.drawable.on_boarding1,
                getResources().getColor(R.color.onboarding_background1));

        textSlide2 = setSlide(
                getResources().getString(R.string.onboarding_2_title),
                getResources().getString(R.string.onboarding_2_subtitle),
                R.drawable.on_boarding2,
                getResources().getColor(R.color.onboarding_background2));

        textSlide3 = setSlide(
                getResources().getString(R.string.onboarding_3_title),
                getResources().getString(R.string.onboarding_3_subtitle),
                R.drawable.on_boarding3,
                getResources().getColor(R.color.onboarding_background3));

        textSlide4 = setSlide(
                getResources().getString(R.string.onboarding_4_title),
                getResources().getString(R.string.onboarding_4_subtitle),
                R.drawable.on_boarding4,
                getResources().getColor(R.color.onboarding_background4));

        textSlideList.add(textSlide1);
        textSlideList.add(textSlide2);
        textSlideList.add(textSlide3);
        textSlideList.add(textSlide4);

        // Slides are added in list order, which is the order the user pages through them.
        for (TextSliderView item : textSlideList) {
            sliderLayout.addSlider(item);
        }

        // Dismissing goes through onBackPressed, so leaving by text or by the back button runs the
        // same navigation and save.
        dismissText.setOnClickListener((view) -> onBackPressed());

        //stop normal auto scroll
        sliderLayout.stopAutoCycle();
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Builds one slide from a drawable resource id. The other two overloads differ only in taking
     * the image as a File or as a URL string.
     */
    private TextSliderView setSlide(String title, String subTitle, int resource, int color) {

        TextSliderView slide = new TextSliderView(this);

        slide
                .setTitle(title)
                .setSubtitle(subTitle)
                .setImage(resource)
                .setColor(color);
        return slide;
    }

    private TextSliderView setSlide(String title, String subTitle, File file, int color) {

        TextSliderView slide = new TextSliderView(this);

        slide
                .setTitle(title)
                .setSubtitle(subTitle)
                .setImage(file)
                .setColor(color);
        return slide;
    }

    private TextSliderView setSlide(String title, String subTitle, String url, int color) {

        TextSliderView slide = new TextSliderView(this);

        slide
                .setTitle(title)
                .setSubtitle(subTitle)
                .setImage(url)
                .setColor(color);
        return slide;
    }

    @Override
    protected void onStop() {

        //stop normal auto scroll
        sliderLayout.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        // NEW_TASK combined with CLEAR_TOP brings MainActivity to the top of its task and closes
        // any activities above it. The tutorial status is then saved before this activity
        // finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        closeTutorial();
        finish();
    }

    /**
     * Saves the app tutorial status for the user.
     */
    private void closeTutorial() {

        // Decides between inserting and updating. true calls addUserSettings; false, or a missing
        // key, calls updateUserSettings.
        boolean isFirstTimeAfterLogin = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getBoolean("IsFirstTimeAfterLogin", false);

        // The user id and app version come from the same preferences file. Missing keys fall back
        // to the given defaults, so a missing version is passed on as null.
        userId = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("UserId", "");
        currentAppVersion = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("CurrentAppVersion", null);
        tutorialSeen = "true";

        // A new database adapter is created on each close, with this activity as its context.
        userSettingsDBAdapter = new UserSettingsDBAdapter(context);

        //first time after login: add new settings
        if (isFirstTimeAfterLogin) {
            userSettingsDBAdapter.addUserSettings(userId,currentAppVersion,tutorialSeen);
        }
        //otherwise update the existing settings
        else {
            userSettingsDBAdapter.updateUserSettings(userId,currentAppVersion,tutorialSeen);
        }
    }
}
