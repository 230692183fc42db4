/*
 * Tests the ship schedule tab of MainActivity against a local Backend server under Robolectric.
 * setUp makes a logged-in owner and publishes ten schedules on top of the two already present, so
 * the list spans two pages. The test waits for a first page of 10 rows, makes one load-more fail
 * by stopping the backend, then scrolls again and expects 12 rows. From the newest row it checks
 * the dial intent behind the confirmation dialog, then opens the detail screen and its ship
 * screen, each built from the intent the previous screen started. Every screen goes into mScreens
 * so tearDown destroys them before the backend stops.
 */
package com.ixvono.water.owner;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.mayresource.activity.CheckShipDetailActivity;
import com.ixvono.water.owner.ui.shiplist.activity.ShipDatEDetailActivity;
import com.ixvono.water.owner.ui.shiplist.fragment.ShipListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ship schedules (tab 3) through MainActivity, ShipListFragment, Api and the backend stand-in:
 * paged list (a failed page is asked for again), calling a ship's contact and opening a schedule,
 * whose text id comes back in its details, and its ship.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipListJobTest {
    /**
     * Holds a controller for every screen built through TestBackend.start, so tearDown can destroy
     * them and none is left hearing later tests' bus events.
     */
    private final List<ActivityController<?>> mScreens = new ArrayList<>();
    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        TestBackend.loggedInOwner(mBackend, "13800000010", "secret1");
        // Two schedules come with the stand-in; ten more make a second page.
        for (int i = 1; i <= 10; i++) {
            // For i = 1, the schedule gets emptyDate 2099-01-11 and linkPhone 13900000091. For i =
            // 10 it gets 2099-01-20 and, since 10 % 10 is 0, 13900000090, the values the test
            // expects on the newest row.
            TestBackend.call(mBackend, "counterpart/publishShipSail", "{\"shipName\":\"顺达16号\",\"emptyDate\":\"2099-01-"
                    + (10 + i) + "\",\"emptyPort\":\"南京港\",\"destPort\":\"上海港\",\"offsetDays\":\"1\",\"linkPhone\":\"1390000009"
                    + (i % 10) + "\"}");
        }
    }

    @After
    public void tearDown() {
        TestBackend.destroy(mScreens);
        mBackend.stop();
    }

    @Test
    public void listPagesCallsContactAndOpensScheduleAndShip() throws Exception {
        final MainActivity main = TestBackend.start(mScreens, MainActivity.class, null);
        main.findViewById(R.id.main_ship_list).performClick();
        Fragment fragment = TestBackend.fragment(main.getSupportFragmentManager(), ShipListFragment.class);
        final LRecyclerView list = fragment.getView().findViewById(R.id.lrv_content);
        // The poll idles the main looper while the request answers on another thread, and rows()
        // counts only data rows, leaving out header and footer.
        TestBackend.waitUntil("first page", () -> TestBackend.rows(list) == 10);
        // A load-more that fails gives its page back.
        TestBackend.failLoadMore(mBackend, list);
        // Scrolling to the end loads page 2 (the two schedules that come with the stand-in).
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Each poll also advances the looper by 100 ms, so the smooth scroll runs far enough to
        // reach the footer where load-more starts.
        TestBackend.waitUntil("second page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return TestBackend.rows(list) == 12;
        });
        // Adapter positions include the header positions that rows() skips, which is why the first
        // schedule is read at 1. The one-second idle lets the scroll settle so its view holder
        // exists.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The first row is the newest schedule. Calling asks first, then opens the dialer.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The expected text joins the newest emptyDate, 2099-01-20 from i = 10, with its
        // offsetDays of 1 written as ±1天.
        assertEquals("2099-01-20±1天", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        row.findViewById(R.id.rl_phone_call).performClick();
        // Tapping the dialog's negative button is what leads to the dial intent checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // 13900000090 is the linkPhone given to the i = 10 schedule.
        assertEquals("tel:13900000090", dial.getDataString());

        row.findViewById(R.id.rl_look_detail).performClick();
        Intent detail = TestBackend.nextStarted(main, ShipDatEDetailActivity.class);
        final ShipDatEDetailActivity screen = TestBackend.start(mScreens, ShipDatEDetailActivity.class, detail);
        final TextView qty = screen.findViewById(R.id.tv_qty);
        // The details come by request, so a non-empty quantity text is taken as the sign that the
        // answer has been bound.
        TestBackend.waitUntil("schedule details", () -> qty.getText().length() > 0);
        assertEquals("顺达16号", ((TextView) screen.findViewById(R.id.tv_ship_name)).getText().toString());
        // tv_error shows the schedule's offsetDays of 1 with its unit.
        assertEquals("1天", ((TextView) screen.findViewById(R.id.tv_error)).getText().toString());
        assertEquals("13900000090", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        screen.findViewById(R.id.tv_commit).performClick();
        Intent ship = TestBackend.nextStarted(screen, CheckShipDetailActivity.class);
        final TextView shipName = TestBackend.start(mScreens, CheckShipDetailActivity.class, ship)
                .findViewById(R.id.tv_ship_name);
        // The ship screen also loads by request, so its name is polled rather than read once.
        TestBackend.waitUntil("ship particulars", () -> "顺达16号".equals(shipName.getText().toString()));
    }
}
