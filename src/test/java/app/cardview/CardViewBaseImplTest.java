/*
 * Checks CardViewBaseImpl on a real CardView: initialize installs a RoundRectDrawable background
 * and sets the card's padding and minimum size from radius and elevation, later setters keep those
 * values, and setRadius adjusts its input and rejects negatives.
 */
package app.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.cardview.widget.CardView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardViewBaseImplTest {
    @Test
    public void shadowBackgroundSetsPaddingAndMinimumSize() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        CardViewBaseImpl impl = new CardViewBaseImpl();
        // After the color come radius 8, elevation 2 and max elevation 4, as the elevation and
        // padding checks below show.
        impl.initialize(card.cardViewDelegate, card.getContext(), ColorStateList.valueOf(Color.RED), 8, 2, 4);
        RoundRectDrawable background = impl.getRoundRectDrawable(card.cardViewDelegate);
        assertSame(background, card.getBackground());
        assertEquals(Color.RED, impl.getBackgroundColor(card.cardViewDelegate).getDefaultColor());
        assertEquals(2f, impl.getElevation(card.cardViewDelegate), 0);
        int minWidth = (int) Math.ceil(impl.getMinWidth(card.cardViewDelegate));
        assertEquals(minWidth, card.getMinimumWidth());
        assertEquals((int) Math.ceil(impl.getMinHeight(card.cardViewDelegate)), card.getMinimumHeight());
        // Left padding is max elevation plus the corner inset: 4 + ceil((1 − cos 45°) × 8) = 4 +
        // ceil(2.34) = 7.
        assertEquals(4 + (int) Math.ceil((1 - Math.cos(Math.toRadians(45))) * 8), card.getPaddingLeft());

        // Even with userSetMinWidth at 1000 and max elevation raised to 8, the minimum width stays
        // at the first computed value.
        card.userSetMinWidth = 1000;
        impl.setMaxElevation(card.cardViewDelegate, 8);
        assertEquals(minWidth, card.getMinimumWidth());
        assertEquals((int) Math.ceil(impl.getMinHeight(card.cardViewDelegate)), card.getMinimumHeight());
        assertEquals(8f, impl.getMaxElevation(card.cardViewDelegate), 0);

        impl.setRadius(card.cardViewDelegate, 2.5f);
        // A radius of 2.5 reads back as 3, and a negative radius throws IllegalArgumentException.
        assertEquals(3f, impl.getRadius(card.cardViewDelegate), 0);
        assertThrows(IllegalArgumentException.class, () -> impl.setRadius(card.cardViewDelegate, -1));
    }
}
