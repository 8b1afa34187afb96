// Stand-in for the zoomable image view's scale listener interface. Not the vendor's code.
package com.github.chrisbanes.photoview;

/** Told about each zoom step made by a gesture on a PhotoView. */
public interface OnScaleChangedListener {

    /**
     * @param scaleFactor the change of scale made by this step (new scale / old scale)
     * @param focusX      x of the gesture's focus point, in view coordinates
     * @param focusY      y of the gesture's focus point, in view coordinates
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
