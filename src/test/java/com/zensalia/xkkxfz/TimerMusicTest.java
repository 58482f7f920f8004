/*
 * Covers the stopwatch and its music picker: picking a track, unlocking a locked one through the
 * reward screen, clearing the pick, an unknown list type, and counting, pausing, resuming and
 * resetting with music playing. picker() leaves the stopwatch in the timer field, so a test must
 * call it before touching timer. The picked track is read back through WatchSPUtils.
 */
package com.zensalia.xkkxfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.zensalia.xkkxfz.activity.HomeActivity;
import com.zensalia.xkkxfz.activity.MusicActivity;
import com.zensalia.xkkxfz.activity.TimerActivity;
import com.zensalia.xkkxfz.event.UnLockAdRewardEvent;
import com.zensalia.xkkxfz.utils.MusicPlayUtils;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class TimerMusicTest extends AppTest {
    /**
     * Set only by picker(), so it is null in any test that opens the picker another way.
     */
    private TimerActivity timer;

    /** The music picker, opened from the stopwatch's music button. */
    private MusicActivity picker() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.timer_tv));
        timer = openNext(home);
        click(timer.findViewById(R.id.music_iv));
        return openNext(timer);
    }

    private static void tap(Activity picker, String row) {
        // Finds the row by its text inside the recycler view and clicks it.
        click(text(picker.findViewById(R.id.recycler_view), row));
    }

    /** The stopwatch shows a new second within its next tick, 100 ms on. */
    private static void count(int seconds) {
        // For example, count(3) idles the looper for 3100 ms, so the third second's tick has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
    }

    @Test
    public void stopwatchCountsPausesResumesResetsAndPlaysThePickedMusic() throws Exception {
        MusicActivity picker = picker();
        assertEquals("背景音乐", ((TextView) picker.findViewById(R.id.title_tv)).getText().toString());
        tap(picker, "雨声");
        // The pick is stored at once, as a url ending in the rain file.
        String url = WatchSPUtils.getInstance().getMusicUrl();
        assertTrue(url.endsWith("rain.mp3"));
        // Robolectric's shadow player needs info registered for a data source. This gives the rain
        // track 60 s with no preparation delay, and it must be in place before Start, which begins
        // playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(picker.findViewById(R.id.top_view));
        assertTrue(picker.isFinishing());

        TextView time = timer.findViewById(R.id.timer_view);
        TextView start = timer.findViewById(R.id.start_tv);
        // Three counted seconds show 00:00:03 with the music playing, and pausing turns the Start
        // label into Continue.
        click(start);
        count(3);
        assertEquals("00:00:03", time.getText().toString());
        assertTrue(MusicPlayUtils.getInstance().isPlaying());
        click(timer.findViewById(R.id.pause_tv));
        assertEquals("继续", start.getText().toString());
        // Five paused seconds are not counted: resuming and counting two more gives 00:00:05, not
        // 00:00:10.
        passSeconds(5);
        assertEquals("00:00:03", time.getText().toString());
        click(start);
        count(2);
        assertEquals("00:00:05", time.getText().toString());
        // Reset zeroes the display and brings back the Start label.
        click(timer.findViewById(R.id.reset_tv));
        assertEquals("00:00:00", time.getText().toString());
        assertEquals("开始", start.getText().toString());
    }

    @Test
    public void watchingTheAdUnlocksTheMusicAndClosingLeavesItLocked() throws Exception {
        MusicActivity picker = picker();
        // Tapping the locked forest row opens the unlock screen with a dialog. Closing the dialog
        // finishes that screen and leaves no track picked.
        tap(picker, "森林（未解锁）");
        Activity unlock = openNext(picker);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close_iv));
        assertTrue(unlock.isFinishing());
        assertEquals("", WatchSPUtils.getInstance().getMusicUrl());

        tap(picker, "森林（未解锁）");
        unlock = openNext(picker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the ad in the dialog grants the reward: a toast shows and the unlock screen
        // finishes. Forest becomes the pick, and its row loses the locked suffix and shows in
        // black.
        click(dialog.findViewById(R.id.ad_iv));
        assertEquals("成功领取奖励", toast());
        assertTrue(unlock.isFinishing());
        assertTrue(WatchSPUtils.getInstance().getMusicUrl().endsWith("forest.mp3"));
        TextView forest = (TextView) text(picker.findViewById(R.id.recycler_view), "森林");
        assertEquals(Color.BLACK, forest.getCurrentTextColor());
    }

    @Test
    public void noneClearsTheMusic() throws Exception {
        MusicActivity picker = picker();
        tap(picker, "海浪");
        assertFalse(WatchSPUtils.getInstance().getMusicUrl().isEmpty());
        // Picking none stores an empty url.
        tap(picker, "无");
        assertEquals("", WatchSPUtils.getInstance().getMusicUrl());
    }

    @Test
    public void aTypeWithNoListToastsAServerError() throws Exception {
        // music_type 2 titles the screen as reminder ringtones. The server gives no list for that
        // type, so a data-error toast shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).putExtra("music_type", 2);
        MusicActivity picker = open(intent);
        assertEquals("提醒铃声", ((TextView) picker.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("服务器数据错误", toast());
    }

    @Test
    public void aRewardOfAnotherTypeUnlocksNothing() throws Exception {
        MusicActivity picker = picker();
        // The event's arguments belong to another type, so after idle() the forest row is still
        // locked. The null check relies on text() not matching the longer locked label that
        // contains the bare name.
        EventBus.getDefault().post(new UnLockAdRewardEvent(1, 3));
        idle();
        assertNotNull(text(picker.findViewById(R.id.recycler_view), "森林（未解锁）"));
        assertNull(text(picker.findViewById(R.id.recycler_view), "森林"));
    }
}
