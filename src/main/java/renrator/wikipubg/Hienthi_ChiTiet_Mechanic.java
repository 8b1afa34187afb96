/*
 * Displays one entry from the launching Intent, using the same pattern as the other detail
 * screens. onCreate sets up an interstitial and a banner ad and binds the views. It then writes
 * the name and summary from the locale-matched extras and loads the "Link" image. The interstitial
 * field ties onCreate to onOptionsItemSelected, where pressing Up shows that ad and finishes the
 * activity.
 */
package renrator.wikipubg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Hienthi_ChiTiet_Mechanic extends AppCompatActivity {
    Toolbar toolbar_info;
    TextView tv_tenmechanic, tv_summary_mechanic;
    ImageView imvhinh_mechanic;
    InterstitialAd mInterstitialAd;
    AdView maAdView_info_mechanic;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_chitiet_mechanic);
        toolbar_info = findViewById(R.id.toolbar);
        MobileAds.initialize(Hienthi_ChiTiet_Mechanic.this, getResources().getString(R.string.inter_chitietguide));
        mInterstitialAd = new InterstitialAd(Hienthi_ChiTiet_Mechanic.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietphukien));
        // The interstitial request is sent immediately, so the ad may still be loading when Up is
        // pressed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            public void onAdClosed(){
            }
        });
        // This second initialize call passes the banner string resource before the banner view is
        // bound and loaded.
        MobileAds.initialize(Hienthi_ChiTiet_Mechanic.this, getResources().getString(R.string.banner_chitietguide));
        maAdView_info_mechanic = findViewById(R.id.adView_info_mechanic);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_info_mechanic.loadAd(adRequest);

        imvhinh_mechanic = findViewById(R.id.imhinh_mechanic);
        tv_summary_mechanic = findViewById(R.id.tv_summary_mechanic);
        tv_tenmechanic = findViewById(R.id.tv_tenmechanic);

        setSupportActionBar(toolbar_info);
        Intent intent = getIntent();
        // Only an exact "vi_VN" or "vi" locale string, compared case-insensitively, selects the
        // "Ten_Vi" and "History_Vi" extras; every other locale reads "Ten" and "History_En".
        if (!getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") && !getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten"));
            tv_tenmechanic.setText(intent.getStringExtra("Ten"));
            tv_summary_mechanic.setText(intent.getStringExtra("History_En"));
        }
        else
        {
            setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten_Vi"));
            tv_tenmechanic.setText(intent.getStringExtra("Ten_Vi"));
            tv_summary_mechanic.setText(intent.getStringExtra("History_Vi"));
        }
        // The image load does not depend on the locale branch above, so it runs after the text
        // regardless of language.
        Glide.with(this).load(intent.getStringExtra("Link")).into(imvhinh_mechanic);

        // The Up arrow is enabled only when setSupportActionBar actually produced an action bar.
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            // The interstitial is shown first and the activity is then finished, so Up returns to
            // the previous activity in the back stack.
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
