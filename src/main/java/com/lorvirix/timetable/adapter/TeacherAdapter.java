/*
 * Shows teacher contact cards in a RecyclerView and lets each card be edited or deleted. The
 * adapter keeps the list passed in, the context used for inflating, starting activities and
 * showing dialogs, and a DBHelper obtained from the application context. onBindViewHolder copies
 * six text fields of each teacher into the card. Each view holder handles its edit and delete
 * labels: edit sends the teacher to TeacherAddUpdateActivity with the "Update" job, and delete
 * confirms, calls dbHelper.deleteTeacher, and only on a positive result removes the entry from the
 * list and redraws.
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
import com.lorvirix.timetable.activity.TeacherAddUpdateActivity;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.Teacher;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder>{

    /**
     * Shared with the caller rather than copied here; a confirmed delete removes entries from this
     * same list.
     */
    List<Teacher> teacherList;
    Context context;
    DBHelper dbHelper;

    public TeacherAdapter(List<Teacher> teacherList, Context context) {
        this.teacherList = teacherList;
        this.context = context;
        // The application context is handed to DBHelper, while the plain context field is still
        // the one used for layouts, intents and dialogs.
        this.dbHelper = DBHelper.getInstance(context.getApplicationContext());
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_teacher, parent, false);
        return new TeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
        // Every field is set straight from its getter with no formatting, so a null value shows as
        // an empty TextView.
        Teacher teacher = teacherList.get(position);
        holder.tvTeacherName.setText(teacher.getTeacherName());
        holder.tvTeacherPost.setText(teacher.getTeacherPost());
        holder.tvTeacherPhone.setText(teacher.getTeacherPhone());
        holder.tvTeacherEmail.setText(teacher.getTeacherEmail());
        holder.tvTeacherOffice.setText(teacher.getTeacherOffice());
        holder.tvTeacherOfficeHours.setText(teacher.getTeacherOfficeHours());
    }

    @Override
    public int getItemCount() {
        return teacherList.size();
    }

    /**
     * An inner class, so click handling can use the adapter's list, context and dbHelper and call
     * notifyDataSetChanged.
     */
    public class TeacherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView tvTeacherName, tvTeacherPost, tvTeacherPhone, tvTeacherEmail,
                tvTeacherOffice, tvTeacherOfficeHours, tvEdit, tvDelete;

        public TeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTeacherName = itemView.findViewById(R.id.tvTeacherName);
            tvTeacherPost = itemView.findViewById(R.id.tvTeacherPost);
            tvTeacherPhone = itemView.findViewById(R.id.tvTeacherPhone);
            tvTeacherEmail = itemView.findViewById(R.id.tvTeacherEmail);
            tvTeacherOffice = itemView.findViewById(R.id.tvTeacherOffice);
            tvTeacherOfficeHours = itemView.findViewById(R.id.tvTeacherOfficeHours);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            tvEdit.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The teacher is read at click time from the holder's current adapter position, so the
            // right entry is used even after rows above it were removed.
            Teacher teacher = teacherList.get(getAdapterPosition());
            switch (v.getId()){
                case R.id.tvEdit:
                    Intent intent = new Intent(context, TeacherAddUpdateActivity.class);
                    Bundle bundle = new Bundle();
                    // "JOB" set to "Update" tells the activity to edit the passed teacher;
                    // putSerializable requires Teacher to be Serializable.
                    bundle.putString("JOB", "Update");
                    bundle.putSerializable("TEACHER", teacher);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case R.id.tvDelete:
                    // The dialog runs on the constructor's context, which must be able to host a
                    // dialog, such as an activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Are you sure to delete ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The id is read when "Yes" is pressed, from the teacher captured at
                            // the click.
                            int tID = teacher.getTeacherId();
                            int status = dbHelper.deleteTeacher(tID);
                            // Only a result above zero, taken as the count of deleted rows,
                            // removes the teacher from the list; any other value is logged under
                            // "DELETE" and the card stays.
                            if(status > 0) {
                                teacherList.remove(teacher);
                                // Redraws every row instead of signalling a single removal.
                                notifyDataSetChanged();
                            } else Log.d("DELETE", "onClick: " + status);
                        }
                    });
                    // A null listener means "No" only closes the dialog.
                    builder.setNegativeButton("No",null);
                    builder.show();
                    break;
            }
        }
    }
}
