/*
 * Checks that the start screen's pager has one page a weekday through Saturday, and that a stored
 * entry shows only on its own day's card list. Also checks that InternetStatus reports online only
 * while Robolectric's connectivity service has an active network. page is the helper other tests
 * use to reach a day's list.
 */
package com.lorvirix.timetable;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvirix.timetable.activity.TimeTableActivity;
import com.lorvirix.timetable.model.TimeTable;
import com.lorvirix.timetable.utility.InternetStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TimeTableActivityTest extends AppTest {

    /** The list of a day's page, 0 for Monday. */
    static RecyclerView page(FragmentActivity activity, int day) {
        // Selecting the page and idling the looper lets the pager create and attach its fragment,
        // which FragmentPagerAdapter tags as android:switcher:<pager id>:<position>, the tag
        // looked up here.
        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        viewPager.setCurrentItem(day);
        shadowOf(activity.getMainLooper()).idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + day)
                .getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void startShowsEachDaysEntriesOnItsOwnPage() {
        db().addTimeTable("Tuesday", new TimeTable("CS", "Algebra", "Dr. Rao", "R12", "Main", "", "", "09:00", "10:00"));
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();

        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        // Six days, Monday to Saturday, so the last page, index 5, is Saturday.
        assertEquals(6, viewPager.getAdapter().getCount());
        assertEquals("Saturday", viewPager.getAdapter().getPageTitle(5));
        assertEquals(0, page(activity, 0).getAdapter().getItemCount());
        RecyclerView tuesday = page(activity, 1);
        assertEquals(1, tuesday.getAdapter().getItemCount());
        // The card joins the two stored times with two spaces, a dash and two spaces.
        assertEquals("09:00  -  10:00", text(card(tuesday, 0), R.id.tvTime));
        assertEquals("Algebra", text(card(tuesday, 0), R.id.tvSubjectName));
        assertEquals("Dr. Rao", text(card(tuesday, 0), R.id.tvSubjectTeacher));
        assertEquals("R12", text(card(tuesday, 0), R.id.tvRoom));
    }

    @Test
    public void internetStatusFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's default connectivity state has an active network, so the check starts
        // online.
        assertTrue(InternetStatus.getInstance(context).isOnline());
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network must turn the same check false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        assertNull(connectivityManager.getActiveNetworkInfo());
        assertFalse(InternetStatus.getInstance(context).isOnline());
    }
}
