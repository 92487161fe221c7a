/*
 * Keeps the base class's prepared listener for itself and stores the caller's listener instead.
 * Muting therefore always runs first, and the caller's listener still fires after it.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that plays its video without sound (the onboarding clip). */
public class MutedVideoView extends VideoView {
    private MediaPlayer.OnPreparedListener mListener;

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            if (mListener != null) mListener.onPrepared(mp);
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // Overridden so callers cannot replace the muting listener; passing null only drops the
        // forward.
        mListener = listener;
    }
}
