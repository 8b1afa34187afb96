/*
 * Feeds a four-page ViewPager, mapping each page index to a fragment and to a tab title. getItem
 * builds the fragment for an index, and getPageTitle reads the matching title string through the
 * stored Activity. Both switches cover positions 0 to 3, matching getCount. Adding, removing or
 * reordering a page means changing all three together, or a tab will show the wrong title or get a
 * null.
 */
package renrator.wikipubg.Adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renrator.wikipubg.Fragment.FragmentHienThi_CacLoaiBanDo;
import renrator.wikipubg.Fragment.FragmentHienThi_ChiTiet_BanDoNga;
import renrator.wikipubg.Fragment.FragmentHienThi_HinhAnhBanDoNga;
import renrator.wikipubg.Fragment.FragmentHienThi_TongQuan_BanDoNga;
import renrator.wikipubg.R;

public class Adapter_Tab_BanDo extends FragmentPagerAdapter {

    private Activity myActivity;

    public Adapter_Tab_BanDo(FragmentManager fm, Activity myActivity) {
        super(fm);
        this.myActivity = myActivity;
    }

    @Override
    public Fragment getItem(int position){
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = new FragmentHienThi_CacLoaiBanDo();
                break;
            case 1:
                fragment = new FragmentHienThi_TongQuan_BanDoNga();
                break;
            case 2:
                fragment = new FragmentHienThi_HinhAnhBanDoNga();
                break;
            case 3:
                fragment = new FragmentHienThi_ChiTiet_BanDoNga();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount(){
        // The pager asks for positions 0 to 3 only, which is why no default branch is reached in
        // either switch.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position){
        // An index without a case leaves this null, and the tab then has no title.
        String strTitle = null;
        switch (position){
            case 0:
                strTitle = myActivity.getString(R.string.tabtitle_cacloaibando);
                break;
            case 1:
                strTitle = myActivity.getString(R.string.tabtitle_tongquanbandonga);
                break;
            case 2:
                strTitle = myActivity.getString(R.string.tabtitle_hinhanhbandonga);
                break;
            case 3:
                strTitle = myActivity.getString(R.string.tabtitle_chitietbandonga);
                break;
        }
        return strTitle;
    }
}
