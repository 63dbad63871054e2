/*
 * Drives the teacher screens as a user would: from the start screen to the list, then through the
 * form to add two teachers and edit the second one's office. It deletes the first teacher only
 * after checking that cancelling the delete dialog changes nothing. The list is the reminder
 * list's screen with teacher hooks, so the same back step is needed before its cards show new
 * data. save fills four of the six fields, leaves phone and office hours empty, and asserts that
 * the form closes.
 */
package com.lorvirix.timetable;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.activity.TeacherAddUpdateActivity;
import com.lorvirix.timetable.activity.TeacherListActivity;
import com.lorvirix.timetable.activity.TimeTableActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TeacherTest extends AppTest {

    /**
     * The email is derived from the name in lower case, so the checks below can predict it.
     */
    static void save(TeacherAddUpdateActivity form, String name, String office) {
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etPost)).setText("Lecturer");
        ((EditText) form.findViewById(R.id.etEmail)).setText(name.toLowerCase() + "@uni.example");
        ((EditText) form.findViewById(R.id.etOffice)).setText(office);
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void addEditAndDeleteTeachersThroughTheScreens() {
        TimeTableActivity start = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        start.findViewById(R.id.btnTeachers).performClick();
        ActivityController<TeacherListActivity> controller = next(start, TeacherListActivity.class);
        TeacherListActivity list = controller.get();
        list.findViewById(R.id.btnAdd).performClick();
        save(next(list, TeacherAddUpdateActivity.class).get(), "Rao", "A1");
        list.findViewById(R.id.btnAdd).performClick();
        save(next(list, TeacherAddUpdateActivity.class).get(), "Lee", "B2");
        // Brings the list back through onStart, where its adapter is rebuilt from the database.
        back(controller);

        RecyclerView recyclerView = list.findViewById(R.id.recycler_view);
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals("Rao", text(card(recyclerView, 0), R.id.tvTeacherName));
        assertEquals("Lee", text(card(recyclerView, 1), R.id.tvTeacherName));
        assertEquals("lee@uni.example", text(card(recyclerView, 1), R.id.tvTeacherEmail));
        assertEquals("B2", text(card(recyclerView, 1), R.id.tvTeacherOffice));

        card(recyclerView, 1).findViewById(R.id.tvEdit).performClick();
        TeacherAddUpdateActivity form = next(list, TeacherAddUpdateActivity.class).get();
        assertEquals("Lee", ((EditText) form.findViewById(R.id.etName)).getText().toString());
        // Same name, new office: this is an update, so the count stays at 2 and the id at 2.
        save(form, "Lee", "C3");
        back(controller);
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals("C3", text(card(recyclerView, 1), R.id.tvTeacherOffice));
        assertEquals(2, db().getAllTeachers().get(1).getTeacherId());

        card(recyclerView, 0).findViewById(R.id.tvDelete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals(2, db().getAllTeachers().size());
        card(recyclerView, 0).findViewById(R.id.tvDelete).performClick();
        // Confirming deletes the first teacher, leaving the edited one as the only row.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        assertEquals("Lee", db().getAllTeachers().get(0).getTeacherName());
    }
}
