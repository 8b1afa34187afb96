/*
 * Shows a detail screen for one entry described by the launching Intent's string extras. onCreate
 * inflates the layout, requests an interstitial ad and a banner ad, and loads the "Link" image. It
 * then fills the title, name and summary from either the plain or the "_Vi" extras, chosen by the
 * device locale. The interstitial created in onCreate is read again in onOptionsItemSelected,
 * which shows it and closes the screen when Up is pressed.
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

public class Hienthi_ChiTiet_KhuVuc_BanDoNga extends AppCompatActivity {
    Toolbar toolbar_info;
    TextView tv_tenphuongtiendichuyen, tv_summary_chitietbandonga;
    ImageView imvhinh_chitietbandonga;
    AdView maAdView_info_khuvucnga;
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_chitiet_cackhu_bandonga);
        toolbar_info = findViewById(R.id.toolbar);
        MobileAds.initialize(Hienthi_ChiTiet_KhuVuc_BanDoNga.this, getResources().getString(R.string.inter_chitietkhuvucbandonga));
        mInterstitialAd = new InterstitialAd(Hienthi_ChiTiet_KhuVuc_BanDoNga.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietphukien));
        // Loading starts when the screen opens and runs in the background; show() is only called
        // later, from onOptionsItemSelected.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Both callbacks have empty bodies, so load and close events change nothing on this
        // screen.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            public void onAdClosed(){
            }
        });

        MobileAds.initialize(Hienthi_ChiTiet_KhuVuc_BanDoNga.this, getResources().getString(R.string.banner_chitietkhuvucbandonga));

        maAdView_info_khuvucnga = findViewById(R.id.adView_info_khuvucnga);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_info_khuvucnga.loadAd(adRequest);

        imvhinh_chitietbandonga = findViewById(R.id.imhinh_chitietbandonga);
        tv_summary_chitietbandonga = findViewById(R.id.tv_summary_chitietbandonga);
        tv_tenphuongtiendichuyen = findViewById(R.id.tv_tenphuongtiendichuyen);

        setSupportActionBar(toolbar_info);
        Intent intent = getIntent();
        // Glide fetches the image named by "Link" asynchronously and sets it into the ImageView
        // once it arrives.
        Glide.with(this).load(intent.getStringExtra("Link")).into(imvhinh_chitietbandonga);
        // The extras ending in "_Vi" are used only when the locale string equals "vi_VN" or "vi",
        // ignoring case. For example, "vi_VN" picks "Ten_Vi" and "History_Vi", while "en_US" or
        // even "vi_US" falls into this first branch and uses "Ten" and "History_En".
        if (!getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") && !getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            // The title is the details_weapon string, a space, and then the name extra, so a name
            // "X" yields that label followed by " X".
            setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten"));
            tv_tenphuongtiendichuyen.setText(intent.getStringExtra("Ten"));
            tv_summary_chitietbandonga.setText(intent.getStringExtra("History_En"));
        }
        else
        {
            setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten_Vi"));
            tv_tenphuongtiendichuyen.setText(intent.getStringExtra("Ten_Vi"));
            tv_summary_chitietbandonga.setText(intent.getStringExtra("History_Vi"));
        }
        // getSupportActionBar returns null if no action bar was installed, so this check guards
        // the Up-arrow setup.
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate; every other item goes straight to
        // the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
