/*
 * Plain data holder for one reminder: an id, a subject and description, and the date and time
 * parts as separate ints. ReminderDateChangeReceiver reads the id, hour, minute, subject and
 * description to schedule an alarm. Serializable lets a whole instance travel as an Intent or
 * Bundle extra.
 */
package com.lorvirix.timetable.model;

import java.io.Serializable;

public class Reminder implements Serializable {

    /**
     * Used by ReminderDateChangeReceiver as the PendingIntent request code, so reminders with
     * different ids get separate alarms, while scheduling the same id again replaces the earlier
     * alarm's extras.
     */
    int reminderId;
    String reminderSubject,reminderDescription;
    /**
     * The hour goes into Calendar.HOUR_OF_DAY when scheduling, so it is read on a 24-hour clock
     * from 0 to 23; the minute goes into Calendar.MINUTE.
     */
    int reminderYear,reminderMonth,reminderDay,reminderHour,reminderMinute;

    public Reminder() {
    }

    /**
     * Leaves reminderId at 0 until setReminderId is called.
     */
    public Reminder(String reminderSubject, String reminderDescription, int reminderYear, int reminderMonth, int reminderDay, int reminderHour, int reminderMinute) {
        this.reminderSubject = reminderSubject;
        this.reminderDescription = reminderDescription;
        this.reminderYear = reminderYear;
        this.reminderMonth = reminderMonth;
        this.reminderDay = reminderDay;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    public Reminder(int reminderId, String reminderSubject, String reminderDescription, int reminderYear, int reminderMonth, int reminderDay, int reminderHour, int reminderMinute) {
        this.reminderId = reminderId;
        this.reminderSubject = reminderSubject;
        this.reminderDescription = reminderDescription;
        this.reminderYear = reminderYear;
        this.reminderMonth = reminderMonth;
        this.reminderDay = reminderDay;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public String getReminderSubject() {
        return reminderSubject;
    }

    public void setReminderSubject(String reminderSubject) {
        this.reminderSubject = reminderSubject;
    }

    public String getReminderDescription() {
        return reminderDescription;
    }

    public void setReminderDescription(String reminderDescription) {
        this.reminderDescription = reminderDescription;
    }

    public int getReminderYear() {
        return reminderYear;
    }

    public void setReminderYear(int reminderYear) {
        this.reminderYear = reminderYear;
    }

    public int getReminderMonth() {
        return reminderMonth;
    }

    public void setReminderMonth(int reminderMonth) {
        this.reminderMonth = reminderMonth;
    }

    public int getReminderDay() {
        return reminderDay;
    }

    public void setReminderDay(int reminderDay) {
        this.reminderDay = reminderDay;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }
}
