/*
 * Shows one form for a reminder's subject, description, date and 24-hour time. For an update it
 * fills the form from the passed reminder. On save it copies every field back into that object,
 * hands it to the shared DBHelper to insert or update, and closes. The JOB extra read in onCreate
 * decides both the prefill and which database call the save makes.
 */
package com.lorvirix.timetable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.Reminder;

/**
 * Adds a reminder (JOB "Add", or "AddFromTimeTable" with the entry's "TIME" as HH:mm) or updates
 * the "REMINDER" one (JOB "Update"). The month is stored 1-based, as Reminder keeps it.
 */
public class ReminderAddUpdateActivity extends Activity {

    EditText etSubject, etDescription;
    DatePicker dpDate;
    TimePicker tpTime;
    DBHelper dbHelper;
    String job;
    /**
     * The object the save writes into. For an update it is the received one, so whatever it
     * already carries, such as its id, goes to updateReminder; for an add it is a new empty one.
     */
    Reminder reminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_add_update);
        dbHelper = DBHelper.getInstance(getApplicationContext());

        etSubject = findViewById(R.id.etSubject);
        etDescription = findViewById(R.id.etDescription);
        dpDate = findViewById(R.id.dpDate);
        tpTime = findViewById(R.id.tpTime);
        tpTime.setIs24HourView(true);

        Bundle extras = getIntent().getExtras();
        // The intent must carry a JOB extra; any value other than "Update" is handled as an add.
        job = extras.getString("JOB");
        if (job.equals("Update")) {
            reminder = (Reminder) extras.getSerializable("REMINDER");
            etSubject.setText(reminder.getReminderSubject());
            etDescription.setText(reminder.getReminderDescription());
            // DatePicker months run 0 to 11 while the reminder stores 1 to 12, so a stored 3
            // (March) is shown as 2; the save adds the 1 back.
            dpDate.updateDate(reminder.getReminderYear(), reminder.getReminderMonth() - 1, reminder.getReminderDay());
            tpTime.setHour(reminder.getReminderHour());
            tpTime.setMinute(reminder.getReminderMinute());
        } else {
            reminder = new Reminder();
            // Only this job presets the time, parsed from "HH:mm" by the timetable form's helper,
            // e.g. "14:30" sets 14 and 30; the date stays at the picker's default.
            if (job.equals("AddFromTimeTable")) TimeTableAddUpdateActivity.setTime(tpTime, extras.getString("TIME"));
        }

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminder.setReminderSubject(etSubject.getText().toString());
                reminder.setReminderDescription(etDescription.getText().toString());
                reminder.setReminderYear(dpDate.getYear());
                reminder.setReminderMonth(dpDate.getMonth() + 1);
                reminder.setReminderDay(dpDate.getDayOfMonth());
                reminder.setReminderHour(tpTime.getHour());
                reminder.setReminderMinute(tpTime.getMinute());
                // The job fixed in onCreate chooses update or insert; finish then returns to the
                // screen that started this one.
                if (job.equals("Update")) dbHelper.updateReminder(reminder);
                else dbHelper.addReminder(reminder);
                finish();
            }
        });
    }
}
