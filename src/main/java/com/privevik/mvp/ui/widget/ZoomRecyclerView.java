package com.privevik.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reader list that can be pinch-zoomed and panned, slows its flings by a factor and reports
 * single taps by the third of the screen they hit.
 */
public class ZoomRecyclerView extends RecyclerView {
    private static final float MAX_SCALE = 3f;

    /**
     * Reports a single tap: 1 for the top third of the list, 2 for the middle, 3 for the bottom.
     */
    public interface OnTapAreaListener {
        void onTapAreaListener(int area);
    }

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnTapAreaListener tapAreaListener;
    private boolean enableScale;
    /**
     * Multiplies fling velocity: 0.5 halves it, 1 leaves it as is.
     */
    private double flingScale = 1;
    private float scale = 1f;
    private float tranX;
    private float tranY;
    private float lastX;
    private float lastY;
    // Set once a pinch starts; the rest of that gesture pans the zoomed view instead of scrolling.
    private boolean scaling;

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new TapListener());
    }

    public void setOnTapAreaListener(OnTapAreaListener listener) {
        this.tapAreaListener = listener;
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setFlingScale(double flingScale) {
        this.flingScale = flingScale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The scaled velocity is truncated toward zero by the int cast.
        return super.fling((int) (velocityX * flingScale), (int) (velocityY * flingScale));
    }

    @Override
    public void draw(Canvas canvas) {
        // Translate then scale: a content point p is drawn at p * scale + tran.
        canvas.save();
        canvas.translate(tranX, tranY);
        canvas.scale(scale, scale);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Reset at each new gesture, so panning the height needs a pinch within the same
            // gesture.
            scaling = false;
        }
        if (enableScale) {
            scaleDetector.onTouchEvent(ev);
        }
        // Runs whether or not zoom is enabled, so tap areas are always reported.
        gestureDetector.onTouchEvent(ev);

        if (action == MotionEvent.ACTION_MOVE && ev.getPointerCount() == 1 && scale > 1f) {
            // Sideways drags pan the zoomed page; up and down drags pan only after a pinch,
            // otherwise they scroll the list.
            tranX += ev.getX() - lastX;
            if (scaling) {
                tranY += ev.getY() - lastY;
            }
            clampTranslation();
            invalidate();
        }
        // The pointer that stays down is the one the next move is measured from.
        int index = action == MotionEvent.ACTION_POINTER_UP && ev.getActionIndex() == 0 ? 1 : 0;
        lastX = ev.getX(index);
        lastY = ev.getY(index);

        // During a pinch gesture the list never sees the touch.
        if (scaling) {
            return true;
        }
        // Unzoomed and unpanned, the event passes through unchanged.
        if (scale == 1f && tranX == 0f && tranY == 0f) {
            return super.dispatchTouchEvent(ev);
        }
        // The list and its items see the touch where it falls on the unzoomed content.
        MotionEvent event = MotionEvent.obtain(ev);
        Matrix matrix = new Matrix();
        // The inverse of draw: (x - tran) / scale. With scale 2 and tranX -100, a touch at 300
        // reaches the list at 200.
        matrix.setTranslate(-tranX, -tranY);
        matrix.postScale(1f / scale, 1f / scale);
        event.transform(matrix);
        boolean handled = super.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    private void clampTranslation() {
        // Keeps the content covering the view: with width 1000 and scale 2, tranX stays within
        // -1000..0.
        tranX = Math.min(0f, Math.max(getWidth() - getWidth() * scale, tranX));
        tranY = Math.min(0f, Math.max(getHeight() - getHeight() * scale, tranY));
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The list gets a cancel so it stops scrolling with the fingers while they zoom.
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            ZoomRecyclerView.super.dispatchTouchEvent(cancel);
            cancel.recycle();
            scaling = true;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Zoom stays between 1 and MAX_SCALE.
            float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
            // The point between the fingers stays where it is on screen.
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            // Solves for tran so the content point under the focus maps to the same screen point
            // at newScale.
            tranX = focusX - (focusX - tranX) * newScale / scale;
            tranY = focusY - (focusY - tranY) * newScale / scale;
            scale = newScale;
            clampTranslation();
            invalidate();
            return true;
        }
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (tapAreaListener != null && getHeight() > 0) {
                // Integer third: a height of 1000 splits at 333 and 666, and y of 666 or more is
                // area 3.
                int third = getHeight() / 3;
                tapAreaListener.onTapAreaListener(e.getY() < third ? 1 : e.getY() < third * 2 ? 2 : 3);
            }
            return true;
        }
    }
}
