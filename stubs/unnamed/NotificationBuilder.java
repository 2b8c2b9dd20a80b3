// Stand-in for NotificationCompat.Builder over the framework Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    /**
     * Set directly, so not cut by limitLength as NotificationCompat's setContentTitle and
     * setContentText cut them.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int visibility;
    public boolean silent;
    public Bitmap largeIcon;
    public MediaStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Null-safe; longer texts are cut at 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public void setFlag(int flag) {
        notification.flags |= flag;
    }

    public void setStyle(MediaStyle style) {
        this.style = style;
    }

    public Notification build() {
        // The channel form of the framework builder needs API 26, which NotificationCompat.Builder
        // does not.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(notification.icon)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setVisibility(visibility)
                .setOnlyAlertOnce(silent);
        for (NotificationAction action : actions) {
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, action.icon), action.title, action.intent).build());
        }
        if (style != null) {
            Notification.MediaStyle mediaStyle = new Notification.MediaStyle().setMediaSession(style.token);
            if (style.actionsToShowInCompact != null) {
                mediaStyle.setShowActionsInCompactView(style.actionsToShowInCompact);
            }
            builder.setStyle(mediaStyle);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
