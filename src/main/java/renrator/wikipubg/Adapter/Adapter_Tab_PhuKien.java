/*
 * Supplies a ViewPager with eight tab pages, where the position is the shared key that pairs each
 * page with its title. getItem builds a new fragment for positions 0 to 7 and getPageTitle returns
 * the matching string resource for the same position. getCount sets the page count at 8, so the
 * pager only asks for positions below 8. The activity passed to the constructor is used only to
 * look up the title strings.
 */
package renrator.wikipubg.Adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renrator.wikipubg.Fragment.FragmentHienThi_GiamThanh;
import renrator.wikipubg.Fragment.FragmentHienThi_NongNgam;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuKien_BangDanMoRong;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuKien_BangDanMoRongThayNhanh;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuKien_BangDanThayNhanh;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuKien_BangSung;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuKien_TayCam;
import renrator.wikipubg.Fragment.FragmentHienThi_PhuKien_TuiDan;
import renrator.wikipubg.R;

/**
 * Adapter Tab Phụ kiện
 */
public class Adapter_Tab_PhuKien extends FragmentPagerAdapter {

    /**
     * Used only by getPageTitle for getString lookups, so each title comes from the resources for
     * the activity's current locale.
     */
    private Activity myActivity;

    public Adapter_Tab_PhuKien(FragmentManager fm, final Activity myActivity) {
        super(fm);
        this.myActivity = myActivity;
    }


    @Override
    public Fragment getItem(int position) {
       // Stays null for a position with no case. FragmentPagerAdapter calls getItem only when it
       // has no fragment stored for that position's id, and it reuses the stored fragment after
       // that.
       Fragment fragment =null;
        switch (position){
            case 0:
                fragment = new FragmentHienThi_NongNgam();
                break;
            case 1:
                fragment = new FragmentHienThi_GiamThanh();
                break;
            case 2:
                fragment = new FragmentHienThi_PhuKien_TayCam();
                break;
            case 3:
                fragment = new FragmentHienThi_PhuKien_BangSung();
                break;
            case 4:
                fragment = new FragmentHienThi_PhuKien_TuiDan();
                break;
            case 5:
                fragment = new FragmentHienThi_PhuKien_BangDanMoRong();
                break;
            case 6:
                fragment = new FragmentHienThi_PhuKien_BangDanThayNhanh();
                break;
            case 7:
                fragment = new FragmentHienThi_PhuKien_BangDanMoRongThayNhanh();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in both switches. For example, raising it to 9 without
        // adding a case 8 would give the pager a null fragment and a null title for the ninth tab.
        return 8;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Cases follow the same order as getItem, so position 3 pairs the BangSung fragment with
        // tabtitle_bangsung. Reordering one switch without the other would put the wrong title
        // over a page.
        String string = null;
        switch (position){
            case 0:
                string  = myActivity.getString(R.string.tabtitle_nongngam);
                break;
            case 1:
                string  = myActivity.getString(R.string.tabtitle_giamthanh);
                break;
            case 2:
                string  = myActivity.getString(R.string.tabtitle_taycam);
                break;
            case 3:
                string  = myActivity.getString(R.string.tabtitle_bangsung);
                break;
            case 4:
                string  = myActivity.getString(R.string.tabtitle_tuidan);
                break;
            case 5:
                string  = myActivity.getString(R.string.tabtitle_bangdanmorong);
                break;
            case 6:
                string  = myActivity.getString(R.string.tabtitle_bangdanthaynhanh);
                break;
            case 7:
                string  = myActivity.getString(R.string.tabtitle_bangdanmorongthaynhanh);
                break;
        }
        return string;
    }
}
