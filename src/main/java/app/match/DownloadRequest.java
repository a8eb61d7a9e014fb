/*
 * Builds a DownloadManager request from a URL, titled after the URL's last path segment, described
 * by the full URL, and saved under that name in the public Downloads directory.
 */
package app.match;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

public class DownloadRequest extends DownloadManager.Request {

    public String url, fileName;
    public Boolean showNotification;
    public long downloadId;

    public DownloadRequest(String url) {
        super(Uri.parse(url));
        this.url=url;
        // Takes everything after the last slash, so ".../files/report.pdf" gives "report.pdf"; a
        // URL with no slash gives lastIndexOf -1, so the whole URL becomes the name.
        String fileName = url.substring(url.lastIndexOf("/")+1);
        this.fileName=fileName;
        setTitle(fileName);
        setDescription(url);
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    }
}
