/*
 * Writes the rows of a cursor to a timestamped JSON file on external storage, on a background
 * thread, and sorts each row into a folders, bookmarks or history array. doInBackground reports
 * its phase through publishProgress: phase 0 while storage is checked, then phase 1 with the row
 * index and row count for each row. onProgressUpdate turns those phases into progress dialog
 * messages. The returned string is null on success and holds an error message otherwise.
 * onPostExecute dismisses the dialog, clears the activity's running task slot, and shows that
 * message in a dialog when it is set.
 */
package app.schedule;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import livescore.schedule.worldcup.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.DialogHelper;
import export.ExportListener;
import schedule.football.worldcup.reflect.controller.layout.BookmarksActivity;

public class BookmarksExportTask extends AsyncTask<Cursor, Integer, String> {
  public Context context;
  /**
   * Both onProgressUpdate and onPostExecute cast this to BookmarksActivity, so it must be one or
   * those callbacks throw ClassCastException.
   */
  public ExportListener target;

  public BookmarksExportTask(Context context, ExportListener target) {
    this.context = context;
    this.target = target;
  }

  @Override
  public String doInBackground(Cursor... params) {
    String result = null;
    // Phase 0 sets the "checking card" message; the other two values are ignored for this phase.
    publishProgress(0, 0, 0);

    String state = Environment.getExternalStorageState();
    // MEDIA_SHARED means the storage is shared over USB, which gets its own message. Every other
    // unmounted state gets the no-card message.
    if (!state.equals(Environment.MEDIA_MOUNTED)) {
      if (state.equals(Environment.MEDIA_SHARED)) {
        result = context.getString(R.string.SDCardErrorSDUnavailable);
      } else {
        result = context.getString(R.string.SDCardErrorNoSDMsg);
      }
    }

    // Export only runs when the storage check left no error.
    if (result == null) {
      try {
        String name = context.getString(R.string.ApplicationName);
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        // The name has the form "<ApplicationName>-yyyyMMdd-HHmmss.json". Locale.US keeps the
        // digits ASCII whatever the device locale is.
        name += "-" + sdf.format(now.getTime()) + ".json";
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Opening the writer creates or truncates the file before any row is read.
        FileWriter writer = new FileWriter(file);
        FoldersArray folders = new FoldersArray();
        BookmarksArray bookmarks = new BookmarksArray();
        HistoryArray history = new HistoryArray();
        Cursor cursor = params[0];

        // With an empty cursor the loop is skipped, and the file still gets three empty arrays.
        if (cursor.moveToFirst()) {
          int maxCount = cursor.getCount();
          int idIndex = cursor.getColumnIndex("_id");
          int titleIndex = cursor.getColumnIndex("title");
          int urlIndex = cursor.getColumnIndex("url");
          int creationDateIndex = cursor
              .getColumnIndex("creation_date");
          int visitedDateIndex = cursor.getColumnIndex("visited_date");
          int visitsIndex = cursor.getColumnIndex("visits");
          int isBookmarkIndex = cursor.getColumnIndex("bookmark");
          int isFolderIndex = cursor.getColumnIndex("is_folder");
          int parentFolderIdIndex = cursor
              .getColumnIndex("parent_folder_id");
          int rowCount = 0;
          while (!cursor.isAfterLast()) {

            // rowCount is post-incremented, so three rows report 0, 1 and 2 of 3.
            publishProgress(1, rowCount++, maxCount);

            // Any non-zero is_folder value marks a folder. Folders keep only title, id and parent
            // id, and their url column is ignored.
            boolean isFolder = cursor.getInt(isFolderIndex) > 0;
            String encodedTitle;
            String encodedUrl;
            if (isFolder) {
              String title = cursor.getString(titleIndex);
              // A null title becomes an empty string. URLEncoder encodes spaces as "+", so "My
              // Folder" is stored as "My+Folder".
              encodedTitle = title != null ? URLEncoder.encode(title, "UTF-8") : "";
              folders.addFolder(encodedTitle, cursor.getLong(idIndex),
                  cursor.getLong(parentFolderIdIndex));
            } else {
              // A non-folder row with a non-zero bookmark flag is a bookmark. Any other row is
              // history, which keeps no folder or creation date.
              boolean isBookmark = cursor.getInt(isBookmarkIndex) > 0;
              String title = cursor.getString(titleIndex);
              encodedTitle = title != null ? URLEncoder.encode(title, "UTF-8") : "";
              String url = cursor.getString(urlIndex);
              encodedUrl = url != null ? URLEncoder.encode(url, "UTF-8") : "";
              if (isBookmark) {
                bookmarks.addBookmark(cursor.getLong(parentFolderIdIndex), encodedTitle,
                    encodedUrl, cursor.getLong(creationDateIndex),
                    cursor.getLong(visitedDateIndex), cursor.getInt(visitsIndex));
              } else {
                history.addHistoryItem(encodedTitle, encodedUrl,
                    cursor.getLong(visitedDateIndex), cursor.getInt(visitsIndex));
              }
            }
            cursor.moveToNext();
          }
        }
        JSONObject json = new JSONObject();
        json.put("folders", folders);
        json.put("bookmarks", bookmarks);
        json.put("history", history);
        // toString(1) indents each nesting level by one space.
        writer.write(json.toString(1));
        writer.flush();
        writer.close();
      } catch (JSONException e) {
        e.printStackTrace();
        result = e.getMessage();
      } catch (IOException e) {
        e.printStackTrace();
        result = e.getMessage();
      }
    }
    return result;
  }

