/*
 * Supplies a ViewPager with nine tab pages, positions 0 to 8, keyed by position just as the
 * PhuKien adapter is. getItem creates the fragment for a position, getPageTitle resolves that
 * position's title through the stored activity, and getCount fixes the total at 9. Both switches
 * and the count must change together, or a tab ends up with a null page, a null title or a
 * mismatched pair.
 */
package renrator.wikipubg.Adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renrator.wikipubg.Fragment.FragmentHienThi_CanChien;
import renrator.wikipubg.Fragment.FragmentHienThi_Cung;
import renrator.wikipubg.Fragment.FragmentHienThi_LuuDan;
import renrator.wikipubg.Fragment.FragmentHienThi_Shotgun;
import renrator.wikipubg.Fragment.FragmentHienThi_SungLuc;
import renrator.wikipubg.Fragment.FragmentHienThi_SungMay;
import renrator.wikipubg.Fragment.FragmentHienThi_SungNgam;
import renrator.wikipubg.Fragment.FragmentHienThi_SungTieuLien;
import renrator.wikipubg.Fragment.FragmentHienThi_SungTruong;
import renrator.wikipubg.R;

/**
 * Adapter Tab Súng
 */
public class Adapter_Tab_Sung extends FragmentPagerAdapter{

    /**
     * Held only so getPageTitle can call getString. The titles therefore follow the activity's
     * resources and locale.
     */
    private Activity myActivity;

    public Adapter_Tab_Sung(FragmentManager fm, final Activity myActivity) {
        super(fm);
        this.myActivity = myActivity;
    }


    @Override
    public Fragment getItem(int position) {
        // Returned as null when the position matches none of the nine cases. Positions 0 to 8
        // always produce a new fragment, which the FragmentPagerAdapter base class stores and
        // reuses.
        Fragment fragment =null;
        switch (position){
            case 0:
                fragment = new FragmentHienThi_SungTruong();
                break;
            case 1:
                fragment = new FragmentHienThi_SungTieuLien();
                break;
            case 2:
                fragment = new FragmentHienThi_SungNgam();
                break;
            case 3:
                fragment = new FragmentHienThi_SungMay();
                break;
            case 4:
                fragment = new FragmentHienThi_Shotgun();
                break;
            case 5:
                fragment = new FragmentHienThi_Cung();
                break;
            case 6:
                fragment = new FragmentHienThi_SungLuc();
                break;
            case 7:
                fragment = new FragmentHienThi_LuuDan();
                break;
            case 8:
                fragment = new FragmentHienThi_CanChien();
                break;
        }
        return fragment;
    }



    @Override
    public int getCount() {
        // Gives the pager its valid position range, 0 to 8 inclusive. It must match the highest
        // case index plus one in both getItem and getPageTitle.
        return 9;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null for a position outside 0 to 8. Each case mirrors getItem, so for example position 4
        // pairs the Shotgun fragment with tabtitle_shotgun.
        String string = null;
        switch (position){
            case 0:
                string  = myActivity.getString(R.string.tabtitle_sungtruong);
                break;
            case 1:
                string  = myActivity.getString(R.string.tabtitle_sungtieulien);
                break;
            case 2:
                string  = myActivity.getString(R.string.tabtitle_sungngam);
                break;
            case 3:
                string  = myActivity.getString(R.string.tabtitle_sungmay);
                break;
            case 4:
                string  = myActivity.getString(R.string.tabtitle_shotgun);
                break;
            case 5:
                string  = myActivity.getString(R.string.tabtitle_cung);
                break;
            case 6:
                string  = myActivity.getString(R.string.tabtitle_sungluc);
                break;
            case 7:
                string  = myActivity.getString(R.string.tabtitle_luudan);
                break;
            case 8:
                string  = myActivity.getString(R.string.tabtitle_canchien);
                break;
        }
        return string;
    }
}
