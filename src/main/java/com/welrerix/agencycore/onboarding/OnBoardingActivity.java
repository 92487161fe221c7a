/*
 * Shows the onboarding screen: four auto-cycling slides over a looping muted video, plus a login
 * button that opens LoginActivity. initUi resets the CustomSliderView counter before adding four
 * slides, so they take layouts slide1 to slide4 in order. If the video reports an error, the
 * screen switches to an image slideshow, and each page change crossfades the background between
 * the matching drawables in SLIDES. onResume starts the slider cycle and the video, and onStop
 * stops the cycle.
 */
package com.welrerix.agencycore.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.custom.ui.MutedVideoView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

public class OnBoardingActivity extends Activity {

    /**
     * Times are in milliseconds: each slide stays for 3000 before a 1000-long transition.
     */
    private static int STATIONARY_TIME = 3000;
    private static int TRANSITION_TIME = 1000;
    @BindView(R.id.slider)
    SliderLayout mSliderLayout;
    @BindView(R.id.login_button)
    Button mLoginButton;
    @BindView(R.id.on_boarding_image)
    ImageView mBackgroundSlides;
    @BindView(R.id.on_boarding_video)
    MutedVideoView mView;
    /**
     * The background images are indexed by page position, which is used only in the image
     * fallback.
     */
    private final int[] SLIDES = {R.drawable.on_boarding1, R.drawable.on_boarding2, R.drawable.on_boarding3, R.drawable.on_boarding4};
    private Intent mReceivedIntent;
    /**
     * Starts at the last index, 3, so the first selection after fallback fades from the fourth
     * image.
     */
    private int mPreviousSlidePosition;
    private boolean mUseImageSlideShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ButterKnife.bind(this);
        initUi();
        getExtras();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void setListeners() {
        mView.setOnPreparedListener(mp -> mp.setLooping(true));
        // Returning true marks the error as handled. From then on, page changes drive the image
        // backgrounds instead of the video.
        mView.setOnErrorListener((mp, what, extra) -> {
            mUseImageSlideShow = true;
            mView.setVisibility(View.GONE);
            mBackgroundSlides.setVisibility(View.VISIBLE);
            mSliderLayout.setVisibility(View.INVISIBLE);
            return true;
        });
        mLoginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }

    private void initUi() {
        // The counter must be 0 before the slides are created. Each new CustomSliderView takes the
        // next value, and value modulo 4 picks its layout, so the first slide gets slide1.
        CustomSliderView.setSliderObjectCallCount(0);
        if (Build.VERSION.SDK_INT >= 18) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // One slider view is added per background drawable, so slide count and SLIDES length stay
        // equal.
        for (int i = 0; i < SLIDES.length; i++) {
            mSliderLayout.addSlider(new CustomSliderView(this));
        }
        mPreviousSlidePosition = 3;
        mSliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        mSliderLayout.setDuration(STATIONARY_TIME);
        mSliderLayout.setSliderTransformDuration(TRANSITION_TIME, null);
        mSliderLayout.setCustomIndicator((PagerIndicator) findViewById(R.id.custom_indicator));
        mSliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Nothing changes while the video is playing. The previous and new images are
                // crossfaded over 500 ms, then the position is saved for the next change.
                if (mUseImageSlideShow) {
                    Drawable previousBackgroundSlide = getResources().getDrawable(SLIDES[mPreviousSlidePosition]);
                    Drawable newSlide = getResources().getDrawable(SLIDES[position]);
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBackgroundSlide, newSlide});

                    mBackgroundSlides.setImageDrawable(transitionDrawable);
                    transitionDrawable.startTransition(500);

                    mPreviousSlidePosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These calls pair with onStop: the cycle runs only while the screen is visible, and the
        // video URI is set again on each resume.
        mSliderLayout.startAutoCycle();
        startVideoBackground();
    }

    private void startVideoBackground() {
        // The URI points at a raw resource inside this app's package.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.axxesscounselvideo;
        mView.setVideoURI(Uri.parse(path));
        mView.start();
    }

    @Override
    protected void onStop() {
        mSliderLayout.stopAutoCycle();
        super.onStop();
    }

    public void getExtras() {
        // The launch intent is kept in mReceivedIntent.
        mReceivedIntent = getIntent();
    }

}
