/*
 * Supplies a ViewPager with six tab pages, positions 0 to 5, each built by getItem and titled by
 * getPageTitle through the stored activity. getCount returns 6, which limits the positions the
 * pager requests. Pages and titles stay paired only by matching case order in the two switches.
 */
package renrator.wikipubg.Adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renrator.wikipubg.Fragment.FragmentHienThi_TrangThietBi_AoGiap;
import renrator.wikipubg.Fragment.FragmentHienThi_TrangThietBi_Balo;
import renrator.wikipubg.Fragment.FragmentHienThi_TrangThietBi_Mau;
import renrator.wikipubg.Fragment.FragmentHienThi_TrangThietBi_MuBaoHiem;
import renrator.wikipubg.Fragment.FragmentHienThi_TrangThietBi_QuanAo;
import renrator.wikipubg.Fragment.FragmentHienThi_TrangThietBi_TheLuc;
import renrator.wikipubg.R;

/**
 * Adapter Tab Trang thiết bị
 */
public class Adapter_Tab_TrangThietBi extends FragmentPagerAdapter {

    /**
     * Kept solely for resolving title string resources in getPageTitle.
     */
    private Activity myActivity;

    public Adapter_Tab_TrangThietBi(FragmentManager fm, final Activity myActivity) {
        super(fm);
        this.myActivity = myActivity;
    }


    @Override
    public Fragment getItem(int position) {
        // Null for positions outside 0 to 5. FragmentPagerAdapter asks for each position once and
        // then keeps the fragment under that position's id.
        Fragment fragment =null;
        switch (position){
            case 0:
                fragment = new FragmentHienThi_TrangThietBi_Mau();
                break;
            case 1:
                fragment = new FragmentHienThi_TrangThietBi_TheLuc();
                break;
            case 2:
                fragment = new FragmentHienThi_TrangThietBi_Balo();
                break;
            case 3:
                fragment = new FragmentHienThi_TrangThietBi_MuBaoHiem();
                break;
            case 4:
                fragment = new FragmentHienThi_TrangThietBi_AoGiap();
                break;
            case 5:
                fragment = new FragmentHienThi_TrangThietBi_QuanAo();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases handled by both switches below.
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Cases mirror getItem's order. Position 5 pairs the QuanAo fragment with the
        // tabtitle_trangthietbikhac string.
        String string = null;
        switch (position){
            case 0:
                string  = myActivity.getString(R.string.tabtitle_mau);
                break;
            case 1:
                string  = myActivity.getString(R.string.tabtitle_theluc);
                break;
            case 2:
                string  = myActivity.getString(R.string.tabtitle_balo);
                break;
            case 3:
                string  = myActivity.getString(R.string.tabtitle_mubaohiem);
                break;
            case 4:
                string  = myActivity.getString(R.string.tabtitle_aogiap);
                break;
            case 5:
                string  = myActivity.getString(R.string.tabtitle_trangthietbikhac);
                break;
        }
        return string;
    }
}
