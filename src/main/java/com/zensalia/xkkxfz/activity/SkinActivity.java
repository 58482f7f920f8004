/*
 * Shows a landscape, full-screen settings page with four fragments in a pager beneath a tab strip.
 * onCreate sets the layout, stretches the window, forces landscape, hides the system bars and then
 * calls initViews. initViews binds the views, registers with EventBus, starts the ShieldUtils
 * checks, and builds two parallel lists of fragments and tab titles. A ShieldCloseAdEvent closes
 * the ad screens. onDestroy unregisters from EventBus and stops the detection started in
 * initViews.
 */
package com.zensalia.xkkxfz.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.adapter.ViewPagerAdapter;
import com.leon.base.base.BaseApp;
import com.leon.base.shield.ShieldCloseAdEvent;
import com.leon.base.shield.ShieldUtils;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.fragment.BackgroundFragment;
import com.zensalia.xkkxfz.fragment.ColorFragment;
import com.zensalia.xkkxfz.fragment.DisplayFragment;
import com.zensalia.xkkxfz.fragment.SizeFragment;
import com.zensalia.xkkxfz.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinActivity extends FragmentActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;

    private ViewPagerAdapter adapter;
    /**
     * fragmentList and tabList are indexed in parallel: tabList entry i labels page i, so the two
     * lists must be added to in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        Window window = getWindow();
        if(window != null) {
            // MATCH_PARENT in both directions makes the window fill the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //隐藏导航栏和状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // setSystemUiVisibility replaces the whole flag value, so this call overrides the previous
        // one. Sticky immersive mode keeps the bars hidden, and a swipe shows them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        initViews();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so closing ad screens here is done on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shieldCloseAdEvent(ShieldCloseAdEvent event) {
        BaseApp.app.finishAllAdActivity();
        AdChaPingUtils.getInstance().onDestory();
    }

    private void initViews() {
        ButterKnife.bind(this);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ShieldUtils.getInstance().screenRecord(this);
        // appRunningRecordDetect is paired with stopAppRunningRecordDetect in onDestroy; the other
        // checks have no matching stop here.
        ShieldUtils.getInstance().appRunningRecordDetect(this);
        ShieldUtils.getInstance().simCard(this);
        ShieldUtils.getInstance().developerMode(this);
        ShieldUtils.getInstance().adbMode(this);
        fragmentList.add(new SizeFragment());
        fragmentList.add(new ColorFragment());
        fragmentList.add(new BackgroundFragment());
        fragmentList.add(new DisplayFragment());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        view_pager.setAdapter(adapter);
        // A limit of 4 covers the 3 pages that are not showing, so all four fragments stay alive
        // while the user switches tabs.
        view_pager.setOffscreenPageLimit(4);
        tabList.add("时钟大小");
        tabList.add("数字颜色");
        tabList.add("数字背景");
        tabList.add("显示数据");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode, the titles share the strip's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 14, 14, true);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tab_normal_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tab_selected_text_color));
                simplePagerTitleView.setText(tabList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping tab 2 moves the pager to page 2
                        // (the background fragment).
                        view_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 64dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_2));
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_64));
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // The first tab is selected before the indicator is bound, so the indicator matches the
        // pager's starting page 0.
        magic_indicator.onPageSelected(0);
        // After this call, the pager's scroll and selection changes move the indicator.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @OnClick(R.id.top_view)
    public void topViewClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // This stops the detection started in initViews; without it, the detection would keep
        // running after the page closes.
        ShieldUtils.getInstance().stopAppRunningRecordDetect();
    }
}
