/*
 * Checks that choices made on the skin screen's four pages reach the home clock and persist into a
 * new HomeActivity, and that its tab strip and ViewPager follow each other. page() finds a page's
 * root view by exact fragment class. editTagline() runs the tagline dialog and returns it so a
 * test can see whether it closed. assertClock() holds the clock's expected look after the picks
 * made in the first test.
 */
package com.zensalia.xkkxfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zensalia.xkkxfz.activity.HomeActivity;
import com.zensalia.xkkxfz.activity.SkinActivity;
import com.zensalia.xkkxfz.fragment.BackgroundFragment;
import com.zensalia.xkkxfz.fragment.ColorFragment;
import com.zensalia.xkkxfz.fragment.DisplayFragment;
import com.zensalia.xkkxfz.fragment.SizeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SkinTest extends AppTest {

    /**
     * Matches getClass() exactly, so a subclass would not count. If the fragment manager holds no
     * such page, the helper fails with an AssertionError naming the class.
     */
    private static ViewGroup page(SkinActivity skin, Class<? extends Fragment> cls) {
        for (Fragment fragment : skin.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == cls) {
                return (ViewGroup) fragment.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private static Dialog editTagline(SkinActivity skin, String tagline) {
        click(page(skin, DisplayFragment.class).findViewById(R.id.tagline_tv));
        // The dialog opened by the tagline tap is taken as the latest dialog, so no other dialog
        // may open in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_et)).setText(tagline);
        click(dialog.findViewById(R.id.save_tv));
        return dialog;
    }

    private static void assertClock(HomeActivity home) {
        TextView time = home.findViewById(R.id.time_tv);
        // Size is compared in pixels: applyDimension scales 150 sp by the display's scaledDensity,
        // giving for example 225 px at 1.5, with 0.1 px of slack for float rounding.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 150, home.getResources().getDisplayMetrics());
        assertEquals(size, time.getTextSize(), 0.1);
        assertEquals(0xFFFF5252, time.getCurrentTextColor());
        assertEquals(0xFF0D47A1, ((ColorDrawable) time.getBackground()).getColor());
        assertEquals(View.GONE, home.findViewById(R.id.date_tv).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.week_tv).getVisibility());
        // The tagline was saved with spaces around it, so this line expects it trimmed.
        assertEquals("早起的鸟儿有虫吃", ((TextView) home.findViewById(R.id.tagline_tv)).getText().toString());
    }

    @Test
    public void pickedSkinShowsOnTheClockAndAfterARestart() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.skin_tv));
        SkinActivity skin = openNext(home);
        // Picks the extra-large size, the second color, the fourth background, and one click on
        // the date checkbox. The values expected in assertClock follow from these exact positions.
        click(text(page(skin, SizeFragment.class), "特大"));
        click(page(skin, ColorFragment.class).getChildAt(1));
        click(page(skin, BackgroundFragment.class).getChildAt(3));
        click(page(skin, DisplayFragment.class).findViewById(R.id.date_cb));
        assertTrue(!editTagline(skin, "  早起的鸟儿有虫吃 ").isShowing());
        // Tapping top_view closes the skin screen. The first assertClock checks that the open home
        // updated, and the second checks a new home() reading the stored settings.
        click(skin.findViewById(R.id.top_view));
        assertTrue(skin.isFinishing());
        assertClock(home);
        assertClock(home());
    }

    @Test
    public void tabsAndPagesMoveTogether() throws Exception {
        SkinActivity skin = open(new Intent(RuntimeEnvironment.getApplication(), SkinActivity.class));
        ViewPager pager = skin.findViewById(R.id.view_pager);
        View indicator = skin.findViewById(R.id.magic_indicator);
        int selected = skin.getResources().getColor(R.color.tab_selected_text_color);
        int normal = skin.getResources().getColor(R.color.tab_normal_text_color);
        // The first tab starts selected. Tapping the digit-background tab moves the pager to item
        // 2 and swaps the colors, and setting the pager to item 1 moves the selection to the
        // digit-color tab, so both directions are covered.
        assertEquals(selected, ((TextView) text(indicator, "时钟大小")).getCurrentTextColor());
        click(text(indicator, "数字背景"));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(selected, ((TextView) text(indicator, "数字背景")).getCurrentTextColor());
        assertEquals(normal, ((TextView) text(indicator, "时钟大小")).getCurrentTextColor());
        pager.setCurrentItem(1);
        assertEquals(selected, ((TextView) text(indicator, "数字颜色")).getCurrentTextColor());
        assertEquals(normal, ((TextView) text(indicator, "数字背景")).getCurrentTextColor());
    }

    @Test
    public void emptyTaglineIsRefusedAndTheDialogStays() throws Exception {
        SkinActivity skin = open(new Intent(RuntimeEnvironment.getApplication(), SkinActivity.class));
        // Whitespace only counts as empty: the dialog stays open and a toast asks for content.
        assertTrue(editTagline(skin, "   ").isShowing());
        assertEquals("请编辑签名内容", toast());
    }
}
