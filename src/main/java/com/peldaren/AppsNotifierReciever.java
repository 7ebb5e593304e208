/*
 * Posts a notification listing the names of the apps held in the Database cache each time a
 * broadcast arrives. onReceive opens the cache and reads GetAppList in stored order. It joins the
 * names with ", " and posts them under one fixed id, so each delivery replaces the earlier
 * notification instead of adding another.
 */
package com.peldaren;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.peldaren.Utillity.Database;
import com.peldaren.adapter.ItemData;

import java.util.ArrayList;

/**
 * Told by ApplistActivity on each resume; posts one notification that names the cached apps.
 */
public class AppsNotifierReciever extends BroadcastReceiver {

    /**
     * The channel is created on API 26 and later before notify, and the builder is given the same
     * id.
     */
    private static final String CHANNEL_ID = "more_apps";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Database database = new Database(context);
        // Open must run before GetAppList, which reads the handle that Open sets.
        database.Open();
        ArrayList<String> names = new ArrayList<>();
        for (ItemData item : database.GetAppList()) {
            names.add(item.appName);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "More apps", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("More apps")
                .setContentText(TextUtils.join(", ", names))
                .build());
    }
}
