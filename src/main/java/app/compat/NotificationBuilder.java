package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class NotificationBuilder {
    public boolean showWhen = true;
    public CharSequence contentTitle, contentText;
    public Notification notification;
    public Context context;
    public int priority;
    public PendingIntent contentIntent;
    public Bundle extras;
    public ArrayList<NotificationAction> actions = new ArrayList<>();
    public Style style;
    public ArrayList<Person> people = new ArrayList<>();
    public ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public boolean localOnly = false;
    public String channelId;
    public boolean isVisible;
    @Deprecated
    public ArrayList<String> peopleList;

    /**
     * Creates a builder without a channel.
     *
     * @param context
     */
    @Deprecated
    public NotificationBuilder(Context context) {
        // Builds an empty Notification whose fields are filled in by the setters.
        notification = new Notification();
        this.context = context;
        this.channelId = null;


        // Set defaults to match the defaults of a Notification
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        priority = Notification.PRIORITY_DEFAULT;
        peopleList = new ArrayList<String>();
        isVisible = true;
    }

    /**
     * Limit the size of the given charSequence to at most 5120 characters.
     *
     * @param charSequence to limit
     * @return the first 5120 characters if its length is too big, or the same
     * charSequence if not.
     */
    public static CharSequence limitLength(CharSequence charSequence) {
        // A null value is returned unchanged. For example, a 6000-character text is cut to its
        // first 5120 characters, while 5120 or fewer pass through as they are.
        if (charSequence == null) {
            return charSequence;
        }
        return charSequence.length() > 5120
                ? charSequence.subSequence(0, 5120) : charSequence;
    }

    /**
     * Sets the style and links it back to this builder.
     *
     * @param style Object responsible for modifying the notification style.
     */
    public NotificationBuilder setStyle(Style style) {
        if (this.style != style) {
            this.style = style;
            // The recursive call returns at once, because this.style already equals style. The
            // only effect is that the style's builder link points back to this builder.
            if (this.style.builder != this) {
                this.style.builder = this;
                setStyle(this.style);
            }
        }
        return this;
    }

}
