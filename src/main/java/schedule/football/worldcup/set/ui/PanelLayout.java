/*
 * A FrameLayout with public fields for the panel's state and no logic of its own; the code that
 * drives the panel reads and writes these fields directly.
 */
package schedule.football.worldcup.set.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The phone's sliding tab panel: its open state, as the panel animation listeners keep it. */
public class PanelLayout extends FrameLayout {
    public Animator animator;
    public boolean opened;
    public int slideOffset;
    public float openFraction;
    public View panelView;
    public Object panelListener;

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
