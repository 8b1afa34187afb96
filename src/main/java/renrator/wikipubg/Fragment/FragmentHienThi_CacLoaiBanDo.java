/*
 * Shows a banner ad and two remote map images. onCreateView inflates the layout, starts loading an
 * ad into the AdView, and then has Glide fetch one fixed URL into each of the two ImageViews. No
 * state outlives the returned view.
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

public class FragmentHienThi_CacLoaiBanDo extends Fragment {
    ImageView imv_current_bandonga;
    ImageView imv_current_bando2;
    AdView maAdView_cacloaibandoingame;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_cacloaibandoingame,container,false);
        maAdView_cacloaibandoingame = view.findViewById(R.id.adView_cacloaibandoingame);
        // The request is a default one with no extra options, and loadAd runs asynchronously, so
        // the view is returned before the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_cacloaibandoingame.loadAd(adRequest);
        imv_current_bandonga = view.findViewById(R.id.imv_current_bandonga);
        imv_current_bando2 = view.findViewById(R.id.imv_current_bando2);
        // Glide is bound to the hosting activity, so each image load follows that activity's
        // lifecycle rather than this fragment's.
        Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/map%2Fcurrent_map_erangel.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(imv_current_bandonga);
        Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/map%2Fmap_current_map2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(imv_current_bando2);

        return view;
    }
}
