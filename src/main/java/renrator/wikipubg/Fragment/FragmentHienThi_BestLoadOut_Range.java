/*
 * Sets the inherited text resource in its constructor, so the shared guide page shows the
 * long-range loadout.
 */
package renrator.wikipubg.Fragment;

import renrator.wikipubg.R;

/**
 * Guide page: the long-range loadout.
 */
public class FragmentHienThi_BestLoadOut_Range extends FragmentHienThi_HowToPlay {

    public FragmentHienThi_BestLoadOut_Range() {
        text = R.string.text_bestloadout_range;
    }
}
