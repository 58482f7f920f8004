package com.zensalia.xkkxfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.leon.base.utils.SPUtils;
import com.zensalia.xkkxfz.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Plays the host: opens the screens that the app starts, and closes them all after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** With animations off, as in the developer options, only the looper's tasks take time. */
    @Before
    public void animationsOff() {
        ValueAnimator.setDurationScale(0);
    }

    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no screen was started", intent);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        @SuppressWarnings("unchecked") T activity = (T) controller.get();
        return activity;
    }

    /** Opens the screen that from started last. */
    protected <T extends Activity> T openNext(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Launches the app as a returning user and waits out the splash; returns the home screen. */
    protected <T extends Activity> T home() throws ClassNotFoundException {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserAgree(true);
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        passSeconds(4);
        return openNext(splash);
    }

    protected static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A tap, which the nearest clickable view takes; ButterKnife takes the next one only after the
     * looper has run.
     */
    protected static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The visible view under root that shows exactly this text. */
    protected static View text(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : controllers) {
            controller.destroy();
        }
    }
}
