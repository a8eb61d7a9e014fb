/*
 * A TextView that applies the interextrabold font in italic style when it is inflated from XML.
 */
package schedule.football.worldcup.model.active.listener;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import livescore.schedule.worldcup.R;

import androidx.core.content.res.ResourcesCompat;

public class TextViewInternExtraBoldItalicFont extends TextView {
    public TextViewInternExtraBoldItalicFont(Context context, AttributeSet attrs) {
        // Passing 0 as the default style attribute means the theme's default TextView style is not
        // applied.
        super(context, attrs, 0);
        // The font is loaded synchronously each time a view is built. Passing Typeface.ITALIC
        // makes Android slant the glyphs if the font has no italic form.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.interextrabold);
        this.setTypeface(typeface, Typeface.ITALIC);
    }
}
