/*
 * Shows a form for one timetable entry: five text fields, two free-text dates, and from and to
 * time pickers in 24-hour view. For an update it fills them from the passed entry, parsing its
 * stored times. On save it writes them back, formatting each picker as a zero-padded time, and
 * inserts or updates the entry in the table named by the DAY extra before closing. The two static
 * helpers are the shared conversion between pickers and "HH:mm" strings.
 */
package com.lorvirix.timetable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.TimeTable;

/**
 * Adds an entry to the "DAY" table (JOB "Add") or updates the "TIME_TABLE" entry in it (JOB
 * "Update"). Times are picked and stored as HH:mm; dates stay plain text.
 */
public class TimeTableAddUpdateActivity extends Activity {

    EditText etDept, etSubjectName, etTeacher, etRoom, etLocation, etStartDate, etEndDate;
    TimePicker tpTimeFrom, tpTimeTo;
    DBHelper dbHelper;
    /**
     * day names the DBHelper table for both add and update, and it comes only from the intent.
     */
    String job, day;
    TimeTable timeTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_add_update);
        dbHelper = DBHelper.getInstance(getApplicationContext());

        etDept = findViewById(R.id.etDept);
        etSubjectName = findViewById(R.id.etSubjectName);
        etTeacher = findViewById(R.id.etTeacher);
        etRoom = findViewById(R.id.etRoom);
        etLocation = findViewById(R.id.etLocation);
        etStartDate = findViewById(R.id.etStartDate);
        etEndDate = findViewById(R.id.etEndDate);
        tpTimeFrom = findViewById(R.id.tpTimeFrom);
        tpTimeTo = findViewById(R.id.tpTimeTo);
        tpTimeFrom.setIs24HourView(true);
        tpTimeTo.setIs24HourView(true);

        Bundle extras = getIntent().getExtras();
        job = extras.getString("JOB");
        // DAY must be present for both jobs; it is never taken from the entry itself.
        day = extras.getString("DAY");
        if (job.equals("Update")) {
            timeTable = (TimeTable) extras.getSerializable("TIME_TABLE");
            etDept.setText(timeTable.getSubjectDept());
            etSubjectName.setText(timeTable.getSubjectName());
            etTeacher.setText(timeTable.getSubjectTeacher());
            etRoom.setText(timeTable.getSubjectRoom());
            etLocation.setText(timeTable.getSubjectLocation());
            etStartDate.setText(timeTable.getStartDate());
            etEndDate.setText(timeTable.getEndDate());
            // setTime expects both stored times in the "HH:mm" form that getTime writes.
            setTime(tpTimeFrom, timeTable.getTimeFrom());
            setTime(tpTimeTo, timeTable.getTimeTo());
        } else {
            timeTable = new TimeTable();
        }

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeTable.setSubjectDept(etDept.getText().toString());
                timeTable.setSubjectName(etSubjectName.getText().toString());
                timeTable.setSubjectTeacher(etTeacher.getText().toString());
                timeTable.setSubjectRoom(etRoom.getText().toString());
                timeTable.setSubjectLocation(etLocation.getText().toString());
                timeTable.setStartDate(etStartDate.getText().toString());
                timeTable.setEndDate(etEndDate.getText().toString());
                timeTable.setTimeFrom(getTime(tpTimeFrom));
                timeTable.setTimeTo(getTime(tpTimeTo));
                if (job.equals("Update")) dbHelper.updateTimeTable(day, timeTable);
                else dbHelper.addTimeTable(day, timeTable);
                finish();
            }
        });
    }

    /**
     * Sets the picker from an "HH:mm" string, as the cards show and the reminder screen reads it.
     */
    static void setTime(TimePicker timePicker, String time) {
        // trim lets spaced text such as "09 : 05" parse too; "14:30" gives hour 14 and minute 30.
        // The text must contain a colon, or parts[1] is out of range.
        String[] parts = time.split(":");
        timePicker.setHour(Integer.parseInt(parts[0].trim()));
        timePicker.setMinute(Integer.parseInt(parts[1].trim()));
    }

    static String getTime(TimePicker timePicker) {
        // Zero-pads both fields, so hour 9 and minute 5 become "09:05", keeping the stored text at
        // a fixed HH:mm width.
        return String.format("%02d:%02d", timePicker.getHour(), timePicker.getMinute());
    }
}
