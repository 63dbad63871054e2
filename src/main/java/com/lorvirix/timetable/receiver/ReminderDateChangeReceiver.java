/*
 * Schedules the current day's reminders each time the system reports a date change. It fetches
 * today's reminders from DBHelper. For each one it sets an exact wake-up alarm at that reminder's
 * hour and minute on today's date, which delivers ReminderAlarmReceiver with the subject and
 * description as extras. Intents with any other action are ignored.
 */
package com.lorvirix.timetable.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.Reminder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReminderDateChangeReceiver extends BroadcastReceiver {
    DBHelper dbHelper;
    List<Reminder> reminderList;


    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equals(Intent.ACTION_DATE_CHANGED)){

            dbHelper = DBHelper.getInstance(context.getApplicationContext());

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);


            reminderList = new ArrayList<>();
            // Calendar.MONTH counts from 0, so adding 1 turns January into 1 before the query.
            reminderList = dbHelper.getRemindersYMD(year,month+1,day);

            int count = reminderList.size();

            if(count>0){

                for (int i=0;i<count;i++){

                    Reminder reminder = reminderList.get(i);

                    int hour = reminder.getReminderHour();
                    int minute = reminder.getReminderMinute();

                    Calendar setCalendar = Calendar.getInstance();
                    setCalendar.setTimeInMillis(System.currentTimeMillis());
                    setCalendar.set(Calendar.HOUR_OF_DAY,hour);
                    setCalendar.set(Calendar.MINUTE,minute);
                    // Keeps today's date and the current milliseconds but replaces the hour,
                    // minute and second. For example, a change seen at 00:00:05.250 with a 9:30
                    // reminder gives 09:30:01.250 today. A time earlier than now is already past,
                    // and AlarmManager delivers such an alarm at once.
                    setCalendar.set(Calendar.SECOND,1);

                    Intent alarmIntent = new Intent(context,ReminderAlarmReceiver.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("SUBJECT",reminder.getReminderSubject());
                    bundle.putString("DESCRIPTION",reminder.getReminderDescription());
                    alarmIntent.putExtras(bundle);


                    // Using the reminder id as the request code keeps each reminder's alarm
                    // separate, and FLAG_UPDATE_CURRENT swaps in new extras if that id was already
                    // scheduled.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context,reminder.getReminderId(),alarmIntent,PendingIntent.FLAG_UPDATE_CURRENT);

                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP,setCalendar.getTimeInMillis(),pendingIntent);

                    Log.d("DATE CHANGED","REMINDER " + reminder.getReminderSubject()+" "+hour+" "+minute);
                }

            }




        }

    }
}
