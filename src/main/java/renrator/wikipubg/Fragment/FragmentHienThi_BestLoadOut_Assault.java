/*
 * Sets the inherited text resource in its constructor, so the shared guide page shows the assault
 * loadout.
 */
package renrator.wikipubg.Fragment;

import renrator.wikipubg.R;

/**
 * Guide page: the assault loadout.
 */
public class FragmentHienThi_BestLoadOut_Assault extends FragmentHienThi_HowToPlay {

    public FragmentHienThi_BestLoadOut_Assault() {
        text = R.string.text_bestloadout_assault;
    }
}
