/*
 * Sets the inherited text resource in its constructor, so the shared guide page shows the defense
 * loadout.
 */
package renrator.wikipubg.Fragment;

import renrator.wikipubg.R;

/**
 * Guide page: the defense loadout.
 */
public class FragmentHienThi_BestLoadOut_Defense extends FragmentHienThi_HowToPlay {

    public FragmentHienThi_BestLoadOut_Defense() {
        text = R.string.text_bestloadout_defense;
    }
}
