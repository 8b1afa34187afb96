/*
 * Robolectric tests for the detail screens. Each test hands TestApp.database a JSON tree written
 * with single quotes, reaches a grid through the menu and pager, taps an item, and checks both the
 * intent that was started and the detail screen opened from it. They compare titles, labelled
 * lines, row visibility, ad requests and Up handling against that data. The private helpers at the
 * end find grids, build the expected "label value" strings and intents, and check visibility
 * across several views.
 */
package renrator.wikipubg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 5 to 8 of JOBS.md (the detail screens), with their language, ads and Up rules. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Test
    public void weaponTapOpensDetailWithStatsHistoryAndFittingAttachments() throws Exception {
        // The M416 list is there as a distractor: only AKM's two rows may appear, so attachments
        // must be picked by the weapon's Ten.
        TestApp.database("{'Sungtruong':{'1':{'Ten':'AKM','Link':'stubs/images/weapon.png','Dame':'49','Ammo':'7.62mm',"
                + "'Attachment':'Muzzle, Sight','Firerate':'0.100s','Magazine':'30 (40)','Range':'400m','Stability':'Low',"
                + "'History_En':'A hard rifle'}},"
                + "'Listattachment':{'AKM':{'1':{'Ten':'Red Dot'},'2':{'Ten':'Compensator'}},'M416':{'1':{'Ten':'Stock'}}}}");
        MainActivity main = TestApp.start();

        // Tapping the first cell must start the weapon detail activity and pass the record's
        // fields as string extras.
        Intent intent = TestApp.tap(main, grid(main, R.id.gr_hienthi_sungtruong), 0);
        assertEquals(Hienthi_Info_VuKhi.class.getName(), intent.getComponent().getClassName());
        assertEquals("AKM", intent.getStringExtra("Ten"));
        assertEquals("7.62mm", intent.getStringExtra("Ammo"));

        Hienthi_Info_VuKhi screen = TestApp.open(Hienthi_Info_VuKhi.class, intent);
        // For example, line(screen, R.string.ammo, "7.62mm") is that label's text, one space, then
        // 7.62mm; the title uses the details_weapon label in the same way.
        assertEquals(line(screen, R.string.details_weapon, "AKM"), screen.getTitle().toString());
        assertEquals("AKM", TestApp.text(screen, R.id.tvtenitem));
        assertEquals(line(screen, R.string.ammo, "7.62mm"), TestApp.text(screen, R.id.tv_ammo_sungtruong));
        assertEquals(line(screen, R.string.magazine, "30 (40)"), TestApp.text(screen, R.id.tv_magazine_sungtruong));
        assertEquals(line(screen, R.string.dame, "49"), TestApp.text(screen, R.id.tv_dame_sungtruong));
        assertEquals(line(screen, R.string.range, "400m"), TestApp.text(screen, R.id.tv_range_sungtruong));
        assertEquals(line(screen, R.string.stability, "Low"), TestApp.text(screen, R.id.tv_stability_sungtruong));
        assertEquals(line(screen, R.string.firerate, "0.100s"), TestApp.text(screen, R.id.tv_firerate_sungtruong));
        assertEquals(line(screen, R.string.attachment, "Muzzle, Sight"), TestApp.text(screen, R.id.tv_attachment_sungtuong));
        assertEquals("A hard rifle", TestApp.text(screen, R.id.tv_history_sungtruong));
        assertTrue(TestApp.pictures(Arrays.asList((ImageView) screen.findViewById(R.id.imhinhitem_infovukhi))));
        assertEquals(Arrays.asList("Red Dot", "Compensator"),
                TestApp.rows(grid(screen, R.id.lv_info_sungtruong), R.id.tv_custom_info_tensungtrruong));
    }

    /**
     * The screen is created and then destroyed before the database delivers its rows. Its
     * attachment list must end up with no adapter, so results that arrive after destruction must
     * be dropped.
     */
    @Test
    public void weaponDetailClosedBeforeItsAttachmentsArriveGetsNoneOfThemLater() throws Exception {
        TestApp.database("{'Listattachment':{'AKM':{'1':{'Ten':'Red Dot'}}}}");
        ActivityController<Hienthi_Info_VuKhi> screen =
                Robolectric.buildActivity(Hienthi_Info_VuKhi.class, extras("Ten", "AKM")).create();
        // The list is taken before destroy so it can still be inspected afterwards.
        AdapterView<?> list = grid(screen.get(), R.id.lv_info_sungtruong);
        screen.destroy();
        TestApp.idle();
        assertNull(list.getAdapter());
    }

    @Test
    public void scopeOpensScopeDetailAndOtherAttachmentOpensAttachmentDetail() throws Exception {
        TestApp.database("{'Nongngam':{'1':{'Ten':'8x Scope','Capacity':'1','Vukhi':'Kar98k','Thuoctinh1':'Zoom 8x',"
                + "'Thuoctinh2':'','History_En':'Long range'}},"
                + "'Giamthanh':{'1':{'Ten':'Suppressor','Capacity':'2','Vukhi':'AKM, M416','Thuoctinh1':'Less flash',"
                + "'Thuoctinh2':'','Thuoctinh3':'Quiet','History_En':'Hides shots'}}}");
        MainActivity main = TestApp.start();
        TestApp.menu(main, R.id.menu_phukien);

        // The attachments pager opens on the scope page, so this grid is tapped without paging
        // first.
        Intent scope = TestApp.tap(main, grid(main, R.id.gr_hienthi_nongngam), 0);
        assertEquals(Hienthi_Info_NongNgam.class.getName(), scope.getComponent().getClassName());
        assertEquals("Kar98k", scope.getStringExtra("Vukhi"));
        Hienthi_Info_NongNgam scopeScreen = TestApp.open(Hienthi_Info_NongNgam.class, scope);
        assertEquals("8x Scope", TestApp.text(scopeScreen, R.id.tvtenitem));
        assertEquals(line(scopeScreen, R.string.phukien_capacity, "1"), TestApp.text(scopeScreen, R.id.tv_nongngam_capacity));
        assertEquals(line(scopeScreen, R.string.phukien_attchmentable, "Kar98k"),
                TestApp.text(scopeScreen, R.id.tv_nongngam_attachmentable));
        assertEquals("Zoom 8x", TestApp.text(scopeScreen, R.id.tv_nongngam_thuoctinh1));
        // An empty Thuoctinh2 must hide its row rather than show a blank line.
        assertEquals(View.GONE, scopeScreen.findViewById(R.id.tv_nongngam_thuoctinh2).getVisibility());
        assertEquals("Long range", TestApp.text(scopeScreen, R.id.tv_summary_nongngam));

        // Page 1 holds the suppressor grid. Scopes open their own detail class, while other
        // attachments open Hienthi_Info_PhuKien.
        TestApp.page(main, R.id.vp_phukien, 1);
        Intent other = TestApp.tap(main, grid(main, R.id.gr_hienthi_giamthanh), 0);
        assertEquals(Hienthi_Info_PhuKien.class.getName(), other.getComponent().getClassName());
        Hienthi_Info_PhuKien screen = TestApp.open(Hienthi_Info_PhuKien.class, other);
        assertEquals(line(screen, R.string.phukien_details, "Suppressor"), screen.getTitle().toString());
        assertEquals("Suppressor", TestApp.text(screen, R.id.tvtenitem));
        assertEquals(line(screen, R.string.phukien_capacity, "2"), TestApp.text(screen, R.id.tv_phukien_capacity));
        assertEquals(line(screen, R.string.phukien_attchmentable, "AKM, M416"), TestApp.text(screen, R.id.tv_phukien_attachmentable));
        assertEquals("Less flash", TestApp.text(screen, R.id.tv_phukien_thuoctinh1));
        assertEquals("Quiet", TestApp.text(screen, R.id.tv_phukien_thuoctinh3));
        assertEquals("Hides shots", TestApp.text(screen, R.id.tv_summary_phukien));
    }

    @Test
    public void equipmentItemOpensDetailAndClothingListsNamesAndCapacity() throws Exception {
        // Hat has an empty Capacity, which the clothing grid must turn into a hidden capacity
        // line.
        TestApp.database("{'Mau':{'1':{'Ten':'Bandage','Capacity':'5','Thuoctinh1':'Heals 10','Thuoctinh2':'',"
                + "'Thuoctinh3':'','History_En':'Slow heal'}},"
                + "'Quanao':{'1':{'Ten':'Ghillie Suit','Capacity':'50'},'2':{'Ten':'Hat','Capacity':''}}}");
        MainActivity main = TestApp.start();
        TestApp.menu(main, R.id.menu_trangthietbi);

        Intent intent = TestApp.tap(main, grid(main, R.id.gr_hienthi_mau), 0);
        assertEquals(Hienthi_Info_PhuKien.class.getName(), intent.getComponent().getClassName());
        Hienthi_Info_PhuKien screen = TestApp.open(Hienthi_Info_PhuKien.class, intent);
        assertEquals("Bandage", TestApp.text(screen, R.id.tvtenitem));
        assertEquals(line(screen, R.string.phukien_capacity, "5"), TestApp.text(screen, R.id.tv_phukien_capacity));
        assertEquals("Heals 10", TestApp.text(screen, R.id.tv_phukien_thuoctinh1));
        // The Mau record has no Vukhi, so the attachable row must stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_phukien_attachmentable).getVisibility());
        assertEquals("Slow heal", TestApp.text(screen, R.id.tv_summary_phukien));

        // Clothing sits at page 5 of the equipment pager.
        TestApp.page(main, R.id.vp_trangthietbi, 5);
        AdapterView<?> clothing = grid(main, R.id.gr_hienthi_quanao);
        assertEquals(Arrays.asList("Ghillie Suit", "Hat"), TestApp.rows(clothing, R.id.tv_customten_quanao));
        // Row 0 is Ghillie Suit, so its capacity line reads the capacity label, a space, then 50.
        assertEquals(line(main, R.string.phukien_capacity, "50"),
                TestApp.rows(clothing, R.id.tv_custom_capacity_quanao).get(0));
        // Position 1 (Hat) is inflated directly so the visibility of its capacity view can be
        // read.
        assertEquals(View.GONE, clothing.getAdapter().getView(1, null, clothing)
                .findViewById(R.id.tv_custom_capacity_quanao).getVisibility());
    }

    @Test
    public void ammoTapOpensAmmoDetail() throws Exception {
        TestApp.database("{'Dan':{'1':{'Ten':'5.56mm','Vukhi':'M416, SCAR-L','Thuoctinh1':'Common','History_En':'NATO round'}}}");
        MainActivity main = TestApp.start();
        TestApp.menu(main, R.id.menu_dan);

        Intent intent = TestApp.tap(main, grid(main, R.id.gr_hienthi_dan), 0);
        assertEquals(Hienthi_Info_Dan.class.getName(), intent.getComponent().getClassName());
        assertEquals("5.56mm", intent.getStringExtra("Ten"));
        Hienthi_Info_Dan screen = TestApp.open(Hienthi_Info_Dan.class, intent);
        // The ammo screen reuses the details_weapon label for its title.
        assertEquals(line(screen, R.string.details_weapon, "5.56mm"), screen.getTitle().toString());
        assertEquals("5.56mm", TestApp.text(screen, R.id.tvtenitem_dan));
        assertEquals("Common", TestApp.text(screen, R.id.tv_thuoctinh1_dan));
        // Vukhi is shown through the thuoctinh2_dan label, not in a field of its own.
        assertEquals(line(screen, R.string.thuoctinh2_dan, "M416, SCAR-L"), TestApp.text(screen, R.id.tv_thuoctinh2_dan));
        assertEquals("NATO round", TestApp.text(screen, R.id.tv_summary_dan));
    }

    @Test
    public void vehicleTapOpensVehicleDetail() throws Exception {
        TestApp.database("{'Xe':{'1':{'Ten':'UAZ','Chongoi':'4','Tocdo':'115 km/h','History_En':'Off-road car'}}}");
        MainActivity main = TestApp.start();
        TestApp.menu(main, R.id.menu_phuongtien);

        Intent intent = TestApp.tap(main, grid(main, R.id.gr_hienthi_phuongtiendichuyen), 0);
        assertEquals(Hienthi_ChiTiet_PhuongTienDiChuyen.class.getName(), intent.getComponent().getClassName());
        // Chongoi travels as the string "4", not as a number.
        assertEquals("4", intent.getStringExtra("Chongoi"));
        Hienthi_ChiTiet_PhuongTienDiChuyen screen = TestApp.open(Hienthi_ChiTiet_PhuongTienDiChuyen.class, intent);
        assertEquals("UAZ", TestApp.text(screen, R.id.tv_tenphuongtiendichuyen));
        assertEquals(line(screen, R.string.chongoi, "4"), TestApp.text(screen, R.id.tv_phuongtiendichuyen_chongoi));
        assertEquals(line(screen, R.string.tocdo, "115 km/h"), TestApp.text(screen, R.id.tv_phuongtiendichuyen_tocdo));
        assertEquals("Off-road car", TestApp.text(screen, R.id.tv_summary_phuongtiendichuyen));
    }

    /**
     * Two screens with opposite empty fields check each row on its own: any empty Thuoctinh or
     * Vukhi is GONE, a filled one is VISIBLE, and in the default locale all three _vi rows are
     * GONE.
     */
    @Test
    public void attachmentDetailHidesEachEmptyAttributeTheVietnameseRowsAndAnEmptyVukhi() {
        Hienthi_Info_PhuKien first = TestApp.open(Hienthi_Info_PhuKien.class,
                extras("Thuoctinh1", "", "Thuoctinh2", "B", "Thuoctinh3", "", "Vukhi", ""));
        assertVisibility(first, View.GONE, R.id.tv_phukien_thuoctinh1, R.id.tv_phukien_thuoctinh3, R.id.tv_phukien_attachmentable,
                R.id.tv_phukien_thuoctinh1_vi, R.id.tv_phukien_thuoctinh2_vi, R.id.tv_phukien_thuoctinh3_vi);
        assertVisibility(first, View.VISIBLE, R.id.tv_phukien_thuoctinh2);

        Hienthi_Info_PhuKien second = TestApp.open(Hienthi_Info_PhuKien.class,
                extras("Thuoctinh1", "A", "Thuoctinh2", "", "Thuoctinh3", "C", "Vukhi", "Kar98k"));
        assertVisibility(second, View.GONE, R.id.tv_phukien_thuoctinh2);
        assertVisibility(second, View.VISIBLE, R.id.tv_phukien_thuoctinh1, R.id.tv_phukien_thuoctinh3, R.id.tv_phukien_attachmentable);
        assertEquals(line(second, R.string.phukien_attchmentable, "Kar98k"), TestApp.text(second, R.id.tv_phukien_attachmentable));
    }

    /**
     * With Vietnamese resources the screen must use Ten_Vi, the _Vi attributes and History_Vi, and
     * hide all three English attribute rows even though Thuoctinh1 is given.
     */
    @Test
    @Config(qualifiers = "vi")
    public void vietnameseAttachmentDetailShowsViFields() {
        Hienthi_Info_PhuKien screen = TestApp.open(Hienthi_Info_PhuKien.class, extras("Ten", "Suppressor", "Ten_Vi", "Giam thanh",
                "Thuoctinh1_Vi", "Giam lua", "Thuoctinh2_Vi", "", "Thuoctinh3_Vi", "Em", "Thuoctinh1", "Less flash",
                "History_En", "Hides shots", "History_Vi", "Giau tieng", "Vukhi", ""));
        assertEquals(line(screen, R.string.phukien_details, "Giam thanh"), screen.getTitle().toString());
        assertEquals("Giam thanh", TestApp.text(screen, R.id.tvtenitem));
        assertEquals("Giam lua", TestApp.text(screen, R.id.tv_phukien_thuoctinh1_vi));
        assertEquals("Em", TestApp.text(screen, R.id.tv_phukien_thuoctinh3_vi));
        assertVisibility(screen, View.GONE, R.id.tv_phukien_thuoctinh2_vi,
                R.id.tv_phukien_thuoctinh1, R.id.tv_phukien_thuoctinh2, R.id.tv_phukien_thuoctinh3);
        assertEquals("Giau tieng", TestApp.text(screen, R.id.tv_summary_phukien));
    }

    @Test
    @Config(qualifiers = "vi-rVN")
    public void vietnameseWeaponDetailShowsViNameHistoryAndAttachmentNames() throws Exception {
        TestApp.database("{'Listattachment':{'AKM':{'1':{'Ten':'Red Dot','Ten_Vi':'Diem do'}}}}");
        Hienthi_Info_VuKhi screen = TestApp.open(Hienthi_Info_VuKhi.class,
                extras("Ten", "AKM", "Ten_Vi", "Sung AKM", "History_En", "A hard rifle", "History_Vi", "Sung manh"));
        assertEquals(line(screen, R.string.details_weapon, "Sung AKM"), screen.getTitle().toString());
        assertEquals("Sung AKM", TestApp.text(screen, R.id.tvtenitem));
        assertEquals("Sung manh", TestApp.text(screen, R.id.tv_history_sungtruong));
        assertEquals(Arrays.asList("Diem do"),
                TestApp.rows(grid(screen, R.id.lv_info_sungtruong), R.id.tv_custom_info_tensungtrruong));
    }

    @Test
    public void detailScreensRequestBannerAndInterstitialAndUpFinishes() throws Exception {
        // An empty tree, so the weapon screen's attachment query finds nothing and only the ads
        // and Up handling are checked.
        TestApp.database("{}");
        Hienthi_Info_VuKhi weapon = TestApp.open(Hienthi_Info_VuKhi.class, extras("Ten", "AKM"));
        // These ad fields are read directly, so they must stay visible to this package under these
        // names.
        assertTrue(weapon.maAdView_infovukhi.isLoading());
        assertEquals(weapon.getString(R.string.inter_chitietvukhi), weapon.mInterstitialAd.getAdUnitId());
        assertTrue(weapon.mInterstitialAd.isLoading());

        Hienthi_Info_PhuKien item = TestApp.open(Hienthi_Info_PhuKien.class,
                extras("Thuoctinh1", "", "Thuoctinh2", "", "Thuoctinh3", "", "Vukhi", ""));
        assertTrue(item.maAdView_info_phukien.isLoading());
        assertEquals(item.getString(R.string.inter_chitietphukien), item.mInterstitialAd.getAdUnitId());
        assertTrue(item.mInterstitialAd.isLoading());

        // Opened with an empty intent, so the ammo screen must start without any extras.
        Hienthi_Info_Dan ammo = TestApp.open(Hienthi_Info_Dan.class, new Intent());
        assertTrue(ammo.maAdView_info_dan.isLoading());
        assertTrue(ammo.mInterstitialAd.isLoading());

        for (Activity screen : new Activity[]{weapon, item, ammo}) {
            // android.R.id.home is the Up button, and each screen must finish when it is pressed.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            // The class name is the failure message, so a failing run names the screen.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    private static AdapterView<?> grid(Activity activity, int id) {
        return (AdapterView<?>) activity.findViewById(id);
    }

    /**
     * Joins the label's text and the value with one space, the format every labelled line is
     * expected to have.
     */
    private static String line(Activity activity, int label, String value) {
        return activity.getString(label) + " " + value;
    }

    /**
     * Arguments alternate key, value; extras("Ten", "AKM") gives one extra. An odd count throws
     * when i + 1 runs past the end.
     */
    private static Intent extras(String... keysAndValues) {
        Intent intent = new Intent();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        return intent;
    }

    /**
     * The failure message is the view's resource entry name, so a mismatch says which row was
     * wrong.
     */
    private static void assertVisibility(Activity activity, int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), visibility,
                    activity.findViewById(id).getVisibility());
        }
    }
}
