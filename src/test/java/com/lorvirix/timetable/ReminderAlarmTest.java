/*
 * Checks the reminder alarm path end to end with Robolectric. Two reminders are stored, one for
 * today and one for tomorrow. A date-change broadcast must then schedule one exact alarm, only for
 * today's reminder. Firing that alarm must show a toast and post a notification that opens the
 * reminder list.
 */
package com.lorvirix.timetable;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lorvirix.timetable.activity.ReminderListActivity;
import com.lorvirix.timetable.activity.TimeTableActivity;
import com.lorvirix.timetable.model.Reminder;
import com.lorvirix.timetable.receiver.ReminderDateChangeReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReminderAlarmTest extends AppTest {

    @Test
    public void dateChangeSchedulesTodaysRemindersAndTheAlarmNotifies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Months go in 1-based, as Reminder stores them, hence the + 1 on Calendar's 0-based
        // month.
        db().addReminder(new Reminder("Exam", "Hall 3", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 10, 30));
        db().addReminder(new Reminder("Lab", "Room 2", tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH), 11, 0));
        // Starting the main screen registers the notification channel that the notification is
        // checked against below.
        Robolectric.buildActivity(TimeTableActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // A time change is not a date change, so the receiver must schedule nothing for it.
        new ReminderDateChangeReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Sent as a broadcast rather than a direct onReceive call, so it only arrives if the
        // receiver is registered for it; idling the main looper delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Only today's reminder counts; tomorrow's must not be scheduled.
        assertEquals(1, scheduled.size());
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.get(0).getType());
        // A zero window means an exact alarm, not an inexact batched one.
        assertEquals(0, scheduled.get(0).getWindowLengthMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.get(0).getTriggerAtMs());
        assertEquals(today.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // Fires the alarm's PendingIntent by hand, then idles so the toast and notification are
        // produced.
        scheduled.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast joins subject and description with a comma, the notification text with a
        // colon.
        assertEquals("Exam, Hall 3", ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("my_channel_01", notification.getChannelId());
        assertEquals("Reminders", notifications.getNotificationChannel("my_channel_01").getName());
        assertEquals("My TimeTable Reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Exam: Hall 3", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(ReminderListActivity.class.getName(), opened.getComponent().getClassName());
    }
}
