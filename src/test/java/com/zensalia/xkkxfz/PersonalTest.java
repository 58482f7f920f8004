/*
 * Drives the personal screen under Robolectric, reaching it through the home screen's personal_tv
 * button and checking what each row starts. Helpers turn a tap into the intent it started, read a
 * TextView's text, and read which mipmap the switch icon was built from. Tests that sign in,
 * change the ad scene or set the device brand write SPUtils or ShadowBuild before calling
 * personal(), because the screen reads that state when it opens. The rating tests share rate(),
 * which checks the market request and returns RESULT_OK.
 */
package com.zensalia.xkkxfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.leon.base.activity.FeedbackActivity;
import com.leon.base.activity.WebActivity;
import com.leon.base.utils.SPUtils;
import com.zensalia.xkkxfz.activity.AccountActivity;
import com.zensalia.xkkxfz.activity.HomeActivity;
import com.zensalia.xkkxfz.activity.LoginActivity;
import com.zensalia.xkkxfz.activity.PersonalActivity;
import com.zensalia.xkkxfz.activity.VipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

public class PersonalTest extends AppTest {

    /**
     * Opens home(), taps its personal button and takes the screen that tap started through
     * openNext, so each test gets a newly created PersonalActivity.
     */
    private PersonalActivity personal() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.personal_tv));
        return openNext(home);
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and pops the next intent the activity started. Robolectric removes that
     * intent from its queue, so consecutive taps each get their own intent, and a tap that starts
     * nothing gives null.
     */
    private static Intent tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reports the resource id the switch's drawable was created from, which lets the test tell the
     * open and close icons apart by mipmap rather than by pixels.
     */
    private static int switchIcon(Activity personal) {
        return shadowOf(((ImageView) personal.findViewById(R.id.switch_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachRowOpensWhatItNamesAndTheSwitchKeepsItsState() throws Exception {
        PersonalActivity personal = personal();
        // Signed out with default preferences, the header shows the guest name and the
        // ordinary-user label, and the filing-number row shows the non-empty value held in
        // SPUtils.
        assertEquals("游客", label(personal, R.id.name_tv));
        assertEquals("普通用户", label(personal, R.id.vip_date_tv));
        assertEquals(SPUtils.getInstance(personal).getBeiAnHao(), label(personal, R.id.bei_an_hao_tv));
        assertFalse(label(personal, R.id.bei_an_hao_tv).isEmpty());

        // The avatar leads to the login screen, whose login button reports that the login service
        // is unavailable and leaves that screen open.
        LoginActivity login = open(tap(personal, R.id.avatar_iv));
        click(login.findViewById(R.id.login_tv));
        assertEquals("登录服务暂不可用", label(login, R.id.result_tv));
        assertFalse(login.isFinishing());

        assertScreen(VipActivity.class, tap(personal, R.id.vip_btn_iv));
        // The filing-number row starts a plain view intent whose data string is the filing lookup
        // page.
        assertEquals("https://beian.miit.gov.cn/", tap(personal, R.id.bei_an_hao_tv).getDataString());
        assertScreen(FeedbackActivity.class, tap(personal, R.id.yjfk_layout));
        // Each of these four rows opens WebActivity with the row's own label as the title extra
        // and an https url.
        int[] rows = {R.id.yjxy_layout, R.id.yszc_layout, R.id.sdf_layout, R.id.qd_layout};
        for (int row : rows) {
            Intent web = tap(personal, row);
            assertScreen(WebActivity.class, web);
            assertEquals(label(personal, row), web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }

        // The switch starts open, and one click shows the close icon. A second PersonalActivity
        // opened afterwards also shows close, so the choice is stored rather than held only in the
        // view.
        assertEquals(R.mipmap.icon_personal_switch_open, switchIcon(personal));
        click(personal.findViewById(R.id.switch_iv));
        assertEquals(R.mipmap.icon_personal_switch_close, switchIcon(personal));
        assertEquals(R.mipmap.icon_personal_switch_close, switchIcon(open(new Intent(personal, PersonalActivity.class))));
        // back_iv just finishes the screen.
        click(personal.findViewById(R.id.back_iv));
        assertTrue(personal.isFinishing());
    }

    @Test
    public void signedInTheHeaderShowsTheUserAndOpensTheAccount() throws Exception {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setLoginSuccess(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserName("小林");
        PersonalActivity personal = personal();
        assertEquals("小林", label(personal, R.id.name_tv));
        AccountActivity account = open(tap(personal, R.id.name_tv));
        assertEquals("小林", label(account, R.id.name_tv));
    }

    /** Taps the rating row and comes back from the market. */
    private static void rate(PersonalActivity personal) {
        click(personal.findViewById(R.id.pjyx_layout));
        ShadowActivity.IntentForResult market = shadowOf(personal).getNextStartedActivityForResult();
        // The market is started for a result under request code 1001, with a details URI for this
        // package. The result comes back as RESULT_OK, and idle() runs before the callers assert.
        assertEquals(1001, market.requestCode);
        assertEquals("market://details?id=com.zensalia.xkkxfz", market.intent.getDataString());
        shadowOf(personal).receiveResult(market.intent, Activity.RESULT_OK, null);
        idle();
    }

    @Test
    public void ratingOnABrandOutsideTheListRemovesTheAdsAndTheRow() throws Exception {
        // With the default brand the rating counts: the praise text from SPUtils goes onto the
        // clipboard, the rating row and ad layout go GONE, and the personal-ad flag is cleared. A
        // newly opened screen also keeps the row hidden.
        PersonalActivity personal = personal();
        assertEquals(View.VISIBLE, personal.findViewById(R.id.pjyx_layout).getVisibility());
        rate(personal);
        ClipboardManager clipboard = (ClipboardManager) personal.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SPUtils.getInstance(personal).getMarketCommentPraise(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.GONE, personal.findViewById(R.id.pjyx_layout).getVisibility());
        assertEquals(View.GONE, personal.findViewById(R.id.ad_layout).getVisibility());
        assertFalse(SPUtils.getInstance(personal).getPersonalAdShow());
        assertEquals(View.GONE, open(new Intent(personal, PersonalActivity.class)).findViewById(R.id.pjyx_layout).getVisibility());
    }

    @Test
    public void ratingForAnotherSceneToastsTheServersError() throws Exception {
        PersonalActivity personal = personal();
        // Scene id 99 is set before rating, so the answer is the server's scene-not-found error,
        // and the row stays visible.
        SPUtils.getInstance(personal).setAdSceneFixedId(99);
        rate(personal);
        assertEquals("场景不存在", toast());
        assertEquals(View.VISIBLE, personal.findViewById(R.id.pjyx_layout).getVisibility());
    }

    @Test
    public void ratingOnAListedBrandTooSoonIsNotRewarded() throws Exception {
        // The brand must be set before the screen opens. On a listed brand, coming back at once
        // gets the not-yet-praised toast, the row stays, and the commented flag stays false.
        ShadowBuild.setBrand("Xiaomi");
        PersonalActivity personal = personal();
        rate(personal);
        assertEquals("还没有给好评哦!", toast());
        assertEquals(View.VISIBLE, personal.findViewById(R.id.pjyx_layout).getVisibility());
        assertFalse(SPUtils.getInstance(personal).getMarketCommented());
    }
}
