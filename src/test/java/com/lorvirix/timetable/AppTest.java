package com.lorvirix.timetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.database.DBHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the screen tests: each test gets a new database, as DBHelper's one instance would
 * otherwise outlive the test's application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected DBHelper db() {
        return DBHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetDatabase() throws Exception {
        Field instance = DBHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((DBHelper) instance.get(null)).close();
        instance.set(null, null);
    }

    /** The card at a position of a list, laid out as a screen would show it. */
    protected static View card(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.getChildAt(position);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the activity that the given one asked for, with the intent that it sent. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Brings a screen back to the front, as when the screen it started finishes. */
    protected static void back(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
    }

    /** Answers the open delete dialog with the given button. */
    protected static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
