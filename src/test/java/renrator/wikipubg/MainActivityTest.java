/*
 * Drives MainActivity under Robolectric through its drawer menu, its toolbar search and its
 * fragment swaps. Each test checks which pager or content fragment is visible and which rows the
 * grids list. Each test writes its JSON database with TestApp.database before TestApp.start builds
 * the activity, so the data must be in place before the activity exists. A section is shown in one
 * of two ways: a ViewPager made visible in place with frame_content hidden, or a fragment put into
 * frame_content with the weapons pager hidden.
 */
package renrator.wikipubg;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import renrator.wikipubg.Fragment.FragmentHienThi_Dan;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuongTienDiChuyen;
import renrator.wikipubg.Fragment.FragmentHienThi_TimKiem_Sung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnWeaponsAndEachMenuItemReachesItsSection() throws Exception {
        // The two Sungtruong rows feed the first weapons tab and must come back in key order, AKM
        // then M416. Dan and Xe supply the ammo and vehicle sections opened later.
        TestApp.database("{'Sungtruong':{'1':{'Ten':'AKM'},'2':{'Ten':'M416'}},'Dan':{'1':{'Ten':'5.56mm'}},"
                + "'Xe':{'1':{'Ten':'UAZ'}}}");
        MainActivity activity = TestApp.start();

        ViewPager weapons = activity.findViewById(R.id.vp_sung);
        assertEquals(View.VISIBLE, weapons.getVisibility());
        assertEquals("Assault rifles", weapons.getAdapter().getPageTitle(0));
        assertEquals(Arrays.asList("AKM", "M416"),
                TestApp.rows((AdapterView<?>) activity.findViewById(R.id.gr_hienthi_sungtruong), R.id.tv_customten));

        // Each pair is a menu item and the pager it must reveal. menu_sung comes last, so the loop
        // ends back on weapons.
        int[][] pagers = {{R.id.menu_phukien, R.id.vp_phukien}, {R.id.menu_trangthietbi, R.id.vp_trangthietbi},
                {R.id.menu_bando, R.id.vp_bando}, {R.id.menu_guide, R.id.vp_guide}, {R.id.menu_sung, R.id.vp_sung}};
        for (int[] pager : pagers) {
            TestApp.menu(activity, pager[0]);
            assertEquals(View.VISIBLE, activity.findViewById(pager[1]).getVisibility());
            // A pager section keeps the fragment container hidden.
            assertEquals(View.GONE, activity.frame_content.getVisibility());
        }
        // Only the pager picked last stays visible, so leaving the guide for weapons must have
        // hidden vp_guide.
        assertEquals(View.GONE, activity.findViewById(R.id.vp_guide).getVisibility());

        // Fragment sections work the other way round: the fragment fills frame_content and the
        // weapons pager is hidden.
        TestApp.menu(activity, R.id.menu_dan);
        assertTrue(content(activity) instanceof FragmentHienThi_Dan);
        assertEquals(View.GONE, weapons.getVisibility());
        assertEquals(Arrays.asList("5.56mm"),
                TestApp.rows((AdapterView<?>) activity.findViewById(R.id.gr_hienthi_dan), R.id.tv_customten_dan));

        TestApp.menu(activity, R.id.menu_phuongtien);
        assertTrue(content(activity) instanceof FragmentHienThi_PhuongTienDiChuyen);
    }

    @Test
    public void aSectionLeftBeforeItsDataArrivesGetsNoneOfItLater() throws Exception {
        TestApp.database("{'Dan':{'1':{'Ten':'5.56mm'}}}");
        MainActivity activity = TestApp.start();
        shadowOf(activity).clickMenuItem(R.id.menu_dan);
        // Commits the fragment so its grid exists, without idling the main looper, so queued work
        // such as the data load has not run yet.
        activity.getSupportFragmentManager().executePendingTransactions();
        AdapterView<?> ammo = (AdapterView<?>) activity.findViewById(R.id.gr_hienthi_dan);

        shadowOf(activity).clickMenuItem(R.id.menu_phuongtien);
        activity.getSupportFragmentManager().executePendingTransactions();
        // The queued work runs only now, after the ammo fragment was replaced, and the grid it
        // left behind must still have no adapter.
        TestApp.idle();
        assertNull(ammo.getAdapter());
    }

    @Test
    public void submittedSearchOpensTheSearchGridWithThatText() throws Exception {
        TestApp.database("{'Timkiemsung':{'1':{'Ten':'AKM'},'2':{'Ten':'M416'},'3':{'Ten':'Kar98k'}}}");
        MainActivity activity = TestApp.start();

        // The search box is the action view of the toolbar's search item. Passing true to setQuery
        // goes through the submit path, not just the text change.
        SearchView search = (SearchView) activity.toolbar.getMenu().findItem(R.id.menu_timkiem).getActionView();
        search.setQuery("m4", true);
        TestApp.idle();

        Fragment fragment = content(activity);
        assertTrue(fragment instanceof FragmentHienThi_TimKiem_Sung);
        // The submitted text reaches the fragment as its "text" argument. Matching ignores case,
        // so "m4" keeps only M416 of the three names.
        assertEquals("m4", fragment.getArguments().getString("text"));
        assertEquals(Arrays.asList("M416"),
                TestApp.rows((AdapterView<?>) activity.findViewById(R.id.gr_hienthi_timkiem_sung), R.id.tv_customten_timkiem_sung));
    }

    /**
     * Returns the fragment currently held by the frame_content container.
     */
    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }
}
