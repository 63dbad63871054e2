/*
 * Turns a fired reminder alarm into a short toast and a status-bar notification. It reads the
 * SUBJECT and DESCRIPTION extras that ReminderDateChangeReceiver puts on the alarm intent. Tapping
 * the notification opens ReminderListActivity on top of a rebuilt back stack.
 */
package com.lorvirix.timetable.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.activity.ReminderListActivity;
import com.lorvirix.timetable.activity.TimeTableActivity;

public class ReminderAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras();
        String subject = extras.getString("SUBJECT");
        String description = extras.getString("DESCRIPTION");

        Toast.makeText(context,subject + ", "+ description, Toast.LENGTH_SHORT).show();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,"my_channel_01")
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("My TimeTable Reminder")
                .setContentText(subject + ": " + description);


        Intent targetIntent = new Intent(context, ReminderListActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent chain declared for TimeTableActivity under the reminder list, so
        // pressing Back from the list goes up through those activities instead of leaving the app.
        stackBuilder.addParentStack(TimeTableActivity.class);
        stackBuilder.addNextIntent(targetIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and updates it in place.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 means each new reminder replaces the previous notification instead of
        // adding another one.
        notificationManager.notify(1,notificationBuilder.build());
    }
}
