/*
 * Mirrors TouchImageView's state into a second set of public fields. last and start are the very
 * PointF objects lastPoint and startPoint. origWidth, origHeight and scale are copied on each
 * fixTranslation. Its own scale detector resets mode, and the constructor installs
 * BracketTouchListener as the touch listener.
 */
package schedule.football.worldcup.data;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import app.matches.BracketTouchListener;
import schedule.football.worldcup.set.log.TouchImageView;

/**
 * The bracket image: TouchImageView's fit and pinch zoom, dragged by BracketTouchListener under
 * the names that listener reads.
 */
public class TouchBracketImageView extends TouchImageView {
    public ScaleGestureDetector touchDetector;
    public PointF last;
    public PointF start;
    public int mode;
    public float origWidth;
    public float origHeight;
    /**
     * Stays 1 until the first fixTranslation copies currentZoom into it.
     */
    public float scale = 1f;
    public boolean consumesTouch = true;

    public TouchBracketImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A pinch ends the listener's drag, so only the zoom moves the picture.
        touchDetector = new ScaleGestureDetector(context, new ScaleListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mode = 0;
                return super.onScaleBegin(detector);
            }
        });
        // Shares the objects rather than copying them, so in-place set calls on either name show
        // in both.
        last = lastPoint;
        start = startPoint;
        setOnTouchListener(new BracketTouchListener(this));
    }

    @Override
    public void fixTranslation() {
        // Runs after every fit and zoom step, so the listener's names follow TouchImageView's.
        origWidth = contentWidth;
        origHeight = contentHeight;
        scale = currentZoom;
        // The copies are taken before the clamp runs, so they hold the sizes and zoom the clamp
        // itself uses.
        super.fixTranslation();
    }
}
