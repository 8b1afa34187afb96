package renrator.wikipubg.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import renrator.wikipubg.R;

/**
 * Guide page: one text from strings.xml with a banner ad. The loadout and system requirement pages
 * are this page with another text.
 */
public class FragmentHienThi_HowToPlay extends Fragment {

    int text = R.string.text_howtoplay;
    TextView tv_guide_text;
    AdView maAdView_guide;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_guide, container, false);

        maAdView_guide = view.findViewById(R.id.adView_guide);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_guide.loadAd(adRequest1);

        tv_guide_text = view.findViewById(R.id.tv_guide_text);
        tv_guide_text.setText(text);

        return view;
    }
}
