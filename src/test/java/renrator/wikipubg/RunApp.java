/*
 * Launches the app by hand rather than checking it, and nothing here asserts. The console lines
 * and the image are the whole output. It builds MainActivity and idles the main looper. It lists
 * the toolbar title, every weapons tab title and every name in the first weapons grid. It then
 * waits for the grid's pictures and renders the whole window into a bitmap.
 */
package renrator.wikipubg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part and no more. Launches MainActivity with the database stand-in on the
 * file that -Dfirebase.database.file names (stubs/database.json unless given), prints what the
 * weapons section shows and writes a screenshot to target/RunApp.png.
 * Run: mvn test -Dtest=RunApp -Dfirebase.database.file=stubs/database.json
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RunApp {

    @Test
    public void run() throws Exception {
        // Unlike the other tests, nothing writes a database file here, so the -D property given to
        // the run decides what data the app reads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + activity.toolbar.getTitle());
        ViewPager pager = activity.findViewById(R.id.vp_sung);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("Tab: " + pager.getAdapter().getPageTitle(i));
        }
        GridView grid = activity.findViewById(R.id.gr_hienthi_sungtruong);
        // Each row is built through the adapter with a null convertView, so every item is printed
        // even if the grid laid out fewer children.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            System.out.println("Grid: " + ((TextView) row.findViewById(R.id.tv_customten)).getText());
        }
        List<ImageView> pictures = new ArrayList<>();
        // Pictures are gathered only from children the grid has actually laid out, the rows on
        // screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            pictures.add((ImageView) grid.getChildAt(i).findViewById(R.id.imv_customhinh));
        }
        System.out.println("Pictures loaded: " + TestApp.pictures(pictures));

        View decor = activity.getWindow().getDecorView();
        // The decor view spans the whole window, toolbar included, so the bitmap takes the size
        // fixed by the w411dp-h891dp qualifier. The NATIVE graphics mode on the class lets draw
        // put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect. The target directory must already
        // exist, as it does under a Maven build, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/RunApp.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/RunApp.png");
    }
}
