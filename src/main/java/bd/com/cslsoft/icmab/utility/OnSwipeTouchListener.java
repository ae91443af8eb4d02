/*
 * Turns touch events into left and right swipe callbacks. Each touch passes to a gesture detector,
 * whose listener decides on a fling whether it was a horizontal swipe. Subclasses override the two
 * swipe methods, which do nothing by default.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports horizontal swipes; override onSwipeLeft and onSwipeRight.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * The minimum horizontal travel, in pixels.
     */
    private static final int SWIPE_DISTANCE = 100;
    /**
     * The minimum horizontal fling speed, in pixels per second.
     */
    private static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event lets the detector go on to receive the rest of the gesture
            // and report the fling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The start event can be null, and then nothing is reported.
            if (e1 == null || e2 == null) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // For example, dx 150, dy 40 and velocityX 800 pass all three tests and count as a
            // right swipe; dx -80 fails the distance test.
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
                if (dx > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                // A recognised swipe consumes the touch; anything else returns false and is left
                // to the view.
                return true;
            }
            return false;
        }
    }
}
