/*
 * Robolectric tests that fill the publish form in tab 0 of MainActivity and submit it to a local
 * Backend. The helpers open each pick screen by taking the intent the form started and building
 * that activity, or they press buttons in the time-picker and choice dialogs. Every commit is
 * followed by a check of the latest toast. In the confirm dialog, the negative button publishes
 * and the positive button cancels, as the first and last tests show. After publishing, the tests
 * follow the main pager to the list tab and wait for the new order's text to appear.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvono.water.owner.ui.grabarea.GrabAreaFragment;
import com.ixvono.water.owner.ui.grabarea.fragment.GrabDoingFragment;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.mayresource.fragment.InBiddingFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.MyResourceFragment;
import com.ixvono.water.owner.ui.publishresource.fragment.PublishResourceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a cargo offer from tab 0 of the main shell against the backend stand-in: the pick
 * screens, time pickers and choice dialogs, the checks in their order, and the new order in the
 * matching list.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {
    private static final String PHONE = "13800000061";
    private Backend mBackend;
    private String mToken;
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;
    private PublishResourceFragment mForm;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        // The token is kept so that the cancel test can query the order list from the backend
        // directly.
        mToken = TestBackend.loggedInOwner(mBackend, PHONE, "secret1");
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
        // Runs pending main-looper tasks so the publish fragment is attached before the next line
        // looks it up.
        idle();
        mForm = TestBackend.fragment(mMain.getSupportFragmentManager(), PublishResourceFragment.class);
    }

    @After
    public void tearDown() {
        mController.destroy();
        mBackend.stop();
    }

    @Test
    public void bidOrderWithSeveralPortsIsPublishedAndListedInBidding() throws Exception {
        Activity goods = open(R.id.rl_goods_name);
        waitForRows(goods, R.id.lrv_steel);
        clickRow(goods, R.id.lrv_steel, 0);
        assertEquals("螺纹钢", text(R.id.tv_goods_name));

        // A-Z list: a name without a Chinese first character is filed under "#" at the end;
        // the side bar brings a letter's first row to the top; ticks outlive a search.
        Activity ports = open(R.id.rl_from_location);
        waitForRows(ports, R.id.rv_maillist);
        RecyclerView list = ports.findViewById(R.id.rv_maillist);
        // The last row is "3号锚地", whose first character is a digit, so it is filed under "#" after
        // all the letters.
        assertEquals("3号锚地", rowName(list, list.getChildCount() - 1));
        touchLetter(ports, "N");
        View nanjing = TestBackend.row(list, R.id.tv_name, "南京港");
        // Gives the row's position inside the visible scroll area: the list's offset, plus the
        // row's offset in the list, minus how far sv_content has scrolled. The letter jump passes
        // if the result falls between 0 and twice the row height.
        int top = list.getTop() + nanjing.getTop() - ports.<ScrollView>findViewById(R.id.sv_content).getScrollY();
        assertTrue("南京港 at " + top, top >= 0 && top < nanjing.getHeight() * 2);
        nanjing.performClick();
        // Typing "s" filters the list, 上海港 is ticked while the filter is on, and clearing the text
        // brings the full list back, where 南京港 must still be ticked.
        ports.<EditText>findViewById(R.id.et_port_name).setText("s");
        idle();
        TestBackend.row(list, R.id.tv_name, "上海港").performClick();
        ports.<EditText>findViewById(R.id.et_port_name).setText("");
        idle();
        assertTrue(((CheckBox) TestBackend.row(list, R.id.tv_name, "南京港").findViewById(R.id.cb_select)).isChecked());
        click(ports, R.id.tv_commit);
        // Both ports appear in the order they were ticked, joined by a full-width comma.
        assertEquals("南京港，上海港", text(R.id.tv_from_address));

        ports = open(R.id.rl_to_location);
        waitForRows(ports, R.id.lrv_hot);
        // Clicks the third row (index 2) of the hot-port list.
        clickRow(ports, R.id.lrv_hot, 2);
        assertEquals("镇江港", text(R.id.tv_to_address));

        fill("1000");
        pickChoice(R.id.tv_settle_method, 0);
        pickChoice(R.id.tv_depend_select, 1);
        // Index 1 of the settlement-basis choices is the one labelled "按卸货量结算".
        assertEquals("按卸货量结算", text(R.id.tv_depend_select));

        // A preset phrase goes into the remark; the editor reopens on it and keeps it.
        Activity remark = open(R.id.rl_remark);
        click(remark, R.id.tv_first);
        String phrase = remark.<EditText>findViewById(R.id.et_remark).getText().toString();
        click(remark, R.id.tv_submit);
        remark = open(R.id.rl_remark);
        assertEquals(phrase, remark.<EditText>findViewById(R.id.et_remark).getText().toString());
        click(remark, R.id.tv_submit);
        assertEquals(phrase, text(R.id.tv_remark));

        confirm();
        TestBackend.waitForToast("发布成功");
        // A published bid order moves the main pager to page 2, whereas the grab order in the next
        // test moves it to page 1.
        assertEquals(2, this.<ViewPager>main(R.id.main_noscroll_viewpager).getCurrentItem());
        Fragment bidding = TestBackend.tab(mMain, MyResourceFragment.class, InBiddingFragment.class);
        waitForText(bidding, "南京港，上海港");
        assertTrue(texts(bidding.getView()).contains("螺纹钢"));
    }

    @Test
    public void grabOrderWeightMustBeAMultipleOfTheBenchmarkThenIsListedInGrabArea() throws Exception {
        // Switching to a grab order brings in the price and split-base checks that come up below.
        form(R.id.rb_grab).performClick();
        Activity goods = open(R.id.rl_goods_name);
        goods.<EditText>findViewById(R.id.et_content).setText("砂石料");
        click(goods, R.id.tv_commit);
        typePort(R.id.rl_from_location, "南京港");
        typePort(R.id.rl_to_location, "上海港");
        fill("1000");
        pickChoice(R.id.tv_settle_method, 1);
        pickChoice(R.id.tv_depend_select, 0);

        // The weight is 1000 from fill. A split base of 0 is refused first, then 300 is refused
        // because 1000 / 300 is not whole, and 250 passes because it goes into 1000 exactly 4
        // times.
        commitExpecting("价格不能为空！");
        this.<EditText>form(R.id.et_price).setText("12.5");
        this.<EditText>form(R.id.et_base_qty).setText("0");
        commitExpecting("请输入拆分基准");
        this.<EditText>form(R.id.et_base_qty).setText("300");
        commitExpecting("货物重量必须是拆分基准的整数倍");
        this.<EditText>form(R.id.et_base_qty).setText("250");
        confirm();

        TestBackend.waitForToast("发布成功");
        assertEquals(1, this.<ViewPager>main(R.id.main_noscroll_viewpager).getCurrentItem());
        Fragment doing = TestBackend.tab(mMain, GrabAreaFragment.class, GrabDoingFragment.class);
        waitForText(doing, "砂石料");
        // The form is back on a bid order, grab rows hidden.
        assertEquals(R.id.rb_bid, this.<RadioGroup>form(R.id.rg_select).getCheckedRadioButtonId());
        assertEquals(View.GONE, form(R.id.ll_price).getVisibility());
    }

    @Test
    public void checksStopAtTheFirstMissingEntryInOrderAndCancelSendsNothing() throws Exception {
        // Each commit fails on the first missing entry, so the fields are filled one at a time in
        // the order of these toasts. Note that the settlement basis is checked before the
        // settlement method.
        commitExpecting("请选择货物名称");
        Activity goods = open(R.id.rl_goods_name);
        waitForRows(goods, R.id.lrv_stone);
        clickRow(goods, R.id.lrv_stone, 0);
        commitExpecting("请选择起运港");
        typePort(R.id.rl_from_location, "南京港");
        commitExpecting("请输入货物数量");
        this.<EditText>form(R.id.et_qty).setText("800");
        commitExpecting("请选择结算依据");
        pickChoice(R.id.tv_depend_select, 2);
        commitExpecting("请选择结算方式");
        pickChoice(R.id.tv_settle_method, 0);
        commitExpecting("请选择卸货港");
        typePort(R.id.rl_to_location, "芜湖港");
        commitExpecting("请选择装货开始时间");
        pickTime(R.id.rl_from_time, 1);
        commitExpecting("请选择装货结束时间");
        pickTime(R.id.rl_to_time, 0);
        commitExpecting("请选择报盘有效期");
        pickTime(R.id.tv_valid_time, 0);
        commitExpecting("请输入联系方式");
        this.<EditText>form(R.id.et_phone).setText(PHONE);
        // The start time was picked one year ahead and the end time in the current year, so only
        // the ordering check remains to fail.
        commitExpecting("装货起的时间需早于或等于装货止的时间");

        // Moving the start time back to the current year makes the form valid, so the next commit
        // reaches the confirm dialog.
        pickTime(R.id.rl_from_time, 0);
        click(form(R.id.btn_commit));
        // In this dialog the positive button cancels, which is why the "取消" toast follows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        // Asks the backend itself for the owner's orders with labelType 1; a total of 0 shows that
        // cancelling sent nothing.
        JsonObject list = TestBackend.call(mBackend, "getOrderWaterList", "{\"userName\":\"" + PHONE
                + "\",\"tokenNum\":\"" + mToken + "\",\"labelType\":\"1\",\"pageNum\":1,\"pageSize\":10}");
        assertEquals(0, list.get("total").getAsInt());
    }

    // ---------------------------------------------------------------- helpers

    /** Quantity, phone, both loading dates and the offer validity as opened. */
    private void fill(String qty) {
        this.<EditText>form(R.id.et_qty).setText(qty);
        this.<EditText>form(R.id.et_phone).setText(PHONE);
        // A shift of 0 years presses 确定 on each picker's opening value, which makes the start, end
        // and validity dates all the same.
        pickTime(R.id.rl_from_time, 0);
        pickTime(R.id.rl_to_time, 0);
        pickTime(R.id.tv_valid_time, 0);
    }

    private void commitExpecting(String toast) {
        click(form(R.id.btn_commit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void confirm() {
        click(form(R.id.btn_commit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定您发布的货源无误吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The negative button is the one that publishes, as the "发布成功" toast that follows each
        // call shows.
        dialog.findViewById(R.id.tv_dialog_negative).performClick();
    }

    /** Opens the port screen and confirms a typed address. */
    private void typePort(int id, String address) {
        Activity ports = open(id);
        ports.<EditText>findViewById(R.id.et_address).setText(address);
        click(ports, R.id.tv_commit);
    }

    /** Opens a time picker of the form, turns its year wheel on by years and presses 确定. */
    private void pickTime(int id, int years) {
        click(form(id));
        // The picker dialog is the child fragment tagged "all"; its controls are reached by child
        // position, not by id.
        ViewGroup root = (ViewGroup) ((DialogFragment) mForm.getChildFragmentManager().findFragmentByTag("all")).getView();
        if (years != 0) {
            // The year wheel is the first child of the root's second child.
            NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
            int old = year.getValue();
            year.setValue(old + years);
            // NumberPicker.setValue does not call the change listener, so the listener is fired by
            // hand through the shadow to make the dialog update.
            shadowOf(year).getOnValueChangeListener().onValueChange(year, old, old + years);
        }
        // The third child of the root's first child is the 确定 button.
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    private void pickChoice(int id, int index) {
        click(form(id));
        click(((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_items)).getChildAt(index));
    }

    private Activity open(int id) {
        click(form(id));
        // Takes and consumes the next intent started by the main activity, then builds its target
        // activity with setup so the screen is created and resumed.
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    private static void touchLetter(Activity ports, String letter) {
        View bar = ports.findViewById(R.id.sidrbar);
        // The side bar has 27 equal slots, A to Z followed by "#".
        int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter);
        // Aims at the vertical centre of the letter's slot within the padded height. For example,
        // "N" has index 13, so y = top padding + 13.5 × (height − both paddings) / 27.
        float y = bar.getPaddingTop() + (index + 0.5f) * (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / 27;
        long now = SystemClock.uptimeMillis();
        // A down and an up event at the same point and time make a tap; idle afterwards lets the
        // list scroll.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        idle();
    }

    private static void waitForRows(final Activity activity, final int list) throws Exception {
        TestBackend.waitUntil("rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The rows are counted as laid-out child views, so the wait ends once the first
                // row is on screen.
                return ((RecyclerView) activity.findViewById(list)).getChildCount() > 0;
            }
        });
    }

    private static void waitForText(final Fragment fragment, final String text) throws Exception {
        TestBackend.waitUntil(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Walks the whole view tree on each poll, so the wait holds until any text view in
                // the fragment shows the exact string.
                return texts(fragment.getView()).contains(text);
            }
        });
    }

    private static void clickRow(Activity activity, int list, int index) {
        click(((RecyclerView) activity.findViewById(list)).getChildAt(index));
    }

    private static String rowName(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.tv_name)).getText().toString();
    }

    private <T extends View> T form(int id) {
        return mForm.getView().findViewById(id);
    }

    private <T extends View> T main(int id) {
        return mMain.findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>form(id).getText().toString();
    }

    private static void idle() {
        // Runs all tasks queued on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Subclasses such as EditText and Button are included as well, and a view is checked both
        // as text and as a group before its children are visited depth first.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
