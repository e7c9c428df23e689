/*
 * Image view that lets a two-finger pinch zoom its picture between 1x and 4x around the gesture's
 * focus point. Every touch goes to a ScaleGestureDetector, whose listener multiplies a persistent
 * Matrix and switches the view to matrix scaling while zoomed. At exactly 1x it falls back to
 * center fit.
 */
package com.quasalio.status.saver.wapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture zooms with a pinch
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the total zoom: at scale 3 with a factor of 2, 6 becomes 4, and the
                // matrix is then scaled by 4/3 rather than 2.
                float newScale = Math.max(MIN_SCALE, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                matrix.postScale(newScale / scale, newScale / scale, detector.getFocusX(), detector.getFocusY());
                scale = newScale;
                setScaleType(scale == MIN_SCALE ? ScaleType.FIT_CENTER : ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scale == MIN_SCALE) {
            // While unzoomed, copies the view's current matrix so the next pinch starts from what
            // is on screen.
            matrix.set(getImageMatrix());
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
