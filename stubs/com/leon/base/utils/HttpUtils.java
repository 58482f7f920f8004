package com.leon.base.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.leon.base.base.BaseApp;
import com.leon.base.event.AliPayOrderEvent;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.VipEvent;
import com.leon.base.event.WechatPayOrderEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.Vip;
import com.leon.base.model.WxPayInfo;
import com.leon.base.watch.event.MusicResultEvent;
import com.leon.base.watch.model.Music;
import com.leon.base.widget.MyToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the maker's server and its client in com.leon.base (neither can be had here). The
 * server's store is server.json beside this file, read into memory; each answer is computed from
 * it, and what the app sends (feedback, a rating scene) is kept there. Answers arrive later on
 * the main thread, as EventBus events or through OnHttpListener, as the real calls' do.
 */
public class HttpUtils {
    private static HttpUtils instance;

    private final Application app;
    private final JsonObject store;
    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());

    private HttpUtils(Application app) {
        this.app = app;
        store = JsonParser.parseReader(new InputStreamReader(HttpUtils.class.getResourceAsStream("server.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The store lives as long as the application that holds it. */
    public static HttpUtils getInstance() {
        if (instance == null || instance.app != BaseApp.app) {
            instance = new HttpUtils(BaseApp.app);
        }
        return instance;
    }

    private void post(final Object event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }

    private void answer(final OnHttpListener listener, int code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        final String text = result.toString();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(text);
            }
        });
    }

    private JsonObject config() {
        return store.getAsJsonObject("ad_config");
    }

    /** Ads stay removed for the benefit hours after the rating scene was saved. */
    private boolean adsRemoved() {
        return store.has("scene_saved_at") && System.currentTimeMillis() - store.get("scene_saved_at").getAsLong()
                < config().get("market_comment_benefit").getAsInt() * 3600_000L;
    }

    public void adConfig(Context context) {
        JsonObject config = config();
        boolean adsRemoved = adsRemoved();
        SPUtils sp = SPUtils.getInstance(context);
        sp.setBeiAnHao(config.get("bei_an_hao").getAsString());
        sp.setPersonalAdShow(!adsRemoved && config.get("personal_ad_show").getAsBoolean());
        sp.setPersonalAdId(config.get("personal_ad_id").getAsString());
        sp.setUnLockAdShow(!adsRemoved && config.get("unlock_ad_show").getAsBoolean());
        sp.setUnLockAdId(config.get("unlock_ad_id").getAsString());
        sp.setAdSceneFixedId(config.get("ad_scene_fixed_id").getAsInt());
        sp.setAdSceneFixedStatus(config.get("ad_scene_fixed_status").getAsInt());
        sp.setMarketCommentPraise(config.get("market_comment_praise").getAsString());
        sp.setMarketCommentBenefit(config.get("market_comment_benefit").getAsInt());
        sp.setMarketCommentSeconds(config.get("market_comment_seconds").getAsInt());
        for (Map.Entry<String, JsonElement> url : config.getAsJsonObject("urls").entrySet()) {
            sp.setUrl(url.getKey(), url.getValue().getAsString());
        }
        if (adsRemoved) {
            post(new MarketCommentAdConfigEvent());
        }
    }

    /** Posts the list of that type, or a failed answer when the store has none of it. */
    public void getMusicList(int type) {
        List<Music> list = new ArrayList<>();
        for (JsonElement music : store.getAsJsonArray("music")) {
            if (music.getAsJsonObject().get("type").getAsInt() == type) {
                list.add(gson.fromJson(music, Music.class));
            }
        }
        post(new MusicResultEvent(!list.isEmpty(), list.isEmpty() ? null : list));
    }

    private List<Vip> plans() {
        return gson.fromJson(store.get("vip"), new TypeToken<List<Vip>>() {
        }.getType());
    }

    public void vipList(Context context) {
        post(new VipEvent(plans()));
    }

    /** The server grants no membership here. */
    public void vipInfo(Context context, OnHttpListener listener) {
        SPUtils.getInstance(context).setVip(false);
        SPUtils.getInstance(context).setVipEndTime("");
        answer(listener, 0, "ok");
    }

    /** Code 0 for the configured rating scene, which the store then keeps; an error for any other. */
    public void sceneSave(Context context, int sceneId, OnHttpListener listener) {
        if (sceneId == config().get("ad_scene_fixed_id").getAsInt()) {
            store.addProperty("scene_saved_at", System.currentTimeMillis());
            answer(listener, 0, "ok");
        } else {
            answer(listener, 1, "场景不存在");
        }
    }

    public void feedback(Context context, String content, OnHttpListener listener) {
        if (!store.has("feedback")) {
            store.add("feedback", new JsonArray());
        }
        store.getAsJsonArray("feedback").add(content);
        answer(listener, 0, "ok");
    }

    /** The billing stand-in: an order for a plan of the store, paid with WeChat or Alipay. */
    public void payOrder(long vipId, boolean wechat) {
        Vip plan = null;
        for (Vip vip : plans()) {
            if (vip.getId() == vipId) {
                plan = vip;
            }
        }
        if (plan == null) {
            MyToast.show(app, "会员套餐不存在");
            return;
        }
        String tradeNo = "T" + System.currentTimeMillis() + vipId;
        if (wechat) {
            WxPayInfo info = new WxPayInfo();
            info.appid = store.get("wx_app_id").getAsString();
            info.partnerid = store.get("wx_partner_id").getAsString();
            info.prepayid = "wx" + tradeNo;
            info.packageValue = "Sign=WXPay";
            info.noncestr = UUID.randomUUID().toString().replace("-", "");
            info.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            info.sign = Integer.toHexString((info.prepayid + info.noncestr + info.timestamp).hashCode());
            post(new WechatPayOrderEvent(info));
        } else {
            post(new AliPayOrderEvent("out_trade_no=" + tradeNo + "&total_amount=" + plan.getAnnual()
                    + "&subject=" + plan.getPermanent()));
        }
    }
}