  @Override
  public void onPostExecute(String result) {
    BookmarksActivity activity = (BookmarksActivity) this.target;
    // compareAndSet clears the shared slot only if it still holds this activity's exportTask, so a
    // task stored there later is left alone.
    BookmarksActivity.runningTask.compareAndSet(activity.exportTask, null);
    activity.progressDialog.dismiss();
    if (result != null) {
      DialogHelper.showMessageDialog(activity, activity.getString(R.string.HistoryBookmarksExportErrorTitle), 
    		  String.format(activity.getString(R.string.HistoryBookmarksExportErrorMessage), result));
    }
  }

  @Override
  public void onProgressUpdate(Integer... values) {
    BookmarksActivity target = (BookmarksActivity) this.target;
    int progress = values[0];
    // Only phases 0 and 1 exist; any other value leaves the message unchanged.
    switch (progress) {
      case 0:
        target.progressDialog.setMessage(target.getString(R.string.HistoryBookmarksExportCheckCardMessage));
        break;
      case 1:
        // values[1] is the zero-based row index and values[2] is the total row count.
        target.progressDialog.setMessage(String.format(target.getString(R.string.HistoryBookmarksExportProgressMessage),
            values[1], values[2]));
        break;
    }
  }

  /**
   * The three inner arrays each build one JSONObject per add call and append it. Their key names
   * set the layout of the exported file.
   */
  public class FoldersArray extends JSONArray {

    public void addFolder(String title, long folderId, long parentFolderId) throws JSONException {
      JSONObject folder = new JSONObject();
      folder.put("title", title);
      folder.put("id", folderId);
      folder.put("parentId", parentFolderId);
      put(folder);
    }

  }

  public class BookmarksArray extends JSONArray {

    public void addBookmark(long folderId, String title, String url, long creationDate,
                            long visitedDate, int visits) throws JSONException {
      JSONObject bookmark = new JSONObject();
      bookmark.put("folderId", folderId);
      bookmark.put("title", title);
      bookmark.put("url", url);
      bookmark.put("creationDate", creationDate);
      bookmark.put("visitedDate", visitedDate);
      bookmark.put("visits", visits);
      put(bookmark);
    }

  }

  public class HistoryArray extends JSONArray {

    public void addHistoryItem(String title, String url, long visitedDate, int visits)
        throws JSONException {
      JSONObject item = new JSONObject();
      item.put("title", title);
      item.put("url", url);
      item.put("visitedDate", visitedDate);
      item.put("visits", visits);
      put(item);
    }

  }

}
