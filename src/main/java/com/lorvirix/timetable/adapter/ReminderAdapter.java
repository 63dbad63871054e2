/*
 * Shows a list of Reminder objects as cards in a RecyclerView and lets the user edit or delete
 * each one from its card. The adapter keeps the list it was given, a context and a DBHelper from
 * DBHelper.getInstance. onBindViewHolder turns each reminder's numeric date and time fields into
 * text, and each view holder listens on its edit and delete labels. Edit hands the reminder to
 * ReminderAddUpdateActivity with the "Update" job. Delete asks for confirmation, calls
 * dbHelper.deleteReminder, and only on a positive result drops the item from the shared list and
 * redraws.
 */
package com.lorvirix.timetable.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.activity.ReminderAddUpdateActivity;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.Reminder;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {

    /**
     * The caller's own list object, not a copy made here, so removing a deleted reminder below
     * also changes the caller's list, and getItemCount reads its size.
     */
    List<Reminder> reminderList;
    Context context;
    DBHelper dbHelper;

    public ReminderAdapter(List<Reminder> reminderList, Context context) {
        this.reminderList = reminderList;
        this.context = context;
        this.dbHelper = DBHelper.getInstance(context);
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent is still
        // passed so the card's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.card_reminder, parent, false);
        return new ReminderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {
        Reminder reminder = reminderList.get(position);
        int reminderYear = reminder.getReminderYear();
        int reminderMonth = reminder.getReminderMonth();
        int reminderDay = reminder.getReminderDay();
        int reminderHour = reminder.getReminderHour();
        int reminderMinute = reminder.getReminderMinute();
        // Each part is zero-padded and the month is printed as stored, with no offset added; year
        // 987, month 3, day 7 gives "0987-03-07".
        String date = String.format("%04d-%02d-%02d",
                reminderYear,
                reminderMonth,
                reminderDay);
        // Hour 9 and minute 5 give "09 : 05", with a space on each side of the colon.
        String time = String.format("%02d : %02d", reminderHour, reminderMinute);
        holder.tvDate.setText(date);
        holder.tvTime.setText(time);
        holder.tvSubject.setText(reminder.getReminderSubject());
        holder.tvDescription.setText(reminder.getReminderDescription());
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }

    /**
     * Declared as an inner class so its click handling can reach the adapter's list, context and
     * dbHelper and call notifyDataSetChanged.
     */
    public class ReminderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvDate, tvTime, tvSubject, tvDescription, tvEdit, tvDelete;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvReminderDate);
            tvTime = itemView.findViewById(R.id.tvReminderTime);
            tvSubject = itemView.findViewById(R.id.tvReminderSubject);
            tvDescription = itemView.findViewById(R.id.tvReminderDescription);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            // The holder handles both labels itself; onClick tells them apart by view id.
            tvEdit.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The reminder is looked up at click time from the holder's current adapter position,
            // so it matches the row even after earlier rows were removed.
            Reminder reminder = reminderList.get(getAdapterPosition());
            switch (v.getId()){
                case R.id.tvEdit:
                    Intent intent = new Intent(context, ReminderAddUpdateActivity.class);
                    Bundle bundle = new Bundle();
                    // "JOB" set to "Update" selects editing in the target activity; passing the
                    // reminder through putSerializable requires Reminder to be Serializable.
                    bundle.putString("JOB", "Update");
                    bundle.putSerializable("REMINDER", reminder);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case R.id.tvDelete:
                    // The dialog is built on the constructor's context, so that context must be
                    // able to host a dialog, such as an activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Are you sure to delete ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int rID = reminder.getReminderId();
                            int status = dbHelper.deleteReminder(rID);
                            // The result of deleteReminder is treated as a row count: only above
                            // zero does the in-memory list change, keeping it in step with the
                            // database; otherwise the value is logged under the tag "DELETE".
                            if(status > 0) {
                                // Removes by object rather than by position, using the reminder
                                // captured when the label was clicked.
                                reminderList.remove(reminder);
                                notifyDataSetChanged();
                            } else Log.d("DELETE", "onClick: " + status);
                        }
                    });
                    // A null listener makes "No" just close the dialog, leaving the database and
                    // list untouched.
                    builder.setNegativeButton("No",null);
                    builder.show();
                    break;
            }
        }
    }
}
