/*
 * Shows one remote map picture with a banner ad above or beside it. onCreateView inflates the
 * layout, finds the image and ad views, starts an ad request and then has Glide fetch the picture
 * into the image view.
 */
package renrator.wikipubg.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import renrator.wikipubg.R;

public class FragmentHienThi_TongQuan_BanDoNga extends Fragment {

    ImageView imv_bandonga;
    AdView maAdView_tongquanbandonga;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_bandonga, container, false);

        imv_bandonga = view.findViewById(R.id.imv_bandonga);

        maAdView_tongquanbandonga = view.findViewById(R.id.adView_tongquanbandonga);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_tongquanbandonga.loadAd(adRequest1);

        // Glide downloads the picture asynchronously and ties the request to the host activity's
        // lifecycle, so the view is returned at once and the image appears once the download
        // finishes.
        Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/map%2Fmap_bandonga.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(imv_bandonga);

        return view;
    }
}
