// Stand-in for the zoomable image view: an ImageView that zooms by pinch between scale 1 and 3.
// Not the vendor's code.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image is fitted (centred) into the view at scale 1 and can be zoomed up to
 * scale 3 with a pinch, around the pinch's focus point. The zoom is applied through the image
 * matrix (scale type MATRIX). While zoomed, the image always covers the view.
 */
public class PhotoView extends ImageView {

    private static final float MINIMUM_SCALE = 1f;
    private static final float MAXIMUM_SCALE = 3f;

    /** Fits the drawable into the view; recomputed when the drawable or the size changes. */
    private Matrix baseMatrix;
    private Matrix drawMatrix;
    /** Current zoom, and the translation of the zoomed content (in content coordinates). */
    private float scale = MINIMUM_SCALE;
    private float translateX;
    private float translateY;

    private ScaleGestureDetector scaleDetector;
    private OnScaleChangedListener onScaleChangeListener;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // The ImageView constructor may set a drawable before these fields exist, so they are made
    // here and every override below checks for them.
    private void init(Context context) {
        baseMatrix = new Matrix();
        drawMatrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor) || factor <= 0f) {
                    return false;
                }
                float applied = zoomTo(scale * factor,
                        detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                if (applied != 1f && onScaleChangeListener != null) {
                    onScaleChangeListener.onScaleChange(applied, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        setScaleType(ScaleType.MATRIX);
        updateBaseMatrix();
    }

    /** Sets the listener told about each zoom step made by a gesture (not by setScale). */
    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangeListener = listener;
    }

    public float getScale() {
        return scale;
    }

    public float getMinimumScale() {
        return MINIMUM_SCALE;
    }

    public float getMaximumScale() {
        return MAXIMUM_SCALE;
    }

    /**
     * Zooms to the given scale about the centre of the view. Does not call the listener.
     *
     * @throws IllegalArgumentException if scale is outside [getMinimumScale(), getMaximumScale()]
     */
    public void setScale(float scale) {
        if (!(scale >= MINIMUM_SCALE && scale <= MAXIMUM_SCALE)) {
            throw new IllegalArgumentException("Scale must be within [" + MINIMUM_SCALE + ", "
                    + MAXIMUM_SCALE + "], was " + scale);
        }
        zoomTo(scale, contentWidth() / 2f, contentHeight() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /**
     * Sets the zoom to target (clamped to the allowed range) keeping the content point under
     * (focusX, focusY), given in content coordinates, in place. Returns the change made (new / old).
     */
    private float zoomTo(float target, float focusX, float focusY) {
        float newScale = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, target));
        float applied = newScale / scale;
        translateX = applied * (translateX - focusX) + focusX;
        translateY = applied * (translateY - focusY) + focusY;
        scale = newScale;
        applyMatrix();
        return applied;
    }

    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            return;
        }
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = contentWidth();
        int viewHeight = contentHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            if (drawableWidth > 0 && drawableHeight > 0) {
                baseMatrix.setRectToRect(new RectF(0, 0, drawableWidth, drawableHeight),
                        new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
            }
        }
        applyMatrix();
    }

    /** Keeps the zoomed content covering the view, then sets the image matrix. */
    private void applyMatrix() {
        if (drawMatrix == null) {
            return;
        }
        int width = contentWidth();
        int height = contentHeight();
        translateX = Math.max(width - scale * width, Math.min(0f, translateX));
        translateY = Math.max(height - scale * height, Math.min(0f, translateY));
        drawMatrix.set(baseMatrix);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(translateX, translateY);
        setImageMatrix(drawMatrix);
    }

    private int contentWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int contentHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
