/*
 * Sets the inherited text resource in its constructor, so the shared guide page shows the
 * close-range loadout.
 */
package renrator.wikipubg.Fragment;

import renrator.wikipubg.R;

/**
 * Guide page: the close-range loadout.
 */
public class FragmentHienThi_BestLoadOut_Close extends FragmentHienThi_HowToPlay {

    public FragmentHienThi_BestLoadOut_Close() {
        text = R.string.text_bestloadout_close;
    }
}
