// Stand-in for the zoomable image view library, which no registry here serves: an ImageView that
// shows its image fitted, as a plain ImageView does, until setZoom zooms it.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    /** Times the fitted size; 0 until setZoom is called. */
    private float zoom;
    private float focusX;
    private float focusY;

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the image at scale times its fitted size, with the point at (focusX, focusY), fractions
     * of the image's width and height, at the view's centre as far as the image's edges allow.
     * Called before layout, it takes effect once the view has its size.
     */
    public void setZoom(float scale, float focusX, float focusY) {
        zoom = scale;
        this.focusX = focusX;
        this.focusY = focusY;
        setScaleType(ScaleType.MATRIX);
        applyZoom();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyZoom();
    }

    private void applyZoom() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (zoom == 0 || drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        float scale = Math.min(width / imageWidth, height / imageHeight) * zoom;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(offset(width, imageWidth * scale, focusX),
                offset(height, imageHeight * scale, focusY));
        setImageMatrix(matrix);
    }

    /** Where the image starts along one axis: the focus at the centre, no gap at either edge. */
    private static float offset(int viewSize, float imageSize, float focus) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2;
        }
        return Math.max(viewSize - imageSize, Math.min(0, viewSize / 2f - focus * imageSize));
    }
}
