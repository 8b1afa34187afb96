package renrator.wikipubg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the database file, starting screens, reading and tapping grids. */
public final class TestApp {

    private TestApp() {
    }

    /** Writes the JSON (single quotes stand for double ones) and points the database stand-in at it. */
    public static void database(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.replace('\'', '"').getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until Glide has put a picture into each view, for ten seconds at the most. */
    public static boolean pictures(List<ImageView> views) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
            boolean all = true;
            for (ImageView view : views) {
                all &= view.getDrawable() != null;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Picks a section from MainActivity's menu. */
    public static void menu(MainActivity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** Turns a section's pager to a tab. */
    public static void page(MainActivity activity, int pagerId, int tab) {
        ((ViewPager) activity.findViewById(pagerId)).setCurrentItem(tab);
        idle();
    }

    /** The text that each row of the grid shows in its view with the given id. */
    public static List<String> rows(AdapterView<?> grid, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            texts.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps a row and returns the screen it starts. */
    public static Intent tap(Activity activity, AdapterView<?> grid, int position) {
        grid.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
