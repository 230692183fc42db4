/*
 * Main screen with five tabs, where a bottom radio group picks the page of a non-swiping pager
 * backed by five fragments. init binds the push alias, fills the fragment list, attaches the
 * adapter and then checks the first tab, so onCheckedChanged syncs selected and the page. The bus
 * events CHECK_TO_BID and CHECK_TO_GRAB switch tabs and forward a follow-up event. Back returns to
 * tab 0, and on tab 0 it needs two presses within two seconds to go home.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.grabarea.GrabAreaFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.MyResourceFragment;
import com.ixvono.water.owner.ui.mywubo.fragment.MyWuboFragment;
import com.ixvono.water.owner.ui.publishresource.fragment.PublishResourceFragment;
import com.ixvono.water.owner.ui.shiplist.fragment.ShipListFragment;
import com.ixvono.water.owner.widget.NoScrollViewPager;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

//主页面
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.main_noscroll_viewpager)
    NoScrollViewPager noScrollViewPager;
    @Bind(R.id.main_bottom_rg)
    RadioGroup radioGroup;

    private List<Fragment> fragments;
    private PushAgent mPushAgent;
    private long exitTime = 0;//上次按返回键的时间

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        init();
    }

    private void init() {
        initPush();
        // The fragment list must exist before setAdapter, because getCount and getItem read it.
        initFragment();
        initPublishSuccess();
        noScrollViewPager.setAdapter(pagerAdapter);
        // With five pages no page has more than four neighbours on a side, so a limit of 5 keeps
        // every fragment alive once it is loaded.
        noScrollViewPager.setOffscreenPageLimit(5);
        radioGroup.setOnCheckedChangeListener(this);
        // The listener is set first, so this check fires onCheckedChanged and moves the pager to
        // that button's index.
        radioGroup.check(R.id.main_new_Resource);
        initCallBack();
    }

    private void initCallBack() {
        // Switches to the bid tab, then posts CHECK_TO_BIDDING with an empty payload for whoever
        // listens on that side.
        mRxManager.on("CHECK_TO_BID", new Action1<String>() {
            @Override
            public void call(String s) {
                radioGroup.check(R.id.main_my_bid);
                RxBus.getInstance().post("CHECK_TO_BIDDING", "");
            }
        });
        mRxManager.on("CHECK_TO_GRAB", new Action1<String>() {
            @Override
            public void call(String s) {
                radioGroup.check(R.id.main_my_grab);
                RxBus.getInstance().post("CHECK_TO_GRABING","");
            }
        });
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new PublishResourceFragment());
        fragments.add(new GrabAreaFragment());
        fragments.add(new MyResourceFragment());
        fragments.add(new ShipListFragment());
        fragments.add(new MyWuboFragment());
    }

    //ViewPager的适配器
    private PagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    };

    /**
     * Index of the checked radio button among the group's children, also used as the pager page,
     * so the buttons must sit in the group in fragment order.
     */
    private int selected;

    @Override
    public void onBackPressed() {
        if (selected == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUitl.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } else {
            // performClick on child 0 checks it, which fires onCheckedChanged and sets selected to
            // 0; for example, on tab 3 one back press returns to tab 0 and the next press starts
            // the two-second window.
            radioGroup.getChildAt(0).performClick();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // findViewById and then indexOfChild turn the checked id into a position; a view that is
        // not a direct child gives -1.
        selected = group.indexOfChild(group.findViewById(checkedId));
        noScrollViewPager.setCurrentItem(selected, false);
    }

    private void initPublishSuccess() {
    }

    private void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(mContext);
        pushAgent.setDisplayNotificationNumber(5);// 设置显示的通知数量
        // Binds the inherited userName as an alias of type HANDPHONE; the callback only logs the
        // message and the success flag.
        pushAgent.addAlias(userName, "HANDPHONE", new UTrack.ICallBack() {//别名绑定
            @Override
            public void onMessage(boolean b, String s) {
                Log.i("success", s.toString() + b);
            }
        });
    }
}
