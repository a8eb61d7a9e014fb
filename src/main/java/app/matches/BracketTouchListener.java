/*
 * Pans a zoomable bracket image with a one-finger drag and turns a tap that barely moves into a
 * click. Every event goes to the view's touchDetector first, then updates drag state stored on the
 * view itself (mode, start, last, matrix), so this listener and the view share it. A drag only
 * runs between ACTION_DOWN and ACTION_UP or ACTION_POINTER_UP.
 */
package app.matches;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import schedule.football.worldcup.data.TouchBracketImageView;

public class BracketTouchListener implements View.OnTouchListener {
    public final TouchBracketImageView bracketView;

    public BracketTouchListener(TouchBracketImageView bracket) {
        bracketView = bracket;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        bracketView.touchDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());

        // mode: 0 = idle, 1 = dragging
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                bracketView.last.set(curr);
                bracketView.start.set(bracketView.last);
                bracketView.mode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (bracketView.mode == 1) {
                    // Deltas are measured from the previous event, not from the down point,
                    // because last is reset after each move.
                    float deltaX = curr.x - bracketView.last.x;
                    float deltaY = curr.y - bracketView.last.y;
                    // no drag along an axis on which the scaled content fits into the view
                    float fixTransX = bracketView.origWidth * bracketView.scale <= bracketView.viewWidth
                            ? 0.0F : deltaX;
                    float fixTransY = bracketView.origHeight * bracketView.scale <= bracketView.viewHeight
                            ? 0.0F : deltaY;
                    bracketView.matrix.postTranslate(fixTransX, fixTransY);
                    bracketView.fixTranslation();
                    bracketView.last.set(curr.x, curr.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                bracketView.mode = 0;
                // The int cast truncates, so a move under 3 pixels on each axis from the down
                // point counts as a tap: down at (100, 50), up at (102.9, 51) gives 2 and 1 and
                // clicks.
                int xDiff = (int) Math.abs(curr.x - bracketView.start.x);
                int yDiff = (int) Math.abs(curr.y - bracketView.start.y);
                if (xDiff < 3 && yDiff < 3) {
                    bracketView.performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Dragging stops when a second pointer lifts, and later moves do nothing until a
                // new ACTION_DOWN.
                bracketView.mode = 0;
                break;
        }
        // Applied after every event, even one that changed nothing, so any change to matrix gets
        // drawn.
        bracketView.setImageMatrix(bracketView.matrix);
        bracketView.invalidate();
        return bracketView.consumesTouch;
    }
}
