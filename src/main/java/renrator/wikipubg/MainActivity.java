/*
 * Hosts every top-level section in one activity: five ViewPagers, each with its own tab adapter,
 * and one frame for single fragments. Menu items and search submissions call hienThi, which shows
 * one of these six containers and hides the rest, or hienThiFragment, which first swaps a new
 * fragment into the frame and then shows the frame. All pager adapters share the activity's
 * support fragment manager.
 */
package renrator.wikipubg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import renrator.wikipubg.Adapter.Adapter_Tab_BanDo;
import renrator.wikipubg.Adapter.Adapter_Tab_Guide;
import renrator.wikipubg.Adapter.Adapter_Tab_PhuKien;
import renrator.wikipubg.Adapter.Adapter_Tab_Sung;
import renrator.wikipubg.Adapter.Adapter_Tab_TrangThietBi;
import renrator.wikipubg.Fragment.FragmentHienThi_Dan;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuongTienDiChuyen;
import renrator.wikipubg.Fragment.FragmentHienThi_TimKiem_Sung;

/**
 * Launcher. The menu opens each section: the tabbed ones each have a ViewPager of their own,
 * because FragmentPagerAdapter finds a page's fragment again by the pager's id and the position;
 * ammo, vehicles and the weapon search share one frame. It opens on weapons.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager vp_sung, vp_phukien, vp_trangthietbi, vp_bando, vp_guide;
    FrameLayout frame_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        vp_sung = findViewById(R.id.vp_sung);
        vp_phukien = findViewById(R.id.vp_phukien);
        vp_trangthietbi = findViewById(R.id.vp_trangthietbi);
        vp_bando = findViewById(R.id.vp_bando);
        vp_guide = findViewById(R.id.vp_guide);
        frame_content = findViewById(R.id.frame_content);

        // A hidden pager is not measured, so its fragments are made only once it is shown.
        vp_sung.setAdapter(new Adapter_Tab_Sung(getSupportFragmentManager(), this));
        vp_phukien.setAdapter(new Adapter_Tab_PhuKien(getSupportFragmentManager(), this));
        vp_trangthietbi.setAdapter(new Adapter_Tab_TrangThietBi(getSupportFragmentManager(), this));
        vp_bando.setAdapter(new Adapter_Tab_BanDo(getSupportFragmentManager(), this));
        vp_guide.setAdapter(new Adapter_Tab_Guide(getSupportFragmentManager(), this));
        // Matches the launcher opening on weapons; no other section is shown until the menu is
        // used.
        hienThi(vp_sung);
    }

    /**
     * Shows one section and hides the others.
     */
    void hienThi(View section) {
        // Walks all six containers. A view outside this array leaves every one of them GONE.
        for (View view : new View[]{vp_sung, vp_phukien, vp_trangthietbi, vp_bando, vp_guide, frame_content}) {
            // GONE rather than INVISIBLE, so hidden sections take no space and only the chosen one
            // is laid out.
            view.setVisibility(view == section ? View.VISIBLE : View.GONE);
        }
    }

    void hienThiFragment(Fragment fragment) {
        // replace drops whatever fragment the frame held, and each menu tap passes a new instance,
        // so no earlier state is kept. commit runs later, not inside this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).commit();
        hienThi(frame_content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu item's action view must be a support SearchView, or this cast throws.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_timkiem).getActionView();
        // The submitted text reaches the search fragment as its "text" argument.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Bundle bundle = new Bundle();
                bundle.putString("text", query);
                Fragment fragment = new FragmentHienThi_TimKiem_Sung();
                fragment.setArguments(bundle);
                hienThiFragment(fragment);
                // Returning true marks the submission as handled, so the SearchView takes no
                // default action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does nothing here; a search only starts on submit.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sung:
                hienThi(vp_sung);
                return true;
            case R.id.menu_phukien:
                hienThi(vp_phukien);
                return true;
            case R.id.menu_trangthietbi:
                hienThi(vp_trangthietbi);
                return true;
            case R.id.menu_dan:
                hienThiFragment(new FragmentHienThi_Dan());
                return true;
            case R.id.menu_phuongtien:
                hienThiFragment(new FragmentHienThi_PhuongTienDiChuyen());
                return true;
            case R.id.menu_bando:
                hienThi(vp_bando);
                return true;
            case R.id.menu_guide:
                hienThi(vp_guide);
                return true;
        }
        // Ids not handled above, such as the search item itself, go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
