package renrator.wikipubg.Fragment;

import renrator.wikipubg.R;

/**
 * Guide page: the game's minimum system requirements.
 */
public class FragmentHienThi_SystemRequiment extends FragmentHienThi_HowToPlay {

    public FragmentHienThi_SystemRequiment() {
        text = R.string.text_systemrequiment;
    }
}
