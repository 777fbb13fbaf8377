/*
 * Plays the launcher and a user against this app under Robolectric. The launch method queries the
 * package's launcher activities, prints every one and, for each whose label or class name matches
 * the "open" property, hands a start intent to show; then, for each tap position, it clicks that
 * row, hands the intent the click recorded to show as well, and sends that page a Back press. show
 * builds the activity, prints its views through the recursive print and renders its window to a
 * numbered PNG. The static counter is the only state the calls share.
 */
package com.garbeno.bangshuxue0700;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: does the launcher's and the user's part under Robolectric, this app's Android host
 * here. Run as in the README: mvn test -Dtest=LaunchExample -Dopen=NAME -Dtap=2,5
 * It opens the launcher entry NAME (activity or label), prints its screen as text and saves a PNG
 * of it under target/, then for each position in tap taps that row, prints and saves the page
 * that opened, and presses Back there. Without open it lists the launcher's entries.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {
    /**
     * Counts show calls across the whole run; it is incremented before use, so the first saved
     * file is numbered 1.
     */
    private static int shown;

    @Test
    public void launch() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Restricting the query to this package returns only the app's own MAIN/LAUNCHER
        // activities; the intent is later copied to start the matched entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The default is empty, and an empty value makes the check below skip every entry, so the
        // run only prints the launcher list.
        String open = System.getProperty("open", "");
        for (ResolveInfo entry : packageManager.queryIntentActivities(launcher, 0)) {
            String label = entry.loadLabel(packageManager).toString();
            String name = entry.activityInfo.name;
            System.out.println("launcher entry: " + label + " (" + name + ")");
            // An entry is opened when open equals its label, its full class name or the part after
            // a dot. For example, open=MuluActivity matches
            // com.garbeno.myapplication003.MuluActivity through endsWith(".MuluActivity"). More
            // than one entry can match, and each is opened in turn.
            if (open.isEmpty() || !(open.equals(label) || name.equals(open) || name.endsWith("." + open))) {
                continue;
            }
            // Copying the launcher intent keeps its action and category; setClassName makes it
            // explicit, so show can load the class from its component.
            Intent start = new Intent(launcher).setClassName(entry.activityInfo.packageName, name);
            Activity screen = show(start);
            String tap = System.getProperty("tap", "");
            // An empty tap gives no iterations. Positions are split on commas and trimmed, so "2,
            // 5" works, while a non-number makes parseInt throw.
            for (String position : tap.isEmpty() ? new String[0] : tap.split(",")) {
                // Looked up on the launched screen for every tap, so that screen's layout must
                // contain R.id.MyListView.
                ListView list = screen.findViewById(R.id.MyListView);
                int row = Integer.parseInt(position.trim());
                System.out.println("tap row " + row);
                // A fresh row view comes from the adapter, and the row number serves as both
                // position and id; the click runs the list's item listener, which records any
                // startActivity on the shadow rather than opening the page.
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                // Pops the intent the click recorded, and show starts that activity itself.
                Activity page = show(shadowOf(screen).getNextStartedActivity());
                // Back is sent as a down and then an up, as a real key press would be.
                page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                // The outcome is only printed, not asserted.
                System.out.println("Back: " + (page.isFinishing() ? "page closed" : "page still open"));
            }
        }
    }

    /** Starts the intent's activity, prints its screen as text and saves it as a PNG. */
    private static Activity show(Intent intent) throws Exception {
        // setup() takes the activity through its start-up lifecycle, so its views exist and are
        // laid out before they are printed and drawn. The class must be on the classpath and
        // extend Activity, or forName or asSubclass throws.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        // Printing starts at the content root, so the action bar is left out; the title printed
        // above stands in for it.
        print(activity.findViewById(android.R.id.content));
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size, and the native graphics mode set on the
        // class makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The pre-increment numbers files in the order they are shown, for example
        // target/launch-1-MuluActivity.png first; the path is relative to the working directory.
        String file = "target/launch-" + ++shown + "-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
        return activity;
    }

    /**
     * The ListView case comes before the ViewGroup case because a ListView's children are only the
     * rows on screen, whereas going through the adapter prints every row. Views that are neither a
     * ListView nor a TextView nor a group print nothing.
     */
    private static void print(View view) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            TextView row = null;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each row is built into the previous row's view, as a scrolling list recycles
                // them, so styles left over from a heading would show up here.
                row = (TextView) list.getAdapter().getView(i, row, list);
                Typeface typeface = row.getTypeface();
                // A heading is told apart by the bold bit of its typeface; a null typeface counts
                // as plain.
                boolean heading = typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0;
                System.out.println(i + (heading ? " [heading] " : "   ") + row.getText());
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
