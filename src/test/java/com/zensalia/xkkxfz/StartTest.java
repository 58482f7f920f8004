/*
 * Launches the app from its launcher intent and follows the splash through the user-agreement
 * dialog, the countdown to HomeActivity and the ad-shield event, then checks the home buttons.
 * Time is advanced on the main looper with passSeconds. The agreement choice persists, so later
 * launches, and tests that call setUserAgree first, skip the dialog.
 */
package com.zensalia.xkkxfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.leon.base.shield.ShieldCloseAdEvent;
import com.leon.base.utils.SPUtils;
import com.zensalia.xkkxfz.activity.HomeActivity;
import com.zensalia.xkkxfz.activity.PersonalActivity;
import com.zensalia.xkkxfz.activity.SkinActivity;
import com.zensalia.xkkxfz.activity.SplashActivity;
import com.zensalia.xkkxfz.activity.TimerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /**
     * Opens whichever activity the manifest names as the launcher, as a tap on the app icon would.
     */
    private Activity launch() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Takes the latest dialog, which must be showing, and finds the button by its text in that
     * dialog window's view tree.
     */
    private static View agreementButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return text(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void firstLaunchAgreesAndReachesTheTickingClock() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        // After agreeing, four seconds of looper time carry the splash to its end, so it is
        // finishing and has started HomeActivity.
        click(agreementButton("同意"));
        passSeconds(4);
        assertTrue(splash.isFinishing());
        HomeActivity home = openNext(splash);
        TextView time = home.findViewById(R.id.time_tv);
        String before = time.getText().toString();
        assertTrue(before.matches("\\d\\d:\\d\\d:\\d\\d"));
        // The clock reads the wall clock, which the host does not fake.
        Thread.sleep(1100);
        // Sleeping 1100 ms, more than a full second, makes sure the wall-clock second changes, and
        // the looper second then lets the clock's tick redraw the text.
        passSeconds(1);
        assertNotEquals(before, time.getText().toString());
    }

    @Test
    public void refusingLeavesTheSplashWaiting() throws Exception {
        Activity splash = launch();
        // Refusing keeps the splash up: even after ten seconds it is not finishing and has started
        // nothing.
        click(agreementButton("不同意"));
        passSeconds(10);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheAgreement() throws Exception {
        launch();
        click(agreementButton("同意"));
        Dialog agreement = ShadowDialog.getLatestDialog();
        Activity later = launch();
        // The second launch creates no new dialog, since the latest is still the first one,
        // already dismissed. This splash reaches HomeActivity after four seconds.
        assertSame(agreement, ShadowDialog.getLatestDialog());
        assertFalse(agreement.isShowing());
        passSeconds(4);
        assertScreen(HomeActivity.class, shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void shieldEventDuringTheSplashHidesTheAdAndRestartsTheSplash() throws Exception {
        // The agreement flag is set first so the splash goes straight to its countdown.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserAgree(true);
        Activity splash = launch();
        passSeconds(2);
        // The event arrives two seconds in, and the ad layout hides while the countdown starts
        // over. So nothing has started at the four-second mark, and HomeActivity comes at six
        // seconds, four after the event.
        EventBus.getDefault().post(new ShieldCloseAdEvent());
        assertEquals(View.GONE, splash.findViewById(R.id.ad_layout).getVisibility());
        passSeconds(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        passSeconds(2);
        assertScreen(HomeActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndTheOverlayDialogOpensItsSettings() throws Exception {
        HomeActivity home = home();
        // A new home shows the overlay dialog at once. Confirming starts the overlay-permission
        // settings for this package and dismisses the dialog.
        Dialog overlay = ShadowDialog.getLatestDialog();
        click(overlay.findViewById(R.id.confirm_tv));
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.zensalia.xkkxfz", settings.getDataString());
        assertFalse(overlay.isShowing());
        // buttons and screens are parallel arrays, where index i of one matches index i of the
        // other, so they must keep the same length and order.
        int[] buttons = {R.id.skin_tv, R.id.timer_tv, R.id.personal_tv};
        Class<?>[] screens = {SkinActivity.class, TimerActivity.class, PersonalActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            assertScreen(screens[i], shadowOf(home).getNextStartedActivity());
        }
    }
}
