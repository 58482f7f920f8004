package com.leon.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): the app's settings, kept in
 * SharedPreferences. HttpUtils.adConfig fills the ad config part.
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("base_sp", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, (String) value);
        editor.apply();
    }

    public boolean getUserAgree() { return sp.getBoolean("user_agree", false); }
    public void setUserAgree(boolean value) { put("user_agree", value); }
    public void setSplashFinish(boolean value) { put("splash_finish", value); }

    public boolean getLoginSuccess() { return sp.getBoolean("login_success", false); }
    public void setLoginSuccess(boolean value) { put("login_success", value); }
    public String getUserName() { return sp.getString("user_name", ""); }
    public void setUserName(String value) { put("user_name", value); }
    public String getUserAvatar() { return sp.getString("user_avatar", ""); }
    public void setUserAvatar(String value) { put("user_avatar", value); }

    public boolean getVip() { return sp.getBoolean("vip", false); }
    public void setVip(boolean value) { put("vip", value); }
    public String getVipEndTime() { return sp.getString("vip_end_time", ""); }
    public void setVipEndTime(String value) { put("vip_end_time", value); }
    public void setPayBackground(boolean value) { put("pay_background", value); }
    public void setShowAppLooperAd(boolean value) { put("show_app_looper_ad", value); }

    public boolean getRecommendSwitch() { return sp.getBoolean("recommend_switch", true); }
    public void setRecommendSwitch(boolean value) { put("recommend_switch", value); }

    public String getBeiAnHao() { return sp.getString("bei_an_hao", ""); }
    public void setBeiAnHao(String value) { put("bei_an_hao", value); }
    public boolean getPersonalAdShow() { return sp.getBoolean("personal_ad_show", false); }
    public void setPersonalAdShow(boolean value) { put("personal_ad_show", value); }
    public String getPersonalAdId() { return sp.getString("personal_ad_id", ""); }
    public void setPersonalAdId(String value) { put("personal_ad_id", value); }
    public boolean getUnLockAdShow() { return sp.getBoolean("unlock_ad_show", false); }
    public void setUnLockAdShow(boolean value) { put("unlock_ad_show", value); }
    public String getUnLockAdId() { return sp.getString("unlock_ad_id", ""); }
    public void setUnLockAdId(String value) { put("unlock_ad_id", value); }
    /** An agreement page's url, by its title. */
    public String getUrl(String title) { return sp.getString("url_" + title, ""); }
    public void setUrl(String title, String value) { put("url_" + title, value); }

    public int getAdSceneFixedId() { return sp.getInt("ad_scene_fixed_id", 0); }
    public void setAdSceneFixedId(int value) { put("ad_scene_fixed_id", value); }
    public int getAdSceneFixedStatus() { return sp.getInt("ad_scene_fixed_status", 0); }
    public void setAdSceneFixedStatus(int value) { put("ad_scene_fixed_status", value); }
    public String getMarketCommentPraise() { return sp.getString("market_comment_praise", ""); }
    public void setMarketCommentPraise(String value) { put("market_comment_praise", value); }
    public int getMarketCommentBenefit() { return sp.getInt("market_comment_benefit", 0); }
    public void setMarketCommentBenefit(int value) { put("market_comment_benefit", value); }
    public void setMarketCommentSeconds(int value) { put("market_comment_seconds", value); }
    public boolean getMarketCommented() { return sp.getBoolean("market_commented", false); }
    public void setMarketCommented(boolean value) { put("market_commented", value); }
    public void setMarketCommentShowing(boolean value) { put("market_comment_showing", value); }
    public boolean getMarketRecommendJump() { return sp.getBoolean("market_recommend_jump", false); }

    /** Setting the jump also notes when it was made, for getMarketCommentTime. */
    public void setMarketRecommendJump(boolean value) {
        put("market_recommend_jump", value);
        if (value) put("market_jump_at", System.currentTimeMillis());
    }

    /** Whether the config's seconds have passed since the jump to the market. */
    public boolean getMarketCommentTime() {
        long since = System.currentTimeMillis() - sp.getLong("market_jump_at", 0);
        return since >= sp.getInt("market_comment_seconds", 0) * 1000L;
    }
}
