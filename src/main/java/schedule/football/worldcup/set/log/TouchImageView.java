/*
 * Shows a drawable that can be pinch-zoomed between minZoom and maxZoom. onMeasure fits the
 * drawable, centred, into the view while the zoom is 1 and records the fitted size in contentWidth
 * and contentHeight. ScaleListener multiplies currentZoom by each gesture step, clamps it, and
 * post-scales the shared matrix. After both of these, fixTranslation pulls the matrix translation
 * back so that the content stays in view. That bounds check relies on onMeasure having set the
 * content size first.
 */
package schedule.football.worldcup.set.log;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.touch.TouchListener;

public class TouchImageView extends AppCompatImageView {
    private static final int NONE = 0;
    private static final int ZOOM = 2;
    public Matrix matrix;
    public float[] matrixValues;
    public int touchMode = NONE;
    public PointF lastPoint = new PointF();
    public PointF startPoint = new PointF();
    public float minZoom = 1f;
    public float maxZoom = 3f;
    /**
     * Running product of the gesture scale factors, kept within [minZoom, maxZoom]. onMeasure
     * refits the image only while this is exactly 1.
     */
    public float currentZoom = 1f;
    public ScaleGestureDetector scaleDetector;

    public int viewWidth;
    public int viewHeight;

    /**
     * Size of the drawable as fitted at zoom 1. It stays 0 until onMeasure fits a non-empty
     * drawable.
     */
    public float contentWidth;
    public float contentHeight;
    public int prevHeight;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // With the MATRIX scale type the image is drawn through the image matrix, so edits to
        // matrix decide where it appears.
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (prevHeight != viewWidth || prevHeight != viewHeight) {
            // Returns before prevHeight is updated while either size is 0, so a later measure pass
            // tries again.
            if (viewWidth == 0 || viewHeight == 0) return;
            prevHeight = viewHeight;

            if (currentZoom == 1) {
                Drawable drawable = getDrawable();
                // Without an image or with a zero intrinsic size there is nothing to fit, and
                // dividing by it would be meaningless.
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;

                int dWidth = drawable.getIntrinsicWidth();
                int dHeight = drawable.getIntrinsicHeight();
                float scaleX = (float) viewWidth / dWidth;
                float scaleY = (float) viewHeight / dHeight;
                // Worked example: a 1000x500 view and a 200x200 drawable give scaleX 5 and scaleY
                // 2.5. The smaller, 2.5, makes the content 500x500, leaving redundantXSpace 250
                // and redundantYSpace 0 for centring.
                float scale = Math.min(scaleX, scaleY);
                matrix.setScale(scale, scale);

                float redundantYSpace = (float) viewHeight - (scale * (float) dHeight);
                float redundantXSpace = (float) viewWidth - (scale * (float) dWidth);
                redundantYSpace /= 2;
                redundantXSpace /= 2;
                matrix.postTranslate(redundantXSpace, redundantYSpace);

                contentWidth = viewWidth - (2 * redundantXSpace);
                contentHeight = viewHeight - (2 * redundantYSpace);
                setImageMatrix(matrix);
            }
            // Runs even when the zoom is not 1, so a size change re-bounds an already zoomed
            // image.
            fixTranslation();
        }
    }

    public void fixTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = computeFixDelta(transX, viewWidth, contentWidth * currentZoom);
        float fixTransY = computeFixDelta(transY, viewHeight, contentHeight * currentZoom);

        if (fixTransX != 0 || fixTransY != 0) matrix.postTranslate(fixTransX, fixTransY);
    }

    // Returns the translation needed to keep the content inside the view bounds.
    public float computeFixDelta(float transComponent, float viewComponent, float contentComponent) {
        float delta = 0;
        float minVal = 0, maxVal = 0;
        // If the content fits, the translation may range over [0, view - content]. If it is
        // larger, it may range over [view - content, 0]. For example, view 1000 and content 1500
        // allow [-500, 0]: a translation of 100 gives a delta of -100, and -600 gives +100.
        if (contentComponent <= viewComponent) {
            maxVal = viewComponent - contentComponent;
        } else {
            minVal = viewComponent - contentComponent;
        }

        if (transComponent < minVal)
            delta = -transComponent + minVal;
        else if (transComponent > maxVal)
            delta = -transComponent + maxVal;
        return delta;
    }

    public void setMaxZoom(float x) {
        maxZoom = x;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float origZoom = currentZoom;
            // Clamping example: zoom 2.8 with a factor of 1.2 gives 3.36 and is capped at 3. The
            // factor is recomputed as 3/2.8 ≈ 1.071, so the matrix scale matches currentZoom.
            currentZoom *= scaleFactor;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scaleFactor = maxZoom / origZoom;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scaleFactor = minZoom / origZoom;
            }

            // While the content fits the view in either dimension, it is scaled about the view
            // centre (integer halves) rather than the fingers, which keeps it centred.
            if (contentWidth * currentZoom <= viewWidth || contentHeight * currentZoom <= viewHeight) {
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }
            fixTranslation();
            return true;
        }
    }
}
