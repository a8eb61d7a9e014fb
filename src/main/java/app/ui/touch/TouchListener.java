/*
 * Turns touches into pans of a TouchImageView, writing that view's touch state and matrix
 * directly. Every event first goes to the view's scale detector, so pinches are seen whatever the
 * action is. Down records the start and last points and enters drag mode. Move shifts the matrix
 * by the finger's step and lets fixTranslation clamp it. Up ends the drag. After any event the
 * matrix is pushed back to the view and the view redraws.
 */
package app.ui.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import schedule.football.worldcup.set.log.TouchImageView;

/**
 * Feeds pinches to the view's scale detector and drags the zoomed image, keeping it inside the
 * view; a tap that barely moved is a click.
 */
public class TouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    /**
     * CLICK is a pixel distance, not a mode: an up less than 3 px from the down point on both axes
     * counts as a tap.
     */
    private static final int CLICK = 3;
    public final TouchImageView view;

    public TouchListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.lastPoint.set(curr);
                view.startPoint.set(curr);
                view.touchMode = DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (view.touchMode == DRAG) {
                    // Example: with a view width of 1080 and content 800 px wide at zoom 1.2 (960
                    // px), the content fits, so dx is 0; at zoom 2 (1600 px) the finger's step
                    // passes through.
                    float dx = dragDelta(curr.x - view.lastPoint.x, view.viewWidth, view.contentWidth * view.currentZoom);
                    float dy = dragDelta(curr.y - view.lastPoint.y, view.viewHeight, view.contentHeight * view.currentZoom);
                    view.matrix.postTranslate(dx, dy);
                    view.fixTranslation();
                    // Moves lastPoint only after a step is applied, so the next move measures from
                    // this position.
                    view.lastPoint.set(curr);
                }
                break;
            case MotionEvent.ACTION_UP:
                view.touchMode = NONE;
                if (Math.abs(curr.x - view.startPoint.x) < CLICK && Math.abs(curr.y - view.startPoint.y) < CLICK) view.performClick();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After one finger of a pinch lifts, the remaining finger no longer drags for the
                // rest of the gesture, because only ACTION_DOWN sets DRAG.
                view.touchMode = NONE;
                break;
            default:
                break;
        }
        view.setImageMatrix(view.matrix);
        view.invalidate();
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    // Content that fits the view on an axis is not dragged along it.
    private static float dragDelta(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }
}
