/*
 * Membership purchase screen. It requests the plan list, shows the plans in a horizontal list with
 * the selected plan's price, and lets the user pick WeChat or Alipay before paying. Paying
 * requires login: if needed it launches LoginActivity for a result and resumes the payment on
 * return. Each payment is a chain of calls and events: an order request, then an event carrying
 * the order data that starts the payment, then a result that refreshes ad config and membership
 * info before finishing. Two stored flags are switched in initViews and restored in onDestroy.
 */
package com.zensalia.xkkxfz.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.leon.base.activity.WebActivity;
import com.leon.base.base.BaseVipActivity;
import com.leon.base.event.AliPayOrderEvent;
import com.leon.base.event.ProxyEvent;
import com.leon.base.event.VipEvent;
import com.leon.base.event.WechatPayOrderEvent;
import com.leon.base.event.WxPayResultEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.Vip;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.MyToast;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.adapter.VipAdapter;
import com.zensalia.xkkxfz.listener.OnVipItemSelectListener;
import com.zensalia.xkkxfz.utils.WxAliUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des:会员购买页面
 */
public class VipActivity extends BaseVipActivity implements OnVipItemSelectListener {
    @BindView(R.id.avatar_iv)
    CircleImageView avatar_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.vip_date_tv)
    TextView vip_date_tv;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.wx_selected_iv)
    ImageView wx_selected_iv;
    @BindView(R.id.zfb_selected_iv)
    ImageView zfb_selected_iv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    private VipAdapter adapter;
    private List<Vip> list;
    /**
     * Only ever 1 or 2: wxClick and zfbClick set it, and pay() switches on it.
     */
    private int payWay = 1;                          //支付方式 1 微信 2支付宝
    private final int PAY_WAY_WX = 1;
    private final int PAY_WAY_ALI = 2;
    /**
     * A value of 1 means the screen was opened with from_guide set, and leaving then starts
     * HomeActivity first.
     */
    private int from_guide;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        from_guide = getIntent().getIntExtra("from_guide",0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(manager);
        adapter = new VipAdapter(this);
        adapter.setOnVipItemSelectListener(this);
        recycler_view.setAdapter(adapter);

        // The plans arrive later through vipEvent, so list stays null until then.
        HttpUtils.getInstance().vipList(this);
        // These two flags stay set for this screen's lifetime and are reversed in onDestroy;
        // changing one side without the other leaves them stuck.
        SPUtils.getInstance(this).setPayBackground(true);
        SPUtils.getInstance(this).setShowAppLooperAd(false);
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header updates after returning from login.
        if (SPUtils.getInstance(this).getLoginSuccess()) {
            Glide.with(this).load(SPUtils.getInstance(this).getUserAvatar()).into(avatar_iv);
            name_tv.setText(SPUtils.getInstance(this).getUserName());
        }
        // An empty end time shows the plain-user label; otherwise the end time is shown with an
        // expiry suffix.
        vip_date_tv.setText(TextUtils.isEmpty(SPUtils.getInstance(this).getVipEndTime()) ? "普通用户" : SPUtils.getInstance(this).getVipEndTime() + " 到期");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipEvent(VipEvent event) {
        list = event.getList();
        adapter.setList(list);
        // Takes the annual price of the first plan marked selected. If none is selected, price
        // stays null and the TextView shows empty text.
        String price = null;
        for (Vip vip : list) {
            if (vip.isSelected()) {
                price = vip.getAnnual();
                break;
            }
        }
        price_tv.setText(price);
    }

    @Override
    public void onItemSelect(int i) {
        // i indexes the same list handed to the adapter in vipEvent, so this relies on that event
        // having arrived.
        price_tv.setText(list.get(i).getAnnual());
    }

    @OnClick(R.id.back_iv)
    public void backClick(){
        if (from_guide == 1){
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @OnClick(R.id.vip_proxy_tv)
    public void vipProxyClick() {
        AppUtils.getInstance().huiYuanFuWuXieYi(this);
    }

    @OnClick(R.id.free_vip_btn_layout)
    public void freeVipBtnClick() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void proxyEvent(ProxyEvent event) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", event.getTitle());
        intent.putExtra("url", event.getUrl());
        startActivity(intent);
    }

    @OnClick(R.id.wx_layout)
    public void wxClick() {
        payWay = PAY_WAY_WX;
        wx_selected_iv.setVisibility(View.VISIBLE);
        zfb_selected_iv.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.zfb_layout)
    public void zfbClick() {
        payWay = PAY_WAY_ALI;
        wx_selected_iv.setVisibility(View.INVISIBLE);
        zfb_selected_iv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.pay_layout)
    public void payClick() {
        // When not logged in, request code 1123 is matched in onActivityResult to resume the
        // payment.
        if (!SPUtils.getInstance(this).getLoginSuccess()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1123);
        } else {
            pay();
        }
    }

    private void pay() {
        // The plan id comes from the adapter's current selection; a payWay other than 1 or 2 would
        // fall through the switch and do nothing.
        long vip_id = adapter.getSelectedVip();
        Log.d("vip_aty", "pay() -> vip_id " + vip_id + " , payWay " + payWay);
        switch (payWay) {
            case PAY_WAY_WX:                    //微信支付
                wxOrder(vip_id);
                break;
            case PAY_WAY_ALI:                   //支付宝支付
                aliOrder(vip_id);
                break;
        }
    }

    //微信支付
    private void wxOrder(long vip_id) {
        // Only requests the order; the WeChat payment starts when wechatPayOrderEvent receives the
        // order data.
        AppUtils.getInstance().wechatPayOrder(this, vip_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayOrderEvent(WechatPayOrderEvent event) {
        // Second step of the WeChat flow; its outcome comes back as a WxPayResultEvent.
        WxAliUtils.getInstance().wxPay(this, event.getWxPayInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayResultEvent(WxPayResultEvent event) {
        if (event.isSuccess()) {
            // On success the ad config and membership info are refreshed. Both outcomes of the
            // membership request show the same success toast and finish, because the payment
            // result is already known.
            AppUtils.getInstance().vipPayEventAdSpark(this);
            HttpUtils.getInstance().adConfig(this);
            HttpUtils.getInstance().vipInfo(this, new OnHttpListener() {
                @Override
                public void onSuccess(String string) {
                    // Posts to the main looper so the toast and finish run on the UI thread,
                    // whatever thread delivers this callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.show(VipActivity.this, "支付成功");
                            finish();
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.show(VipActivity.this, "支付成功");
                            finish();
                        }
                    });
                }
            });
        } else {
            MyToast.show(this, "支付失败");
        }

    }

    //支付宝支付
    private void aliOrder(long vip_id) {
        AppUtils.getInstance().aliPayOrder(this, vip_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void aliPayOrderEvent(AliPayOrderEvent event) {
        // Same three-step pattern as WeChat, but the result arrives through this listener instead
        // of an event, and onAlipaying does nothing.
        WxAliUtils.getInstance().aliPay(this, event.getOderInfo(), new WxAliUtils.OnAlipayResultListener() {
            @Override
            public void onAlipaySuccess() {
                AppUtils.getInstance().vipPayEventAdSpark(VipActivity.this);
                HttpUtils.getInstance().adConfig(VipActivity.this);
                HttpUtils.getInstance().vipInfo(VipActivity.this, new OnHttpListener() {
                    @Override
                    public void onSuccess(String string) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.show(VipActivity.this, "支付成功");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.show(VipActivity.this, "支付成功");
                                finish();
                            }
                        });
                    }
                });

            }

            @Override
            public void onAlipayError() {
                // The error path also posts to the main looper before showing its toast.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.show(VipActivity.this, "支付失败");
                    }
                });
            }

            @Override
            public void onAlipaying() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled the same way as backClick; other keys return false without reaching the
        // superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (from_guide == 1){
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("vip_aty", "requestCode " + requestCode + " , loginSuccess " + SPUtils.getInstance(this).getLoginSuccess());
        // Login status is re-read from storage rather than taken from resultCode, so payment
        // resumes whenever the stored flag says logged in.
        if (requestCode == 1123) {
            if (SPUtils.getInstance(this).getLoginSuccess()) {
                pay();
            } else {
                MyToast.show(this, "请登录账号");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the two flags set in initViews.
        SPUtils.getInstance(this).setPayBackground(false);
        SPUtils.getInstance(this).setShowAppLooperAd(true);
    }
}
