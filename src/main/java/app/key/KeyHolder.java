/*
 * volatile makes the worker thread's write visible to readers on other threads.
 */
package app.key;

/** Holds the text fetched by KeyFetchTask. */
public class KeyHolder {
    public volatile String key;
}
