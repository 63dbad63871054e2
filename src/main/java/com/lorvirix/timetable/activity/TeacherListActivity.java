package com.lorvirix.timetable.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.adapter.TeacherAdapter;

/**
 * Lists every teacher, re-read each time the screen comes to the front, with an add action: the
 * reminder list's screen, with the teachers' cards and form.
 */
public class TeacherListActivity extends ReminderListActivity {

    @Override
    RecyclerView.Adapter<?> readList() {
        return new TeacherAdapter(dbHelper.getAllTeachers(), this);
    }

    @Override
    Class<?> addScreen() {
        return TeacherAddUpdateActivity.class;
    }
}
