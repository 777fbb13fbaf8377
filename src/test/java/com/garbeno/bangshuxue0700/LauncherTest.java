/*
 * Three independent Robolectric checks, each building its own activities. The launcher query for
 * this package must return exactly five entries, and each must start with a title equal to its
 * launcher label. MuluActivity must put exactly one FrameLayout in its content root. A
 * Zhanshi3Activity page must finish both on Up and on a completed Back press.
 */
package com.garbeno.bangshuxue0700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garbeno.myapplication003.MuluActivity;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher's entries (job 8), the contents page (job 7) and closing a display page (job 6). */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherListsFiveScreensAndEachStarts() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = packageManager.queryIntentActivities(launcher, 0);
        // Adding or removing a launcher activity in the manifest changes this count.
        assertEquals(5, entries.size());
        for (ResolveInfo entry : entries) {
            Intent start = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            // Each entry is started through its own explicit intent, the way the launcher would
            // start it.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class), start).setup().get();
            // Compares the manifest label with the running title, so an activity that sets a
            // different title fails here.
            assertEquals(entry.loadLabel(packageManager).toString(), activity.getTitle().toString());
        }
    }

    @Test
    public void contentsPageShowsItsLayout() {
        // Built with no intent, since the contents page needs no extras.
        Activity activity = Robolectric.buildActivity(MuluActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void backAndUpCloseTheDisplayPage() {
        // The page reads kebenName with getCharSequenceExtra, and a String extra satisfies that.
        Intent tapped = new Intent().putExtra("kebenName", "第一章 有理数");
        Activity page = Robolectric.buildActivity(Zhanshi3Activity.class, tapped).setup().get();
        // clickMenuItem goes through onOptionsItemSelected, where home calls finish.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        // A fresh page, because the first one has already finished.
        page = Robolectric.buildActivity(Zhanshi3Activity.class, tapped).setup().get();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The down event alone must leave the page open; only the up completes Back.
        assertFalse(page.isFinishing());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
