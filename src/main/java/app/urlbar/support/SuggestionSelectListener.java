/*
 * When a suggestion is picked, its URL is put into the url bar and the cursor is moved to the end
 * of the text.
 */
package app.urlbar.support;

import suggestion.SuggestionList;

import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;

public class SuggestionSelectListener implements SuggestionList.OnSuggestionSelectedListener {

    public final TabletUrlBar urlBar;

    public SuggestionSelectListener(TabletUrlBar urlBar) {
        this.urlBar = urlBar;
    }

    @Override
    public void onSuggestionSelected(String url) {
        urlBar.setUrl(url);
        // Placing the selection at url.length() puts the caret after the last character; url must
        // be non-null for length().
        urlBar.urlInput.setSelection(url.length());
    }
}
