/*
 * Tests the membership screen, reached from home through the personal screen. The tests cover
 * choosing a plan and a pay way, the sign-in gate before paying, failed WeChat and Alipay
 * payments, a WeChat success answer, and the back button when the screen is opened from the guide.
 * signIn() writes the login flag and must run before vip() in tests that need it.
 */
package com.zensalia.xkkxfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.leon.base.activity.WebActivity;
import com.leon.base.utils.SPUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zensalia.xkkxfz.activity.HomeActivity;
import com.zensalia.xkkxfz.activity.LoginActivity;
import com.zensalia.xkkxfz.activity.PersonalActivity;
import com.zensalia.xkkxfz.activity.VipActivity;
import com.zensalia.xkkxfz.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class VipTest extends AppTest {

    private VipActivity vip() throws Exception {
        Activity home = home();
        click(home.findViewById(R.id.personal_tv));
        PersonalActivity personal = openNext(home);
        click(personal.findViewById(R.id.vip_btn_iv));
        return openNext(personal);
    }

    /** The price on the pay button; each plan card shows its own price_tv too. */
    private static String price(Activity vip) {
        return ((TextView) vip.findViewById(R.id.pay_layout).findViewById(R.id.price_tv)).getText().toString();
    }

    private static void signIn() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setLoginSuccess(true);
    }

    /** Runs the looper until a toast shows; Alipay answers from a thread of its own. */
    private static String awaitToast() throws InterruptedException {
        // Polls at most 200 times, sleeping 10 ms and idling each round. It gives up after about 2
        // s and returns whatever toast() then holds, possibly null.
        for (int i = 0; i < 200 && toast() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return toast();
    }

    @Test
    public void plansShowWithThePriceOfTheSelectedOneAndThePayWayCanBeChosen() throws Exception {
        VipActivity vip = vip();
        View plans = vip.findViewById(R.id.recycler_view);
        // The plan selected on open costs 68, and choosing the monthly plan changes the pay
        // button's price to 18.
        assertEquals("68", price(vip));
        click(text(plans, "月度会员"));
        assertEquals("18", price(vip));
        // Choosing a pay way shows its check mark and makes the other INVISIBLE.
        click(vip.findViewById(R.id.zfb_layout));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.zfb_selected_iv).getVisibility());
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.wx_selected_iv).getVisibility());
        click(vip.findViewById(R.id.wx_layout));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.wx_selected_iv).getVisibility());
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.zfb_selected_iv).getVisibility());
        // The membership-agreement link opens WebActivity under that title.
        click(vip.findViewById(R.id.vip_proxy_tv));
        Intent web = shadowOf(vip).getNextStartedActivity();
        assertScreen(WebActivity.class, web);
        assertEquals("会员服务协议", web.getStringExtra("title"));
    }

    @Test
    public void payingSignedOutOpensTheSignInAndThenAsksToSignIn() throws Exception {
        VipActivity vip = vip();
        // Signed out, paying starts LoginActivity for a result under request code 1123. Coming
        // back with RESULT_CANCELED toasts a request to sign in.
        click(vip.findViewById(R.id.pay_layout));
        ShadowActivity.IntentForResult login = shadowOf(vip).getNextStartedActivityForResult();
        assertEquals(1123, login.requestCode);
        assertScreen(LoginActivity.class, login.intent);
        shadowOf(vip).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals("请登录账号", toast());
    }

    @Test
    public void wechatPayFailsWithoutWechat() throws Exception {
        signIn();
        VipActivity vip = vip();
        // WeChat is the pay way without any choice made. With no WeChat on the host, the payment
        // fails and the screen stays open.
        click(vip.findViewById(R.id.pay_layout));
        assertEquals("支付失败", toast());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        signIn();
        VipActivity vip = vip();
        // PayTask always answers resultStatus 4000 here, which the screen reports as a failed
        // payment.
        click(vip.findViewById(R.id.zfb_layout));
        click(vip.findViewById(R.id.pay_layout));
        assertEquals("支付失败", awaitToast());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void aWechatSuccessAnswerClosesTheScreen() throws Exception {
        VipActivity vip = vip();
        // The WeChat answer is fed straight into WXPayEntryActivity's onResp. The success toast
        // and the finishing of the separate VipActivity show that the answer reaches that screen.
        WXPayEntryActivity entry = open(new Intent(vip, WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        idle();
        assertEquals("支付成功", toast());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void theBackIconOnAPageOpenedFromTheGuideGoesHome() throws Exception {
        // With from_guide set to 1, back_iv starts HomeActivity and finishes the membership
        // screen.
        VipActivity vip = open(new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("from_guide", 1));
        click(vip.findViewById(R.id.back_iv));
        assertScreen(HomeActivity.class, shadowOf(vip).getNextStartedActivity());
        assertTrue(vip.isFinishing());
    }
}
