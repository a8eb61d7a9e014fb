/*
 * Groups browser history rows from a cursor under date headings (today, yesterday, last seven
 * days, last month, older) for an expandable list. changeCursor walks the cursor once and records,
 * for each DateSorter slot, how many rows fall in it, plus how many slots hold any rows. Every
 * group lookup then goes through mapGroupPosition, which turns a visible group position into a
 * slot index by skipping empty slots. Child lookups add up the counts of the earlier slots to find
 * the child's absolute cursor row, move the cursor there and read its columns. So the cursor is
 * shared state: each getChild or getChildId call repositions it.
 */
package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DateSorter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.browser.HistoryEntry;

import livescore.schedule.worldcup.R;

public class HistoryExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    public int groupTotal;
    /**
     * Rows per DateSorter slot, indexed by slot rather than by visible group; empty slots hold 0.
     * Null while no cursor is set.
     */
    public int[] groupCounts;
    public LayoutInflater inflater = null;
    public CompoundButton.OnCheckedChangeListener checkedListener;
    public Cursor cursor;
    /**
     * Column indexes are resolved once per cursor in changeCursor, and both are set to -1 when
     * there is no cursor.
     */
    public int idColumn, dateColumn;
    public int thumbSize;

    public DateSorter dateSorter;

    public HistoryExpandableAdapter(Context context, CompoundButton.OnCheckedChangeListener checkedListener, int thumbSize) {
        this.context = context;
        this.checkedListener = checkedListener;
        this.cursor = null;
        this.dateColumn = -1;
        this.thumbSize = thumbSize;

        dateSorter = new DateSorter(this.context);
        inflater = (LayoutInflater) this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Passing the same cursor again returns at once and keeps the counts already computed. Passing
     * null clears the grouping.
     */
    public void changeCursor(Cursor cursor) {
        if (this.cursor == cursor)
            return;

        this.cursor = cursor;

        if (cursor != null) {
            this.idColumn = cursor.getColumnIndexOrThrow("_id");
            this.dateColumn = this.cursor.getColumnIndexOrThrow("visited_date");

            // Fill in the groupy thing
            int[] groupCounts = new int[DateSorter.DAY_COUNT];
            for (int i = 0; i < DateSorter.DAY_COUNT; i++) {
                groupCounts[i] = 0;
            }

            int mostRecent = -1;
            this.groupTotal = 0;
            // The counts are right only when rows come newest first, since DateSorter indexes rise
            // with age and a row whose index is below mostRecent is added to the current group.
            if (this.cursor.moveToFirst() && this.cursor.getCount() > 0) {
                while (!this.cursor.isAfterLast()) {
                    long dateLong = this.cursor.getLong(
                            this.dateColumn);
                    int index = dateSorter
                            .getIndex(dateLong);
                    // If the index value is greater than the most recent,
                    // it is a group we haven't viewed before.
                    if (index > mostRecent) {
                        this.groupTotal++;
                        mostRecent = index;
                        // The oldest group takes all the remaining entries.
                        if (mostRecent == DateSorter.DAY_COUNT - 1) {
                            // Worked example: with 10 rows where the oldest slot is first reached
                            // at position 7, that slot gets 10 - 7 = 3 and the loop stops there.
                            groupCounts[mostRecent] =
                                    this.cursor.getCount() -
                                            this.cursor.getPosition();
                            break;
                        }
                    }
                    // Count this entry in its group.
                    groupCounts[mostRecent]++;
                    this.cursor.moveToNext();
                }
            }
            this.groupCounts = groupCounts;
            notifyDataSetChanged();
        } else {
            // With no cursor the column indexes are marked unset and there are no groups.
            this.idColumn = this.dateColumn = -1;
            this.groupTotal = 0;
            this.groupCounts = null;
            notifyDataSetInvalidated();
        }
    }

    /**
     * Worked example: with DateSorter's five slots and counts [3, 0, 5, 0, 2], groupTotal is 3.
     * Visible group 1 advances through slot 0 (count 3, test 0) and slot 1 (empty), then slot 2
     * (count 5, test 1), and returns 2.
     */
    public final int mapGroupPosition(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= DateSorter.DAY_COUNT) {
            throw new AssertionError("group position out of range");
        }
        // If we have our full set of groups, sure...
        if (DateSorter.DAY_COUNT == groupTotal
                // or no groups at all.
                || groupTotal == 0) {
            return groupPosition;
        } else {
            // A little bit of groupy unmapping.
            int groupTest = -1;
            int groupActual = -1;
            do {
                groupActual++;
                // If we find a group with members in it.
                if (groupCounts[groupActual] != 0) {
                    groupTest++;
                }
            } while (groupTest < groupPosition);
            return groupActual;
        }
    }

    /**
     * Expects a cursor set by changeCursor. Worked example: with counts [3, 0, 5, 0, 2], visible
     * group 1 maps to slot 2, childrenBefore is 3 + 0 = 3, and child 4 lands on row 7.
     */
    public final boolean moveCursorToChild(int groupPosition, int childPosition) {
        if (cursor.isClosed()) {
            return false;
        }
        groupPosition = mapGroupPosition(groupPosition);
        int childrenBefore = 0;
        for (int i = 0; i < groupPosition; i++) {
            childrenBefore += groupCounts[i];
        }
        int finalPosition = childrenBefore + childPosition;
        return cursor.moveToPosition(finalPosition);
    }


    /**
     * The result of the move is not checked, so the columns are read from wherever the cursor ends
     * up. The flag columns count as true for any value of 1 or more.
     */
    public Object getChild(int groupPosition, int childPosition) {
        moveCursorToChild(groupPosition, childPosition);
        return new HistoryEntry(
                cursor.getLong(cursor.getColumnIndex("_id")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("url")),
                cursor.getInt(cursor.getColumnIndex("bookmark")) >= 1,
                cursor.getInt(cursor.getColumnIndex("is_folder")) >= 1,
                cursor.getLong(cursor.getColumnIndex("parent_folder_id")),
                cursor.getBlob(cursor.getColumnIndex("favicon")));
    }

    /**
     * Returns 0 when the cursor is closed or the row cannot be reached.
     */
    public long getChildId(int groupPosition, int childPosition) {
        if (moveCursorToChild(groupPosition, childPosition))
            return cursor.getLong(idColumn);
        return 0;
    }


    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh row view is inflated on every call, so convertView is never reused.
        convertView = inflater.inflate(R.layout.chistory_row, null, false);
        TextView titleText = convertView
                .findViewById(R.id.HistoryRow_Title);
        HistoryEntry item = (HistoryEntry)
                getChild(groupPosition, childPosition);
        titleText.setText(item.title);
        TextView urlText = convertView
                .findViewById(R.id.HistoryRow_Url);
        urlText.setText(item.url);
        CheckBox checkbox = convertView
                .findViewById(R.id.HistoryRow_BookmarkStar);
        // The tag carries the history id, so the shared checkedListener can tell which entry was
        // toggled.
        checkbox.setTag(item.id);
        // The listener is detached while the stored bookmark state is applied, so filling the row
        // does not report a change as a user toggle.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.bookmark);
        checkbox.setOnCheckedChangeListener(checkedListener);
        ImageView img = convertView
                .findViewById(R.id.HistoryRow_Thumbnail);
        if (item.favicon != null) {
            // The favicon is drawn stretched into a new thumbSize by thumbSize bitmap, so every
            // thumbnail has the same size whatever the icon's own size.
            BitmapDrawable icon = new BitmapDrawable(convertView.getResources(), item.favicon);
            Bitmap bg = Bitmap.createBitmap(thumbSize, thumbSize,
                    Bitmap.Config.ARGB_8888);
            Canvas compositeCanvas = new Canvas(bg);
            icon.setBounds(0, 0, thumbSize, thumbSize);
            icon.draw(compositeCanvas);

            img.setImageBitmap(bg);
        } else {
            img.setImageResource(R.drawable.capp_web_browser_sm);
        }

        return convertView;
    }


    public int getChildrenCount(int groupPosition) {
        if (this.groupCounts != null)
            return this.groupCounts[mapGroupPosition(groupPosition)];
        return 0;
    }


    public Object getGroup(int groupPosition) {
        // The label follows the DateSorter slot rather than the visible position, so skipped empty
        // slots do not shift the headings.
        groupPosition = mapGroupPosition(groupPosition);
        switch (groupPosition) {
            case 0:
                return context.getResources().getString(R.string.HistoryToday);
            case 1:
                return context.getResources().getString(R.string.HistoryYesterday);
            case 2:
                return context.getResources().getString(R.string.HistoryLastSevenDays);
            case 3:
                return context.getResources().getString(R.string.HistoryLastMonth);
            default:
                return context.getResources().getString(R.string.HistoryOlder);
        }
    }


    public int getGroupCount() {
        return groupTotal;
    }


    /**
     * The visible position doubles as the id, even though hasStableIds reports true.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        TextView item;
        // Only a TextView header is reused. Anything else is replaced by a newly inflated header.
        if (convertView != null && convertView instanceof TextView) {
            item = (TextView) convertView;
        } else {
            item = (TextView) LayoutInflater.from(context).inflate(
                    R.layout.cexpandable_list_header, null);
        }
        item.setText(getGroup(groupPosition).toString());
        return item;
    }


    public boolean hasStableIds() {
        return true;
    }


    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
