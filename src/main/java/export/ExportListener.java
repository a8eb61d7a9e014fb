/*
 * An empty marker type; BookmarksActivity implements it and passes itself to its export task.
 */
package export;

public interface ExportListener {
}
