/*
 * Shows a vertical RecyclerView of database records plus an add button that opens the form with
 * JOB "Add". The adapter is built in onStart rather than onCreate, so records saved or changed by
 * the form appear when the user comes back. readList and addScreen are the two hooks a subclass
 * overrides to list and add another kind of record.
 */
package com.lorvirix.timetable.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.adapter.ReminderAdapter;
import com.lorvirix.timetable.database.DBHelper;

/**
 * Lists every reminder, re-read each time the screen comes to the front, with an add action.
 */
public class ReminderListActivity extends Activity {
    RecyclerView recyclerView;
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        dbHelper = DBHelper.getInstance(getApplicationContext());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReminderListActivity.this, addScreen()).putExtra("JOB", "Add"));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on first show and again after each return from a started screen, each time
        // replacing the adapter with one over a fresh read.
        recyclerView.setAdapter(readList());
    }

    /**
     * The cards, read anew from the database. TeacherListActivity shows its own through this.
     */
    RecyclerView.Adapter<?> readList() {
        return new ReminderAdapter(dbHelper.getAllReminders(), this);
    }

    Class<?> addScreen() {
        return ReminderAddUpdateActivity.class;
    }
}
