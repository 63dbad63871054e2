/*
 * Lists the timetable entries of one day as cards and offers three actions per card: add a
 * reminder, update the entry, or delete it. The day string given to the constructor is not shown
 * on the cards; it travels with update requests and keys deletions together with the entry's
 * subject id. The reminder action opens ReminderAddUpdateActivity with the "AddFromTimeTable" job
 * and the entry's start time only. Update opens TimeTableAddUpdateActivity with the day and the
 * entry. Delete confirms, calls dbHelper.deleteTimeTable and, only on a positive result, removes
 * the entry from the shared list and redraws.
 */
package com.lorvirix.timetable.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.activity.ReminderAddUpdateActivity;
import com.lorvirix.timetable.activity.TimeTableAddUpdateActivity;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.TimeTable;

import java.util.List;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.TimeTableViewHolder>{

    /**
     * The caller's list object; confirmed deletes remove entries from it directly.
     */
    List<TimeTable> timeTableList;
    Context context;
    /**
     * The day this adapter's entries belong to; used only for the update request and the delete
     * call, not for binding.
     */
    String day;
    DBHelper dbHelper;

    public TimeTableAdapter(List<TimeTable> timeTableList, Context context, String day) {
        this.timeTableList = timeTableList;
        this.context = context;
        this.day = day;
        // DBHelper gets the application context, while the context field is kept for inflating,
        // starting activities and showing dialogs.
        dbHelper = DBHelper.getInstance(context.getApplicationContext());
    }

    @NonNull
    @Override
    public TimeTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_timetable, parent, false);
        return new TimeTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeTableViewHolder holder, int position) {
        TimeTable timeTable = timeTableList.get(position);
        String timeFrom = timeTable.getTimeFrom();
        String timeTo = timeTable.getTimeTo();
        // Start and end times are shown as stored, with two spaces on each side of the dash;
        // "9:00" and "10:00" give "9:00  -  10:00".
        holder.tvTime.setText(timeFrom + "  -  " + timeTo);
        holder.tvSubject.setText(timeTable.getSubjectName());
        holder.tvTeacher.setText(timeTable.getSubjectTeacher());
        holder.tvRoom.setText(timeTable.getSubjectRoom());
    }

    @Override
    public int getItemCount() {
        return timeTableList.size();
    }

    public class TimeTableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The first four views display data; tvReminder, tvUpdate and tvDelete are action labels
         * routed to onClick.
         */
        TextView tvTime, tvSubject, tvTeacher, tvRoom, tvReminder, tvUpdate, tvDelete;

        public TimeTableViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvSubject = itemView.findViewById(R.id.tvSubjectName);
            tvTeacher = itemView.findViewById(R.id.tvSubjectTeacher);
            tvRoom = itemView.findViewById(R.id.tvRoom);
            tvReminder = itemView.findViewById(R.id.tvReminder);
            tvUpdate = itemView.findViewById(R.id.tvUpdate);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            tvReminder.setOnClickListener(this);
            tvUpdate.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The entry is taken from the holder's current adapter position at click time, so it
            // matches the row even after earlier removals.
            TimeTable timeTable = timeTableList.get(getAdapterPosition());
            switch (v.getId()){
                case R.id.tvReminder:
                    Intent intent = new Intent(context, ReminderAddUpdateActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the entry's start time is passed under "TIME", with the
                    // "AddFromTimeTable" job; the rest of the entry is not sent to the reminder
                    // screen.
                    bundle.putString("JOB", "AddFromTimeTable");
                    bundle.putString("TIME", timeTable.getTimeFrom());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case R.id.tvUpdate:
                    Intent intent1 = new Intent(context, TimeTableAddUpdateActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("JOB", "Update");
                    // The day is sent with the entry so the update screen knows which day the
                    // entry belongs to; the entry is passed via putSerializable, so TimeTable must
                    // be Serializable.
                    bundle1.putString("DAY", day);
                    bundle1.putSerializable("TIME_TABLE", timeTable);
                    intent1.putExtras(bundle1);
                    context.startActivity(intent1);
                    break;
                case R.id.tvDelete:
                    // The dialog uses the constructor's context, so that context must be able to
                    // host a dialog, such as an activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Are you sure to delete ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The delete is keyed by this adapter's day together with the entry's
                            // subject id, and a result above zero is taken as success.
                            int status = dbHelper.deleteTimeTable(day, timeTable.getSubjectId());
                            if(status > 0) {
                                // On a zero or negative result nothing is logged and the card
                                // stays; the dialog still closes.
                                timeTableList.remove(timeTable);
                                notifyDataSetChanged();
                            }
                        }
                    });
                    // A null listener makes "No" simply dismiss the dialog with no change.
                    builder.setNegativeButton("No",null);
                    builder.show();
                    break;
            }
        }
    }
}
