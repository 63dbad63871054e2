/*
 * Shows a form of six text fields for a teacher, filled from the passed teacher when updating. On
 * save it copies every field's text into that object, passes it to DBHelper to insert or update,
 * and closes. The JOB extra read in onCreate picks both the prefill and the database call.
 */
package com.lorvirix.timetable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.Teacher;

/**
 * Adds a teacher (JOB "Add") or updates the "TEACHER" one (JOB "Update").
 */
public class TeacherAddUpdateActivity extends Activity {

    EditText etName, etPost, etPhone, etEmail, etOffice, etOfficeHours;
    DBHelper dbHelper;
    String job;
    /**
     * Written by the save. For an update it is the received object, so values it already carries,
     * such as its id, go with it to updateTeacher; for an add it is a new empty one.
     */
    Teacher teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_add_update);
        dbHelper = DBHelper.getInstance(getApplicationContext());

        etName = findViewById(R.id.etName);
        etPost = findViewById(R.id.etPost);
        etPhone = findViewById(R.id.etPhone);
        etEmail = findViewById(R.id.etEmail);
        etOffice = findViewById(R.id.etOffice);
        etOfficeHours = findViewById(R.id.etOfficeHours);

        Bundle extras = getIntent().getExtras();
        // The intent must carry JOB; anything but "Update" is handled as an add.
        job = extras.getString("JOB");
        if (job.equals("Update")) {
            teacher = (Teacher) extras.getSerializable("TEACHER");
            etName.setText(teacher.getTeacherName());
            etPost.setText(teacher.getTeacherPost());
            etPhone.setText(teacher.getTeacherPhone());
            etEmail.setText(teacher.getTeacherEmail());
            etOffice.setText(teacher.getTeacherOffice());
            etOfficeHours.setText(teacher.getTeacherOfficeHours());
        } else {
            teacher = new Teacher();
        }

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teacher.setTeacherName(etName.getText().toString());
                teacher.setTeacherPost(etPost.getText().toString());
                teacher.setTeacherPhone(etPhone.getText().toString());
                teacher.setTeacherEmail(etEmail.getText().toString());
                teacher.setTeacherOffice(etOffice.getText().toString());
                teacher.setTeacherOfficeHours(etOfficeHours.getText().toString());
                // Empty fields are saved as empty strings, not skipped.
                if (job.equals("Update")) dbHelper.updateTeacher(teacher);
                else dbHelper.addTeacher(teacher);
                finish();
            }
        });
    }
}
