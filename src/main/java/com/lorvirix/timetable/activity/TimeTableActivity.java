/*
 * Builds the start screen: a ViewPager with six pages titled from DAYS, plus three buttons. Each
 * page is a new TimeTableListFragment told its day through a "DAY" argument. The add button passes
 * the day of the page now shown, so the new entry lands in that day's table; the other two buttons
 * open the reminder and teacher lists. On Android 8 and later, onCreate also registers the
 * notification channel for reminders.
 */
package com.lorvirix.timetable.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.fragment.TimeTableListFragment;

/**
 * The app's start: one page a weekday, Monday to Saturday, each a TimeTableListFragment for the
 * DBHelper table of that name, with the way to add an entry to the day shown, to the reminders
 * and to the teachers.
 */
public class TimeTableActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * The page titles are also the DBHelper table names.
     */
    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /**
     * Read by onClick to know which day is on screen.
     */
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);

        // ReminderAlarmReceiver posts to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on; registering an id that already exists does not
            // add a second channel.
            NotificationChannel channel = new NotificationChannel("my_channel_01", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        viewPager = findViewById(R.id.view_pager);
        // With this behaviour only the visible page's fragment is resumed; the other created pages
        // stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager calls getItem only when it has no fragment for that position yet, so
                // the DAY argument must be set here, before the fragment is attached.
                Fragment fragment = new TimeTableListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("DAY", DAYS[position]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return DAYS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return DAYS[position];
            }
        });

        findViewById(R.id.btnAdd).setOnClickListener(this);
        findViewById(R.id.btnReminders).setOnClickListener(this);
        findViewById(R.id.btnTeachers).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnAdd:
                Intent intent = new Intent(this, TimeTableAddUpdateActivity.class);
                intent.putExtra("JOB", "Add");
                // The current page index maps straight into DAYS, e.g. page 1 sends "Tuesday".
                intent.putExtra("DAY", DAYS[viewPager.getCurrentItem()]);
                startActivity(intent);
                break;
            case R.id.btnReminders:
                startActivity(new Intent(this, ReminderListActivity.class));
                break;
            case R.id.btnTeachers:
                startActivity(new Intent(this, TeacherListActivity.class));
                break;
        }
    }
}
