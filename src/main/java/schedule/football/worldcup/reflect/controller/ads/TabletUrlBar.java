/*
 * Inflates its own layout into itself, then wires the parts. Keys on the field go to
 * EnterKeyListener. The SuggestionList adapter gets its query and cursor-to-text helpers, and
 * suggestion clicks go to SuggestionItemClickListener, each given the bar. The four buttons share
 * one click listener that forwards to the UrlBarListener set later, so clicks before
 * setEventListener are dropped. The setters only change view state and never call the listener.
 */
package schedule.football.worldcup.reflect.controller.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.urlbar.support.CursorSuggestionConverter;
import app.urlbar.support.EnterKeyListener;
import app.urlbar.support.SuggestionItemClickListener;
import app.urlbar.support.SuggestionQueryProvider;
import app.urlbar.support.SuggestionSelectListener;
import livescore.schedule.worldcup.R;
import suggestion.SuggestionList;

/** The tablet URL bar: back, forward, the URL field with history suggestions, go/stop/reload. */
public class TabletUrlBar extends LinearLayout {
    /** Gets the clicks of the bar's buttons. */
    public interface UrlBarListener extends View.OnClickListener {
    }

    public AutoCompleteTextView urlInput;
    public Context context;
    public UrlBarListener listener;
    public View backButton, forwardButton, privateIndicator;
    public ImageView goStopReloadButton;
    public SuggestionList suggestions;

    public TabletUrlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaching to this puts the layout's views under the bar, so the findViewById calls that
        // follow search them.
        LayoutInflater.from(context).inflate(R.layout.ctablet_url_bar, this);
        urlInput = findViewById(R.id.UrlBarUrl);
        backButton = findViewById(R.id.UrlBarBack);
        forwardButton = findViewById(R.id.UrlBarForward);
        privateIndicator = findViewById(R.id.UrlBarPrivate);
        goStopReloadButton = findViewById(R.id.UrlBarGoStopReload);
        urlInput.setOnKeyListener(new EnterKeyListener(this));
        suggestions = new SuggestionList(context, new SuggestionSelectListener(this));
        suggestions.setFilterQueryProvider(new SuggestionQueryProvider(this));
        suggestions.setCursorToStringConverter(new CursorSuggestionConverter(this));
        urlInput.setAdapter(suggestions);
        urlInput.setOnItemClickListener(new SuggestionItemClickListener(this));
        OnClickListener buttons = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads listener on each click, so a listener set or replaced after construction
                // takes effect at once.
                if (listener != null) listener.onClick(v);
            }
        };
        // Only these four ids forward clicks; the private-browsing indicator does not.
        for (int id : new int[] {R.id.UrlBarBack, R.id.UrlBarForward, R.id.UrlBarGoStopReload, R.id.UrlBarBookmarks}) {
            findViewById(id).setOnClickListener(buttons);
        }
    }

    public void setEventListener(UrlBarListener eventListener) {
        listener = eventListener;
    }

    public void setUrl(String url) {
        // Passing false turns off filtering, so setting the URL in code does not open the
        // suggestion dropdown.
        urlInput.setText(url, false);
    }

    public String getUrl() {
        return urlInput.getText().toString();
    }

    public void setGoStopReloadImage(int resId) {
        goStopReloadButton.setImageResource(resId);
    }

    public void setBackEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
    }

    public void setForwardEnabled(boolean enabled) {
        forwardButton.setEnabled(enabled);
    }

    public void setPrivateBrowsingIndicator(boolean on) {
        // GONE rather than INVISIBLE frees the indicator's space when it is off.
        privateIndicator.setVisibility(on ? VISIBLE : GONE);
    }
}
