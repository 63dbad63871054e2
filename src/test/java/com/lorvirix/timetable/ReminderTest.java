/*
 * Drives the reminder screens as a user would. It goes from the start screen to the list, then
 * through the form to add two reminders, edit one and delete one with both dialog answers,
 * checking the cards and database after each step. A second test checks that the reminder action
 * on a timetable card opens the form preset to the entry's start time. save fills and submits a
 * form and asserts that it closes.
 */
package com.lorvirix.timetable;

import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.activity.ReminderAddUpdateActivity;
import com.lorvirix.timetable.activity.ReminderListActivity;
import com.lorvirix.timetable.activity.TimeTableActivity;
import com.lorvirix.timetable.model.Reminder;
import com.lorvirix.timetable.model.TimeTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.lorvirix.timetable.TimeTableActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReminderTest extends AppTest {

    /**
     * month is the DatePicker's 0-based value, so 2 is stored as March and shown as 2027-03-09;
     * the description is derived from the hour.
     */
    static void save(ReminderAddUpdateActivity form, String subject, int month, int hour, int minute) {
        ((EditText) form.findViewById(R.id.etSubject)).setText(subject);
        ((EditText) form.findViewById(R.id.etDescription)).setText("Room " + hour);
        ((DatePicker) form.findViewById(R.id.dpDate)).updateDate(2027, month, 9);
        ((TimePicker) form.findViewById(R.id.tpTime)).setHour(hour);
        ((TimePicker) form.findViewById(R.id.tpTime)).setMinute(minute);
        // Saving must finish the form; the list only rereads once it is brought back.
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void addEditAndDeleteRemindersThroughTheScreens() {
        TimeTableActivity start = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        start.findViewById(R.id.btnReminders).performClick();
        ActivityController<ReminderListActivity> controller = next(start, ReminderListActivity.class);
        ReminderListActivity list = controller.get();
        list.findViewById(R.id.btnAdd).performClick();
        // Neither save updates the list yet, since its adapter is only rebuilt in onStart, which
        // back(controller) reruns.
        save(next(list, ReminderAddUpdateActivity.class).get(), "Exam", 2, 9, 5);
        list.findViewById(R.id.btnAdd).performClick();
        save(next(list, ReminderAddUpdateActivity.class).get(), "Lab", 11, 14, 30);
        back(controller);

        RecyclerView recyclerView = list.findViewById(R.id.recycler_view);
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        // Picker month 2 plus 1 gives a stored 3, shown zero-padded as 03; hour 9 and minute 5
        // show as "09 : 05".
        assertEquals("2027-03-09", text(card(recyclerView, 0), R.id.tvReminderDate));
        assertEquals("09 : 05", text(card(recyclerView, 0), R.id.tvReminderTime));
        assertEquals("Exam", text(card(recyclerView, 0), R.id.tvReminderSubject));
        assertEquals("2027-12-09", text(card(recyclerView, 1), R.id.tvReminderDate));
        assertEquals("14 : 30", text(card(recyclerView, 1), R.id.tvReminderTime));

        card(recyclerView, 1).findViewById(R.id.tvEdit).performClick();
        ReminderAddUpdateActivity form = next(list, ReminderAddUpdateActivity.class).get();
        assertEquals("Lab", ((EditText) form.findViewById(R.id.etSubject)).getText().toString());
        // The form shows stored month 12 as picker month 11, undoing the save's + 1.
        assertEquals(11, ((DatePicker) form.findViewById(R.id.dpDate)).getMonth());
        assertEquals(14, (int) ((TimePicker) form.findViewById(R.id.tpTime)).getHour());
        save(form, "Lab report", 11, 16, 0);
        back(controller);
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals("Lab report", text(card(recyclerView, 1), R.id.tvReminderSubject));
        assertEquals("16 : 00", text(card(recyclerView, 1), R.id.tvReminderTime));
        // The edit kept the second reminder's id 2 rather than adding a new row.
        assertEquals(2, db().getAllReminders().get(1).getReminderId());

        card(recyclerView, 0).findViewById(R.id.tvDelete).performClick();
        // Cancelling must leave both cards and both rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals(2, db().getAllReminders().size());
        card(recyclerView, 0).findViewById(R.id.tvDelete).performClick();
        // Confirming removes the first reminder from the list and the database, leaving the edited
        // one.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        assertEquals("Lab report", db().getAllReminders().get(0).getReminderSubject());
    }

    @Test
    public void aTimetableCardSetsAReminderAtItsStartTime() {
        // Seeds Monday, page 0, with one entry starting at 14:30.
        db().addTimeTable("Monday", new TimeTable("CS", "Algebra", "Dr. Rao", "R12", "Main", "", "", "14:30", "15:30"));
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        card(page(activity, 0), 0).findViewById(R.id.tvReminder).performClick();
        ReminderAddUpdateActivity form = next(activity, ReminderAddUpdateActivity.class).get();
        TimePicker timePicker = form.findViewById(R.id.tpTime);
        // The form parsed the entry's "14:30" into the picker.
        assertEquals(14, (int) timePicker.getHour());
        assertEquals(30, (int) timePicker.getMinute());

        ((EditText) form.findViewById(R.id.etSubject)).setText("Algebra");
        // Only the subject is typed; the date stays at the picker's default and the time as
        // preset.
        form.findViewById(R.id.btnSave).performClick();
        Reminder reminder = db().getAllReminders().get(0);
        assertEquals("Algebra", reminder.getReminderSubject());
        assertEquals(14, reminder.getReminderHour());
        assertEquals(30, reminder.getReminderMinute());
    }
}
