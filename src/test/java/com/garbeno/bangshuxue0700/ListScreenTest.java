/*
 * Runs once per row of screens: a list activity, its expected row and heading counts, the page a
 * tap opens, the row to tap and that row's text. The first test counts bold rows with recycled
 * views, checks the heading background, taps a plain row and checks both the intent it records and
 * the page built from that intent. The second checks that an unrelated key leaves the screen open
 * while Up and Back close it.
 */
package com.garbeno.bangshuxue0700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.bangyuwen0202.Ceyan2Activity;
import com.garbeno.shuxuebubian202.Ceyan3Activity;
import com.garbeno.shuxuebubian202.Ceyan5Activity;
import com.garbeno.shuxuebubian202.Ceyan6Activity;
import com.garbeno.shuxuebubian202.Zhanshi2Activity;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;
import com.garbeno.shuxuebubian202.Zhanshi5Activity;
import com.garbeno.shuxuebubian202.Zhanshi6Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The four list screens (jobs 1-4), the display page each opens (job 5) and closing them (job 6). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListScreenTest {
    /**
     * "{0}" names each run after its list activity class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // The columns follow the constructor's order. For example, Ceyan3Activity has 59 rows, 10
        // of them bold, and tapping row 1 opens Zhanshi2Activity showing "专题1 有理数大小的比较". Changing
        // a screen's list data means updating its row here.
        return Arrays.asList(new Object[][] {
                {Ceyan2Activity.class, 178, 42, Zhanshi3Activity.class, 2, "知识点1 正数和负数"},
                {Ceyan3Activity.class, 59, 10, Zhanshi2Activity.class, 1, "专题1 有理数大小的比较"},
                {Ceyan5Activity.class, 74, 10, Zhanshi5Activity.class, 1, "1.1 正数和负数(3-5页)"},
                {Ceyan6Activity.class, 42, 10, Zhanshi6Activity.class, 1, "1.1 正数和负数"},
        });
    }

    private final Class<? extends Activity> screen;
    private final int rows;
    private final int headings;
    private final Class<? extends Activity> page;
    private final int tapped;
    private final String title;

    public ListScreenTest(Class<? extends Activity> screen, int rows, int headings,
                          Class<? extends Activity> page, int tapped, String title) {
        this.screen = screen;
        this.rows = rows;
        this.headings = headings;
        this.page = page;
        this.tapped = tapped;
        this.title = title;
    }

    @Test
    public void listsRowsWithHeadingsAndTapOpensDisplayPage() {
        // Built with no intent, as the launcher or a parent screen starts it.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = activity.findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(rows, adapter.getCount());
        // Each row reuses the view of the one before, as a scrolling ListView does.
        TextView row = null;
        int bold = 0;
        for (int i = 0; i < rows; i++) {
            row = (TextView) adapter.getView(i, row, list);
            if (isBold(row)) {
                bold++;
            }
        }
        // A bold style left on a recycled view would push this count above the expected one.
        assertEquals(headings, bold);
        // Row 0 is expected to be a heading; a fresh view is used so its background comes only
        // from getView.
        TextView heading = (TextView) adapter.getView(0, null, list);
        // setBackgroundColor leaves a ColorDrawable as the background, which is why the cast
        // works.
        assertEquals(activity.getResources().getColor(R.color.heading_background),
                ((ColorDrawable) heading.getBackground()).getColor());

        // The bold heading view is passed in as convertView, so this checks that a plain row
        // clears the heading style it inherits.
        TextView child = (TextView) adapter.getView(tapped, heading, list);
        assertEquals(title, child.getText().toString());
        assertFalse(isBold(child));
        // The click records the started intent on the shadow instead of opening the page.
        list.performItemClick(child, tapped, tapped);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        // kebenNum carries the tapped position as text, for example "2" for Ceyan2Activity.
        assertEquals("" + tapped, started.getCharSequenceExtra("kebenNum").toString());
        assertEquals(title, started.getCharSequenceExtra("kebenName").toString());
        assertEquals("yes", started.getCharSequenceExtra("shengziOr").toString());

        // Building the page from the recorded intent hands it the same extras a real tap would.
        Activity shown = Robolectric.buildActivity(page, started).setup().get();
        assertEquals(title, shown.getTitle().toString());
        assertEquals(title, ((TextView) shown.findViewById(R.id.kebenName)).getText().toString());
    }

    /**
     * A null typeface counts as not bold.
     */
    private static boolean isBold(TextView row) {
        return row.getTypeface() != null && (row.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void backAndUpCloseTheScreenAnotherKeyDoesNot() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Only a down event is sent for the A key, and it must not finish the screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // A fresh screen, because the first one has finished.
        activity = Robolectric.buildActivity(screen).setup().get();
        // Unlike the display page, the list screen is expected to finish on the Back down event
        // alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
