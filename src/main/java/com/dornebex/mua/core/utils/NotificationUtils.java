/*
 * Static helpers that post and cancel system notifications. Cancelling goes through
 * NotificationManagerCompat on the application context from AppUtils.getApp(). Posting gets the
 * platform NotificationManager and builds each notification with NotificationCompat.Builder,
 * always auto-cancelled so that tapping it dismisses it. The plain create always posts under id 0,
 * so each call replaces the last one. The other two use the caller's id both as the notification
 * id and as the PendingIntent request code, so different ids stay side by side.
 */
package com.dornebex.mua.core.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.NotificationCompat;

public class NotificationUtils
{
    /**
     * Private and throwing, so the class cannot be instantiated, not even through reflection.
     */
    private NotificationUtils()
    {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 取消通知
     * @param id id
     */
    public static void cancel(int id)
    {
        // Removes the notification posted under this id with no tag; the create methods here never
        // set a tag, so this is the cancel that matches them.
        NotificationManagerCompat.from(AppUtils.getApp()).cancel(id);
    }

    /**
     * 取消通知
     * @param tag tag
     * @param id id
     */
    public static void cancel(String tag, int id)
    {
        // Matches only a notification posted with both this tag and this id.
        NotificationManagerCompat.from(AppUtils.getApp()).cancel(tag, id);
    }

    /**
     * 取消所有通知
     */
    public static void cancelAll()
    {
        NotificationManagerCompat.from(AppUtils.getApp()).cancelAll();
    }

    /**
     * 创建通知
     * @param icon icon
     * @param title 标题
     * @param body 内容
     */
    public static void create(int icon, String title, String body)
    {
        NotificationManager manager = (NotificationManager) AppUtils.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 is fixed and no content intent is set, so a new call overwrites the previous
        // notification and tapping it only dismisses it.
        manager.notify(
                0,
                new NotificationCompat.Builder(AppUtils.getApp())
                        .setContentTitle((CharSequence) title)
                        .setContentText(body)
                        .setSmallIcon(icon)
                        .setAutoCancel(true)
                        .build());
    }

    /**
     * 创建通知
     * @param context context
     * @param id id
     * @param intent intent
     * @param icon icon
     * @param title 标题
     * @param body 内容
     */
    public static void create(Context context, int id, Intent intent, int icon, String title,
                              String body)
    {
        // The manager comes from the caller's context, while the PendingIntent below is built on
        // the application context.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the request code, so each id gets its own PendingIntent slot, and
        // FLAG_UPDATE_CURRENT refreshes the extras when an id is reused.
        PendingIntent pendIntent = PendingIntent.getActivity(AppUtils.getApp(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(
                id,
                new NotificationCompat.Builder(context)
                        .setContentIntent(pendIntent)
                        .setContentTitle((CharSequence) title)
                        .setContentText(body)
                        .setSmallIcon(icon)
                        .setAutoCancel(true)
                        .build());
    }
    public static void createStackNotification(Context context, int id, String groupId, Intent intent,
                                               int icon, String title, String body){
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The intent is optional; when it is null the content intent stays null and tapping only
        // dismisses the notification.
        PendingIntent pendingIntent = null;
        if (intent != null){
            pendingIntent = PendingIntent.getActivity(AppUtils.getApp(), id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // setGroup bundles notifications that share a groupId, while each distinct id remains its
        // own entry inside the group.
        manager.notify(
                id,
                new NotificationCompat.Builder(context)
                        .setContentIntent(pendingIntent)
                        .setContentTitle((CharSequence) title)
                        .setContentText(body)
                        .setSmallIcon(icon)
                        .setGroup(groupId)
                        .setAutoCancel(true)
                        .build());
    }
}
