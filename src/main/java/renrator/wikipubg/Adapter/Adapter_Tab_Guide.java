/*
 * Feeds a seven-page ViewPager, pairing each index from 0 to 6 with a fragment in getItem and a
 * string-resource title in getPageTitle. The stored Activity is used only to resolve those
 * strings. Index 0 is the Mechanic page, index 1 is HowToPlay, indexes 2 to 5 are the four
 * BestLoadOut pages, and index 6 is SystemRequiment. The two switches and getCount have to stay in
 * step, because the titles are matched to fragments purely by position.
 */
package renrator.wikipubg.Adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renrator.wikipubg.Fragment.FragmentHienThi_BestLoadOut_Assault;
import renrator.wikipubg.Fragment.FragmentHienThi_BestLoadOut_Close;
import renrator.wikipubg.Fragment.FragmentHienThi_BestLoadOut_Defense;
import renrator.wikipubg.Fragment.FragmentHienThi_BestLoadOut_Range;
import renrator.wikipubg.Fragment.FragmentHienThi_HowToPlay;
import renrator.wikipubg.Fragment.FragmentHienThi_Mechanic;
import renrator.wikipubg.Fragment.FragmentHienThi_SystemRequiment;
import renrator.wikipubg.R;

public class Adapter_Tab_Guide extends FragmentPagerAdapter {
    private Activity myActivity;

    public Adapter_Tab_Guide(FragmentManager fm, Activity myActivity) {
        super(fm);
        this.myActivity = myActivity;
    }

    @Override
    public Fragment getItem(int position){
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = new FragmentHienThi_Mechanic();
                break;
            case 1:
                fragment = new FragmentHienThi_HowToPlay();
                break;
            // Positions 2 to 5 run Assault, Defense, Close, Range. Their titles below must follow
            // the same order, or tabs will be mislabeled.
            case 2:
                fragment = new FragmentHienThi_BestLoadOut_Assault();
                break;
            case 3:
                fragment = new FragmentHienThi_BestLoadOut_Defense();
                break;
            case 4:
                fragment = new FragmentHienThi_BestLoadOut_Close();
                break;
            case 5:
                fragment = new FragmentHienThi_BestLoadOut_Range();
                break;
            case 6:
                fragment = new FragmentHienThi_SystemRequiment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount(){
        // This count bounds the indexes the pager requests to 0 to 6. Raising it without adding
        // cases makes getItem return null for the new positions.
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position){
        // For an index with no case this stays null, and the tab is shown untitled.
        String strTitle = null;
        switch (position){
            case 0:
                strTitle = myActivity.getString(R.string.tabtitle_dinhnghia);
                break;
            case 1:
                strTitle = myActivity.getString(R.string.tabtitle_lamthenaodechoi);
                break;
            case 2:
                strTitle = myActivity.getString(R.string.tabtitle_huongchoitancong);
                break;
            case 3:
                strTitle = myActivity.getString(R.string.tabtitle_huongchoiphongthu);
                break;
            case 4:
                strTitle = myActivity.getString(R.string.tabtitle_huongchoicothu);
                break;
            case 5:
                strTitle = myActivity.getString(R.string.tabtitle_huongchoitancongxa);
                break;
            // The final page's title pairs with FragmentHienThi_SystemRequiment, which getItem
            // returns for the same index, 6.
            case 6:
                strTitle = myActivity.getString(R.string.tabtitle_cauhinhchoigame);
                break;
        }
        return strTitle;
    }
}
