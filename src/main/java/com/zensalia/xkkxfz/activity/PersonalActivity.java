/*
 * Runs the personal-center screen: avatar and name from the stored login, VIP status, a record
 * number, a recommendation switch, and links to feedback and policy pages, with all state read
 * from and written to SPUtils. It also runs a review-for-reward flow. pjyxClick sets a jump flag
 * and opens the app market. When the user comes back, through onResume or onActivityResult,
 * marketCommentCallback consumes the flag and may call sceneSave. The HTTP result of sceneSave is
 * posted to MyHandler, which calls sceneSaveSuccess or sceneSaveError on the activity if it still
 * exists.
 */
package com.zensalia.xkkxfz.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.leon.base.activity.FeedbackActivity;
import com.leon.base.activity.WebActivity;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.ad.AdXinXiLiuUtils;
import com.leon.base.base.BaseActivity;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseResult;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.event.ProxyEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.MyToast;
import com.zensalia.xkkxfz.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends BaseActivity {
    @BindView(R.id.avatar_iv)
    CircleImageView avatar_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.bei_an_hao_tv)
    TextView bei_an_hao_tv;
    @BindView(R.id.vip_btn_iv)
    ImageView vip_btn_iv;
    @BindView(R.id.vip_date_tv)
    TextView vip_date_tv;
    @BindView(R.id.vip_remark_tv)
    TextView vip_remark_tv;
    @BindView(R.id.switch_iv)
    ImageView switch_iv;
    @BindView(R.id.pjyx_layout)
    LinearLayout pjyx_layout;
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;

    @Override
    protected int getViewId() {
        return R.layout.activity_personal;
    }

    /**
     * The switch icon is set from the stored value before any click. The review entry appears only
     * when no review is recorded and the ad scene status is 1. The feed ad loads into ad_layout
     * only when the personal ad is enabled and no review is recorded.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        switchStatus();
        bei_an_hao_tv.setText(SPUtils.getInstance(PersonalActivity.this).getBeiAnHao());
        pjyx_layout.setVisibility(!SPUtils.getInstance(PersonalActivity.this).getMarketCommented() && SPUtils.getInstance(PersonalActivity.this).getAdSceneFixedStatus() == 1 ? View.VISIBLE : View.GONE);
        if (SPUtils.getInstance(PersonalActivity.this).getPersonalAdShow() && !SPUtils.getInstance(PersonalActivity.this).getMarketCommented()) {
            AdXinXiLiuUtils.getInstance().showAd(PersonalActivity.this, SPUtils.getInstance(PersonalActivity.this).getPersonalAdId(), ad_layout);
        }
    }

    /**
     * Hides both the ad container and the review entry.
     */
    @Override
    protected void shieldCloseAd() {
        ad_layout.setVisibility(View.GONE);
        pjyx_layout.setVisibility(View.GONE);
    }

    /**
     * Coming back from the market usually resumes this activity, so the review callback is tried
     * here as well. Profile and VIP views are refreshed on every resume, so values stored while
     * the user was on another screen show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SPUtils.getInstance(PersonalActivity.this).getAdSceneFixedStatus() == 1) {
            marketCommentCallback();
        }
        // This only hides the ad; it never shows it again. Showing is decided once in initViews.
        if (!SPUtils.getInstance(PersonalActivity.this).getPersonalAdShow()) {
            ad_layout.setVisibility(View.GONE);
        }
        if (SPUtils.getInstance(PersonalActivity.this).getLoginSuccess()) {
            Glide.with(PersonalActivity.this).load(SPUtils.getInstance(PersonalActivity.this).getUserAvatar()).into(avatar_iv);
            name_tv.setText(SPUtils.getInstance(PersonalActivity.this).getUserName());
        } else {
            avatar_iv.setImageDrawable(getResources().getDrawable(R.mipmap.avatar_default));
            name_tv.setText("游客");
        }

        if (SPUtils.getInstance(PersonalActivity.this).getVip()) {
            vip_date_tv.setText(SPUtils.getInstance(PersonalActivity.this).getVipEndTime() + " 到期");
            vip_remark_tv.setText("会员到期: " + SPUtils.getInstance(PersonalActivity.this).getVipEndTime());
            vip_btn_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_center));
        } else {
            vip_date_tv.setText("普通用户");
            vip_remark_tv.setText("开通会员，尊享会员权益");
            vip_btn_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_vip));
        }
    }

    /**
     * The avatar and the name share one handler: guests go to login, and signed-in users go to the
     * account screen.
     */
    @OnClick({R.id.avatar_iv, R.id.name_tv})
    public void personalClick() {
        if (!SPUtils.getInstance(PersonalActivity.this).getLoginSuccess()) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(AccountActivity.class);
        }
    }

    @OnClick(R.id.bei_an_hao_cl)
    public void beiAnHaoClick() {
        Utils.getInstance().beiAnHaoJump(PersonalActivity.this);
    }

    @OnClick(R.id.vip_fl)
    public void vipBtnClick() {
        startActivity(VipActivity.class);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.switch_fl)
    public void switchClick() {
        // The stored value is flipped first, and switchStatus then reads it back, so the icon
        // always matches what was saved.
        SPUtils.getInstance(PersonalActivity.this).setRecommendSwitch(!SPUtils.getInstance(PersonalActivity.this).getRecommendSwitch());
        switchStatus();
    }

    private void switchStatus() {
        switch_iv.setImageDrawable(getResources().getDrawable(SPUtils.getInstance(PersonalActivity.this).getRecommendSwitch() ? R.mipmap.icon_personal_switch_open : R.mipmap.icon_personal_switch_close));
    }

    @OnClick(R.id.yjfk_fl)
    public void yjfkClick() {
        startActivity(FeedbackActivity.class);
    }

    @OnClick(R.id.pjyx_layout)
    public void pjyxClick() {
        // The suggested praise text is copied only when the stored text is non-empty.
        if (!TextUtils.isEmpty(SPUtils.getInstance(PersonalActivity.this).getMarketCommentPraise())) {
            Utils.getInstance().copy(SPUtils.getInstance(PersonalActivity.this).getMarketCommentPraise(), PersonalActivity.this);
            MyToast.show(PersonalActivity.this, "已为您复制简便评论，粘贴即可使用");
        }
        // The flag is set before the market opens; marketCommentCallback acts only when it is set.
        SPUtils.getInstance(PersonalActivity.this).setMarketRecommendJump(true);
        MarketCommentUtils.getInstance().marketComment(PersonalActivity.this);
    }

    @OnClick(R.id.yhxy_fl)
    public void yhxyClick() {
        AppUtils.getInstance().yongHuXieYi(PersonalActivity.this);
    }

    @OnClick(R.id.yszc_fl)
    public void yszcClick() {
        AppUtils.getInstance().yinSiZhengCe(PersonalActivity.this);
    }

    @OnClick(R.id.sdk_fl)
    public void sdkClick() {
        AppUtils.getInstance().sdkList(PersonalActivity.this);
    }

    @OnClick(R.id.qd_fl)
    public void qdClick() {
        AppUtils.getInstance().gongXiangQingDan(PersonalActivity.this);
    }

    /**
     * Opens WebActivity with the title and URL carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void proxyEvent(ProxyEvent proxyEvent) {
        Intent intent = new Intent(PersonalActivity.this, WebActivity.class);
        intent.putExtra("title", proxyEvent.getTitle());
        intent.putExtra("url", proxyEvent.getUrl());
        startActivity(intent);
    }

    /**
     * Fires once the ad config has been requested again after a successful review reward. It tells
     * other screens to remove ads and clears the flag that marks the review prompt as showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        SPUtils.getInstance(PersonalActivity.this).setMarketCommentShowing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);
        // Only request codes 1001 and 1002 trigger the callback, and only while the ad scene
        // status is 1.
        if (requestCode == 1001 || requestCode == 1002) {
            if (SPUtils.getInstance(PersonalActivity.this).getAdSceneFixedStatus() == 1) {
                marketCommentCallback();
            }
        }
    }

    private void marketCommentCallback() {
        if (SPUtils.getInstance(PersonalActivity.this).getMarketRecommendJump()) {
            // The flag is cleared before anything else, so when onResume and onActivityResult both
            // run after one market visit, only the first call does the work.
            SPUtils.getInstance(PersonalActivity.this).setMarketRecommendJump(false);
            // Lowercasing with Locale.ROOT keeps the brand comparison independent of the device
            // language.
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // On the four listed brands, the reward depends on getMarketCommentTime: if it is true
            // the benefit hours are shown and the result is saved, and otherwise the user is told
            // no review was left yet. All other brands save the result without that check.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") || lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                Log.d("market_comment_aty", "time " + SPUtils.getInstance(PersonalActivity.this).getMarketCommentTime());
                if (SPUtils.getInstance(PersonalActivity.this).getMarketCommentTime()) {
                    MyToast.show(PersonalActivity.this, "领取成功，已为您去除广告" + SPUtils.getInstance(PersonalActivity.this).getMarketCommentBenefit() + "小时~");
                    sceneSave();
                } else {
                    MyToast.show(PersonalActivity.this, "还没有给好评哦!");
                }
            } else {
                sceneSave();
            }
        }
    }

    /**
     * Sends the fixed scene id to the server. Code 0 marks the review as done, requests the ad
     * config again and sends message 1. A non-zero code sends message 0 with the server's text. An
     * unparseable body sends message 0 with "服务器错误" (server error). A network failure sends
     * message 0 with the exception text. The UI work runs through the handler rather than inside
     * these callbacks.
     */
    private void sceneSave() {
        HttpUtils.getInstance().sceneSave(PersonalActivity.this, SPUtils.getInstance(PersonalActivity.this).getAdSceneFixedId(), new OnHttpListener() {

            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        // Storing the reviewed flag first means the next initViews hides the
                        // review entry and skips the feed ad.
                        SPUtils.getInstance(PersonalActivity.this).setMarketCommented(true);
                        HttpUtils.getInstance().adConfig(PersonalActivity.this);
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message message = myHandler.obtainMessage(0);
                        message.obj = baseResult.getMsg();
                        message.sendToTarget();
                    }
                } else {
                    Message message = myHandler.obtainMessage(0);
                    message.obj = "服务器错误";
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = myHandler.obtainMessage(0);
                message.obj = e.toString();
                message.sendToTarget();
            }
        });
    }

    /**
     * Closes the interstitial helper and every ad activity, then hides this screen's ad views.
     */
    private void sceneSaveSuccess() {
        AdChaPingUtils.getInstance().onDestory();
        BaseApp.app.finishAllAdActivity();
        hideAd();
    }

    private void sceneSaveError(String error) {
        MyToast.show(PersonalActivity.this, error);
    }

    public void hideAd() {
        pjyx_layout.setVisibility(View.GONE);
        ad_layout.setVisibility(View.GONE);
    }

    /**
     * The field is initialised during construction, so the Handler takes the looper of the thread
     * that builds the activity, and its messages run on that thread.
     */
    private MyHandler myHandler = new MyHandler(PersonalActivity.this);

    /**
     * A static class holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive; once the activity has been collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<PersonalActivity> weakReference;

        public MyHandler(PersonalActivity personalActivity) {
            weakReference = new WeakReference<>(personalActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalActivity personalActivity = weakReference.get();
            if (personalActivity == null) {
                return;
            }
            // what 0 carries an error String in obj, what 1 means success, and any other value is
            // ignored.
            switch (msg.what) {
                case 0:
                    personalActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    personalActivity.sceneSaveSuccess();
                    break;
            }
        }
    }
}
