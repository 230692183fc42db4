/*
 * Drives MainActivity under Robolectric against a fresh Backend per test. The first test logs an
 * owner in and checks the five-page ViewPager. It then checks that bottom radio clicks and back
 * presses move between pages, and that two back presses on the first page leave to the home screen
 * after a toast. It also checks that RxBus events select pages 2 and 1. The second test
 * invalidates the stored token by logging in again before the activity starts, and expects a
 * toast, a cleared stored user and token, and a move to LoginActivity.
 */
package com.ixvono.water.owner;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.commonlib.baserx.RxBus;
import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.mywubo.fragment.MyWuboFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell: five tab pages driven by the bottom radio group, back to the first tab and then
 * double back to leave, the bus events that switch tabs, and a stale token sending the user back
 * to login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest {
    private Backend mBackend;
    /**
     * Null until a test builds MainActivity; tearDown destroys it before stopping the backend so
     * the activity does not outlive the server it talks to.
     */
    private ActivityController<MainActivity> mController;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (mController != null) {
            mController.destroy();
        }
        mBackend.stop();
    }

    @Test
    public void tabsFollowTheBottomBarBackAndBusEvents() throws Exception {
        TestBackend.loggedInOwner(mBackend, "13800000021", "secret1");
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = mController.get();
        final ViewPager pager = activity.findViewById(R.id.main_noscroll_viewpager);
        RadioGroup bar = activity.findViewById(R.id.main_bottom_rg);
        // Runs queued main-looper work so the pager's adapter and first page are in place before
        // the counts and current item are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the last of the five pages and must be the MyWuboFragment.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(4) instanceof MyWuboFragment);
        assertEquals(0, pager.getCurrentItem());

        // Clicking child 3 of the bar must select page 3, so the order of the radio buttons and
        // the order of the pages have to match.
        bar.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Back from any page other than the first returns to page 0 and rechecks the first radio
        // button instead of leaving the app.
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.main_new_Resource, bar.getCheckedRadioButtonId());

        // On page 0 the first back press only shows a toast and starts nothing; the next press
        // starts an intent with the home category.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // The bus events are handled asynchronously, so the test polls the pager rather than
        // asserting straight away: CHECK_TO_BID must select page 2 and CHECK_TO_GRAB page 1.
        RxBus.getInstance().post("CHECK_TO_BID", "");
        TestBackend.waitUntil("my cargo tab", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getCurrentItem() == 2;
            }
        });
        RxBus.getInstance().post("CHECK_TO_GRAB", "");
        TestBackend.waitUntil("grab tab", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getCurrentItem() == 1;
            }
        });
    }

    @Test
    public void staleTokenSendsBackToLoginAndClearsStoredUser() throws Exception {
        TestBackend.loggedInOwner(mBackend, "13800000022", "secret1");
        // A login elsewhere issues a new token and kills the stored one.
        TestBackend.login(mBackend, "13800000022", "secret1");
        // The activity is built after the second login, so its first request carries a token the
        // backend no longer accepts.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = mController.get();
        // The rejected token must finish MainActivity before the toast and stored values are
        // checked.
        TestBackend.waitFinishing(activity);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The fallback passed is "x", not an empty string, so an empty result must come from a
        // stored empty value rather than from the default.
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "USER_NAME", "x"));
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "TOKEN_NUMBER", "x"));
        TestBackend.nextStarted(activity, LoginActivity.class);
    }
}
