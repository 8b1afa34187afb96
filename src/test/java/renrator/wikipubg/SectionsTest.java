/*
 * Walks each MainActivity section through its tabs and checks grids, detail screens, collapsible
 * texts, search filtering and the map viewer's zoom. TestApp does the shared work: writing the
 * database, starting screens, picking menu items, turning pagers and reading or tapping grids.
 * Where ids follow a naming pattern, views are looked up by resource name through getIdentifier,
 * and a missing name fails with that name in the message. The fixed w411dp-h891dp screen matters
 * for the pinch gestures, whose pixel spans are sized for it.
 */
package renrator.wikipubg;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import renrator.wikipubg.Fragment.FragmentHienThi_TimKiem_Sung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SectionsTest {

    /**
     * Each row is a weapons tab in pager order: its database node, its grid id name and the id
     * name of the row's name text. The row index is used as the tab index, so the order must
     * follow the pager.
     */
    private static final String[][] WEAPONS = {
            {"Sungtruong", "gr_hienthi_sungtruong", "tv_customten"},
            {"Sungtieulien", "gr_hienthi_sungtieulien", "tv_customten_sungtieulien"},
            {"Sungngam", "gr_hienthi_sungngam", "tv_customten_sungngam"},
            {"Sungmay", "gr_hienthi_sungmay", "tv_customten_sungmay"},
            {"Shotgun", "gr_hienthi_shotgun", "tv_customten_shotgun"},
            {"Cung", "gr_hienthi_cung", "tv_customten_cung"},
            {"Sungluc", "gr_hienthi_sungluc", "tv_customten_sungluc"},
            {"Luudan", "gr_hienthi_luudan", "tv_customten_luudan"},
            {"Canchien", "gr_hienthi_canchien", "tv_customten_canchien"}};

    @Test
    public void eachWeaponTabListsItsOwnNodeAndOpensTheWeapon() throws Exception {
        // Builds, for example, {'Sungtruong':{'1':{'Ten':'Sungtruong A'},'2':{'Ten':'Sungtruong
        // B'}},...}, so each grid's rows prove it read its own node.
        StringBuilder json = new StringBuilder("{");
        for (String[] w : WEAPONS) {
            json.append("'").append(w[0]).append("':{'1':{'Ten':'").append(w[0]).append(" A'},'2':{'Ten':'")
                    .append(w[0]).append(" B'}},");
        }
        // The closing 'x':{} entry follows the comma the loop leaves after its last node, keeping
        // the JSON valid.
        TestApp.database(json.append("'x':{}}").toString());
        MainActivity activity = TestApp.start();

        for (int tab = 0; tab < WEAPONS.length; tab++) {
            String[] w = WEAPONS[tab];
            TestApp.page(activity, R.id.vp_sung, tab);
            // The node name is the assertion message, so a failure names the tab that broke.
            assertEquals(w[0], Arrays.asList(w[0] + " A", w[0] + " B"), TestApp.rows(grid(activity, w[1]), id(activity, w[2])));
        }

        // Position 1 of the last tab, Canchien, must start Hienthi_Info_VuKhi with that row's name
        // as the "Ten" extra.
        Intent intent = TestApp.tap(activity, grid(activity, "gr_hienthi_canchien"), 1);
        assertEquals(Hienthi_Info_VuKhi.class.getName(), intent.getComponent().getClassName());
        assertEquals("Canchien B", intent.getStringExtra("Ten"));
    }

    @Test
    public void mapTabsAndAnAreaOpenItsDetail() throws Exception {
        TestApp.database("{'Bando':{'1':{'Ten':'Pochinki','History_En':'A town.'},'2':{'Ten':'School','History_En':'A school.'}}}");
        MainActivity activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_bando);

        ViewPager maps = activity.findViewById(R.id.vp_bando);
        // These are the expected titles in pager order; index 3, Areas, is the tab used below.
        String[] titles = {"Map types", "Overview", "Map viewer", "Areas"};
        assertEquals(titles.length, maps.getAdapter().getCount());
        for (int tab = 0; tab < titles.length; tab++) {
            assertEquals(titles[tab], maps.getAdapter().getPageTitle(tab));
        }

        TestApp.page(activity, R.id.vp_bando, 3);
        AdapterView<?> areas = (AdapterView<?>) activity.findViewById(R.id.gr_hienthi_chitietbandonga);
        assertEquals(Arrays.asList("Pochinki", "School"), TestApp.rows(areas, R.id.tv_customten_chitietbandonga));
        Intent intent = TestApp.tap(activity, areas, 1);
        // Opening the recorded intent as a new activity checks that what the tap passed is enough
        // for the detail screen to show School and its History_En text.
        Hienthi_ChiTiet_KhuVuc_BanDoNga area = TestApp.open(Hienthi_ChiTiet_KhuVuc_BanDoNga.class, intent);
        assertEquals("School", TestApp.text(area, R.id.tv_tenphuongtiendichuyen));
        assertEquals("A school.", TestApp.text(area, R.id.tv_summary_chitietbandonga));
    }

    @Test
    public void guideTabsShowMechanicsAndTheirOwnTexts() throws Exception {
        TestApp.database("{'Cachchoi':{'1':{'Ten':'Blue zone','History_En':'It shrinks.'},'2':{'Ten':'Red zone','History_En':'Bombs fall.'}}}");
        MainActivity activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_guide);

        // Tab 0 holds the mechanics grid built from the Cachchoi node; tabs 1 to 6 show fixed
        // string resources.
        TestApp.page(activity, R.id.vp_guide, 0);
        AdapterView<?> mechanics = (AdapterView<?>) activity.findViewById(R.id.gr_hienthi_mechanic);
        assertEquals(Arrays.asList("Blue zone", "Red zone"), TestApp.rows(mechanics, R.id.tv_customten_mechanic));
        Hienthi_ChiTiet_Mechanic mechanic = TestApp.open(Hienthi_ChiTiet_Mechanic.class, TestApp.tap(activity, mechanics, 1));
        assertEquals("Red zone", TestApp.text(mechanic, R.id.tv_tenmechanic));
        assertEquals("Bombs fall.", TestApp.text(mechanic, R.id.tv_summary_mechanic));

        // Texts for guide tabs 1 to 6 in order, so texts[tab - 1] belongs to tab.
        int[] texts = {R.string.text_howtoplay, R.string.text_bestloadout_assault, R.string.text_bestloadout_defense,
                R.string.text_bestloadout_close, R.string.text_bestloadout_range, R.string.text_systemrequiment};
        ViewPager guides = activity.findViewById(R.id.vp_guide);
        for (int tab = 1; tab <= 6; tab++) {
            TestApp.page(activity, R.id.vp_guide, tab);
            // Several guide pages use the same tv_guide_text id, so the lookup goes through the
            // current page's fragment rather than activity.findViewById, which would stop at the
            // first match.
            View page = currentPage(activity, guides, tab);
            assertEquals("tab " + tab, activity.getString(texts[tab - 1]),
                    ((TextView) page.findViewById(R.id.tv_guide_text)).getText().toString());
        }
    }

    @Test
    public void searchIgnoresCaseShowsAllForEmptyTextAndNoneForAMiss() throws Exception {
        TestApp.database("{'Timkiemsung':{'1':{'Ten':'AKM'},'2':{'Ten':'M416'},'3':{'Ten':'Kar98k'}}}");
        MainActivity activity = TestApp.start();
        // Each call shows a fresh search fragment. Lower-case "akm" finds AKM, empty text keeps
        // all three names in database order, and "zzz" leaves the grid empty.
        assertEquals(Arrays.asList("AKM"), search(activity, "akm"));
        assertEquals(Arrays.asList("AKM", "M416", "Kar98k"), search(activity, ""));
        assertEquals(Collections.emptyList(), search(activity, "zzz"));
    }

    /**
     * Puts the text under the same "text" argument a submitted search uses, shows the fragment
     * through hienThiFragment and idles so the data arrives. It reads the grid from the fragment's
     * own view.
     */
    private static List<String> search(MainActivity activity, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        FragmentHienThi_TimKiem_Sung fragment = new FragmentHienThi_TimKiem_Sung();
        fragment.setArguments(bundle);
        activity.hienThiFragment(fragment);
        TestApp.idle();
        return TestApp.rows((AdapterView<?>) fragment.getView().findViewById(R.id.gr_hienthi_timkiem_sung),
                R.id.tv_customten_timkiem_sung);
    }

    @Test
    public void everySummaryAndGuideCollapsesAndReopens() throws Exception {
        // The database is empty because only the layouts' show and hide behaviour is checked here,
        // not data.
        TestApp.database("{}");
        MainActivity activity = TestApp.start();
        // These are the id suffixes for each tab, in pager order, so the loop index doubles as the
        // tab index.
        String[] weapons = {"sungtruong", "sungtieulien", "sungngam", "sungmay", "shotgun", "cung", "sungluc", "luudan", "canchien"};
        String[] attachments = {"nongngam", "giamthanh", "taycam", "bangsung", "tuidan", "bangdanmorong", "bangdanthaynhanh",
                "bangdanmorongthaynhanh"};
        for (int tab = 0; tab < weapons.length; tab++) {
            TestApp.page(activity, R.id.vp_sung, tab);
            toggles(activity, weapons[tab]);
        }
        TestApp.menu(activity, R.id.menu_phukien);
        for (int tab = 0; tab < attachments.length; tab++) {
            TestApp.page(activity, R.id.vp_phukien, tab);
            toggles(activity, attachments[tab]);
        }
    }

    private static void toggles(MainActivity activity, String x) {
        // Two ids break the pattern and are used as they stand, tv_sumary_sungtruong and
        // tv_guide_sungnggam. For sungtruong the pairs become tv_tdsummary_sungtruong with
        // tv_sumary_sungtruong and tv_tdguide_sungtruong with tv_guide_sungtruong.
        String summary = x.equals("sungtruong") ? "tv_sumary_sungtruong" : "tv_summary_" + x;
        String guide = x.equals("sungngam") ? "tv_guide_sungnggam" : "tv_guide_" + x;
        toggle(activity, "tv_tdsummary_" + x, summary);
        toggle(activity, "tv_tdguide_" + x, guide);
    }

    /**
     * Each label has a _tru and a _cong view. Clicking _tru must hide itself and the body and show
     * _cong, and clicking _cong must restore all three. Since _tru is clicked first, every section
     * must start open.
     */
    private static void toggle(MainActivity activity, String label, String text) {
        View tru = view(activity, label + "_tru");
        View cong = view(activity, label + "_cong");
        View body = view(activity, text);
        tru.performClick();
        assertEquals(label, Arrays.asList(View.GONE, View.GONE, View.VISIBLE),
                Arrays.asList(tru.getVisibility(), body.getVisibility(), cong.getVisibility()));
        cong.performClick();
        assertEquals(label, Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE),
                Arrays.asList(tru.getVisibility(), body.getVisibility(), cong.getVisibility()));
    }

    @Test
    public void mapViewerShowsOneMapAndCarriesThePinchedZoomWithinRange() throws Exception {
        TestApp.database("{}");
        MainActivity activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_bando);
        TestApp.page(activity, R.id.vp_bando, 2);

        // Each button index pairs with the map at the same index. The ids share no naming pattern,
        // so the pairing rests only on array order.
        int[] buttons = {R.id.map_default, R.id.map_tilelootcao, R.id.map_tileloottrungbinh, R.id.map_nhieuphuongtien,
                R.id.map_diemcocano, R.id.map_nhaconhieusung};
        int[] maps = {R.id.ptv_map_default, R.id.ptv_map_tilelootcao, R.id.ptv_map_tileloottrungbinh, R.id.ptv_map_diemcoxe,
                R.id.ptv_map_diemcocano, R.id.ptv_map_nhasungnhieu};
        // Going from last to first makes each check start from a different earlier map. Exactly
        // the chosen map must be VISIBLE, and the others INVISIBLE rather than GONE.
        for (int i = buttons.length - 1; i >= 0; i--) {
            ((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
            for (int j = 0; j < maps.length; j++) {
                assertEquals(i + "/" + j, j == i ? View.VISIBLE : View.INVISIBLE, activity.findViewById(maps[j]).getVisibility());
            }
        }

        PhotoView first = activity.findViewById(R.id.ptv_map_default);
        // Gestures need a measured view; with zero width the pinch centre would fall on the
        // corner.
        assertTrue("laid out", first.getWidth() > 0);
        // The fingers go from 200 to 360 px apart, a span ratio of 360 / 200 = 1.8. The asserted
        // range leaves room around that ratio.
        pinch(first, 200, 360);
        float zoom = first.getScale();
        assertTrue("zoomed " + zoom, zoom > 1.2f && zoom < 2.9f);
        ((RadioButton) activity.findViewById(R.id.map_nhieuphuongtien)).setChecked(true);
        PhotoView second = activity.findViewById(R.id.ptv_map_diemcoxe);
        // Switching maps must carry the current zoom onto the newly shown map, to within 0.01.
        assertEquals(zoom, second.getScale(), 0.01f);

        // A second pinch of 640 / 200 = 3.2 on top of about 1.8 gives roughly 5.8. The test
        // expects that to be held at the maximum scale, which the next map must then show exactly.
        pinch(second, 200, 640);
        ((RadioButton) activity.findViewById(R.id.map_nhaconhieusung)).setChecked(true);
        PhotoView third = activity.findViewById(R.id.ptv_map_nhasungnhieu);
        assertEquals(third.getMaximumScale(), third.getScale(), 0f);
    }

    /**
     * Two fingers on the view's vertical centre line, moving apart from `from` to `to` pixels. The
     * spans stay above ScaleGestureDetector's minimum span (170 px at this screen), or no scale fires.
     */
    private static void pinch(View view, float from, float to) {
        // All events share one downTime, as one gesture's events must. Event times step 20 ms
        // apart so the detector sees movement over time.
        long down = SystemClock.uptimeMillis();
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        view.dispatchTouchEvent(event(down, down, MotionEvent.ACTION_DOWN, 1, cx, cy, from));
        // The second finger goes down with pointer index 1 encoded in the action bits; both
        // fingers start `from` apart.
        view.dispatchTouchEvent(event(down, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, from));
        for (int step = 1; step <= 8; step++) {
            // Eight moves widen the span in equal steps; from 200 to 360 each step adds 20 px,
            // giving 220, 240 and so on up to 360.
            view.dispatchTouchEvent(event(down, down + 20 * step, MotionEvent.ACTION_MOVE, 2, cx, cy, from + (to - from) * step / 8));
        }
        // Pointer 1 lifts first, then the last finger ends the gesture with ACTION_UP.
        view.dispatchTouchEvent(event(down, down + 180, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, to));
        view.dispatchTouchEvent(event(down, down + 200, MotionEvent.ACTION_UP, 1, cx, cy, to));
    }

    /**
     * Places the pointers symmetrically on the vertical line through (cx, cy): pointer 0 is
     * distance/2 above and pointer 1 distance/2 below, so their span equals distance. With one
     * pointer only the upper position is set, which is where pointer 0 stays once the second
     * finger lands.
     */
    private static MotionEvent event(long down, long time, int action, int pointers, float cx, float cy, float distance) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx;
            coords[i].y = cy + (i == 0 ? -distance : distance) / 2;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Meta state, button state, device, edge flags, source and flags are 0, and both x and y
        // precision are 1.
        return MotionEvent.obtain(down, time, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }


    private static View currentPage(MainActivity activity, ViewPager pager, int tab) {
        // The tag follows the android:switcher:<pager id>:<position> form that
        // FragmentPagerAdapter gives its pages. For guide tab 3 it reads
        // android:switcher:<vp_guide id>:3.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab).getView();
    }

    /**
     * Resolves an id from its resource name in the app's package; getIdentifier returns 0 for an
     * unknown name.
     */
    private static int id(MainActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static View view(MainActivity activity, String name) {
        View view = activity.findViewById(id(activity, name));
        // Fails with the id name, so a misspelt or renamed id is reported by name instead of as a
        // NullPointerException further on.
        assertTrue(name, view != null);
        return view;
    }

    private static AdapterView<?> grid(MainActivity activity, String name) {
        return (AdapterView<?>) view(activity, name);
    }
}
