package dalmefen.com.notesv2library.common.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

/**
 * This class represents an indeterminate horizontal progress bar, or a moving bar along the width of
 * its parent's width. It uses view property animations to move the bar back and forth.
 */
public class IndeterminateHorizontalProgressBar extends LinearLayout {

    /**
     * The right edge of the parent, used to compute how far the bar moves.
     */
    private static float sDisplayWidth;

    /**
     * This is the reference to the current animation.
     */
    private ViewPropertyAnimator mAnimator;

    /**
     * This flag acts like a switch, where 'true' represents moving back to the start position,
     * and 'false' represents moving towards the right edge.
     */
    private boolean mReverseFlag;

    /**
     * Default Constructor
     *
     * @param context
     */
    public IndeterminateHorizontalProgressBar(final Context context) {
        super(context);
    }

    /**
     * This constructor is used to wire up the view to XML, when used in layout.
     *
     * @param context
     * @param attrs
     */
    public IndeterminateHorizontalProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This constructor is used to wire up the view to XML, when used in layout.
     *
     * @param context
     * @param attrs
     */
    public IndeterminateHorizontalProgressBar(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This method begins and/or kills the animation for the progress bar.
     * @param visibility The backing visibility, either VISIBLE or GONE
     */
    public void activate(final int visibility) {
        // The width is static, so the first laid-out parent's right edge is shared by every
        // instance afterwards. A parent not yet laid out gives 0, and the read is tried again on
        // the next call.
        if (sDisplayWidth == 0) {
            sDisplayWidth = ((View) this.getParent()).getRight();
        }

        mReverseFlag = false;
        // animate() returns the view's one animator, so this listener replaces any earlier one. It
        // keeps the bar moving after whichever animation is started below ends.
        mAnimator = animate().translationX(sDisplayWidth - this.getWidth()).setDuration(1000);
        mAnimator.setListener(getAnimatorListener());

        switch (visibility) {
            case View.GONE:
                resetBar();
                break;
            case View.VISIBLE:
                spawnBar();
                break;
        }
    }

    /**
     * This method gets the bar ready to move across the screen by displaying the view and moving x position
     * to 0
     */
    private void spawnBar() {
        setVisibility(VISIBLE);
        // The 500 ms duration stays on the shared animator. The back-and-forth moves started by
        // the listener therefore also take 500 ms, not the 1000 set in activate.
        mAnimator.translationX(0).alpha(1.0f).setDuration(500).start();
    }

    /**
     * This method moves the progress bar back to its start position and hides it via an alpha fade-out
     * animation, if an animation exists.
     */
    private void resetBar() {
        if (mAnimator != null) {
            mAnimator.translationX(0)
                .alpha(0f)
                .setDuration(500)
                .start();
        }
    }

    /**
     * This method returns an animation listener for the current progress bar. Each time an animation
     * ends, the listener switches direction and starts the next movement.
     *
     * @return the listener that keeps the bar moving back and forth.
     */
    public Animator.AnimatorListener getAnimatorListener() {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // The direction flips at each end. Reverse returns to 0; forward goes to
                // sDisplayWidth minus the bar width. For example, a right edge of 1080 and a width
                // of 200 move the bar to 880. Each end starts the next move, so the loop keeps
                // running.
                mReverseFlag = !mReverseFlag;
                mAnimator.translationX(mReverseFlag ? 0 : sDisplayWidth - getWidth()).start();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        };
    }
}
