/*
 * Drives one timetable entry through adding, editing and deleting on Robolectric-built screens,
 * checking both the list cards and the stored rows after each step. The form is always filled and
 * saved by fill. After each save, back(controller) returns to the list before any page is read.
 * The delete is tried twice: first the dialog is cancelled, then it is confirmed.
 */
package com.lorvirix.timetable;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.activity.TimeTableActivity;
import com.lorvirix.timetable.activity.TimeTableAddUpdateActivity;
import com.lorvirix.timetable.model.TimeTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.lorvirix.timetable.TimeTableActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TimeTableEntryTest extends AppTest {

    /**
     * Teacher, room and the minutes are fixed (start :05, end :00), so only the subject and the
     * hours change between calls. The final assertion checks that saving closed the form.
     */
    static void fill(TimeTableAddUpdateActivity form, String subject, int hourFrom, int hourTo) {
        ((EditText) form.findViewById(R.id.etSubjectName)).setText(subject);
        ((EditText) form.findViewById(R.id.etTeacher)).setText("Ms. Lee");
        ((EditText) form.findViewById(R.id.etRoom)).setText("B2");
        ((TimePicker) form.findViewById(R.id.tpTimeFrom)).setHour(hourFrom);
        ((TimePicker) form.findViewById(R.id.tpTimeFrom)).setMinute(5);
        ((TimePicker) form.findViewById(R.id.tpTimeTo)).setHour(hourTo);
        ((TimePicker) form.findViewById(R.id.tpTimeTo)).setMinute(0);
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void addUpdateAndDeleteAnEntryThroughTheScreens() {
        ActivityController<TimeTableActivity> controller = Robolectric.buildActivity(TimeTableActivity.class).setup();
        TimeTableActivity activity = controller.get();
        // Page 2 is shown before Add is pressed; the checks below expect the new entry on that
        // page and among the "Wednesday" rows.
        page(activity, 2);
        activity.findViewById(R.id.btnAdd).performClick();
        fill(next(activity, TimeTableAddUpdateActivity.class).get(), "Physics", 8, 9);
        back(controller);

        // Pages are fetched again after returning from the form instead of reusing earlier
        // references.
        RecyclerView wednesday = page(activity, 2);
        // fill gave hours 8 and 9 with minutes 5 and 0, so the card reads "08:05  -  09:00", with
        // two spaces on each side of the dash.
        assertEquals("08:05  -  09:00", text(card(wednesday, 0), R.id.tvTime));
        assertEquals("Physics", text(card(wednesday, 0), R.id.tvSubjectName));
        assertEquals(0, page(activity, 1).getAdapter().getItemCount());
        assertEquals(0, page(activity, 3).getAdapter().getItemCount());

        wednesday = page(activity, 2);
        card(wednesday, 0).findViewById(R.id.tvUpdate).performClick();
        TimeTableAddUpdateActivity form = next(activity, TimeTableAddUpdateActivity.class).get();
        // The update form opens prefilled from the card's entry, including its start hour.
        assertEquals("Physics", ((EditText) form.findViewById(R.id.etSubjectName)).getText().toString());
        assertEquals(8, (int) ((TimePicker) form.findViewById(R.id.tpTimeFrom)).getHour());
        fill(form, "Chemistry", 13, 14);
        back(controller);
        wednesday = page(activity, 2);
        // One card is still shown after the edit.
        assertEquals(1, wednesday.getAdapter().getItemCount());
        assertEquals("13:05  -  14:00", text(card(wednesday, 0), R.id.tvTime));
        TimeTable stored = db().getTimeTable("Wednesday").get(0);
        assertEquals("Chemistry", stored.getSubjectName());
        assertEquals("B2", stored.getSubjectRoom());

        card(wednesday, 0).findViewById(R.id.tvDelete).performClick();
        // Cancelling must leave both the card list and the database unchanged.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, wednesday.getAdapter().getItemCount());
        assertEquals(1, db().getTimeTable("Wednesday").size());
        card(wednesday, 0).findViewById(R.id.tvDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, wednesday.getAdapter().getItemCount());
        assertEquals(0, db().getTimeTable("Wednesday").size());
    }
}
